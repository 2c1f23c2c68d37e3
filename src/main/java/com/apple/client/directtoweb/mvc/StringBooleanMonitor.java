package com.apple.client.directtoweb.mvc;

import java.util.Observable;

/** the StringBooleanMonitor is a concrete class derived from the Monitor abstract class. It observes a String Observable and calls
	newBoolean(true) on a passed Boolean object when the String changes. The value of the String 
	is actually not a parameter.
*/ 
public class StringBooleanMonitor extends Monitor {

	private ObservableBoolean _boolean = null;

	/**
	 * Unlike the other monitors, nothing fires at construction.
	 */
	public StringBooleanMonitor(ObservableString o, ObservableBoolean b) {
		super(o);
		_boolean = b;
	}
	
	/**
	 * Any notification sets true, whatever the text. This monitor never sets false, and a null
	 * _boolean is ignored.
	 */
	public void update(Observable o, Object e) {
	    if ( areUpdatesPassing() ) {
	    	if (_boolean != null) _boolean.newBoolean(true);
		}
	}
}
