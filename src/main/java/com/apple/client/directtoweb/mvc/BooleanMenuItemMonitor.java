package com.apple.client.directtoweb.mvc;

import java.awt.MenuItem;
import java.util.Observable;

/** the BooleanMenuItemMonitor is a concrete class derived from the Monitor
 * abstract class. It observes a Boolean Observable and enable/disable
 * a MenuItem consequently to the Boolean state
*/
public class BooleanMenuItemMonitor extends Monitor {

	private MenuItem _menuItem = null;
	private boolean  _enabledIfTrue = false;
	
	public static final boolean ENABLED_IF_TRUE  = true;
	public static final boolean ENABLED_IF_FALSE = false;
	
	public BooleanMenuItemMonitor(ObservableBoolean o, MenuItem mi, boolean enabledIfTrue) {
		super(o);
		_menuItem = mi;
		_enabledIfTrue = enabledIfTrue;
		// The current value is applied at once, so the item is right before the first
		// notification.
		update(o.theBoolean());
	}

	public void update(boolean newValue) {
	  // With enabledIfTrue false, the value is inverted, so true disables the item.
	  if (!_enabledIfTrue)
		newValue = !newValue;
	  _menuItem.setEnabled(newValue);
	}
 
	/**
	 * o must be an ObservableBoolean. The current value is read and the notification argument is
	 * ignored.
	 */
	public void update(Observable o, Object e) {
		if (areUpdatesPassing())	
			update(((ObservableBoolean)o).theBoolean());
	}

}
