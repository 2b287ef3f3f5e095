// Stand-in for the discovery engine's CIM model classes: MetricDefForME, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class MetricDefForME extends AssociationClass {

	public MetricDefForME() {
		super("Antecedent", "Dependent");
	}
}
