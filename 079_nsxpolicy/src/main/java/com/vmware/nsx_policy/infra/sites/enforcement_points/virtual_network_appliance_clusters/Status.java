/*
 * Declares the client contract for reading a virtual network appliance cluster's status: get takes
 * site, enforcement point and cluster ids and returns an invocation that yields a
 * VirtualNetworkApplianceClusterStatus once invoked.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters;

import com.vmware.nsx_policy.model.VirtualNetworkApplianceClusterStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Status extends Service, StatusTypes, CompletionStageService {


    public static interface GetInvocation extends Invocable<VirtualNetworkApplianceClusterStatus> {}

    public GetInvocation get(String siteId,String enforcementpointId,String virtualNetworkApplianceClusterId);

}
