package com.apple.client.directtoweb.mvc;

import java.util.Observable;

/** The ObservableString class provides a modified implementation of
Observable class and a modified 'Observed/Observer design pattern'. Please
note the presence of setStringNoModify method that enables to modify the _string
item without changing  automatically all observers
*/
public class ObservableString extends Observable  {

	private String _string;
	
	public ObservableString() {
		// Starts empty rather than null, so getString, equals and toString work before any set.
		_string = new String();
	}

    public ObservableString(String init) {
	    _string = init;
	}
    
	/**
	 * This notifies on every call, even with an unchanged value. Observers receive e as the
	 * argument.
	 */
	public void setString(String e) {
		setStringNoModify(e);
		setChanged();
		notifyObservers(e);
	}
	
	// used to init without sending a notify
	public void setStringNoModify(String e) {
		_string = e;
	}
	
	public String getString() {
	  return _string;
	}

    public boolean equals(Object o)  {
        // Compares against o itself, so equals("abc") can be true while another ObservableString
        // with the same text gives false. A null _string throws NullPointerException.
        return _string.equals(o);
    }
    
	public String toString() {
		return _string ;
	}
}
