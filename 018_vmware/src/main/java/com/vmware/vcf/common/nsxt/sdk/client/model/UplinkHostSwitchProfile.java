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
public class UplinkHostSwitchProfile extends NsxBase {
    /**
     * Boxed Integers, so an unset mtu or transport VLAN stays null rather than reading as zero.
     */
    private Integer mtu;
    private List<TeamingPolicy> namedTeamingPolicies;
    private String resourceType;
    private List<Tag> tags;
    private TeamingPolicy teamingPolicy;
    private Integer transportVlan;
}
