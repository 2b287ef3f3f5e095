// Stand-in for the discovery engine's CIM model classes: LANEndpoint, only the members the probe uses.
package com.fennerix.cim.network.protocolendpoints;

import com.fennerix.cim.core.coreelements.EndpointIdentity;
import com.fennerix.cim.core.service.ProtocolEndpoint;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class LANEndpoint extends ProtocolEndpoint {

	public LANEndpoint(ModelInstance model) {
		super(model);
	}

	public EndpointIdentity assocAddEndpointIdentitySameElement(ElementClass sameElement) {
		return assocAdd(EndpointIdentity.class, "SameElement", sameElement);
	}

	public String getMACAddress() {
		return getProperty("MACAddress");
	}

	public void setMACAddress(String value) {
		setProperty("MACAddress", value);
	}

	public void setMaxDataSize(Long value) {
		setProperty("MaxDataSize", value);
	}

	public void setOtherTypeDescription(String value) {
		setProperty("OtherTypeDescription", value);
	}

	public void setProtocolIFType(Integer value) {
		setProperty("ProtocolIFType", value);
	}
}
