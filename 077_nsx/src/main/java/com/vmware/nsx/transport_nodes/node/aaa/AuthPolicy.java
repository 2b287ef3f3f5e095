/*
 * Declares the client contract for reading, updating and resetting the authentication policy of
 * one transport node. Each call returns an invocation object typed to
 * AuthenticationPolicyProperties rather than the result itself. The nested invocation interfaces
 * add no members; they only give each operation its own return type.
 */
package com.vmware.nsx.transport_nodes.node.aaa;

import com.vmware.nsx.model.AuthenticationPolicyProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface AuthPolicy extends Service, AuthPolicyTypes,
        CompletionStageService {

    public static interface GetInvocation extends
            Invocable<AuthenticationPolicyProperties> {
    }

    public interface ResetAllInvocation extends
            Invocable<AuthenticationPolicyProperties> {
    }

    public interface ResetAuthPoliciesInvocation extends
            Invocable<AuthenticationPolicyProperties> {
    }

    public interface ResetPwdComplexityInvocation extends
            Invocable<AuthenticationPolicyProperties> {
    }

    public interface UpdateInvocation extends
            Invocable<AuthenticationPolicyProperties> {
    }
    public GetInvocation get(String __transportNodeId);
    public ResetAllInvocation resetAll(String __transportNodeId);
    public ResetAuthPoliciesInvocation resetAuthPolicies(String __transportNodeId);
    public ResetPwdComplexityInvocation resetPwdComplexity(String __transportNodeId);
    /**
     * Unlike the other four calls, update also carries the properties to apply; the three reset
     * calls and get take only the node id.
     */
    public UpdateInvocation update(String __transportNodeId,
            AuthenticationPolicyProperties __authenticationPolicyProperties);
}
