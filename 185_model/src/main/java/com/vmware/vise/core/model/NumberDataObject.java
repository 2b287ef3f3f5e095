package com.vmware.vise.core.model;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
 * THIS CLASS IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
 * FAILURE TO PROVIDE CORRECT IMPLEMENTATION MAY BREAK CORE FRAMEWORK!
 */
public class NumberDataObject extends DataObject {
	
	private Number _value;
	/**
	 * null means the value was set locally and its type decides the wire form. true means it
	 * arrived as text and is sent back as text. false means it arrived as a Number and is sent
	 * back as one.
	 */
	private Boolean _receivedValueAsString;
	
	public Number getValue() {
		return _value;
	}
	
	/**
	 * Clears the arrival flag so that writeExternal picks the form from the value's type again.
	 */
	public void setValue(Number value) {
		_receivedValueAsString = null;
		doSetValue(value);
	}
	
	private void doSetValue(Number value) {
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
		// The layout is the unset flag, then, only when set, a Number slot and a String slot with
		// at most one filled. Long, AtomicLong, BigInteger and BigDecimal go as toString text; for
		// example, Long 5000000000 is written as "5000000000".
		boolean isUnset = getIsUnset();
		out.writeBoolean(isUnset);
		if (!isUnset) {
			Number value = getValue();
			if (
					(_receivedValueAsString == null && value != null && (
							value instanceof Long ||
							value instanceof AtomicLong ||
							value instanceof BigInteger ||
							value instanceof BigDecimal
					))
					||
					(_receivedValueAsString != null && _receivedValueAsString)
				) {
				
				out.writeObject(null);
				out.writeObject(value.toString());
			}
			else {
				out.writeObject(value);
				out.writeObject(null);
			}
		}
	}

	/**
	 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
	 * THIS METHOD IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
	 * FAILURE TO COMPLY WITH THIS NOTICE MAY BREAK CORE FRAMEWORK!
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		boolean isUnset = in.readBoolean();
		setIsUnset(isUnset);
		if (isUnset) {
			_receivedValueAsString = null;
			_value = null;
		}
		else {
			Number valueAsNumber = (Number) in.readObject();
			String valueAsString = (String) in.readObject();
			// A blank string counts as absent, so the Number slot is used instead.
			_receivedValueAsString = valueAsString != null && ! "".equals(valueAsString.trim());
			if (_receivedValueAsString) {
				importValueFromString(valueAsString);
			}
			else {
				doSetValue(valueAsNumber);
			}
		}
	}
	
	private void importValueFromString(String val) {
		if (val == null || "".equals(val.trim())) {
			return;
		}
		
		Integer intValue;
		Long longValue;
		BigDecimal bigDecimalValue;
		BigInteger bigIntegerValue;
		
		// Picks the narrowest fit: "42" gives Integer, "3000000000" gives Long (above 2147483647),
		// "1.5" gives BigDecimal, and "99999999999999999999" gives BigInteger. Text without a '.'
		// that BigInteger rejects, such as "1e5" or " 5", throws NumberFormatException out of
		// readExternal.
		try {
			intValue = Integer.valueOf(val);
			doSetValue(intValue);
		} catch (NumberFormatException e) {
			try {
				longValue = Long.valueOf(val);
				doSetValue(longValue);
			} catch (NumberFormatException e2) {
				if (val.indexOf('.') >= 0) {
					try {
						bigDecimalValue = new BigDecimal(val);
						doSetValue(bigDecimalValue);
					} catch (NumberFormatException e4) {
						throw new NumberFormatException(
								"The string is not a valid number: " + val);
					}
				}
				else {
					try {
						bigIntegerValue = new BigInteger(val);
						doSetValue(bigIntegerValue);
					} catch (NumberFormatException e3) {
						throw new NumberFormatException(
								"The string is not a valid number: " + val);
					}
				}
			}
		}
	}

	Boolean getFlagReceivedValueAsString() {
		return _receivedValueAsString;
	}

	void setFlagReceivedValueAsString(Boolean flagReceivedValueAsString) {
		_receivedValueAsString = flagReceivedValueAsString;
	}
}
