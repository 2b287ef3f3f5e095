package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.PolicyTepListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the segment TEP table service. list only builds an invocation from the three
 * required path identifiers; optional parameters are set on the returned ListInvocation, and
 * nothing is sent until invoke is called. Allowed source values come from TepTableTypes.
 */
public interface TepTable extends Service, TepTableTypes, CompletionStageService {

    /**
     * Lists the TEP table of a segment.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param segmentId  (required)
     * @return ListInvocation instance
     */
    ListInvocation list(String orgId,String projectId,String segmentId);

    /**
     * Interface to represent the 'list' operation parameters and
     * invocation.
     */
    interface ListInvocation extends Invocable<PolicyTepListResult> {

        /**
         * Set the 'cursor' request parameter.
         *
         * @param cursor (optional)
         * @return The same invocation instance with the optional parameter set
         */
        ListInvocation cursor(String cursor);

        /**
         * Set the 'enforcement_point_path' request parameter.
         *
         * @param enforcementPointPath  (optional)
         * @return The same invocation instance with the optional parameter set
         */
        ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Set the 'included_fields' request parameter.
         *
         * @param includedFields (optional)
         * @return The same invocation instance with the optional parameter set
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Set the 'page_size' request parameter.
         *
         * @param pageSize (optional)
         * @return The same invocation instance with the optional parameter set
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * Set the 'sort_ascending' request parameter.
         *
         * @param sortAscending (optional)
         * @return The same invocation instance with the optional parameter set
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set the 'sort_by' request parameter.
         *
         * @param sortBy (optional)
         * @return The same invocation instance with the optional parameter set
         */
        ListInvocation sortBy(String sortBy);

        /**
         * Set the 'source' request parameter.
         *
         * @param source (optional)
         * @return The same invocation instance with the optional parameter set
         */
        ListInvocation source(String source);

        /**
         * Set the 'transport_node_id' request parameter.
         *
         * @param transportNodeId  (optional)
         * @return The same invocation instance with the optional parameter set
         */
        ListInvocation transportNodeId(String transportNodeId);

     }
}
