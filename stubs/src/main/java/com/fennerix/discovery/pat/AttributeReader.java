// Stand-in for the discovery engine's probe attribute API: reads one available attribute's value as a given type.
package com.fennerix.discovery.pat;

public interface AttributeReader {

	/** The value as the given type, or null when it can't be read as that type. */
	Object readAttribute(AttributeType type);
}
