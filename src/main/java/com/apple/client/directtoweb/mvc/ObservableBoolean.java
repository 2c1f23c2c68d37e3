package com.apple.client.directtoweb.mvc;

import java.util.Observable;

/** The ObservableBoolean class provides a modified implementation of
Observable class and a modified 'Observed/Observer design pattern'
*/
public class ObservableBoolean extends Observable  {

	private boolean _boolean;

	public ObservableBoolean() {
		_boolean = false;
	}
        
        public ObservableBoolean(boolean b) {
	    _boolean = b;
	}
    
	/**
	 * This notifies on every call, even when b equals the current value.
	 */
	public void newBoolean(boolean b) {
		_boolean = b;
		setChanged();
		notifyObservers(new Boolean(b));
	}

	public boolean theBoolean() {
		return _boolean;
	}

    /**
     * o must be a Boolean, not another ObservableBoolean. Another type throws ClassCastException,
     * and null throws NullPointerException.
     */
    public boolean equals(Object o)  {
        return (_boolean == ((Boolean)o).booleanValue());
    }
    
    public String toString()  {
        return ("" + _boolean);
    }
    
}
