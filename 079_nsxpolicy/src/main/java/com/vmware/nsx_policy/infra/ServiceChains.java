/*
 * Declares the client-side service for policy service chains: five methods that each take their
 * identifiers and body and return an invocation object typed by its result. Only listing takes
 * optional settings, which are applied through builder-style setters on ListInvocation before it
 * is invoked.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyServiceChain;
import com.vmware.nsx_policy.model.PolicyServiceChainListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ServiceChains extends Service, CompletionStageService, ServiceChainsTypes {

    public DeleteInvocation delete(String serviceChainId);

    public GetInvocation get(String serviceChainId);

    public ListInvocation list();

    public PatchInvocation patch(
        String serviceChainId,
        PolicyServiceChain policyServiceChain
    );

    public UpdateInvocation update(
        String serviceChainId,
        PolicyServiceChain policyServiceChain
    );

    public interface DeleteInvocation extends Invocable<Void> {

    }

    public interface GetInvocation extends Invocable<PolicyServiceChain> {

    }

    /**
     * Each setter returns the ListInvocation type, so optional query settings can be chained in
     * one expression.
     */
    public interface ListInvocation extends Invocable<PolicyServiceChainListResult> {

        public ListInvocation cursor(String cursor);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);

    }

    public interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Unlike PatchInvocation, which yields Void, update yields the stored PolicyServiceChain.
     */
    public interface UpdateInvocation extends Invocable<PolicyServiceChain> {

    }

}
