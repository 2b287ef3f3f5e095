/*
 * Mutable entry pairing a bundle software type and version with its applicability order and
 * status.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.evo.sddc.lcm.model.bundle.ApplicabilityStatus;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class UpgradeSequenceComponent {
    private BundleSoftwareType type;
    private String version;
    private Integer applicabilityOrder;
    private ApplicabilityStatus applicabilityStatus;
}
