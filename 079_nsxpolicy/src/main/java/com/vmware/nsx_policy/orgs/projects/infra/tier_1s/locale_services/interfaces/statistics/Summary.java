package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces.statistics;

import com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Every setter on GetInvocation sets an optional parameter and returns the same invocation for
 * chaining. The five get arguments are required identifiers.
 */
public interface Summary extends Service, SummaryTypes, CompletionStageService {


    /**
     * Interface class for the get operation.
     */
    public interface GetInvocation extends Invocable<PolicyInterfaceStatisticsSummary>
    {

    public GetInvocation cursor(String cursor);

    public GetInvocation enforcementPointPath(String enforcementPointPath);

    public GetInvocation includedFields(String includedFields);

    /**
     * Takes a Long, although SummaryDefinitions declares page_size as an optional IntegerType.
     */
    public GetInvocation pageSize(Long pageSize);

    public GetInvocation sortAscending(Boolean sortAscending);

    public GetInvocation sortBy(String sortBy);

    }

    /**
     * Returns a GetInvocation instance to build the invocation of the
     * <code>get</code> operation for the given parameters.
     *
     * @param orgId               (required)
     * @param projectId           projectId (required)
     * @param tier1Id             Tier-1 Id (required)
     * @param localeServiceId     Locale Service id (required)
     * @param interfaceId         interfaceId (required)
     * @return An instance of GetInvocation for building the invocation.
     */
    public GetInvocation get(
        String orgId,
        String projectId,
        String tier1Id,
        String localeServiceId,
        String interfaceId
    );
}
