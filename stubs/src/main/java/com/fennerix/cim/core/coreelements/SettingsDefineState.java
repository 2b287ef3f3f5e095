// Stand-in for the discovery engine's CIM model classes: SettingsDefineState, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class SettingsDefineState extends AssociationClass {

	public SettingsDefineState() {
		super("ManagedElement", "SettingData");
	}
}
