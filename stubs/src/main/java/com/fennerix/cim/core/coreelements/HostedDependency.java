// Stand-in for the discovery engine's CIM model classes: HostedDependency, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class HostedDependency extends AssociationClass {

	public HostedDependency() {
		super("Antecedent", "Dependent");
	}
}
