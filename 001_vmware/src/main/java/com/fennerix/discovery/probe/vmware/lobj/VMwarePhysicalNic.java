/*
 * Builds the model elements for a host's physical NIC: a card holding a connector, which connects
 * an Ethernet port that implements a LAN endpoint. The port's name, device ID and instance ID, and
 * the group ID, all come from the NIC's device name. The link state depends on whether a link
 * speed is reported, and setEnabled and setMac update the endpoint and the port together.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.cim.core.service.ProtocolEndpoint;
import com.fennerix.cim.device.ports.EthernetPort;
import com.fennerix.cim.device.ports.NetworkPort;
import com.fennerix.cim.ext.Groups;
import com.fennerix.cim.network.protocolendpoints.LANEndpoint;
import com.fennerix.cim.physical.package_.Card;
import com.fennerix.cim.physical.package_.PhysicalConnector;
import com.fennerix.model.AbstractElementGroup;
import com.fennerix.model.ModelInstance;
import com.vmware.vim25.PhysicalNic;

import java.util.HashSet;

@Groups({Card.class, PhysicalConnector.class, EthernetPort.class, LANEndpoint.class})
public class VMwarePhysicalNic extends AbstractElementGroup {

	public LANEndpoint endpoint;
	public EthernetPort port;
	public PhysicalConnector connector;
	public Card card;

	public VMwarePhysicalNic(ModelInstance mInst, PhysicalNic pNic) {
		this.endpoint = new LANEndpoint(mInst);
		this.port = new EthernetPort(mInst);
		this.connector = new PhysicalConnector(mInst);
		this.card = new Card(mInst);
		// Chains the elements: port implements endpoint, connector actively connects port, card
		// holds connector.
		this.port.assocAddPortImplementsEndpointDependent(this.endpoint);
		this.connector.assocAddPortActiveConnectionDependent(port);
		this.card.assocAddConnectorOnPackagePartComponent(this.connector);
		this.card.setElementName("PhysicalNetworkCard");
		this.connector.setElementName("PhysicalEthernetPort");
		this.port.setName(pNic.getDevice());
		this.port.setDeviceID(pNic.getDevice());
		this.port.setInstanceID(pNic.getDevice());
		this.port.setLinkTechnology(NetworkPort.LinkTechnology_Enum.ETHERNET.getValue());
		// Reads back the device ID set above, so the group ID is the device name too.
		setGroupInstanceID(port.getDeviceID());
		// A reported link speed counts as link up, enabling port and endpoint and setting speed;
		// without one both are disabled and speed and duplex stay unset.
		if (pNic.getLinkSpeed() != null) {
			// Duplex comes from the configured spec and is set only when the spec has a link
			// speed.
			if (pNic.getSpec().getLinkSpeed() != null) {
				port.setFullDuplex(pNic.getSpec().getLinkSpeed().isDuplex());
			}
			// Megabits are multiplied by 1024 twice in long arithmetic, so 1000 gives
			// 1,048,576,000 and 10000 does not overflow int.
			port.setSpeed(pNic.getLinkSpeed().getSpeedMb() * 1024L * 1024L);
			setEnabled(true);
		} else {
			setEnabled(false);
		}
		// The protocol type is set to gigabit Ethernet whatever speed is reported.
		this.endpoint.setProtocolIFType(ProtocolEndpoint.ProtocolIFType_Enum.GIGABIT_ETHERNET.getValue());
		setMac(pNic.getMac());
	}

	public void setEnabled(boolean enabled) {
		if (enabled) {
			this.endpoint.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED.getValue());
			this.port.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED.getValue());
		} else {
			this.endpoint.setEnabledState(EnabledLogicalElement.EnabledState_Enum.DISABLED.getValue());
			this.port.setEnabledState(EnabledLogicalElement.EnabledState_Enum.DISABLED.getValue());
		}
	}

	// The MAC goes on the endpoint and, as the only entry of a new set, replaces the port's
	// network addresses.
	public void setMac(String mac) {
		this.endpoint.setMACAddress(mac);
		HashSet<String> addressSet = new HashSet<String>();
		addressSet.add(mac);
		this.port.setNetworkAddresses(addressSet);
	}
}
