// Stand-in for the discovery engine's CIM model classes: PortImplementsEndpoint, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class PortImplementsEndpoint extends AssociationClass {

	public PortImplementsEndpoint() {
		super("Antecedent", "Dependent");
	}
}
