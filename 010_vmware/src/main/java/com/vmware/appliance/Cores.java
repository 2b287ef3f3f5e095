package com.vmware.appliance;

/**
 * APIs for managing coredumps.
 */
public interface Cores extends
    com.vmware.vapi.bindings.Service,
    CoresTypes,
    com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Creates an invocation that lists the available coredumps.
     *
     * @return invocation yielding the list of coredumps
     */
    ListInvocation list();

    /**
     * Completes with a list of CoresTypes.Info; the list operation takes no input fields.
     */
    public interface ListInvocation extends
            com.vmware.vapi.bindings.Invocable<java.util.List<CoresTypes.Info>> {
    }

}
