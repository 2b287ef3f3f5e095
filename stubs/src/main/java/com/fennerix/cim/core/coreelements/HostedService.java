// Stand-in for the discovery engine's CIM model classes: HostedService, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class HostedService extends AssociationClass {

	public HostedService() {
		super("Antecedent", "Dependent");
	}
}
