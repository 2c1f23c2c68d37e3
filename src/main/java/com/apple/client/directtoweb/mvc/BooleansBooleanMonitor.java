package com.apple.client.directtoweb.mvc;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Vector;

/** the BooleansBooleanMonitor is a concrete class derived from the Monitor
abstract class. This Monitor is an observer of a Vector of Boolean
Observables and performs a 'Or' (operator == true) or 'And' (operator == false)
operation, generating a Boolean Observable
 */
 
public class BooleansBooleanMonitor extends Monitor {

	private Vector  _booleans = null;
	private boolean _enabledIfTrue = false;
	private boolean _operator = false;
	private ObservableBoolean _resultBoolean;
	
	public static final boolean ENABLED_IF_TRUE  = true;
	public static final boolean ENABLED_IF_FALSE = false;

	public static final boolean OR_OPERATOR      = true;
	public static final boolean AND_OPERATOR     = false;
	
	public BooleansBooleanMonitor(Vector booleans, 
		ObservableBoolean resultBoolean, 
		boolean op, 
		boolean enabledIfTrue) {
	
		// No single observable is passed. Instead, this monitor registers itself with each element
		// below.
		super(null);
		Enumeration e;
		
		_booleans = booleans;
		_enabledIfTrue = enabledIfTrue;
		_operator = op;
		_resultBoolean = resultBoolean;
		
		// Every element must be an Observable for registration and an ObservableBoolean for
		// update.
		e = _booleans.elements();
		while (e.hasMoreElements()) {
			((Observable)e.nextElement()).addObserver(this);
		} 
		update();
	}
	
	/**
	 * An empty vector yields false for OR and true for AND before inversion. OR over true and
	 * false gives true, which is published as false when enabledIfTrue is false.
	 */
	public void update() {
		boolean result = false;
		//and starts optimistically true, or starts neutrally
		if (!_operator) result = true;
		Enumeration e = _booleans.elements();
		ObservableBoolean ob = null;
		while (e.hasMoreElements()) {
			ob = (ObservableBoolean)e.nextElement();
			if (_operator) 
				result = result || ob.theBoolean();
			else
				result = result && ob.theBoolean();
		}
		if (!_enabledIfTrue) result = !result;
		// This always notifies, even when the result has not changed.
		_resultBoolean.newBoolean(result);
	}
 
	public void update(Observable o, Object e) {
		if (areUpdatesPassing())
			update();
	}

}
