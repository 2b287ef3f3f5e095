package com.vmware.nsx_policy.infra.drafts;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Publish extends Service, PublishTypes, CompletionStageService {

    /**
     * Takes the draft id and a full Infra body, and returns a PublishTask.
     */
    CreateInvocation create(String draftId, com.vmware.nsx_policy.model.Infra infra);

    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.PublishTask> {
    }
}
