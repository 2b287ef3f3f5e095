// Stand-in for the discovery engine's CIM model classes: DiskPartition, only the members the probe uses.
package com.fennerix.cim.device.storageextents;

import com.fennerix.model.ModelInstance;

public class DiskPartition extends StorageExtent {

	public DiskPartition(ModelInstance model) {
		super(model);
	}
}
