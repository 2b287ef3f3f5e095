package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import lombok.Builder;
import lombok.Data;

/**
 * Deployment of the new appliance of a reduced-downtime upgrade.
 */
@Data
@Builder
public class Deployment {
    /**
     * All of the new appliance's settings; see Appliance for which values may be null.
     */
    private Appliance appliance;
}
