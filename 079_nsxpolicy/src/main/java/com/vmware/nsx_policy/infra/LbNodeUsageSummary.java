/*
 * Declares the lb_node_usage_summary contract: get takes no required argument and returns a
 * request with three optional filters, whose invoke yields an AggregateLBNodeUsageSummary.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.AggregateLBNodeUsageSummary;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manage LbNodeUsageSummary
 */
public interface LbNodeUsageSummary extends Service, LbNodeUsageSummaryTypes, CompletionStageService {

    GetInvocation get();

    interface GetInvocation extends Invocable<AggregateLBNodeUsageSummary> {

        /**
         * Each filter returns a GetInvocation, so filters can be chained before invoke.
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);

        GetInvocation includeUsages(Boolean includeUsages);

        GetInvocation nodeType(String nodeType);

    }

}
