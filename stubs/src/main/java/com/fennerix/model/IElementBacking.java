// Stand-in for the discovery engine's model API: the property and association store behind one element.
package com.fennerix.model;

import java.util.Set;

public interface IElementBacking {

	Object getId();

	Set<String> getPropertyNames();

	<T> T getProperty(String name);

	void setProperty(ElementClass element, String name, Object value);

	Set<String> getCustomAttributeNames();

	<T> T getCustomAttribute(String name);

	<T> T setCustomAttribute(String name, T value);

	<T extends AssociationClass> T addAssociation(ElementClass end1, ElementClass end2, Class<T> clazz);

	/** Associations of the given type between this element and element2 (any element when null). */
	<T extends AssociationClass> Set<T> getAssociations(ElementClass element2, Class<T> clazz);
}
