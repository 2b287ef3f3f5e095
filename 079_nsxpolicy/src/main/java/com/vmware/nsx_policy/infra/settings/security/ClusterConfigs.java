package com.vmware.nsx_policy.infra.settings.security;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ClusterConfigs extends Service, ClusterConfigsTypes, CompletionStageService {

    /**
     * The cluster is addressed by its external id. get may be narrowed by an optional enforcement
     * point path.
     */
    GetInvocation get(String clusterExternalId);

    ListInvocation list();

    /**
     * patch yields nothing, while update yields a ClusterSecurityConfiguration.
     */
    PatchInvocation patch(String clusterExternalId, com.vmware.nsx_policy.model.ClusterSecurityConfiguration clusterSecurityConfiguration);

    UpdateInvocation update(String clusterExternalId, com.vmware.nsx_policy.model.ClusterSecurityConfiguration clusterSecurityConfiguration);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.ClusterSecurityConfiguration> {
        GetInvocation enforcementPointPath(String enforcementPointPath);
    }

    /**
     * Every setter fills one optional field and returns a ListInvocation for chaining.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ClusterSecurityConfigurationListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation enabled(Boolean enabled);
        ListInvocation featureType(String featureType);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.ClusterSecurityConfiguration> {
    }
}
