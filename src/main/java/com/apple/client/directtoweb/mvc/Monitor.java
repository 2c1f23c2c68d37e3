package com.apple.client.directtoweb.mvc;

import java.util.Observable;
import java.util.Observer;

/** The Monitor abstract class is the base of the concrete monitors. A Monitor
	observes an Observable and keeps a widget or another Observable in step
	with it. Updates can be suspended with blockUpdates.
*/
public abstract class Monitor implements Observer {

	private boolean _passUpdates = true;

	/**
	 * A null o registers nothing, so the subclass registers itself where it needs to.
	 */
	public Monitor(Observable o) {
		if (o != null)
			o.addObserver(this);
	}

	public boolean areUpdatesPassing() {
	  return _passUpdates;
	}

	public void blockUpdates() {
	  _passUpdates = false;
	}

	public void unblockUpdates() {
	  _passUpdates = true;
	}
}
