/*
 * Declares the client operations for IPv6 NDRA profiles. Each of the five methods returns an
 * invocation object: required ids and bodies are passed up front, optional values are set through
 * chained methods, and Invocable supplies the call, which yields Void, a profile or a list result.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.Ipv6NdraProfile;
import com.vmware.nsx_policy.model.Ipv6NdraProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Ipv6NdraProfiles extends Service, Ipv6NdraProfilesTypes, CompletionStageService {

    DeleteInvocation delete(String ndraProfileId);

    GetInvocation get(String ndraProfileId);

    ListInvocation list();

    PatchInvocation patch(String ndraProfileId, Ipv6NdraProfile ipv6NdraProfile);

    UpdateInvocation update(String ndraProfileId, Ipv6NdraProfile ipv6NdraProfile);

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation override(Boolean override);
    }

    interface GetInvocation extends Invocable<Ipv6NdraProfile> {}

    /**
     * Each list option returns ListInvocation, so options chain in any order before the call.
     */
    interface ListInvocation extends Invocable<Ipv6NdraProfileListResult> {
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

    /**
     * Unlike PatchInvocation, which yields Void, update yields the profile.
     */
    interface UpdateInvocation extends Invocable<Ipv6NdraProfile> {
        UpdateInvocation override(Boolean override);
    }

}
