/*
 * Holds one physical NIC summary row as JAXB unmarshals it, filling each private field straight
 * from the element named in its annotation. Because access is by field, the Lombok getters and
 * setters take no part in binding and only expose values to callers. The XmlType name ties the
 * class to the listPhysicalNicSummary type.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Object representing output from the EsxCli network.nic.listPhysicalNicSummary call
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vim.EsxCLI.network.nic.listPhysicalNicSummary")
@Setter
@Getter
public class NICSummary extends DataObjectInterface {

    @XmlElement(name = "AdminStatus")
    private String adminStatus;

    @XmlElement(name = "Description")
    private String description;

    @XmlElement(name = "Driver")
    private String driver;

    @XmlElement(name = "DPUId")
    private String dpuId;

    @XmlElement(name = "Duplex")
    private String duplex;

    @XmlElement(name = "Link")
    private String link;

    @XmlElement(name = "LinkStatus")
    private String linkStatus;

    @XmlElement(name = "MACAddress")
    private String macAddress;

    /**
     * Integer, not int, so a missing MTU or Speed element leaves null instead of zero; callers
     * must null-check before unboxing.
     */
    @XmlElement(name = "MTU")
    private Integer mtu;

    @XmlElement(name = "Name")
    private String name;

    @XmlElement(name = "PCIDevice")
    private String pciDevice;

    @XmlElement(name = "Speed")
    private Integer speed;

    @Override
    public String toString() {
        // Prints every field except dpuId under the label PhysicalNicSummary. String values are
        // quoted and the two numbers are not, and a null prints as the text null.
        return "PhysicalNicSummary{" +
                "adminStatus='" + adminStatus + '\'' +
                ", description='" + description + '\'' +
                ", driver='" + driver + '\'' +
                ", duplex='" + duplex + '\'' +
                ", link='" + link + '\'' +
                ", linkStatus='" + linkStatus + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", mtu=" + mtu +
                ", name='" + name + '\'' +
                ", pciDevice='" + pciDevice + '\'' +
                ", speed=" + speed +
                '}';
    }
}
