package com.vmware.nsx.upgrade.filter;

import com.vmware.nsx.model.UpgradeResourcesFilterListRequestParameters;
import com.vmware.nsx.model.UpgradeUnitGroupAggregateInfoListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This {@link com.vmware.vapi.bindings.Service} contains the following methods
 * to gather the statistics for a list of upgrade unit groups.
 */
public interface UpgradeUnitGroups extends Service, UpgradeUnitGroupsTypes, CompletionStageService {

    /**
     * Get statistics for all upgrade unit groups.
     *
     * @param upgradeResourcesFilterListRequestParameters (required)
     * @return invocation to which optional parameters can be added before it is invoked
     */
    UpgradeUnitGroups.CreateInvocation create(UpgradeResourcesFilterListRequestParameters upgradeResourcesFilterListRequestParameters);

    /**
     * Builder returned by create. Each setter adds one optional field and returns the same object
     * for chaining, and nothing is sent until invoke is called. The fields go as the query
     * parameters cursor, included_fields, page_size, sort_ascending and sort_by of a POST to
     * /api/v1/upgrade/filter/upgrade-unit-groups. The filter parameters passed to create form the
     * JSON body.
     */
    public interface CreateInvocation extends Invocable<UpgradeUnitGroupAggregateInfoListResult>   {

        /**
         * @param cursor scroll cursor (optional)
         * @return {@link com.vmware.nsx.upgrade.filter.UpgradeUnitGroups.CreateInvocation} : object itself for method chaining
         */
        UpgradeUnitGroups.CreateInvocation cursor(String cursor);

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return {@link com.vmware.nsx.upgrade.filter.UpgradeUnitGroups.CreateInvocation} : object itself for method chaining
         */
        UpgradeUnitGroups.CreateInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (server may return fewer) (optional)
         * @return {@link com.vmware.nsx.upgrade.filter.UpgradeUnitGroups.CreateInvocation} : object itself for method chaining
         */
        UpgradeUnitGroups.CreateInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending (optional)
         * @return {@link com.vmware.nsx.upgrade.filter.UpgradeUnitGroups.CreateInvocation} : object itself for method chaining
         */
        UpgradeUnitGroups.CreateInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return {@link com.vmware.nsx.upgrade.filter.UpgradeUnitGroups.CreateInvocation} : object itself for method chaining
         */
        UpgradeUnitGroups.CreateInvocation sortBy(String sortBy);

    }

}
