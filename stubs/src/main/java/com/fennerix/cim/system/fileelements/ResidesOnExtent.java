// Stand-in for the discovery engine's CIM model classes: ResidesOnExtent, only the members the probe uses.
package com.fennerix.cim.system.fileelements;

import com.fennerix.model.AssociationClass;

public class ResidesOnExtent extends AssociationClass {

	public ResidesOnExtent() {
		super("Antecedent", "Dependent");
	}
}
