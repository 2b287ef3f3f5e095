// Stand-in for the discovery engine's CIM model classes: AllocatedFromStoragePool, only the members the probe uses.
package com.fennerix.cim.device.storageservices;

import com.fennerix.model.AssociationClass;

public class AllocatedFromStoragePool extends AssociationClass {

	public AllocatedFromStoragePool() {
		super("Antecedent", "Dependent");
	}

	public Long getSpaceConsumed() {
		return getProperty("SpaceConsumed");
	}

	public void setSpaceConsumed(Long value) {
		setProperty("SpaceConsumed", value);
	}
}
