// Stand-in for the discovery engine's CIM model classes: ProtocolControllerAccessesUnit, only the members the probe uses.
package com.fennerix.cim.device.protocolcontroller;

import com.fennerix.model.AssociationClass;

public class ProtocolControllerAccessesUnit extends AssociationClass {

	public ProtocolControllerAccessesUnit() {
		super("Antecedent", "Dependent");
	}
}
