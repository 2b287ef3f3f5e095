// Stand-in for the discovery engine's CIM model classes: HostingCS, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class HostingCS extends AssociationClass {

	public HostingCS() {
		super("Antecedent", "Dependent");
	}
}
