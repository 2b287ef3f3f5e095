package com.vmware.nsx.systemhealth_extended;

import com.vmware.nsx.model.NodesMetricsList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Edge Transport Node metrics provide system metics, events, and logs for the
 * Edge Transport Nodes, such as CPU, memory usage, disk utilization, network
 * stats, interface status and statistics, load balancer http statistics, event
 * and log summary and details.
 */

public interface EdgeTransportNodes extends Service, EdgeTransportNodesTypes, CompletionStageService {

    /**
     * All eight filters are optional. Each setter returns the same invocation so calls can be
     * chained, and list sends nothing until invoke is called.
     */
    public interface ListInvocation extends Invocable<NodesMetricsList> {

        /**
         * Like the other Boolean filters, a null here is handed to the input builder unchanged.
         */
        ListInvocation compactMode(Boolean compactMode);

        ListInvocation cursor(String cursor);

        ListInvocation includedFields(String includedFields);

        ListInvocation nodeId(String nodeId);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);

        ListInvocation source(String source);

    }

    ListInvocation list();

}
