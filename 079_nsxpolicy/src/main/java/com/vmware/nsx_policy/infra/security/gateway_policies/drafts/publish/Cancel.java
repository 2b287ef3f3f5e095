package com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish;

/**
 * Interface file. Provide API to cancel the status result of an on-going
 * publication
 */
public interface Cancel
   extends com.vmware.vapi.bindings.Service, CancelTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    public interface CreateInvocation
        extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PublishTask> {}

    /**
     * Only builds the request; the cancel is sent when the returned invocation is invoked.
     */
    CreateInvocation create(
        java.lang.String draftId);

}
