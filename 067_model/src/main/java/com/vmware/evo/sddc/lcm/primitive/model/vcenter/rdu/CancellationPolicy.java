package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import lombok.Builder;
import lombok.Data;

/**
 * Whether a failed reduced-downtime upgrade cancels (rolls back) on its own; null leaves it to the upgrade.
 */
@Data
@Builder
public class CancellationPolicy {
    /**
     * Boxed, so an unset value stays null rather than false.
     */
    private Boolean autoCancel;
}
