package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import lombok.Builder;
import lombok.Data;

/**
 * Whether the source appliance's VM is deleted after a successful reduced-downtime upgrade.
 */
@Data
@Builder
public class DeleteVmPolicy {
    /**
     * Primitive, so an unset value is false and the source VM is kept.
     */
    private boolean deleteSourceVC;
}
