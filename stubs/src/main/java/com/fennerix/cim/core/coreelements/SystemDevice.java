// Stand-in for the discovery engine's CIM model classes: SystemDevice, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class SystemDevice extends AssociationClass {

	public SystemDevice() {
		super("GroupComponent", "PartComponent");
	}
}
