/*
 * Holds the vCenter storage and cluster ID strings; toBuilder derives altered copies, and there is
 * no no-argument constructor.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder(toBuilder = true)
@AllArgsConstructor
public class VcenterDetails {
    private String vcenterStorageMobId;
    private String vcenterClusterMobId;
}
