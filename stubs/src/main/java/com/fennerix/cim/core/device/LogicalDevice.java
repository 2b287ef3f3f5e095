// Stand-in for the discovery engine's CIM model classes: LogicalDevice, only the members the probe uses.
package com.fennerix.cim.core.device;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.model.ModelInstance;

public abstract class LogicalDevice extends EnabledLogicalElement {

	public LogicalDevice(ModelInstance model) {
		super(model);
	}
}
