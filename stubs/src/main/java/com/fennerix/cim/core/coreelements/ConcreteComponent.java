// Stand-in for the discovery engine's CIM model classes: ConcreteComponent, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class ConcreteComponent extends AssociationClass {

	public ConcreteComponent() {
		super("GroupComponent", "PartComponent");
	}
}
