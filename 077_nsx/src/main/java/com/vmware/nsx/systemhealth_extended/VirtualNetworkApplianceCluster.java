package com.vmware.nsx.systemhealth_extended;

import com.vmware.nsx.model.EdgeClusterMetricsList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * Edge Cluster metrics
 * 
 */
public interface VirtualNetworkApplianceCluster extends Service, VirtualNetworkApplianceClusterTypes, CompletionStageService {

    /**
     * All filters and paging fields are optional; leaving one unset leaves it out of the request.
     */
    public interface ListInvocation extends Invocable<EdgeClusterMetricsList> {
        /**
         * A query on edge cluster_id; Only list metrics for the edge cluster
         * with specified id
         * 
         * @param clusterId A query on edge cluster_id; Only list metrics for the
         * edge cluster with specified id
         */
        ListInvocation clusterId(String clusterId);

        /**
         * Opaque cursor to be used for getting next page of records (supplied
         * by current result page)
         * 
         * @param cursor Opaque cursor to be used for getting next page of
         * records (supplied by current result page)
         */
        ListInvocation cursor(String cursor);

        /**
         * Comma separated list of fields that should be included in query
         * result
         * 
         * @param includedFields Comma separated list of fields that should be
         * included in query result
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page (server may return
         * fewer)
         * 
         * @param pageSize Maximum number of results to return in this page
         * (server may return fewer)
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * If true, results are sorted in ascending order
         * 
         * @param sortAscending If true, results are sorted in ascending order
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         * 
         * @param sortBy Field by which records are sorted
         */
        ListInvocation sortBy(String sortBy);

        /**
         * Data source type.
         * 
         * @param source Data source type.
         */
        ListInvocation source(String source);

    }

    /**
     * Gets Edge cluster metrics
     * 
     * <ul>
     * <li>The operation returns
     * com.vmware.nsx.model.EdgeClusterMetricsList
     * </ul>
     * 
     * @return com.vmware.nsx.model.EdgeClusterMetricsList
     */
    public ListInvocation list();

}
