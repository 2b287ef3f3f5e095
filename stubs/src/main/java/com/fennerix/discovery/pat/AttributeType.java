// Stand-in for the discovery engine's probe attribute API: the value types of a probe attribute.
package com.fennerix.discovery.pat;

import java.util.Collection;
import java.util.Date;

public enum AttributeType {
	STRING(String.class),
	STRING_LIST(Collection.class),
	NUMERIC(Long.class),
	BOOLEAN(Boolean.class),
	DATE(Date.class),
	/** A duration in milliseconds. */
	TIMESPAN(Long.class),
	VERSION(String.class);

	private final Class<?> valueClass;

	AttributeType(Class<?> valueClass) {
		this.valueClass = valueClass;
	}

	/** Whether a value read for this type has the type's class (null never has). */
	public boolean isCorrectClass(Object value) {
		return valueClass.isInstance(value);
	}
}
