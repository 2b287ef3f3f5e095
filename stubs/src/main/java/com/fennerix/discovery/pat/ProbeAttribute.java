// Stand-in for the discovery engine's probe attribute API: one attribute the user asked probes to read.
package com.fennerix.discovery.pat;

public class ProbeAttribute {

	private final String attributeName;
	private final AttributeType attributeType;
	private final String customAttributeName;

	/**
	 * @param attributeName the name the probe reports the value under (e.g. "Custom Field:Owner")
	 * @param attributeType the type to read the value as
	 * @param customAttributeName the custom attribute of the element the value is stored in
	 */
	public ProbeAttribute(String attributeName, AttributeType attributeType, String customAttributeName) {
		this.attributeName = attributeName;
		this.attributeType = attributeType;
		this.customAttributeName = customAttributeName;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public AttributeType getAttributeType() {
		return attributeType;
	}

	public String getCustomAttributeName() {
		return customAttributeName;
	}

	@Override
	public String toString() {
		return attributeName + " (" + attributeType + ") -> " + customAttributeName;
	}
}
