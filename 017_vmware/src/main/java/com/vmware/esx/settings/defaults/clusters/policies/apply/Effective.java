package com.vmware.esx.settings.defaults.clusters.policies.apply;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * <p>Interface that represents the effective apply operations on the 
 * cluster level. 
 * This interface can be used only for getting the effective apply policy
 * where the retrieved values are effective values for the policy.
 * For definition of effective values:
 * {@link com.vmware.esx.settings.defaults.clusters.policies.apply.EffectiveTypes.EffectivePolicySpec}
 */
public interface Effective extends
        Service,
        EffectiveTypes,
        CompletionStageService {

    /**
     * Interface for 
     * {@link Effective#get()} operation.
     */
    public interface GetInvocation extends
            Invocable<EffectivePolicySpec> {
    }

    /**
     * 
     * <p>Returns effective apply policy specification of a cluster.
     */
    public GetInvocation get();

}
