// Stand-in for the discovery engine's CIM model classes: DiskPartitionBasedOnVolume, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class DiskPartitionBasedOnVolume extends AssociationClass {

	public DiskPartitionBasedOnVolume() {
		super("Antecedent", "Dependent");
	}
}
