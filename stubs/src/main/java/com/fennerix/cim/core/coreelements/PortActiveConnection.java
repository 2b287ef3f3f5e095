// Stand-in for the discovery engine's CIM model classes: PortActiveConnection, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class PortActiveConnection extends AssociationClass {

	public PortActiveConnection() {
		super("Antecedent", "Dependent");
	}
}
