package com.vmware.nsx.transport_nodes.inter_site;

import com.vmware.nsx.model.NodeInterSiteStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Inter-site statistics for specified edge node.
 */
public interface Statistics extends
        Service, StatisticsTypes, CompletionStageService {


    /**
     * @param edgeNodeId ID of edge node for which inter-site statistics has to be retrieved
     *                   (required)
     * @return Invocation builder for com.vmware.nsx.transport_nodes.inter_site. statistics.get
     */
    public GetInvocation get(
            String edgeNodeId);

    /**
     * Invocation builder for
     * com.vmware.nsx.transport_nodes.inter_site.statistics.get operation.
     */
    public interface GetInvocation
            extends Invocable<NodeInterSiteStatistics> {}
}
