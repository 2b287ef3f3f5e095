/*
 * Adapts a VMware tag to the attribute-reading interface: the tag's name is captured once at
 * construction, and each read converts the tag's description into the requested attribute type. A
 * value is returned only when the attribute type accepts its class, so a mismatched conversion
 * yields null rather than a value of the wrong type.
 */
package com.fennerix.discovery.probe.vmware;

import com.fennerix.discovery.pat.AttributeReader;
import com.fennerix.discovery.pat.AttributeType;
import com.fennerix.discovery.probe.vmware.lobj.VMwareTag;
import com.fennerix.logging.LoggerFactory;

import java.util.Date;

/**
 * Gets values from a VMware tag. The tag name is used as the attribute name
 */
public class VMwareTagAttributeReader implements AttributeReader {

	private final VMwareTag tag;
	private final String attributeName;

	public VMwareTagAttributeReader(VMwareTag tag) {
		super();
		this.tag = tag;
		// Needs a tag with a non-null name, because toString is called on it here.
		this.attributeName = tag.getName().toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object readAttribute(AttributeType type) {
		// Without a type or a name nothing can be read, so the description is never fetched.
		if (type == null || attributeName == null) {
			return null;
		}

		Object description = null;

		description = tag.getDescription();

		// Byte-valued descriptions are not converted for any requested type and always read as
		// null.
		if (description != null && (description instanceof Byte || description instanceof byte[])) {
			// TODO deal with Byte Codes
			return null;
		}

		Object returnValue = null;
		switch (type) {
			case STRING:
				returnValue = tag.getDescriptionAsString();
				break;
			case STRING_LIST:
				returnValue = tag.getDescriptionAsStrings();
				break;
			case NUMERIC:
				returnValue = tag.getDescriptionAsLong();
				break;
			case BOOLEAN:
				returnValue = tag.getDescriptionAsBoolean();
				break;
			case DATE:
				returnValue = tag.getDescriptionAsTimeStamp();
				// A timestamp that comes back as a Long is wrapped as a Date using the number as
				// milliseconds since the epoch, so 0L becomes the epoch instant.
				if (returnValue instanceof Long) {
					// TODO Check this
					returnValue = new Date((Long) returnValue);
				}
				break;
			case TIMESPAN:// TODO Need different type??
				returnValue = tag.getDescriptionAsLong();
				break;
			case VERSION:
				returnValue = tag.getDescriptionAsString();
				break;
			default:
				// Unhandled types leave returnValue null.
				LoggerFactory.getLogger(VMwareTagAttributeReader.class).warn("Unhandled attribute type: " + type);
				break;
		}
		// Last guard: a converted value whose class does not suit the type is dropped and null is
		// returned.
		if (type.isCorrectClass(returnValue)) {
			return returnValue;
		}
		return null;
	}
}
