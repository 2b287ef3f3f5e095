// Stand-in for the discovery engine's CIM model classes: FCPort, only the members the probe uses.
package com.fennerix.cim.device.fc;

import com.fennerix.cim.core.coreelements.DeviceSAPImplementation;
import com.fennerix.cim.device.ports.NetworkPort;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class FCPort extends NetworkPort {

	public FCPort(ModelInstance model) {
		super(model);
	}

	public DeviceSAPImplementation assocAddDeviceSAPImplementationDependent(ElementClass dependent) {
		return assocAdd(DeviceSAPImplementation.class, "Dependent", dependent);
	}

	public void setPermanentAddress(String value) {
		setProperty("PermanentAddress", value);
	}

	public void setSpeed(Long value) {
		setProperty("Speed", value);
	}
}
