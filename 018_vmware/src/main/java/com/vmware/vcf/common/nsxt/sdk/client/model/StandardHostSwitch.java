package com.vmware.vcf.common.nsxt.sdk.client.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.Map;

/**
 * A model of the network manager as the platform's own code keeps it.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class StandardHostSwitch {
    /**
     * Every field is a reference type, so anything left unset by the builder or setters is null,
     * including the map and the lists.
     */
    private Map<String,String> hostSwitchProfileIds;
    private String ipAddressPoolId;
    private String ipAssignmentType;
    /**
     * A boxed Boolean, so an unset value stays null rather than false.
     */
    private Boolean isMigratePnics;
    private String mode;
    private String name;
    private List<TransportNodeProfileSubConfig> transportNodeProfileSubConfigs;
    private List<TransportZone> transportZones;
    private String type;
    private UplinkHostSwitchProfile uplinkProfile;
    private List<VdsUplink> uplinks;
    private String vdsId;
}
