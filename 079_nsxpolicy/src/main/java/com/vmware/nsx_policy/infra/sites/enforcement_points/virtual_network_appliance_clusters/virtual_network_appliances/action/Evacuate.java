package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Evacuates a virtual network appliance.
 */
public interface Evacuate
    extends
        Service, EvacuateTypes, CompletionStageService {
    /**
     * @param siteId (required)
     * @param enforcementpointId (required)
     * @param virtualNetworkApplianceClusterId (required)
     * @param virtualNetworkApplianceId (required)
     */
    CreateInvocation create(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId);

    /**
     * The nested {@link com.vmware.vapi.bindings.Invocable} class for {@link Evacuate#create}.
     */
    public interface CreateInvocation extends Invocable<Void> {

    }
}
