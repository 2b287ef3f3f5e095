/*
 * Declares the client contract for reading the statistics summary of a Tier-0's Tier-1 interfaces.
 * get takes the two required values and returns a GetInvocation. Its setters attach optional query
 * values and return the same builder, so calls chain before the result is requested. The interface
 * also mixes in Service, SummaryTypes and the completion-stage style of invocation that the stub
 * implements.
 */
package com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Summary extends
        Service,
        com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.SummaryTypes,
        CompletionStageService {

    /**
     * Builder for one get call. Each setter records one optional input and returns the builder,
     * and the Invocable type argument fixes the result as PolicyInterfaceStatisticsSummary.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary> {
        com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation cursor(final String cursor);

        com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation edgePath(final String edgePath);

        com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation enforcementPointPath(final String enforcementPointPath);

        com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects);

        com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation includedFields(final String includedFields);

        /**
         * Takes a Long, which the definitions declare as an optional integer field named
         * page_size.
         */
        com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation pageSize(final Long pageSize);

        com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation sortAscending(final Boolean sortAscending);

        com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation sortBy(final String sortBy);
    }


    /**
     * Returns statistics summary for Tier-1's interfaces
     *
     * @param tier0Id (required)
     * @param tier1Path (required)
     * @return com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary
     */
    public GetInvocation get(String tier0Id, String tier1Path);
}
