/*
 * Declares the client operations on edge clusters, each returning an invocation object whose type
 * fixes the result. create, get, update and replaceTransportNode yield EdgeCluster, delete and
 * relocateAndRemove yield Void, and list yields EdgeClusterListResult. Nothing runs until invoke
 * is called on the returned Invocable, and every operation and list option here is marked
 * deprecated.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.EdgeCluster;
import com.vmware.nsx.model.EdgeClusterListResult;
import com.vmware.nsx.model.EdgeClusterMemberIndex;
import com.vmware.nsx.model.EdgeClusterMemberTransportNode;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface EdgeClusters extends Service, EdgeClustersTypes , CompletionStageService {
    @Deprecated
    public CreateInvocation create(EdgeCluster edgeCluster);

    @Deprecated
    public DeleteInvocation delete(String edgeClusterId);

    @Deprecated
    public GetInvocation get(String edgeClusterId);

    @Deprecated
    public ListInvocation list();

    /**
     * Takes the cluster id plus an EdgeClusterMemberIndex body; its invocation completes with
     * Void.
     */
    @Deprecated
    public RelocateAndRemoveInvocation relocateAndRemove(String edgeClusterId, EdgeClusterMemberIndex edgeClusterMemberIndex);

    @Deprecated
    public ReplaceTransportNodeInvocation replaceTransportNode(String edgeClusterId, EdgeClusterMemberTransportNode edgeClusterMemberTransportNode);

    @Deprecated
    public UpdateInvocation update(String edgeClusterId, EdgeCluster edgeCluster);

    public interface CreateInvocation extends Invocable<EdgeCluster> {
    }

    public interface DeleteInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<EdgeCluster> {
    }

    /**
     * Optional list filters and paging are set by chaining these methods, each of which returns
     * the same invocation, before invoke is called.
     */
    public interface ListInvocation extends Invocable<EdgeClusterListResult> {
        @Deprecated
        public ListInvocation cursor(java.lang.String cursor);

        @Deprecated
        public ListInvocation includeVnaClusters(java.lang.Boolean includeVnaClusters);

        @Deprecated
        public ListInvocation includedFields(java.lang.String includedFields);

        @Deprecated
        public ListInvocation pageSize(java.lang.Long pageSize);

        @Deprecated
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);

        @Deprecated
        public ListInvocation sortBy(java.lang.String sortBy);
    }

    public interface RelocateAndRemoveInvocation extends Invocable<Void> {
    }

    public interface ReplaceTransportNodeInvocation extends Invocable<EdgeCluster> {
    }

    public interface UpdateInvocation extends Invocable<EdgeCluster> {
    }
}
