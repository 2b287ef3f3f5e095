/*
 * Client-facing contract for redeploying a virtual network appliance. create takes four ids and a
 * Structure and returns an invocation whose invoke yields a Structure; RedeployStub implements
 * this interface.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;

public interface Redeploy extends Service, RedeployTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    CreateInvocation create(
            String siteId,
            String enforcementpointId,
            String virtualNetworkApplianceClusterId,
            String virtualNetworkApplianceId,
            Structure baseNetworkAppliance
    );

    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<Structure> {
        
    }

}
