package com.vmware.vcenter;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.foundation_load_balancers}, as its stub implements them.
 */
public interface FoundationLoadBalancers extends Service, FoundationLoadBalancersTypes, CompletionStageService {
    ListInvocation list();
    GetInvocation get(String foundationLoadBalancer);
    /**
     * Both the identifier and the password spec are required fields of the reset_password input.
     * Completion yields no value.
     */
    ResetPasswordInvocation resetPassword(String foundationLoadBalancer, FoundationLoadBalancersTypes.PasswordSpec password);

    interface GetInvocation extends Invocable<FoundationLoadBalancersTypes.Info> {
    }

    interface ListInvocation extends Invocable<FoundationLoadBalancersTypes.ListResult> {
        /**
         * The filter is declared optional in the list input, so a list invocation may run without
         * it.
         */
        ListInvocation filter(FoundationLoadBalancersTypes.FilterSpec filter);
    }

    interface ResetPasswordInvocation extends Invocable<Void> {
    }
}
