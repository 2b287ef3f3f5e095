/*
 * Carries one network-list entry as plain strings and is bound by JAXB through properties rather
 * than fields. Each setter's @XmlElement names the XML element it receives, and Lombok supplies
 * the getters JAXB pairs with those setters. It has no root element of its own.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.ToString;

/**
 * JAXB uses this as the schema type name of the class, so renaming it changes the type the binding
 * maps to.
 */
@XmlType(name = "VimEsxCLIvsannetworklistVsanNetworkList")
@Getter
@ToString
public class VsanNetworkList extends DataObjectInterface {
    /**
     * The fields carry no annotations and JAXB reaches them only through the annotated setters and
     * generated getters. A new field therefore needs its own annotated setter to be filled.
     */
    private String agentGroupIPv6MulticastAddress;
    private String agentGroupMulticastAddress;
    /**
     * Ports, addresses and the TTL stay as text, so unmarshalling does no numeric or address
     * checks and takes each element's text as it is.
     */
    private String agentGroupMulticastPort;
    private String hostUnicastChannelBoundPort;
    private String ipProtocol;
    private String interfaceUuid;
    private String masterGroupIPv6MulticastAddress;
    private String masterGroupMulticastAddress;
    private String masterGroupMulticastPort;
    private String multicastTtl;
    private String trafficType;
    private String vmkNicName;

    @XmlElement(name = "AgentGroupIPv6MulticastAddress")
    public void setAgentGroupIPv6MulticastAddress(String agentGroupIPv6MulticastAddress) {
        this.agentGroupIPv6MulticastAddress = agentGroupIPv6MulticastAddress;
    }

    @XmlElement(name = "AgentGroupMulticastAddress")
    public void setAgentGroupMulticastAddress(String agentGroupMulticastAddress) {
        this.agentGroupMulticastAddress = agentGroupMulticastAddress;
    }

    @XmlElement(name = "AgentGroupMulticastPort")
    public void setAgentGroupMulticastPort(String agentGroupMulticastPort) {
        this.agentGroupMulticastPort = agentGroupMulticastPort;
    }

    @XmlElement(name = "HostUnicastChannelBoundPort")
    public void setHostUnicastChannelBoundPort(String hostUnicastChannelBoundPort) {
        this.hostUnicastChannelBoundPort = hostUnicastChannelBoundPort;
    }

    /**
     * The XML name differs in case from the field. IPProtocol fills ipProtocol, just as
     * InterfaceUUID fills interfaceUuid and MulticastTTL fills multicastTtl.
     */
    @XmlElement(name = "IPProtocol")
    public void setIpProtocol(String ipProtocol) {
        this.ipProtocol = ipProtocol;
    }

    @XmlElement(name = "InterfaceUUID")
    public void setInterfaceUuid(String interfaceUuid) {
        this.interfaceUuid = interfaceUuid;
    }

    @XmlElement(name = "MasterGroupIPv6MulticastAddress")
    public void setMasterGroupIPv6MulticastAddress(String masterGroupIPv6MulticastAddress) {
        this.masterGroupIPv6MulticastAddress = masterGroupIPv6MulticastAddress;
    }


    @XmlElement(name = "MasterGroupMulticastAddress")
    public void setMasterGroupMulticastAddress(String masterGroupMulticastAddress) {
        this.masterGroupMulticastAddress = masterGroupMulticastAddress;
    }

    @XmlElement(name = "MasterGroupMulticastPort")
    public void setMasterGroupMulticastPort(String masterGroupMulticastPort) {
        this.masterGroupMulticastPort = masterGroupMulticastPort;
    }

    @XmlElement(name = "MulticastTTL")
    public void setMulticastTtl(String multicastTtl) {
        this.multicastTtl = multicastTtl;
    }

    @XmlElement(name = "TrafficType")
    public void setTrafficType(String trafficType) {
        this.trafficType = trafficType;
    }

    @XmlElement(name = "VmkNicName")
    public void setVmkNicName(String vmkNicName) {
        this.vmkNicName = vmkNicName;
    }
}
