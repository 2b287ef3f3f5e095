/*
 * Holds one cluster status record that JAXB unmarshals from an obj root element in the package's
 * urn:vim25 namespace. Each field maps to a child element named after the field, and with no
 * setters declared, values arrive only through field reflection. An element missing from the XML
 * leaves its field null, wrappers included.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Date;
import java.util.UUID;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@XmlRootElement(name = "obj")
public class VsanCluster {
    @XmlElement
    private String ConfigGeneration;

    @XmlElement
    private Date CurrentLocalTime;

    @XmlElement
    private Boolean Enabled;

    @XmlElement
    private String LocalNodeHealthState;

    @XmlElement
    private String LocalNodeState;

    @XmlElement
    private String LocalNodeType;

    @XmlElement
    private UUID LocalNodeUUID;

    @XmlElement
    private String MaintenanceModeState;

    @XmlElement
    private String Mode;

    @XmlElement
    private UUID SubClusterBackupUUID;

    @XmlElement
    private UUID SubClusterMasterUUID;

    @XmlElement
    private Long SubClusterMemberCount;

    /**
     * Repeated elements of this name are collected into the array, one entry per element.
     */
    @XmlElement
    private String[] SubClusterMemberHostNames;

    @XmlElement
    private UUID[] SubClusterMemberUUIDs;

    @XmlElement
    private Long SubClusterMembershipEntryRevision;

    @XmlElement
    private UUID SubClusterMembershipUUID;

    @XmlElement
    private UUID SubClusterUUID;

    @XmlElement
    private Boolean UnicastModeEnabled;

    @XmlElement
    private Boolean vSANMaxEnabled;
}
