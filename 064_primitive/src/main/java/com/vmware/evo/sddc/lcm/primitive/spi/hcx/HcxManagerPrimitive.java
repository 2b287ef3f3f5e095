/*
 * Gives primitive subclasses a shared helper that turns a domain id into an HcxManager model.
 */
package com.vmware.evo.sddc.lcm.primitive.spi.hcx;

import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.primitive.spi.Primitive;

public abstract class HcxManagerPrimitive extends Primitive {
    /**
     * Each call builds a new HcxManager; only the domain id is set here.
     */
    public HcxManager getHcxManger(String domainId) {
        return HcxManager.builder()
                .domainId(domainId)
                .build();
    }
}
