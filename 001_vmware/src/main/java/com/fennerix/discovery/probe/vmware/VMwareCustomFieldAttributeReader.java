/*
 * Converts one custom-field value into the Java type that a requested attribute type expects,
 * giving null when no conversion fits. readAttribute chooses a getObjectAs* converter by type,
 * then checks the result with type.isCorrectClass, so a value of the wrong class also comes back
 * as null.
 */
package com.fennerix.discovery.probe.vmware;

import com.fennerix.discovery.pat.AttributeReader;
import com.fennerix.discovery.pat.AttributeType;
import com.fennerix.logging.LoggerFactory;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class VMwareCustomFieldAttributeReader implements AttributeReader {

	private final Object attributeValue;

	private final String attributeName;

	public VMwareCustomFieldAttributeReader(String attributeName,
			Object attributeValue) {
		this.attributeName = attributeName;
		this.attributeValue = attributeValue;
	}

	@Override
	public Object readAttribute(AttributeType type) {
		if (type == null || attributeName == null) {
			return null;
		}
		// Byte and byte[] values are never converted, whatever type is requested.
		if (attributeValue != null
				&& (attributeValue instanceof Byte || attributeValue instanceof byte[])) {
			return null;
		}
		Object result = null;
		switch (type) {
		case BOOLEAN:
			result = getObjectAsBoolean();
			break;
		case NUMERIC:
		// Timespans are read the same way as numbers, as a long.
		case TIMESPAN:
			result = getObjectAsLong();
			break;
		case STRING:
		case VERSION:
			result = getObjectAsString();
			break;
		case STRING_LIST: {
			result = getObjectAsStrings();
			break;
		}
		case DATE: {
			result = getObjectAsTimeStamp();
			// The long is passed to Date(long), so it is taken as milliseconds since the epoch.
			if (result instanceof Long) {
				result = new Date((Long) result);
			}
			break;
		}
		default:
			LoggerFactory.getLogger(VMwareCustomFieldAttributeReader.class)
					.warn("Unhandled attribute type: " + type);
			break;
		}
		// The default branch leaves result null, so unhandled types return null here.
		return type.isCorrectClass(result) ? result : null;
	}

	public Boolean getObjectAsBoolean() {
		if (attributeValue != null) {
			if (attributeValue instanceof Boolean) {
				return (Boolean) attributeValue;
			} else if (attributeValue instanceof String) {
				String stringValue = (String) attributeValue;
				// Only "true" or "false" in any case are accepted, so "yes" or "1" give null
				// rather than the false that parseBoolean would return.
				if ("true".equalsIgnoreCase(stringValue)
						|| "false".equalsIgnoreCase(stringValue)) {
					try {
						return Boolean.parseBoolean(stringValue);
					} catch (Exception e) {

						Logger probeLog = Logger.getLogger(getClass());
						probeLog.warn("Failed to parse '" + attributeName
								+ "=" + attributeValue + ": " + e.getMessage());
					}
				}
			}
		}
		return null;
	}

	public Long getObjectAsLong() {
		if (attributeValue != null) {
			if (attributeValue instanceof Number) {
				// Fractions are truncated, so 3.9 gives 3.
				return ((Number) attributeValue).longValue();
			} else if (attributeValue.toString().matches("^[0-9-]+$")) {
				try {
					return Long.parseLong(attributeValue.toString());
				} catch (Exception e) {
					Logger probeLog = Logger.getLogger(getClass());
					probeLog.warn("Failed to parse '" + attributeName + "="
							+ attributeValue + ": " + e.getMessage());
				}
			}
		}
		return null;
	}

	public String getObjectAsString() {
		if (attributeValue != null) {
			if (attributeValue instanceof String) {
				return (String) attributeValue;
			}
			return attributeValue.toString();
		}
		return null;
	}

	public Set<String> getObjectAsStrings() {
		if (attributeValue != null) {
			// The set always holds exactly one element, the value's string form.
			Set<String> result = new LinkedHashSet<String>(1);
			if (attributeValue instanceof String) {
				result.add((String) attributeValue);
			} else {
				result.add(attributeValue.toString());
			}
			return result;
		}
		return null;
	}

	public Long getObjectAsTimeStamp() {
		if (attributeValue != null) {
			Long result = null;
			try {
				// Any parse failure is ignored and yields null.
				result = Util.parseValueAsTimestamp(attributeValue);
			} catch (Exception e) {
			}
			return result;
		}
		return null;
	}


}
