// Stand-in for the discovery engine's CIM model classes: OperatingSystem, only the members the probe uses.
package com.fennerix.cim.system.operatingsystem;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.model.ModelInstance;

public class OperatingSystem extends EnabledLogicalElement {

	public OperatingSystem(ModelInstance model) {
		super(model);
	}

	public enum OSType_Enum {
		UNKNOWN(0),
		OTHER(1),
		WINNT(18),
		SOLARIS(29),
		FREEBSD(42),
		WINDOWS_2000(58),
		WINDOWS_XP(67),
		MICROSOFT_WINDOWS_SERVER_2003(69),
		MICROSOFT_WINDOWS_SERVER_2003_64BIT(70),
		WINDOWS_VISTA(73),
		WINDOWS_VISTA_64BIT(74),
		MICROSOFT_WINDOWS_SERVER_2008(76),
		MICROSOFT_WINDOWS_SERVER_2008_64BIT(77),
		FREEBSD_64BIT(78),
		REDHAT_ENTERPRISE_LINUX(79),
		REDHAT_ENTERPRISE_LINUX_64BIT(80),
		SOLARIS_64BIT(81),
		SUSE(82),
		SUSE_64BIT(83),
		SLES(84),
		SLES_64BIT(85),
		UBUNTU(93),
		UBUNTU_64BIT(94),
		DEBIAN(95),
		DEBIAN_64BIT(96),
		LINUX_24X(97),
		LINUX_24X_64BIT(98),
		LINUX_26X(99),
		LINUX_26X_64BIT(100),
		OTHER_64BIT(102),
		VMWARE_ESXI(104),
		MICROSOFT_WINDOWS_7(105),
		CENTOS_32BIT(106),
		CENTOS_64BIT(107);

		private final int value;

		OSType_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public void setLastBootUpTime(String value) {
		setProperty("LastBootUpTime", value);
	}

	public void setManufacturer(String value) {
		setProperty("Manufacturer", value);
	}

	public void setOSType(Integer value) {
		setProperty("OSType", value);
	}

	public void setOtherTypeDescription(String value) {
		setProperty("OtherTypeDescription", value);
	}

	public void setTotalVisibleMemorySize(Long value) {
		setProperty("TotalVisibleMemorySize", value);
	}

	public void setVersion(String value) {
		setProperty("Version", value);
	}
}
