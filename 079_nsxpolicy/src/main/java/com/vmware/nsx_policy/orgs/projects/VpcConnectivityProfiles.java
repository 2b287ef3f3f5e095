package com.vmware.nsx_policy.orgs.projects;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface VpcConnectivityProfiles extends Service, VpcConnectivityProfilesTypes, CompletionStageService {

    /**
     * Each method returns an invocation holding its arguments. Nothing is sent until invoke is
     * called.
     */
    DeleteInvocation delete(String orgId, String projectId, String vpcConnectivityProfileId);

    GetInvocation get(String orgId, String projectId, String vpcConnectivityProfileId);

    ListInvocation list(String orgId, String projectId);

    /**
     * Patch completes with no value, while update completes with the resulting profile.
     */
    PatchInvocation patch(String orgId, String projectId, String vpcConnectivityProfileId, com.vmware.nsx_policy.model.VpcConnectivityProfile vpcConnectivityProfile);

    UpdateInvocation update(String orgId, String projectId, String vpcConnectivityProfileId, com.vmware.nsx_policy.model.VpcConnectivityProfile vpcConnectivityProfile);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.VpcConnectivityProfile> {
    }

    /**
     * These parameters are optional. Each setter returns the same invocation so the calls can be
     * chained.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.VpcConnectivityProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.VpcConnectivityProfile> {
    }
}
