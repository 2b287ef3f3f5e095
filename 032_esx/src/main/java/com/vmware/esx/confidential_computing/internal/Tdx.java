/*
 * Declares one update operation that takes an UpdateSpec and yields a Void invocation.
 */
package com.vmware.esx.confidential_computing.internal;

/**
 * 该服务用于管理ESXi的TD相关功能
 */
public interface Tdx
    extends
    com.vmware.vapi.bindings.Service,
    TdxTypes,
    com.vmware.vapi.internal.bindings.CompletionStageService
{

    public static interface UpdateInvocation
    extends
    com.vmware.vapi.bindings.Invocable<Void>
    {
    }

    /**
     * The stub only packages spec here; sending happens on invoke.
     */
    public UpdateInvocation update(
            UpdateSpec spec
        );

}
