/*
 * Hands out a new stage runner on each call, built with new rather than by Spring.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import org.springframework.stereotype.Component;

@Component
public class EsxVumUpdateStageRunnerFactory {

    public EsxVumUpdateStageRunnerImpl getEsxVumUpdateStageRunnerImpl() {
        return new EsxVumUpdateStageRunnerImpl();
    }
}
