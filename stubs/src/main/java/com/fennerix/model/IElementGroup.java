// Stand-in for the discovery engine's model API: IElementGroup, a probe-side group of model elements with one instance ID.
package com.fennerix.model;

import com.fennerix.cim.core.coreelements.ManagedElement;

import java.util.Collection;

public interface IElementGroup {

	String getInstanceID();

	/** The elements the group holds directly. */
	Collection<ManagedElement> getGroupedElements();

	/** The groups held inside this group. */
	Collection<? extends IElementGroup> getNestedGroups();
}
