package com.vmware.nsx_policy.infra.drafts.publish;

import com.vmware.nsx_policy.model.PublishTask;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Cancel the publication of a draft
 */
public interface Cancel extends Service, CancelTypes, CompletionStageService {
    /**
     * Cancelling yields a PublishTask, the same result type as starting the publish.
     */
    interface CreateInvocation extends Invocable<PublishTask> { }

    /**
     * Only the draft id is sent; this call takes no body.
     */
    public CreateInvocation create(String draftId);
}
