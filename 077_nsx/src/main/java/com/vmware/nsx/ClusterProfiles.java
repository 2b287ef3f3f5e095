package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ClusterProfiles extends Service, ClusterProfilesTypes, CompletionStageService {

    /**
     * The profile is a generic Structure, matching the DynamicStructType of the cluster_profile
     * input field, so any structure type fits it.
     */
    CreateInvocation create(com.vmware.vapi.bindings.Structure clusterProfile);

    DeleteInvocation delete(String clusterProfileId);

    GetInvocation get(String clusterProfileId);

    ListInvocation list();

    UpdateInvocation update(String clusterProfileId, com.vmware.vapi.bindings.Structure clusterProfile);

    interface CreateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    /**
     * Every setter returns a ListInvocation, so options can be chained before invoke. Options left
     * unset stay absent, as all list input fields are optional.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.ClusterProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeSystemOwned(Boolean includeSystemOwned);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation resourceType(String resourceType);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }
}
