/*
 * Maps one SCSI device description from XML through JAXB, covering identity, type flags, queue
 * settings, protection settings and size. The nested List class is the root "obj" element, and
 * each "DataObject" child becomes one ScsiDevice. Lombok supplies getters and toString but no
 * setters, so callers can read values but not change them.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class ScsiDevice {
    /**
     * Each repeated AttachedFilters element adds one array entry; when there are none, the array
     * stays null rather than empty.
     */
    @XmlElement
    private String[] AttachedFilters;
    /**
     * Every flag is a Boolean wrapper, so an absent element leaves null, and unboxing it straight
     * into a boolean throws NullPointerException.
     */
    @XmlElement
    private Boolean DIXEnabled;
    @XmlElement
    private String DIXGuardType;
    @XmlElement
    private String DevfsPath;
    @XmlElement
    private String Device;
    /**
     * Counts and sizes are Long wrappers, so a missing element reads as null, not zero.
     */
    @XmlElement
    private Long DeviceMaxQueueDepth;
    @XmlElement
    private String DeviceType;
    @XmlElement
    private String DisplayName;
    @XmlElement
    private String DriveType;
    @XmlElement
    private Boolean EmulatedDIXDIFEnabled;
    @XmlElement
    private Boolean HasSettableDisplayName;
    @XmlElement
    private Boolean IsBootDevice;
    @XmlElement
    private Boolean IsBootUSBDevice;
    @XmlElement
    private Boolean IsLocal;
    @XmlElement
    private Boolean IsLocalSASDevice;
    @XmlElement
    private Boolean IsOffline;
    @XmlElement
    private Boolean IsPerenniallyReserved;
    @XmlElement
    private Boolean IsPseudo;
    @XmlElement
    private Boolean IsRDMCapable;
    @XmlElement
    private Boolean IsRemovable;
    @XmlElement
    private Boolean IsSAS;
    @XmlElement
    private Boolean IsSSD;
    @XmlElement
    private Boolean IsSharedClusterwide;
    @XmlElement
    private Boolean IsUSB;
    @XmlElement
    private Boolean IsVVOLPE;
    @XmlElement
    private String Model;
    @XmlElement
    private String MultipathPlugin;
    @XmlElement
    private Long NoofoutstandingIOswithcompetingworlds;
    /**
     * Bound as text rather than as a number, so the value passes through without numeric parsing.
     */
    @XmlElement
    private String NumberofPhysicalDrives;
    @XmlElement
    private String[] OtherUIDs;
    @XmlElement
    private Boolean PIActivated;
    @XmlElement
    private String PIProtectionMask;
    @XmlElement
    private Long PIType;
    @XmlElement
    private Boolean ProtectionEnabled;
    @XmlElement
    private Long QueueFullSampleSize;
    @XmlElement
    private Long QueueFullThreshold;
    @XmlElement
    private String RAIDLevel;
    @XmlElement
    private String Revision;
    @XmlElement
    private Long SCSILevel;
    @XmlElement
    private Long Size;
    @XmlElement
    private String Status;
    @XmlElement
    private String[] SupportedGuardTypes;
    @XmlElement
    private String ThinProvisioningStatus;
    @XmlElement
    private String VAAIStatus;
    @XmlElement
    private String Vendor;

    /**
     * Unmarshalling root whose repeated "DataObject" children fill scsiDevices in document order.
     */
    @XmlRootElement(name = "obj")
    @Getter
    @ToString
    public static class List {
        @XmlElement(name = "DataObject")
        private ScsiDevice[] scsiDevices;
    }
}
