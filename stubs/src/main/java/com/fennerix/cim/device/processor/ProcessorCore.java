// Stand-in for the discovery engine's CIM model classes: ProcessorCore, only the members the probe uses.
package com.fennerix.cim.device.processor;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.cim.core.coreelements.HostedDependency;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class ProcessorCore extends EnabledLogicalElement {

	public ProcessorCore(ModelInstance model) {
		super(model);
	}

	public HostedDependency assocSetHostedDependencyAntecedent(ElementClass antecedent) {
		return assocSet(HostedDependency.class, "Antecedent", antecedent);
	}
}
