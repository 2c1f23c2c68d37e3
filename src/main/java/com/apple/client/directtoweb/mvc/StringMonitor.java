package com.apple.client.directtoweb.mvc;

import java.awt.Label;
import java.awt.TextField;
import java.util.Observable;

/** the StringMonitor is a concrete class derived from the Monitor abstract class. It observes a String Observable and calls the setText
    on a passed Label, if passed, or on a passed TextField, if passed.
*/
public class StringMonitor extends Monitor {
	
	private Label _label = null;
	private TextField _textField = null;

	/**
	 * Only the label is set, so _textField stays null and is skipped.
	 */
	public StringMonitor(ObservableString o, Label l) {
		super(o);
		_label = l;
		update(o);
	}
	
	/**
	 * Only the text field is set, so _label stays null and is skipped.
	 */
	public StringMonitor(ObservableString o, TextField t) {
		super(o);
		_textField = t;
		update(o);
	}
	
	/**
	 * The current string is read, not the notification argument. A null string is passed on to
	 * setText as is.
	 */
	private void update(ObservableString o) {
	  if (_label != null)
		_label.setText(o.getString());
	  if (_textField != null)
		_textField.setText(o.getString());
      }
        
	public void update(Observable o, Object e) {
	    if ( areUpdatesPassing() ) {
    	    // o must be an ObservableString.
    	    update( (ObservableString)o );
		}
   }    

}
