package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * IpAddressPoolRangeSpec is a part of the {@code IpAddressPoolSpec} and it corresponds
 * to the {@code IpAddressPoolRange} data model
 */

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class IpAddressPoolRangeSpec {
    /**
     * Both bounds are plain strings with no format or ordering check here, so callers must supply
     * valid addresses with start not after end.
     */
    private String start;
    private String end;
}
