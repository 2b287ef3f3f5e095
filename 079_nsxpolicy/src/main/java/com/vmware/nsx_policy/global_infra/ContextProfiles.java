package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ContextProfiles extends Service, ContextProfilesTypes, CompletionStageService {

    /**
     * Each operation returns an invocation. Optional parameters are set on it through its setters
     * before it is invoked.
     */
    DeleteInvocation delete(String contextProfileId);

    GetInvocation get(String contextProfileId);

    ListInvocation list();

    PatchInvocation patch(String contextProfileId, com.vmware.nsx_policy.model.PolicyContextProfile policyContextProfile);

    UpdateInvocation update(String contextProfileId, com.vmware.nsx_policy.model.PolicyContextProfile policyContextProfile);

    /**
     * Delete is the only operation here that has force. Both flags are optional fields of the
     * delete input.
     */
    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation force(Boolean force);
        DeleteInvocation override(Boolean override);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyContextProfile> {
    }

    /**
     * Every setter is optional and returns the same invocation type, so calls chain. pageSize
     * takes a Long against an IntegerType field.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyContextProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation hasUnsupportedAppIds(Boolean hasUnsupportedAppIds);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch yields Void, while update returns the stored profile.
     */
    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyContextProfile> {
        UpdateInvocation override(Boolean override);
    }
}
