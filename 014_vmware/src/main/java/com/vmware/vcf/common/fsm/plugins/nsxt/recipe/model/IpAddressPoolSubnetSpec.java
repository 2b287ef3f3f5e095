package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * IpAddressPoolSubnetSpec is part of the {@code IpAddressPoolSpec} and it corresponds
 * to the {@code IpAddressPoolSubnet} data model
 */

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class IpAddressPoolSubnetSpec {

    /**
     * Ranges are expected to fall inside the cidr of the same subnet; this class does not check
     * that.
     */
    private List<IpAddressPoolRangeSpec> ipAddressPoolRanges;
    private String cidr;
    private List<String> dns;
    private String dnsSuffix;
    private String gateway;
}
