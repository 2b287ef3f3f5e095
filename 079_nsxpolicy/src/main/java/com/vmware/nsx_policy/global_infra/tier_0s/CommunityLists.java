package com.vmware.nsx_policy.global_infra.tier_0s;

import com.vmware.nsx_policy.model.CommunityList;
import com.vmware.nsx_policy.model.CommunityListListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the community-lists service under a Tier-0. It offers two read-only operations.
 * get needs both ids and takes no optional inputs, so GetInvocation adds no setters. list needs
 * only the Tier-0 id and accepts paging, sorting, field-selection and mark-for-delete options. To
 * page through results, pass the cursor from the current result page into the next list call. This
 * list has no enforcement point, source or transport node inputs, unlike the ARP proxy list.
 * Calling get or list only builds an invocation; nothing reaches the server until invoke is run on
 * it.
 */
public interface CommunityLists extends Service, CommunityListsTypes, CompletionStageService {

    
    /**
     * This GetInvocation can be used to execute the 'get' operation on the specified
     * service. {@link com.vmware.vapi.bindings.Invocable#invoke} or
     * {@link com.vmware.vapi.bindings.Invocable#asyncInvoke} methods must be called to invoke the operation.
     */
    public static interface GetInvocation extends Invocable<CommunityList> { 
    }

    /**
     * This method creates an invocation of the get operation on a service. The
     * method invocation can then be executed synchronously or asynchronously.
     * When executing synchronously, the result/output is returned by the same
     * method that started the invocation, whereas when executing asynchronously,
     * the result/output is provided in the callback passed while starting the
     * invocation.
     * 
     * @param tier0Id Tier-0 id (required)
     * @param communityListId Community-List id (required)
     * @return an Invocable which can be used to execute the get operation.
     */
    public GetInvocation get(String tier0Id, String communityListId);

    
    /**
     * This ListInvocation can be used to execute the 'list' operation on the specified
     * service. {@link com.vmware.vapi.bindings.Invocable#invoke} or
     * {@link com.vmware.vapi.bindings.Invocable#asyncInvoke} methods must be called to invoke the operation.
     */
    public static interface ListInvocation extends Invocable<CommunityListListResult> { 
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
         * @param includeMarkForDeleteObjects Include objects which are marked for deletion in
         *     result set.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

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
