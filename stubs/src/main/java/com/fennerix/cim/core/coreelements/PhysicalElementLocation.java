// Stand-in for the discovery engine's CIM model classes: PhysicalElementLocation, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class PhysicalElementLocation extends AssociationClass {

	public PhysicalElementLocation() {
		super("Element", "PhysicalLocation");
	}
}
