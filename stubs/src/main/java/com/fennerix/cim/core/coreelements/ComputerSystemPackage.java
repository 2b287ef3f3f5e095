// Stand-in for the discovery engine's CIM model classes: ComputerSystemPackage, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class ComputerSystemPackage extends AssociationClass {

	public ComputerSystemPackage() {
		super("Antecedent", "Dependent");
	}
}
