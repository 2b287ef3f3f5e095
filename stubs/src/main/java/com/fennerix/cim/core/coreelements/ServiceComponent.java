// Stand-in for the discovery engine's CIM model classes: ServiceComponent, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class ServiceComponent extends AssociationClass {

	public ServiceComponent() {
		super("GroupComponent", "PartComponent");
	}
}
