package com.apple.client.directtoweb.mvc;

import java.util.Observable;

/** ObservableReference is a generic Observable holding an object reference,
	which can be used to transfer object references between MVCs.
	Notifications can be suspended with blockUpdates.
*/
public class ObservableReference extends Observable  {

	private Object _reference;
	private boolean _passUpdates = true;

	public ObservableReference() {
	  _reference = null;
	}
    
    public ObservableReference(Object init) {
	    _reference = init;
	}
    
	public void setReference(Object e) {
	  // This is an identity test: passing the same object sends nothing, while an equal but
	  // distinct object notifies.
	  if (e != _reference) {
		_reference = e;            
		// While blocked, the reference still changes. Unblocking does not resend the missed
		// notification.
		if (_passUpdates) {
			setChanged();
			notifyObservers(_reference);
		}
	  }
	}

	public Object reference() {
	  return _reference;
	}
	
	public String toString() {
		// Null prints as the empty string.
		return _reference != null ? _reference.toString() : "";
	}

	public void blockUpdates() {
	  _passUpdates = false;
	}

	public void unblockUpdates() {
	  _passUpdates = true;	
	}
}
