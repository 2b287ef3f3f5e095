package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.PolicyArpProxyTableListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface definition for the Arp Proxy services.
 */
public interface ArpProxies extends Service, ArpProxiesTypes, CompletionStageService {

    /**
     * Interface definition for the invocation arguments.
     */
    public interface ListInvocation extends Invocable<PolicyArpProxyTableListResult> {
        /**
         * Pagination cursor
         *
         * @param cursor
         * @return list invocation
         */
        ListInvocation cursor(String cursor);

        /**
         * Unique path to the enforcement point.
         *
         * @param enforcementPointPath
         * @return list invocation
         */
        ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * A comma separated list of fields that should be present in the response.
         *
         * @param includedFields
         * @return list invocation
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize
         * @return list invocation
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * (Optional) If true, results are sorted in ascending order
         *
         * @param sortAscending
         * @return list invocation
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * (Optional) Field by which records are sorted
         *
         * @param sortBy
         * @return list invocation
         */
        ListInvocation sortBy(String sortBy);

        /**
         * source of arp cache
         *
         * @param source
         * @return list invocation
         */
        ListInvocation source(String source);

        /**
         * Unique identifier of the transport node.
         *
         * @param transportNodeId
         * @return list invocation
         */
        ListInvocation transportNodeId(String transportNodeId);
    }

    /**
     * Lists the ARP proxy entries of the given tier-0.
     *
     * @param tier0Id (required)
     * @return list invocation
     */
    ListInvocation list(String tier0Id);
}
