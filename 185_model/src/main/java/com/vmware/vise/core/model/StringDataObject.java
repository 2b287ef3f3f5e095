package com.vmware.vise.core.model;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
 * THIS CLASS IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
 * FAILURE TO PROVIDE CORRECT IMPLEMENTATION MAY BREAK CORE FRAMEWORK!
 */
public class StringDataObject extends DataObject {
	
	private String _value;
	
	public String getValue() {
		return _value;
	}
	
	/**
	 * Setting null still marks the object set. Only the unset flag separates an explicit null from
	 * a value never given.
	 */
	public void setValue(String value) {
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
		out.writeObject(getValue());
		out.writeBoolean(getIsUnset());
	}

	/**
	 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
	 * THIS METHOD IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
	 * FAILURE TO COMPLY WITH THIS NOTICE MAY BREAK CORE FRAMEWORK!
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		// Reads in write order. The flag read last overrides the false that setValue leaves.
		setValue((String) in.readObject());
		setIsUnset(in.readBoolean());
	}

}
