// Stand-in for the discovery engine's CIM model classes: StorageVolume, only the members the probe uses.
package com.fennerix.cim.device.storageextents;

import com.fennerix.cim.core.coreelements.DiskPartitionBasedOnVolume;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class StorageVolume extends StorageExtent {

	public StorageVolume(ModelInstance model) {
		super(model);
	}

	public void addIdentifyingDescriptions(String value) {
		addToListProperty("IdentifyingDescriptions", value);
	}

	public void addOtherIdentifyingInfo(String value) {
		addToListProperty("OtherIdentifyingInfo", value);
	}

	public DiskPartitionBasedOnVolume assocAddDiskPartitionBasedOnVolumeDependent(ElementClass dependent) {
		return assocAdd(DiskPartitionBasedOnVolume.class, "Dependent", dependent);
	}

	public void setBlockSize(Integer value) {
		setProperty("BlockSize", value);
	}

	public void setDeviceID(String value) {
		setProperty("DeviceID", value);
	}

	public void setNumberOfBlocks(Long value) {
		setProperty("NumberOfBlocks", value);
	}

	public void setPurpose(String value) {
		setProperty("Purpose", value);
	}
}
