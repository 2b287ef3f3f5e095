// Stand-in for the discovery engine's CIM model classes: VirtualSystemSettingDataComponent, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class VirtualSystemSettingDataComponent extends AssociationClass {

	public VirtualSystemSettingDataComponent() {
		super("GroupComponent", "PartComponent");
	}
}
