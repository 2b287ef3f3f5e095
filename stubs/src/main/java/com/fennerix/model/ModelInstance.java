// Stand-in for the discovery engine's model API: ModelInstance, the store of model elements and associations a probe reports.
package com.fennerix.model;

import java.util.Collection;

/**
 * The model a probe fills: every element and association is created against one instance.
 */
public interface ModelInstance {

	/** Registers a new element and gives it its backing (its property store). */
	IElementBacking newElement(ElementClass element);

	/** Registers a new association whose ends are set, and gives it its backing. */
	IAssociationBacking newAssociation(AssociationClass association);

	/** Removes an element and every association that touches it. */
	void removeElement(ElementClass element);

	/** When on, string property values are trimmed and stripped of control characters. */
	void autoSanitizeProperties(boolean sanitize);

	/** The elements in creation order. */
	Collection<ElementClass> getElements();

	/** The associations in creation order. */
	Collection<AssociationClass> getAssociations();
}
