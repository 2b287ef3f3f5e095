package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Ipv6DadProfiles extends Service, Ipv6DadProfilesTypes, CompletionStageService {

    /**
     * Each operation returns an invocation. Delete, patch and update take only the optional
     * override flag.
     */
    DeleteInvocation delete(String dadProfileId);

    GetInvocation get(String dadProfileId);

    ListInvocation list();

    PatchInvocation patch(String dadProfileId, com.vmware.nsx_policy.model.Ipv6DadProfile ipv6DadProfile);

    UpdateInvocation update(String dadProfileId, com.vmware.nsx_policy.model.Ipv6DadProfile ipv6DadProfile);

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation override(Boolean override);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Ipv6DadProfile> {
    }

    /**
     * List setters are optional and chain. pageSize takes a Long.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.Ipv6DadProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch yields Void, while update returns the stored Ipv6DadProfile.
     */
    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Ipv6DadProfile> {
        UpdateInvocation override(Boolean override);
    }
}
