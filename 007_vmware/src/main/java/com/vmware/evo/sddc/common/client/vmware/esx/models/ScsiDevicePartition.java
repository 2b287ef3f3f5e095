/*
 * Binds disk partition entries from XML through JAXB: the nested List reads an "obj" root, and
 * each "DataObject" child becomes one partition with its device, path, sectors, size and type.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class ScsiDevicePartition {
    @XmlElement
    private String Device;
    /**
     * Sector numbers and sizes are Long wrappers that stay null when their element is absent.
     */
    @XmlElement
    private Long EndSector;
    @XmlElement
    private Long Partition;
    @XmlElement
    private String PartitionName;
    @XmlElement
    private String Path;
    @XmlElement
    private Long Size;
    @XmlElement
    private Long StartSector;
    @XmlElement
    private Long Type;

    @XmlRootElement(name = "obj")
    @Getter
    @ToString
    public static class List {

        @XmlElement(name = "DataObject")
        private ScsiDevicePartition[] scsiDevicePartitions;
    }
}
