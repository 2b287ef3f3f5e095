package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface SubClusters extends Service, SubClustersTypes, CompletionStageService {

    ListInvocation list(String arg0, String arg1);

    GetInvocation get(String arg0, String arg1, String id);

    PatchInvocation patch(String arg0, String arg1, String id, com.vmware.nsx_policy.model.SubCluster subCluster);

    UpdateInvocation update(String arg0, String arg1, String id, com.vmware.nsx_policy.model.SubCluster subCluster);

    DeleteInvocation delete(String arg0, String arg1, String id);

    /**
     * cursor is the only optional input of list. The setter returns the same invocation, so calls
     * can be chained.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SubClusterListResult> {
        ListInvocation cursor(String cursor);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SubCluster> {
    }

    /**
     * Unlike the HostTransportNodes patch, this patch returns the stored SubCluster.
     */
    interface PatchInvocation extends Invocable<com.vmware.nsx_policy.model.SubCluster> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SubCluster> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}
