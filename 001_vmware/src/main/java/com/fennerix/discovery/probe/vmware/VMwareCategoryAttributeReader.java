/*
 * Exposes the VMware tags of one category as a single attribute value. The constructor keeps only
 * the tags whose category name matches, and readAttribute converts them to the requested
 * AttributeType through one of the getters. The string getters combine the names of all kept tags.
 * The boolean, number and timestamp getters read only the name of whichever tag the set's iterator
 * yields first.
 */
package com.fennerix.discovery.probe.vmware;

import com.fennerix.discovery.pat.AttributeReader;
import com.fennerix.discovery.pat.AttributeType;
import com.fennerix.discovery.probe.vmware.lobj.VMwareTag;
import com.fennerix.logging.LoggerFactory;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class VMwareCategoryAttributeReader implements AttributeReader {

	private final Set<VMwareTag> tags;

	private final String attributeName;

	public VMwareCategoryAttributeReader(
			final Set<VMwareTag> allTags, final String categoryName) {
		attributeName = categoryName;

		tags = new HashSet<VMwareTag>();

		// Category names are compared exactly and case-sensitively, so a null categoryName keeps
		// no tags.
		for (final VMwareTag tag : allTags) {
			if (tag.getCategoryName().equals(categoryName)) {
				tags.add(tag);
			}
		}
	}

	public Object readAttribute(final AttributeType type) {
		if (type == null || attributeName == null)
			return null;

		if (tags != null) {
			for (final VMwareTag tag : tags) {
			}
		}

		Object o = null;
		switch (type) {
		case STRING:
			o = getObjectAsString();
			break;
		case STRING_LIST:
			o = getObjectAsStrings();
			break;
		case NUMERIC:
			o = getObjectAsLong();
			break;
		case BOOLEAN:
			o = getObjectAsBoolean();
			break;
		case DATE:
			o = getObjectAsTimeStamp();
			// DATE values come back from the timestamp getter as epoch millis and are wrapped in a
			// Date here.
			if (o instanceof Long) {
				o = new Date((Long) o);
			}
			break;
		case TIMESPAN:
			o = getObjectAsLong();
			break;
		case VERSION:
			o = getObjectAsString();
			break;
		default:
			LoggerFactory.getLogger(VMwareCategoryAttributeReader.class).warn(
					"Unhandled attribute type: " + type);
		}
		// A value whose class does not suit the requested type is dropped, so a caller gets either
		// a correctly typed value or null.
		return type.isCorrectClass(o) ? o : null;
	}

	public Boolean getObjectAsBoolean() {
		if (tags == null || tags.isEmpty()) {
			return null;
		}

		// tags is a HashSet, so if a category holds several tags, which one's name is read here is
		// not defined.
		final Object val = tags.iterator().next().getName();

		if (val instanceof Boolean) {
			return (Boolean) val;
		} else {
			Object v = tags.iterator().next().getName();

			if (v instanceof String) {
				String s = (String) v;

				// Only "true" or "false", in any case, are accepted; a name such as "yes" or "1"
				// yields null.
				if ("true".equalsIgnoreCase(s)
						|| "false".equalsIgnoreCase(s)) {

					try {
						return Boolean.parseBoolean(s);
					} catch (Exception e) {
						Logger.getLogger(this.getClass())
								.warn(
										"Failed to parse '"
												+ attributeName
												+ "="
												+ val
												+ ": "
												+ e.getMessage());
					}
				}
			}
		}
		return null;
	}

	public String getObjectAsString() {
		final Set<String> values = getObjectAsStrings();
		if (values == null || values.isEmpty()) {
			return null;
		}
		// Names are joined with ", ", for example "prod" and "eu" give "prod, eu", in the set's
		// iteration order.
		String ret = "";
		for (final Iterator<String> it = values.iterator(); it.hasNext();) {
			ret += it.next();
			if (it.hasNext()) {
				ret += ", ";
			}
		}
		return ret;
	}

	public Set<String> getObjectAsStrings() {

		if (tags != null) {
			// The LinkedHashSet collapses duplicate names, and null names are skipped.
			final Set<String> ret = new LinkedHashSet<String>(tags.size());
			for (final VMwareTag tag : tags) {
				Object v = tag.getName();

				if (v != null) {
					if (v instanceof String) {
						ret.add((String) v);
					} else {
						ret.add(v.toString());
					}
				}
			}
			return ret;
		}
		return null;
	}

	public Long getObjectAsLong() {
		if (tags == null || tags.isEmpty()) {
			return null;
		}
		Object v = tags.iterator().next().getName();
		if (v instanceof Number)
			return ((Number) v).longValue();
		String s = v.toString();
		// The pattern admits '-' anywhere, so "12-3" passes it, but then parseLong fails, a
		// warning is logged and null is returned.
		if (s.matches("^[0-9-]+$")) {
			try {
				return Long.parseLong(s);
			} catch (Exception e) {
				Logger.getLogger(this.getClass()).warn(
						"Failed to parse '" + attributeName + "=" + v + ": "
								+ e.getMessage());
			}
		}
		return null;
	}

	public Long getObjectAsTimeStamp() {
		final Set<Long> timeStamps = getObjectAsTimeStamps();
		if (timeStamps == null || timeStamps.isEmpty()) {
			return null;
		}
		return timeStamps.iterator().next();
	}

	public Set<Long> getObjectAsTimeStamps() {
		if (tags == null || tags.isEmpty()) {
			return null;
		}
		final Set<Long> ret = new LinkedHashSet<Long>();
		Object v = tags.iterator().next().getName();
		// Attempt to parse dates
		try {
			// The name must be 14 digits (yyyyMMddHHmmss), optionally followed by a dot, digits
			// and Z. Any other name throws, and the empty set that results makes
			// getObjectAsTimeStamp return null.
			Long d = Util.parseValueAsTimestamp(v);
			if (d != null)
				ret.add(d);
		} catch (Exception ignore) {
		}
		return ret;
	}

}
