// Stand-in for the discovery engine's CIM model classes: RunningOS, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class RunningOS extends AssociationClass {

	public RunningOS() {
		super("Antecedent", "Dependent");
	}
}
