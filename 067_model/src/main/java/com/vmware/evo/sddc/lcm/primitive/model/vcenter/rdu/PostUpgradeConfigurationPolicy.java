package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import lombok.Builder;
import lombok.Data;

/**
 * What happens to the source appliance after a reduced-downtime upgrade.
 */
@Data
@Builder
public class PostUpgradeConfigurationPolicy {
    /**
     * Even when a policy is set, the source VM is kept unless deleteSourceVC is true.
     */
    private DeleteVmPolicy deleteVmPolicy;
}
