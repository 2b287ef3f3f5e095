/*
 * Mutable Lombok data holder for a VLAN and three CIDR strings, created by builder or either
 * constructor, with a generated toString.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class DtgwSpec {

    private Long vlan;

    /**
     * The CIDRs are kept as plain strings, and nothing here checks their format.
     */
    private String gatewayCidr;

    private String externalIpBlockCidr;

    private String privateTgwIpBlockCidr;
}
