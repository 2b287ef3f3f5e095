package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface FloodProtectionProfiles extends Service, FloodProtectionProfilesTypes, CompletionStageService {

    DeleteInvocation delete(String orgId, String projectId, String floodProtectionProfileId);

    GetInvocation get(String orgId, String projectId, String floodProtectionProfileId);

    ListInvocation list(String orgId, String projectId);

    /**
     * The profile is passed as a plain Structure, so any concrete profile struct can be sent. The
     * definitions type it as a dynamic struct.
     */
    PatchInvocation patch(String orgId, String projectId, String floodProtectionProfileId, com.vmware.vapi.bindings.Structure floodProtectionProfile);

    UpdateInvocation update(String orgId, String projectId, String floodProtectionProfileId, com.vmware.vapi.bindings.Structure floodProtectionProfile);

    interface DeleteInvocation extends Invocable<Void> {
        /**
         * override is optional and is offered on delete, patch and update, but not on get or list.
         */
        DeleteInvocation override(Boolean override);
    }

    /**
     * Get and update return a bare Structure, while list returns a typed result.
     */
    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.FloodProtectionProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
        UpdateInvocation override(Boolean override);
    }
}
