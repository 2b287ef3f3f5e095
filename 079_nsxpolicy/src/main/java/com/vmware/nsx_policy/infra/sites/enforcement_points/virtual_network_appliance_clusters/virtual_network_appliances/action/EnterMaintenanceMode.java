package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Puts a virtual network appliance into maintenance mode.
 */
public interface EnterMaintenanceMode
    extends
        Service, EnterMaintenanceModeTypes, CompletionStageService {
    /**
     * @param siteId (required)
     * @param enforcementpointId (required)
     * @param virtualNetworkApplianceClusterId (required)
     * @param virtualNetworkApplianceId (required)
     */
    CreateInvocation create(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId);

    /**
     * The nested {@link com.vmware.vapi.bindings.Invocable} class for {@link EnterMaintenanceMode#create}.
     */
    public interface CreateInvocation extends Invocable<Void> {

    }
}
