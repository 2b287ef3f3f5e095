package com.vmware.nsx_policy.infra.shares;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Resources extends Service, ResourcesTypes, CompletionStageService {

    /**
     * Both the share id and the shared resource id are needed to address one resource.
     */
    DeleteInvocation delete(String shareId, String sharedResourceId);

    GetInvocation get(String shareId, String sharedResourceId);

    /**
     * Only shareId is required. resourceType narrows the result when it is set.
     */
    ListInvocation list(String shareId);

    PatchInvocation patch(String shareId, String sharedResourceId, com.vmware.nsx_policy.model.SharedResource sharedResource);

    UpdateInvocation update(String shareId, String sharedResourceId, com.vmware.nsx_policy.model.SharedResource sharedResource);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SharedResource> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SharedResourceListResult> {
        /**
         * The only optional filter on list, held in the optional field resource_type.
         */
        ListInvocation resourceType(String resourceType);
    }

    /**
     * Patch returns nothing, while update returns the stored SharedResource. Callers cannot read
     * the result of a patch.
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SharedResource> {
    }
}
