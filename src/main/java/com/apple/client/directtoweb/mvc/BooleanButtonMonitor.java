package com.apple.client.directtoweb.mvc;

import java.awt.Button;
import java.util.Observable;

/** the BooleanButtonMonitor is a concrete class derived from the Monitor
 * abstract class. It observes a Boolean Observable and enable/disable
 * a button consequently to the Boolean state
*/
public class BooleanButtonMonitor extends Monitor {

	private Button _button = null;
	private boolean  _enabledIfTrue = false;
	
	public static final boolean ENABLED_IF_TRUE  = true;
	public static final boolean ENABLED_IF_FALSE = false;
	
	public BooleanButtonMonitor(ObservableBoolean o, Button button, boolean enabledIfTrue) {
		super(o);
		_button = button;
		_enabledIfTrue = enabledIfTrue;
		// The current value is applied at once, so the button is right before the first
		// notification.
		update(o.theBoolean());
	}

	public void update(boolean newValue) {
	  // With enabledIfTrue false, the value is inverted, so true disables the button.
	  if (!_enabledIfTrue)
		newValue = !newValue;
	  _button.setEnabled(newValue);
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
