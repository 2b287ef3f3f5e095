// Stand-in for the discovery engine's CIM model classes: MetricInstance, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class MetricInstance extends AssociationClass {

	public MetricInstance() {
		super("Antecedent", "Dependent");
	}
}
