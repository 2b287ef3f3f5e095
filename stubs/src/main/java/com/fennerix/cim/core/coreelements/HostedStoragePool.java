// Stand-in for the discovery engine's CIM model classes: HostedStoragePool, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class HostedStoragePool extends AssociationClass {

	public HostedStoragePool() {
		super("GroupComponent", "PartComponent");
	}
}
