// Stand-in for the discovery engine's CIM model classes: ServiceAccessPoint, only the members the probe uses.
package com.fennerix.cim.core.service;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.model.ModelInstance;

public abstract class ServiceAccessPoint extends EnabledLogicalElement {

	public ServiceAccessPoint(ModelInstance model) {
		super(model);
	}
}
