package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

/**
 * Client view of the aggregated-changes service of a gateway-policy draft. AggregatedStub
 * implements it, and DraftsFactory hands it out.
 */
public interface Aggregated extends com.vmware.vapi.bindings.Service, AggregatedTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Returns the aggregated changes of a gateway-policy draft.
     *
     * @param draftId Identifier of the gateway-policy draft. (required)
     * @return com.vmware.nsx_policy.model.Infra
     */
    public GetInvocation get(java.lang.String draftId);

    /**
     * @see #get(java.lang.String)
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.Infra> { 
    }
}
