/*
 * Lombok-generated value pair of uplink VLAN and interface CIDR; the all-args constructor is
 * package-private, so code outside this package creates it through builder().
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Setter
@EqualsAndHashCode
@Builder
public class Tier0InterfaceModel {
    /**
     * Integer rather than int, so an unset VLAN stays null.
     */
    private Integer uplinkVlan;
    private String interfaceIpCidr;

}
