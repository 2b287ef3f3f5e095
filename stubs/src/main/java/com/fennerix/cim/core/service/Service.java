// Stand-in for the discovery engine's CIM model classes: Service, only the members the probe uses.
package com.fennerix.cim.core.service;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.cim.core.coreelements.HostedService;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class Service extends EnabledLogicalElement {

	public Service(ModelInstance model) {
		super(model);
	}

	public HostedService assocSetHostedServiceAntecedent(ElementClass antecedent) {
		return assocSet(HostedService.class, "Antecedent", antecedent);
	}

	public void setOtherEnabledState(String value) {
		setProperty("OtherEnabledState", value);
	}

	public void setStarted(Boolean value) {
		setProperty("Started", value);
	}
}
