package com.vmware.nsx.upgrade;

import com.vmware.nsx.model.UpgradeUnitGroupStatusListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The view to list the upgrade status of NSX components.
 */
public interface UpgradeUnitGroupsStatus extends Service, UpgradeUnitGroupsStatusTypes, CompletionStageService {

    /**
     * Returns a list of all upgrade unit groups and its upgrade status.
     */
    interface GetallInvocation extends Invocable<UpgradeUnitGroupStatusListResult> {

        /**
         * Set invocation request parameters
         * 
         * @param componentType Query parameter to filter results by component_type
         */
        GetallInvocation componentType(String componentType);
        /**
         * Set invocation request parameters
         * 
         * @param cursor cursor for paging through the results
         */
        GetallInvocation cursor(String cursor);
        /**
         * Set invocation request parameters
         * 
         * @param includedFields If specified and not selected as default, the fields present in included_fields, at least one field is required
         */
        GetallInvocation includedFields(String includedFields);
        /**
         * Set invocation request parameters
         * 
         * @param pageSize Maximum number of resources to return in a single page of the result set.
         */
        GetallInvocation pageSize(Long pageSize);
        /**
         * Set invocation request parameters
         * 
         * @param sortAscending Required only when sort_by is provided.  Otherwise ignored.
         */
        GetallInvocation sortAscending(Boolean sortAscending);
        /**
         * Set invocation request parameters
         * 
         * @param sortBy Valid property of any GET API response field returned based on the type of component_type. Sorts by indicated property based on the component_type
         */
        GetallInvocation sortBy(String sortBy);
    }

    /**
     * Returns upgrade unit groups status
     * 
     */
    GetallInvocation getall();
}
