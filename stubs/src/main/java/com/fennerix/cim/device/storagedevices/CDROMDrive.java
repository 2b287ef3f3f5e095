// Stand-in for the discovery engine's CIM model classes: CDROMDrive, only the members the probe uses.
package com.fennerix.cim.device.storagedevices;

import com.fennerix.cim.core.device.LogicalDevice;
import com.fennerix.cim.device.storageservices.AllocatedFromStoragePool;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class CDROMDrive extends LogicalDevice {

	public CDROMDrive(ModelInstance model) {
		super(model);
	}

	public AllocatedFromStoragePool assocAddAllocatedFromStoragePoolAntecedent(ElementClass antecedent) {
		return assocAdd(AllocatedFromStoragePool.class, "Antecedent", antecedent);
	}

	public void setDeviceID(String value) {
		setProperty("DeviceID", value);
	}
}
