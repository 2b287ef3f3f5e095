// Stand-in for the discovery engine's CIM model classes: ResourceAllocationFromPool, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class ResourceAllocationFromPool extends AssociationClass {

	public ResourceAllocationFromPool() {
		super("Antecedent", "Dependent");
	}
}
