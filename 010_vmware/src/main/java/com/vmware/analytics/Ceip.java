package com.vmware.analytics;

/**
 * The 'com.vmware.analytics.ceip' package provides commands for the CEIP
 * Service.
 */
public interface Ceip extends
    com.vmware.vapi.bindings.Service,
    CeipTypes,
    com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Creates an invocation that reads the CEIP state.
     *
     * @return invocation yielding {@code true} if CEIP is enabled.
     */
    GetInvocation get();

    /**
     * Invocable is typed on Boolean, so invoke() completes with the CEIP enabled flag and nothing
     * else.
     */
    public interface GetInvocation extends
            com.vmware.vapi.bindings.Invocable<Boolean> {
    }

}
