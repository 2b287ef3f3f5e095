// Stand-in for the discovery engine's CIM model classes: EthernetPort, only the members the probe uses.
package com.fennerix.cim.device.ports;

import com.fennerix.cim.core.coreelements.PortImplementsEndpoint;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class EthernetPort extends NetworkPort {

	public EthernetPort(ModelInstance model) {
		super(model);
	}

	public enum PortType_Enum {
		_1000BASET(53),
		_1000BASESX(102),
		_1000BASELX(103);

		private final int value;

		PortType_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public PortImplementsEndpoint assocAddPortImplementsEndpointDependent(ElementClass dependent) {
		return assocAdd(PortImplementsEndpoint.class, "Dependent", dependent);
	}

	public String getDeviceID() {
		return getProperty("DeviceID");
	}

	public void setDeviceID(String value) {
		setProperty("DeviceID", value);
	}

	public void setFullDuplex(Boolean value) {
		setProperty("FullDuplex", value);
	}

	public void setLinkTechnology(Integer value) {
		setProperty("LinkTechnology", value);
	}

	public void setNetworkAddresses(java.util.Set<String> value) {
		setProperty("NetworkAddresses", value);
	}

	public void setPortNumber(Integer value) {
		setProperty("PortNumber", value);
	}

	public void setPortType(Integer value) {
		setProperty("PortType", value);
	}

	public void setSpeed(Long value) {
		setProperty("Speed", value);
	}
}
