package com.vmware.vise.core.model;

import java.io.Externalizable;

/**
 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
 * THIS CLASS IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
 * FAILURE TO PROVIDE CORRECT IMPLEMENTATION MAY BREAK CORE FRAMEWORK!
 */
public abstract class DataObject implements Externalizable {
	
	/**
	 * Starts true, so a freshly built object reads as never set. Subclass setters clear it.
	 */
	private boolean _isUnset = true;
	
	public boolean getIsUnset() {
		return _isUnset;
	}
	
	public void setIsUnset(boolean value) {
		_isUnset = value;
	}

}
