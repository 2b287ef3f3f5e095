// Stand-in for the discovery engine's CIM model classes: StorageExtent, only the members the probe uses.
package com.fennerix.cim.device.storageextents;

import com.fennerix.cim.core.device.LogicalDevice;
import com.fennerix.model.ModelInstance;

public abstract class StorageExtent extends LogicalDevice {

	public StorageExtent(ModelInstance model) {
		super(model);
	}
}
