package com.vmware.nsx_policy.infra.drafts.publish;

import com.vmware.nsx_policy.model.PublishTask;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Fetch the status of a publishing task for a draft
 */
public interface Status extends Service, StatusTypes, CompletionStageService {
    /**
     * Status returns a PublishTask, the same type that publish and cancel return.
     */
    interface GetInvocation extends Invocable<PublishTask> { }

    /**
     * Read-only lookup keyed only by the draft id; no body is sent.
     */
    public GetInvocation get(String draftId);
}
