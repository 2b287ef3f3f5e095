package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CannotAccessNetwork complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotAccessNetwork">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}CannotAccessVmDevice">
 *       &lt;sequence>
 *         &lt;element name="network" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotAccessNetwork", propOrder = {
    "network"
})
@XmlSeeAlso({
    // Listing these subclasses puts them in the JAXB context. A fault that names one of them by
    // xsi:type can then be bound to that subclass. Removing an entry stops that binding.
    DestinationSwitchFull.class,
    LegacyNetworkInterfaceInUse.class,
    VMOnConflictDVPort.class,
    VMOnVirtualIntranet.class
})
public class CannotAccessNetwork
    extends CannotAccessVmDevice
{

    // Optional. When null, the network element is left out. Fields inherited from the parent type
    // are written before this one.
    protected ManagedObjectReference network;

    /**
     * 
     *              The network that is unreachable.
     *  <code>Network</code>
     * 
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getNetwork() {
        return network;
    }

    /**
     * Sets the value of the network property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setNetwork(ManagedObjectReference value) {
        this.network = value;
    }

}
