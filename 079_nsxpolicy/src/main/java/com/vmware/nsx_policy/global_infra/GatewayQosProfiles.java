package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface GatewayQosProfiles extends Service, GatewayQosProfilesTypes, CompletionStageService {

    /**
     * Delete, patch and update take only the optional override flag. There is no force flag as on
     * context profiles.
     */
    DeleteInvocation delete(String qosProfileId);

    GetInvocation get(String qosProfileId);

    ListInvocation list();

    PatchInvocation patch(String qosProfileId, com.vmware.nsx_policy.model.GatewayQosProfile gatewayQosProfile);

    UpdateInvocation update(String qosProfileId, com.vmware.nsx_policy.model.GatewayQosProfile gatewayQosProfile);

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation override(Boolean override);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayQosProfile> {
    }

    /**
     * All list setters are optional and chain. pageSize takes a Long.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayQosProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch returns Void, while update returns the stored profile.
     */
    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayQosProfile> {
        UpdateInvocation override(Boolean override);
    }
}
