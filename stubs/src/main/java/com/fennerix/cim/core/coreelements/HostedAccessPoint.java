// Stand-in for the discovery engine's CIM model classes: HostedAccessPoint, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class HostedAccessPoint extends AssociationClass {

	public HostedAccessPoint() {
		super("Antecedent", "Dependent");
	}
}
