/*
 * Describes one vCenter appliance size option with its resource requirements and capacity counts;
 * Lombok's Data supplies accessors, equals, hashCode and toString.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.vcenter;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VcenterApplianceSizingInfo {
    private String applianceSize;
    private String storageSize;
    private Long requiredCpu;
    private Long requiredMemory;
    private Long requiredStorage;
    private Long vmCount;
    private Long hostCount;
    /**
     * Equality ignores this flag, so two options with identical sizes and counts compare equal
     * even when only one is recommended.
     */
    @EqualsAndHashCode.Exclude
    private Boolean isRecommended;
}
