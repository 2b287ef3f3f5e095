// Stand-in for the discovery engine's CIM model classes: InstalledOS, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class InstalledOS extends AssociationClass {

	public InstalledOS() {
		super("GroupComponent", "PartComponent");
	}
}
