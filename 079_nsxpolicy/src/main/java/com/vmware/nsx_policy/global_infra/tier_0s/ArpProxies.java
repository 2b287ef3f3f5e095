package com.vmware.nsx_policy.global_infra.tier_0s;

import com.vmware.nsx_policy.model.PolicyArpProxyTableListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * APIs for Arp VRF table.
 */
public interface ArpProxies extends Service, ArpProxiesTypes, CompletionStageService {

    
    /**
     * This ListInvocation can be used to execute the 'list' operation on the specified
     * service. {@link com.vmware.vapi.bindings.Invocable#invoke} or
     * {@link com.vmware.vapi.bindings.Invocable#asyncInvoke} methods must be called to invoke the operation.
     */
    public static interface ListInvocation extends Invocable<PolicyArpProxyTableListResult> { 
        /**
         * Sets the input parameter that will be sent to the specified service with the
         * invocation.
         * 
         * @param cursor Opaque cursor to be used for getting next page of records (supplied
         *     by current result page).
         */
        public ListInvocation cursor(String cursor);

        /**
         * Sets the input parameter that will be sent to the specified service with the
         * invocation.
         * 
         * @param enforcementPointPath Enforcement point path.
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Sets the input parameter that will be sent to the specified service with the
         * invocation.
         * 
         * @param includedFields Comma separated list of fields that should be included in query
         *     result.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Sets the input parameter that will be sent to the specified service with the
         * invocation.
         * 
         * @param pageSize Maximum number of results to return in this page (server might set
         *     its own max value).
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Sets the input parameter that will be sent to the specified service with the
         * invocation.
         * 
         * @param sortAscending (required only if sort_by is used) Sort in ascending order.
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Sets the input parameter that will be sent to the specified service with the
         * invocation.
         * 
         * @param sortBy Field by which records are sorted.
         */
        public ListInvocation sortBy(String sortBy);

        /**
         * Sets the input parameter that will be sent to the specified service with the
         * invocation.
         * 
         * @param source Source from which list is requested.
         */
        public ListInvocation source(String source);

        /**
         * Sets the input parameter that will be sent to the specified service with the
         * invocation.
         * 
         * @param transportNodeId Transport node id.
         */
        public ListInvocation transportNodeId(String transportNodeId);
    }

    /**
     * This method creates an invocation of the list operation on a service. The
     * method invocation can then be executed synchronously or asynchronously.
     * When executing synchronously, the result/output is returned by the same
     * method that started the invocation, whereas when executing asynchronously,
     * the result/output is provided in the callback passed while starting the
     * invocation.
     * 
     * @param tier0Id Tier-0 id (required)
     * @return an Invocable which can be used to execute the list operation.
     */
    public ListInvocation list(String tier0Id);

}
