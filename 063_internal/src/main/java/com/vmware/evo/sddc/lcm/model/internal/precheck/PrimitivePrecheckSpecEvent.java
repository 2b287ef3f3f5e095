/*
 * Spring application event that carries one PrimitivePrecheckSpec to listeners; the source goes to
 * ApplicationEvent, which rejects a null source.
 */
package com.vmware.evo.sddc.lcm.model.internal.precheck;

import org.springframework.context.ApplicationEvent;

public class PrimitivePrecheckSpecEvent extends ApplicationEvent {

    private static final long serialVersionUID = 1L;

    private PrimitivePrecheckSpec precheckSpec;

    public PrimitivePrecheckSpecEvent(Object source, PrimitivePrecheckSpec precheckSpec) {
        super(source);
        this.precheckSpec = precheckSpec;
    }

    public PrimitivePrecheckSpec getPrecheckSpec() {
        return this.precheckSpec;
    }

}
