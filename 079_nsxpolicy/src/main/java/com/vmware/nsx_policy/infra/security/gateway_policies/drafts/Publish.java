package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

/**
 * Publishes a gateway-policy draft. create sends infra as the POST body to the draft's publish
 * path and returns a PublishTask.
 */
public interface Publish extends com.vmware.vapi.bindings.Service, PublishTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Publishes a gateway-policy draft.
     *
     * @param draftId Identifier of the gateway-policy draft. (required)
     * @param infra (required)
     * @return com.vmware.nsx_policy.model.PublishTask
     */
    public CreateInvocation create(java.lang.String draftId, com.vmware.nsx_policy.model.Infra infra);

    /**
     * @see #create(java.lang.String,com.vmware.nsx_policy.model.Infra)
     */
    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PublishTask> { 
    }
}
