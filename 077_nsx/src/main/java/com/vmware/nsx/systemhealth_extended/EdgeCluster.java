package com.vmware.nsx.systemhealth_extended;

import com.vmware.nsx.model.EdgeClusterMetricsList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Edge Cluster metrics provide a list and summary of system metics, events, and
 * logs for Edge Clusters, such as CPU, memory usage, disk utilization,
 * high-availability tunnel and node status, high_level load characteristics,
 * event and log summary.
 */

public interface EdgeCluster extends Service, EdgeClusterTypes, CompletionStageService {

    /**
     * Every filter is optional in the input definition, so any subset may be set before invoke.
     * Each setter returns this invocation so calls can be chained.
     */
    public interface ListInvocation extends Invocable<EdgeClusterMetricsList> {

        ListInvocation clusterId(String clusterId);

        ListInvocation cursor(String cursor);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);

        /**
         * Expected values are EdgeClusterTypes.LIST_SOURCE_REALTIME or LIST_SOURCE_CACHED.
         */
        ListInvocation source(String source);

    }

    ListInvocation list();

}
