// Stand-in for the discovery engine's CIM model classes: VirtualComputerSystem, only the members the probe uses.
package com.fennerix.cim.system.systemelements;

import com.fennerix.cim.core.coreelements.HostedAccessPoint;
import com.fennerix.cim.core.coreelements.InstalledOS;
import com.fennerix.cim.core.coreelements.RunningOS;
import com.fennerix.cim.core.coreelements.SettingsDefineState;
import com.fennerix.cim.core.coreelements.SnapshotOfVirtualSystem;
import com.fennerix.cim.core.coreelements.SystemDevice;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class VirtualComputerSystem extends ComputerSystem {

	public VirtualComputerSystem(ModelInstance model) {
		super(model);
	}

	public void addIdentifyingDescriptions(String value) {
		addToListProperty("IdentifyingDescriptions", value);
	}

	public void addOtherIdentifyingInfo(String value) {
		addToListProperty("OtherIdentifyingInfo", value);
	}

	public HostedAccessPoint assocAddHostedAccessPointDependent(ElementClass dependent) {
		return assocAdd(HostedAccessPoint.class, "Dependent", dependent);
	}

	public InstalledOS assocAddInstalledOSPartComponent(ElementClass partComponent) {
		return assocAdd(InstalledOS.class, "PartComponent", partComponent);
	}

	public SettingsDefineState assocAddSettingsDefineStateSettingData(ElementClass settingData) {
		return assocAdd(SettingsDefineState.class, "SettingData", settingData);
	}

	public SnapshotOfVirtualSystem assocAddSnapshotOfVirtualSystemDependent(ElementClass dependent) {
		return assocAdd(SnapshotOfVirtualSystem.class, "Dependent", dependent);
	}

	public SystemDevice assocAddSystemDevicePartComponent(ElementClass partComponent) {
		return assocAdd(SystemDevice.class, "PartComponent", partComponent);
	}

	public RunningOS assocSetRunningOSAntecedent(ElementClass antecedent) {
		return assocSet(RunningOS.class, "Antecedent", antecedent);
	}

	public void setDedicated(java.util.List<Integer> value) {
		setProperty("Dedicated", value);
	}

	public void setVirtualSystem(String value) {
		setProperty("VirtualSystem", value);
	}
}
