// Stand-in for the discovery engine's CIM model classes: Container, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class Container extends AssociationClass {

	public Container() {
		super("GroupComponent", "PartComponent");
	}
}
