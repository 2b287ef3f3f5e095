// Stand-in for the discovery engine's CIM model classes: SAPAvailableForElement, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class SAPAvailableForElement extends AssociationClass {

	public SAPAvailableForElement() {
		super("AvailableSAP", "ManagedElement");
	}
}
