package com.vmware.nsx_policy.infra.capacity.dashboard;

import com.vmware.nsx_policy.model.CapacityUsageResponse;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Policy capacity dashboard service to provide dashboard capacity usage
 * information.
 * 
 * <p>
 * This interface contains asynchronous methods.
 */
public interface Usage extends Service, UsageTypes, CompletionStageService {


    /**
     * Builder for one dashboard get request. Every field is optional, and each setter returns the
     * same invocation so calls can be chained.
     */
    interface GetInvocation extends Invocable<CapacityUsageResponse> {
        GetInvocation category(String category);

        GetInvocation cursor(String cursor);

        /**
         * Unlike the capacity usage get, this dashboard call also accepts force.
         */
        GetInvocation force(Boolean force);

        GetInvocation includedFields(String includedFields);

        GetInvocation pageSize(Long pageSize);

        GetInvocation sortAscending(Boolean sortAscending);

        GetInvocation sortBy(String sortBy);
    }

    /**
     * Provides policy capacity dashboard usage information.
     * 
     * <p>
     * This method is asynchronous. Use the returned invocation to invoke the method and obtain
     * the result.
     */
    GetInvocation get();
}
