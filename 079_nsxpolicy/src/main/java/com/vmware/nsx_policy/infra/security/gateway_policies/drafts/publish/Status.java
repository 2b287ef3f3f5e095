package com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish;

/**
 * Interface file. Provide APIs to getting status of an on-going publication
 */
public interface Status
   extends com.vmware.vapi.bindings.Service, StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    public interface GetInvocation
        extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PublishTask> {}

    /**
     * Returns an invocation; the status request for draftId is sent only when it is invoked.
     */
    GetInvocation get(
        java.lang.String draftId);

}
