// Stand-in for the discovery engine's CIM model classes: LogicalModule, only the members the probe uses.
package com.fennerix.cim.device.ports;

import com.fennerix.cim.core.device.LogicalDevice;
import com.fennerix.model.ModelInstance;

public class LogicalModule extends LogicalDevice {

	public LogicalModule(ModelInstance model) {
		super(model);
	}
}
