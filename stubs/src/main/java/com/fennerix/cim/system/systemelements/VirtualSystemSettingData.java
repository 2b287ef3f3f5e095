// Stand-in for the discovery engine's CIM model classes: VirtualSystemSettingData, only the members the probe uses.
package com.fennerix.cim.system.systemelements;

import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.core.coreelements.VirtualSystemSettingDataComponent;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class VirtualSystemSettingData extends ManagedElement {

	public VirtualSystemSettingData(ModelInstance model) {
		super(model);
	}

	public VirtualSystemSettingDataComponent assocAddVirtualSystemSettingDataComponentPartComponent(ElementClass partComponent) {
		return assocAdd(VirtualSystemSettingDataComponent.class, "PartComponent", partComponent);
	}

	public void setAutomaticStartupActionDelay(String value) {
		setProperty("AutomaticStartupActionDelay", value);
	}

	public void setConfigurationFile(String value) {
		setProperty("ConfigurationFile", value);
	}

	public void setConfigurationID(String value) {
		setProperty("ConfigurationID", value);
	}

	public void setCreationTime(String value) {
		setProperty("CreationTime", value);
	}

	public void setLogDataRoot(String value) {
		setProperty("LogDataRoot", value);
	}

	public void setNotes(java.util.Set<String> value) {
		setProperty("Notes", value);
	}

	public void setRecoveryFile(String value) {
		setProperty("RecoveryFile", value);
	}

	public void setSnapshotDataRoot(String value) {
		setProperty("SnapshotDataRoot", value);
	}

	public void setSuspendDataRoot(String value) {
		setProperty("SuspendDataRoot", value);
	}

	public void setVirtualSystemIdentifier(String value) {
		setProperty("VirtualSystemIdentifier", value);
	}

	public void setVirtualSystemType(String value) {
		setProperty("VirtualSystemType", value);
	}
}
