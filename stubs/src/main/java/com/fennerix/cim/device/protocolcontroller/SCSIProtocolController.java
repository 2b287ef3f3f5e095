// Stand-in for the discovery engine's CIM model classes: SCSIProtocolController, only the members the probe uses.
package com.fennerix.cim.device.protocolcontroller;

import com.fennerix.cim.core.device.LogicalDevice;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class SCSIProtocolController extends LogicalDevice {

	public SCSIProtocolController(ModelInstance model) {
		super(model);
	}

	public ProtocolControllerAccessesUnit assocAddProtocolControllerAccessesUnitDependent(ElementClass dependent) {
		return assocAdd(ProtocolControllerAccessesUnit.class, "Dependent", dependent);
	}

	public void setDeviceID(String value) {
		setProperty("DeviceID", value);
	}
}
