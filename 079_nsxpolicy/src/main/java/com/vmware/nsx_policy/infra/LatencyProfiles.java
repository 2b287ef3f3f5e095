/*
 * Declares the client-side contract for latency stat profiles: five operations keyed by a profile
 * id, each returning an invocation object whose invoke yields the result type named in its
 * Invocable parameter. Delete yields Void, while get, patch and update yield a profile and list
 * yields a list result.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyLatencyStatProfile;
import com.vmware.nsx_policy.model.PolicyLatencyStatProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface LatencyProfiles extends Service, LatencyProfilesTypes, CompletionStageService {
    DeleteInvocation delete(String profileId);

    GetInvocation get(String profileId);

    ListInvocation list();

    /**
     * Unlike the label operations, patch here is typed to return the profile, the same as update.
     */
    PatchInvocation patch(String profileId, PolicyLatencyStatProfile policyLatencyStatProfile);

    UpdateInvocation update(String profileId, PolicyLatencyStatProfile policyLatencyStatProfile);

    public interface DeleteInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<PolicyLatencyStatProfile> {
    }

    /**
     * List takes no arguments; its optional query inputs come from these setters, each returning
     * the same ListInvocation so calls can chain.
     */
    public interface ListInvocation extends Invocable<PolicyLatencyStatProfileListResult> {
        ListInvocation cursor(String cursor);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }

    public interface PatchInvocation extends Invocable<PolicyLatencyStatProfile> {
    }

    public interface UpdateInvocation extends Invocable<PolicyLatencyStatProfile> {
    }
}
