package com.vmware.vcenter.authentication;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.authentication.token}, as its stub implements them.
 */
public interface Token extends Service, TokenTypes, CompletionStageService {
    /**
     * Builds the issue call for the given spec. The call's result type is
     * com.vmware.oauth2.TokenInfo.
     */
    IssueInvocation issue(final TokenTypes.IssueSpec spec);

    interface IssueInvocation extends Invocable<com.vmware.oauth2.TokenInfo> {
    }
}
