/*
 * Binds SCSI path records from XML through JAXB. Each path links an adapter to a device through
 * channel, target and LUN numbers, with transport details and state. The nested List reads an
 * "obj" root, and each "DataObject" child becomes one ScsiPath. Fields take their element names
 * from their identifiers.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class ScsiPath {
    @XmlElement
    private String Adapter;
    @XmlElement
    private String AdapterIdentifier;
    @XmlElement
    private String AdapterTransportDetails;
    /**
     * Channel, LUN, Target and MaximumIOSize are Long wrappers, so a missing element leaves null;
     * check before unboxing.
     */
    @XmlElement
    private Long Channel;
    @XmlElement
    private String Device;
    @XmlElement
    private String DeviceDisplayName;
    @XmlElement
    private Long LUN;
    @XmlElement
    private Long MaximumIOSize;
    @XmlElement
    private String Plugin;
    @XmlElement
    private String RuntimeName;
    @XmlElement
    private String State;
    @XmlElement
    private Long Target;
    @XmlElement
    private String TargetIdentifier;
    @XmlElement
    private String TargetTransportDetails;
    @XmlElement
    private String Transport;
    @XmlElement
    private String UID;

    @XmlRootElement(name = "obj")
    @Getter
    @ToString
    public static class List {
        /**
         * Filled in document order; the array stays null when no DataObject element is present.
         */
        @XmlElement(name = "DataObject")
        private ScsiPath[] scsiPaths;
    }
}
