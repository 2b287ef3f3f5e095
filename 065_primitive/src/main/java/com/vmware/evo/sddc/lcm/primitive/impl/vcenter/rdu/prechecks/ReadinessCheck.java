package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks;

import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;

/**
 * Defines contract for all the readiness checks
 */
public interface ReadinessCheck {

    /**
     * Execute the readiness check and report the result.
     *
     * @return {@link ValidationResult}
     */
    ValidationResult execute();
}
