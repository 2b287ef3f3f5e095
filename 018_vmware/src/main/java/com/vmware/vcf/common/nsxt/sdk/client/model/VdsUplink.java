package com.vmware.vcf.common.nsxt.sdk.client.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A model of the network manager as the platform's own code keeps it.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class VdsUplink {
    /**
     * Three independent names; nothing here requires exactly one of the VDS uplink name or the LAG
     * name.
     */
    private String uplinkName;
    private String vdsLagName;
    private String vdsUplinkName;
}
