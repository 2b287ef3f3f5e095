// Stand-in for the discovery engine's CIM model classes: ConnectorOnPackage, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class ConnectorOnPackage extends AssociationClass {

	public ConnectorOnPackage() {
		super("GroupComponent", "PartComponent");
	}
}
