package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface IpDiscoveryProfiles extends Service, IpDiscoveryProfilesTypes, CompletionStageService {

    DeleteInvocation delete(String ipDiscoveryProfileId);

    GetInvocation get(String ipDiscoveryProfileId);

    /**
     * List takes no required argument. Paging, sorting and field selection are all optional
     * setters.
     */
    ListInvocation list();

    PatchInvocation patch(String ipDiscoveryProfileId, com.vmware.nsx_policy.model.IPDiscoveryProfile ipDiscoveryProfile);

    UpdateInvocation update(String ipDiscoveryProfileId, com.vmware.nsx_policy.model.IPDiscoveryProfile ipDiscoveryProfile);

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation override(Boolean override);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IPDiscoveryProfile> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IPDiscoveryProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch yields no result, while update returns the stored profile. Both accept the same
     * optional override flag.
     */
    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.IPDiscoveryProfile> {
        UpdateInvocation override(Boolean override);
    }
}
