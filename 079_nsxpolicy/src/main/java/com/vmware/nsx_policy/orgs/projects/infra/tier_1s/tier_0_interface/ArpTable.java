package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.tier_0_interface;

import com.vmware.nsx_policy.model.InterfaceArpTable;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ArpTable interface provides methods to view the logical-router-interface arp entries.
 */


public interface ArpTable extends Service, ArpTableTypes, CompletionStageService {

    /**
     * Lists the ARP entries of the tier-0 interface.
     *
     * @param orgId Organization ID
     *              (required)
     * @param projectId Project ID
     *              (required)
     * @param tier1Id Tier-1 ID
     *              (required)
     * @return The invocation-builder used to specify other invocation parameters and to
     * invoke the method.
     */
    public ListInvocation list(
            String orgId, 
            String projectId, 
            String tier1Id
    );

    /**
     * Builder returned by list(). Each setter records one optional query parameter and returns
     * this same builder, so calls chain before invoke(). The org, project and tier-1 ids are fixed
     * when list() is called and cannot be changed here. Setters that are never called add nothing
     * to the request input.
     */
    public interface ListInvocation extends Invocable<InterfaceArpTable>{
        /**
         * Cursor to be used for getting the next page of records.
         */
        ListInvocation cursor(String cursor);

        /**
         * Policy path to a specific Edge Node where filter is to be applied.
         */
        ListInvocation edgePath(String edgePath);

        /**
         * Policy path to a specific enforcement point where filter is to be applied.
         */
        ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Policy path to a specific Host Transport Node where filter is to be applied.
         */
        ListInvocation hostTransportNodePath(String hostTransportNodePath);

        /**
         * Comma separated list of fields that should be included in query result
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * Flag to indicate whether to sort results in ascending order
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which results are to be sorted
         */
        ListInvocation sortBy(String sortBy);
    }
}
