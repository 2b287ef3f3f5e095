// Stand-in for the discovery engine's CIM model classes: ComputerSystem, only the members the probe uses.
package com.fennerix.cim.system.systemelements;

import com.fennerix.cim.core.coreelements.HostedAccessPoint;
import com.fennerix.cim.core.coreelements.HostedStoragePool;
import com.fennerix.cim.core.coreelements.HostingCS;
import com.fennerix.cim.core.coreelements.RunningOS;
import com.fennerix.cim.core.coreelements.System;
import com.fennerix.cim.core.coreelements.SystemDevice;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class ComputerSystem extends System {

	public ComputerSystem(ModelInstance model) {
		super(model);
	}

	public enum Dedicated_Enum {
		NOT_DEDICATED(0),
		UNKNOWN(1),
		OTHER(2),
		STORAGE(3),
		ROUTER(4),
		SWITCH(5),
		MANAGEMENT(14);

		private final int value;

		Dedicated_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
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

	public HostedStoragePool assocAddHostedStoragePoolPartComponent(ElementClass partComponent) {
		return assocAdd(HostedStoragePool.class, "PartComponent", partComponent);
	}

	public HostingCS assocAddHostingCSDependent(ElementClass dependent) {
		return assocAdd(HostingCS.class, "Dependent", dependent);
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

	public void setOtherDedicatedDescriptions(java.util.List<String> value) {
		setProperty("OtherDedicatedDescriptions", value);
	}
}
