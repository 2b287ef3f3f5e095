// Stand-in for the discovery engine's CIM model classes: SnapshotOfVirtualSystem, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class SnapshotOfVirtualSystem extends AssociationClass {

	public SnapshotOfVirtualSystem() {
		super("Antecedent", "Dependent");
	}
}
