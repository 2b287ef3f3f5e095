// Stand-in for the discovery engine's CIM model classes: LogicalDisk, only the members the probe uses.
package com.fennerix.cim.device.storageextents;

import com.fennerix.cim.device.storageservices.AllocatedFromStoragePool;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;
import java.util.Set;

public class LogicalDisk extends StorageExtent {

	public LogicalDisk(ModelInstance model) {
		super(model);
	}

	public void addIdentifyingDescriptions(String value) {
		addToListProperty("IdentifyingDescriptions", value);
	}

	public void addOtherIdentifyingInfo(String value) {
		addToListProperty("OtherIdentifyingInfo", value);
	}

	public AllocatedFromStoragePool assocAddAllocatedFromStoragePoolAntecedent(ElementClass antecedent) {
		return assocAdd(AllocatedFromStoragePool.class, "Antecedent", antecedent);
	}

	public Set<AllocatedFromStoragePool> assocGetAllocatedFromStoragePoolAntecedents() {
		return assocGet(AllocatedFromStoragePool.class, "Antecedent");
	}

	public Long getNumberOfBlocks() {
		return getProperty("NumberOfBlocks");
	}

	public void setBlockSize(Long value) {
		setProperty("BlockSize", value);
	}

	public void setDeviceID(String value) {
		setProperty("DeviceID", value);
	}

	public void setNumberOfBlocks(Long value) {
		setProperty("NumberOfBlocks", value);
	}
}
