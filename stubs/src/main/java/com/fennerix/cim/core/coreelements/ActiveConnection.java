// Stand-in for the discovery engine's CIM model classes: ActiveConnection, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class ActiveConnection extends AssociationClass {

	public ActiveConnection() {
		super("Antecedent", "Dependent");
	}
}
