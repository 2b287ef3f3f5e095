// Stand-in for the discovery engine's CIM model classes: SwitchesAmong, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class SwitchesAmong extends AssociationClass {

	public SwitchesAmong() {
		super("Antecedent", "Dependent");
	}
}
