package com.apple.client.directtoweb.mvc;

import java.awt.CardLayout;
import java.awt.Container;
import java.util.Observable;

/** the StringCardLayoutMonitor is a concrete class derived from the Monitor abstract class.
    It observes a String Observable and calls the show String method of the parent CardLayout
	component
*/
public class StringCardLayoutMonitor extends Monitor {
	
	private CardLayout _cardLayout = null;
	private Container _parent;

	public StringCardLayoutMonitor(ObservableString o, CardLayout l, Container parent) {
		super(o);
		_parent = parent;
		_cardLayout = l;
		// Shows the card for the current string at construction.
		update(o);
	}
	
	private void update(ObservableString o) {
      // The string must name a card added to _parent; for an unknown name, CardLayout.show does
      // nothing.
      if (_cardLayout != null && o != null) {
		System.out.println("showing " + o.getString());
		_cardLayout.show(_parent, o.getString());
      }
	} 
      
	public void update(Observable o, Object e) {
	    if ( areUpdatesPassing() ) {
    	  // o must be an ObservableString.
    	  update( (ObservableString)o );
		}
   }    

}
