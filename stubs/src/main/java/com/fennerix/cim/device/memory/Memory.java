// Stand-in for the discovery engine's CIM model classes: Memory, only the members the probe uses.
package com.fennerix.cim.device.memory;

import com.fennerix.cim.device.storageextents.StorageExtent;
import com.fennerix.model.ModelInstance;

public class Memory extends StorageExtent {

	public Memory(ModelInstance model) {
		super(model);
	}

	public void setBlockSize(Long value) {
		setProperty("BlockSize", value);
	}

	public void setNumberOfBlocks(Long value) {
		setProperty("NumberOfBlocks", value);
	}
}
