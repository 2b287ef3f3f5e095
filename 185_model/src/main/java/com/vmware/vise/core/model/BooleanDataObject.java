package com.vmware.vise.core.model;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
 * THIS CLASS IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
 * FAILURE TO PROVIDE CORRECT IMPLEMENTATION MAY BREAK CORE FRAMEWORK!
 */
public class BooleanDataObject extends DataObject {
	
	/**
	 * Defaults to false, which looks the same as a false that was set. Only the inherited unset
	 * flag tells them apart.
	 */
	private boolean _value;
	
	public boolean isValue() {
		return _value;
	}

	public void setValue(boolean value) {
		_value = value;
		setIsUnset(false);
	}

	/**
	 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
	 * THIS METHOD IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
	 * FAILURE TO COMPLY WITH THIS NOTICE MAY BREAK CORE FRAMEWORK!
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeBoolean(isValue());
		out.writeBoolean(getIsUnset());
	}

	/**
	 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
	 * THIS METHOD IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
	 * FAILURE TO COMPLY WITH THIS NOTICE MAY BREAK CORE FRAMEWORK!
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// Reads in write order. The unset flag must be restored after setValue, or setValue would
		// leave it false.
		setValue(in.readBoolean());
		setIsUnset(in.readBoolean());
	}

}
