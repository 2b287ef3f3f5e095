// Stand-in for the discovery engine's CIM model classes: DeviceSAPImplementation, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class DeviceSAPImplementation extends AssociationClass {

	public DeviceSAPImplementation() {
		super("Antecedent", "Dependent");
	}
}
