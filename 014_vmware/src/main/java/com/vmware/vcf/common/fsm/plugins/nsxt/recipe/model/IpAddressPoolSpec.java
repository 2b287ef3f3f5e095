/*
 * Mutable spec for a named IP address pool, filled through the Lombok builder or setters, whose
 * subnet list nests per-subnet ranges, CIDR, DNS servers, DNS suffix and gateway.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * IpAddressPoolSpec represents the spec for an {@code IpAddressPool} object
 */

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class IpAddressPoolSpec {

    private String name;
    private String description;
    private boolean ignoreUnavailableNsxtCluster;
    private List<IpAddressPoolSubnetSpec> subnets;
}
