package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface SpoofguardProfiles extends Service, SpoofguardProfilesTypes, CompletionStageService {

    DeleteInvocation delete(String spoofguardProfileId);

    GetInvocation get(String spoofguardProfileId);

    ListInvocation list();

    PatchInvocation patch(String spoofguardProfileId, com.vmware.nsx_policy.model.SpoofGuardProfile spoofGuardProfile);

    UpdateInvocation update(String spoofguardProfileId, com.vmware.nsx_policy.model.SpoofGuardProfile spoofGuardProfile);

    /**
     * override is optional on delete, patch and update. It matches the OptionalType override field
     * in each of those input structures.
     */
    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation override(Boolean override);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SpoofGuardProfile> {
    }

    /**
     * list takes no override. All of its options concern paging, sorting and returned fields.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SpoofGuardProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * patch returns nothing, while update returns the resulting SpoofGuardProfile.
     */
    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SpoofGuardProfile> {
        UpdateInvocation override(Boolean override);
    }
}
