// Stand-in for the discovery engine's CIM model classes: AssociatedComponentExtent, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class AssociatedComponentExtent extends AssociationClass {

	public AssociatedComponentExtent() {
		super("GroupComponent", "PartComponent");
	}
}
