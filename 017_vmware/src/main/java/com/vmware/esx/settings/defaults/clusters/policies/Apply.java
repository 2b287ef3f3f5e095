package com.vmware.esx.settings.defaults.clusters.policies;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * <p>Interface that represents the apply operations on the 
 * cluster level. 
 * This interface can be used for getting/setting the apply policy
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
     * <p>Sets apply policy specification of a cluster.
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
     * <p>Returns apply policy specification of a cluster.
     */
    public GetInvocation get();

}
