package com.vmware.esx.settings.defaults.hosts.policies;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * <p>Interface that represents the apply operations on the 
 * host level. 
 * This interface can be used for getting / setting the apply policy
 * of a host.
 */
public interface Apply extends
        Service,
        ApplyTypes,
        CompletionStageService {

    /**
     * Interface for 
     * {@link Apply#set(ConfiguredPolicySpec)} operation.
     */
    public interface SetInvocation extends
            Invocable<Void> {
    }

    /**
     * 
     * <p>Sets apply policy specification of a host.
     */
    public SetInvocation set(
            ConfiguredPolicySpec spec);

    /**
     * Interface for 
     * {@link Apply#get()} operation.
     */
    public interface GetInvocation extends
            Invocable<ConfiguredPolicySpec> {
    }

    /**
     * 
     * <p>Returns apply policy specification of a host.
     */
    public GetInvocation get();

}
