package com.vmware.esx.settings.internal.test;

/**
 * This service seeds errors for test scenarios. 
 */
public interface ErrorSeed extends com.vmware.vapi.bindings.Service, ErrorSeedTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Unlike the Hosts operations, set takes its spec up front; the returned invocation has no
     * setters and only needs invoke().
     */
    public SetInvocation set(
            com.vmware.esx.settings.internal.test.ErrorSeedTypes.SetSpec spec);

    /**
     * Clear follows the same pattern, with the spec fixed when the invocation is created.
     */
    public ClearInvocation clear(
            com.vmware.esx.settings.internal.test.ErrorSeedTypes.ClearSpec spec);

    /**
     * Invocation descriptor containing the input parameters for the text {@code
     * set} method and common methods like
     * {@link com.vmware.vapi.bindings.Invocable#invoke()}.
     * This class provides the capability to pass (@link
     * com.vmware.vapi.bindings.client.InvocationConfig) to the method
     * invocation.
     * 
     */
    public interface SetInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {

    }

    /**
     * Invocation descriptor containing the input parameters for the text {@code
     * clear} method and common methods like
     * {@link com.vmware.vapi.bindings.Invocable#invoke()}.
     * This class provides the capability to pass (@link
     * com.vmware.vapi.bindings.client.InvocationConfig) to the method
     * invocation.
     * 
     */
    public interface ClearInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {

    }


}
