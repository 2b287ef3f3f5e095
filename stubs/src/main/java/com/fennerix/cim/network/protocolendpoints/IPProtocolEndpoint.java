// Stand-in for the discovery engine's CIM model classes: IPProtocolEndpoint, only the members the probe uses.
package com.fennerix.cim.network.protocolendpoints;

import com.fennerix.cim.core.coreelements.EndpointIdentity;
import com.fennerix.cim.core.service.ProtocolEndpoint;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class IPProtocolEndpoint extends ProtocolEndpoint {

	public IPProtocolEndpoint(ModelInstance model) {
		super(model);
	}

	public EndpointIdentity assocAddEndpointIdentitySystemElement(ElementClass systemElement) {
		return assocAdd(EndpointIdentity.class, "SystemElement", systemElement);
	}

	public void setIPv4Address(String value) {
		setProperty("IPv4Address", value);
	}

	public void setIPv6Address(String value) {
		setProperty("IPv6Address", value);
	}

	public void setSubnetMask(String value) {
		setProperty("SubnetMask", value);
	}
}
