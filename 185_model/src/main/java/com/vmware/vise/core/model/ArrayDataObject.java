package com.vmware.vise.core.model;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
 * THIS CLASS IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
 * FAILURE TO PROVIDE CORRECT IMPLEMENTATION MAY BREAK CORE FRAMEWORK!
 */
public class ArrayDataObject extends DataObject {
	private Object _value;
	
	public Object getValue() {
		return _value;
	}
	
	public void setValue(Object value) {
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
		// The field order here must match readExternal: the value first, then the unset flag.
		out.writeObject(getValue());
		out.writeBoolean(getIsUnset());
	}

	/**
	 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
	 * THIS METHOD IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
	 * FAILURE TO COMPLY WITH THIS NOTICE MAY BREAK CORE FRAMEWORK!
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// setValue clears the unset flag, so the flag read next must be applied after it. Swapping
		// these two lines would turn every unset object into a set one.
		setValue(in.readObject());
		setIsUnset(in.readBoolean());
	}

}
