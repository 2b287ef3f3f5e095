/*
 * Models one storage device record, and through the nested List it also models the obj root that
 * wraps an array of these records. JAXB fills fields by reflection from elements named after each
 * field unless a name is given.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.UUID;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class VsanStorage {
    @XmlElement
    private String Checksum;

    @XmlElement
    private Boolean ChecksumOK;

    @XmlElement
    private Boolean Compression;

    @XmlElement
    private String CreationTime;

    @XmlElement
    private Boolean Deduplication;

    @XmlElement
    private String Device;

    @XmlElement
    private Boolean DiskKeyLoaded;

    @XmlElement
    private String DisplayName;

    @XmlElement
    private Boolean Encryption;

    @XmlElement
    private Boolean EncryptionMetadataChecksumOK;

    @XmlElement
    private Boolean InCMMDS;

    /**
     * Explicit names map the XML's Is-prefixed elements and other differently spelled elements
     * onto these fields.
     */
    @XmlElement(name = "IsCapacityTier")
    private Boolean capacityTier;

    @XmlElement(name = "IsMounted")
    private Boolean mounted;

    @XmlElement(name = "IsSSD")
    private Boolean SSD;

    @XmlElement(name = "Ondiskformatversion")
    private Integer diskFormatVersion;

    @XmlElement(name = "Usedbythishost")
    private Boolean usedByThisHost;

    @XmlElement
    private String VSANDiskGroupName;

    @XmlElement
    private UUID VSANDiskGroupUUID;

    @XmlElement
    private UUID VSANUUID;

    /**
     * Inside VsanStorage this nested List hides java.util.List, so that type needs its full name
     * here.
     */
    @ToString
    @XmlRootElement(name = "obj")
    public static class List {
        /**
         * Each DataObject element becomes one array entry.
         */
        @XmlElement(name = "DataObject")
        @Getter
        private VsanStorage[] vsanStorages;
    }
}
