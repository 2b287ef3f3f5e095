package com.vmware.vcf.common.nsxt.sdk.client.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import java.util.List;

/**
 * A model of the network manager as the platform's own code keeps it.
 */
@SuperBuilder
@NoArgsConstructor
@Getter
@Setter
@ToString(callSuper = true)
public class TransportZone extends NsxBase {
    /**
     * Lombok names this primitive field's accessors isDefault() and setDefault(); unset booleans
     * read as false, not as unknown.
     */
    private boolean isDefault;
    private String nsxId;
    private String originId;
    private boolean overlay;
    private List<Tag> tags;
    private String transportZoneProfilePath;
    private String type;
    private List<String> uplinkTeamingPolicyNames;
    private boolean vlan;
}
