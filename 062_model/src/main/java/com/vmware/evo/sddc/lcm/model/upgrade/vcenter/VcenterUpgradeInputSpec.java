/*
 * Mutable holder with builder, no-args and all-args constructors, whose generated equals and
 * hashCode cover all five fields.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.vcenter;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Input spec model for vCenter upgrade workflows.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VcenterUpgradeInputSpec {
    private String resourceId;
    private String upgradeMechanism;
    private Long startSwitchoverTime;
    private String switchoverType;
    /**
     * As a primitive this defaults to false when unset, while the other fields default to null.
     */
    private boolean switchoverInitiated;
}
