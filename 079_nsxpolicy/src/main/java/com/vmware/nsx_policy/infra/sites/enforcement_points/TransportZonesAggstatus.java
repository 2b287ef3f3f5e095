/*
 * Declares one get call on an enforcement point of a site that yields a
 * HeatMapTransportNodesAggregateStatus, with an optional includeSystemOwned flag set on the
 * invocation before it is invoked.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.nsx_policy.model.HeatMapTransportNodesAggregateStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * api provider for getting aggregate status of a transport zone
 */
public interface TransportZonesAggstatus extends Service, TransportZonesAggstatusTypes, CompletionStageService {

    public GetInvocation get(
            String siteId,
            String enforcementpointId);
    public static interface GetInvocation extends Invocable<HeatMapTransportNodesAggregateStatus> {
        public GetInvocation includeSystemOwned(Boolean includeSystemOwned);
    }
}
