/*
 * Wraps a transport zone name; toBuilder derives altered copies, and there is no no-argument
 * constructor.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@Builder(toBuilder = true)
public class TransportZoneParam {
    private String zoneName;
}
