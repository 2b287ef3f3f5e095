package com.vmware.vcenter;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Internal operations of the foundation load balancers service, each as a deferred invocation, with
 * the parameters and results that FoundationLoadBalancersInternalStub gives them.
 */
public interface FoundationLoadBalancersInternal extends Service, FoundationLoadBalancersInternalTypes, CompletionStageService {
    /**
     * Only create yields a result, CreateResult; upgrade, update and delete complete with Void.
     * The last three name their target by the foundationLoadBalancer identifier string.
     */
    CreateInvocation create(FoundationLoadBalancersInternalTypes.CreateSpec spec);
    UpgradeInvocation upgrade(String foundationLoadBalancer, FoundationLoadBalancersInternalTypes.UpgradeSpec upgradeSpec);
    UpdateInvocation update(String foundationLoadBalancer, FoundationLoadBalancersInternalTypes.UpdateSpec spec);
    DeleteInvocation delete(String foundationLoadBalancer);

    interface CreateInvocation extends Invocable<FoundationLoadBalancersInternalTypes.CreateResult> {
    }

    interface UpgradeInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}
