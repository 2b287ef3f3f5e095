// Stand-in for the discovery engine's CIM model classes: Processor, only the members the probe uses.
package com.fennerix.cim.device.processor;

import com.fennerix.cim.core.device.LogicalDevice;
import com.fennerix.model.ModelInstance;

public class Processor extends LogicalDevice {

	public Processor(ModelInstance model) {
		super(model);
	}

	public void setDataWidth(Integer value) {
		setProperty("DataWidth", value);
	}

	public void setMaxClockSpeed(Long value) {
		setProperty("MaxClockSpeed", value);
	}

	public void setOtherFamilyDescription(String value) {
		setProperty("OtherFamilyDescription", value);
	}
}
