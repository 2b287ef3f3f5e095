// Stand-in for the discovery engine's CIM model classes: ElementLocation, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class ElementLocation extends AssociationClass {

	public ElementLocation() {
		super("Element", "PhysicalLocation");
	}
}
