/*
 * Client-side contract for virtual network appliance clusters under a site and enforcement point.
 * Each of the five operations takes the path ids, plus a VirtualNetworkApplianceCluster body for
 * patch and update, and returns an Invocable whose type parameter fixes what the call yields.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.nsx_policy.model.VirtualNetworkApplianceCluster;
import com.vmware.nsx_policy.model.VirtualNetworkApplianceClusterListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface VirtualNetworkApplianceClusters extends Service, VirtualNetworkApplianceClustersTypes, CompletionStageService {

    public DeleteInvocation delete(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId);

    public GetInvocation get(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId);

    public ListInvocation list(String siteId, String enforcementpointId);

    public PatchInvocation patch(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, VirtualNetworkApplianceCluster virtualNetworkApplianceCluster);

    public UpdateInvocation update(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, VirtualNetworkApplianceCluster virtualNetworkApplianceCluster);

    public interface DeleteInvocation extends Invocable<Void> {

    }

    public interface GetInvocation extends Invocable<VirtualNetworkApplianceCluster> {

    }

    /**
     * Only the list invocation adds methods: optional query settings that each return the same
     * ListInvocation, so they can be chained before the call is made.
     */
    public interface ListInvocation extends Invocable<VirtualNetworkApplianceClusterListResult> {

    	public ListInvocation cursor(String cursor);
    	public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
    	public ListInvocation includedFields(String includedFields);
    	public ListInvocation pageSize(Long pageSize);
    	public ListInvocation sortAscending(Boolean sortAscending);
    	public ListInvocation sortBy(String sortBy);
        
    }

    /**
     * Patch yields Void, while update yields a VirtualNetworkApplianceCluster.
     */
    public interface PatchInvocation extends Invocable<Void> {

    }

    public interface UpdateInvocation extends Invocable<VirtualNetworkApplianceCluster> {

    }

}
