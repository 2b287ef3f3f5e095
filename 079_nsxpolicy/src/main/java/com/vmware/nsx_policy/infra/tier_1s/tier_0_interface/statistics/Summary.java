package com.vmware.nsx_policy.infra.tier_1s.tier_0_interface.statistics;

import com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides summarized statistics for an interface.
 */
public interface Summary extends Service, SummaryTypes, CompletionStageService {

    /**
     * Returns information about the requested tier_0 interface statistics
     * summary
     *
     * @param tier1Id Tier-1 identifier (required)
     * @return com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary
     */
    GetInvocation get(String tier1Id);

    /**
     * Builder for one get call. Each setter records one option on this invocation and returns the
     * same object, so calls can be chained. Options never set stay absent, since every one of them
     * is declared optional in SummaryDefinitions.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary> {
        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page)
         *
         * @param cursor Opaque cursor to be used for getting next page of records
         *               (supplied by current result page) (optional)
         */
        GetInvocation cursor(String cursor);

        /**
         * Enforcement point path
         *
         * @param enforcementPointPath Enforcement point path (optional)
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields Comma separated list of fields that should be included
         *                       in query result (optional)
         */
        GetInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        GetInvocation pageSize(Long pageSize);

        /**
         * Ascending or descending sort order
         *
         * @param sortAscending Ascending or descending sort order (optional)
         */
        GetInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         *
         * @param sortBy Field by which records are sorted (optional)
         */
        GetInvocation sortBy(String sortBy);
    }
}
