package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

/**
 * The {@link Tier0DeploymentMaps} interface provides methods to retrieve
 * and list Tier-0 deployment maps for a Tier-0.
 *
 */


public interface Tier0DeploymentMaps extends com.vmware.vapi.bindings.Service, com.vmware.vapi.internal.bindings.CompletionStageService, Tier0DeploymentMapsTypes {


    /**
     * Used to retrieve a Tier-0 deployment map.
     * 
     * @param tier0Id (required parameter)
     * @param localeServiceId (required parameter)
     * @param tier0DeploymentMapId (required parameter)
     */
    public GetInvocation get(
            String tier0Id,
            String localeServiceId,
            String tier0DeploymentMapId
    );

    /**
     * Used to list all Tier-0 deployment maps.
     * 
     * @param tier0Id (required parameter)
     * @param localeServiceId (required parameter)
     */
    public ListInvocation list(
            String tier0Id,
            String localeServiceId
    );

    /**
     * Adds no setters, because the Tier-0, locale service and map ids are all fixed by get().
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.Tier0DeploymentMap> {

    }

    /**
     * Only the two ids are required. Every setter below is optional, returns the same invocation
     * for chaining, and takes effect on the next invoke(). cursor pages forward and pageSize caps
     * the page length.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.Tier0DeploymentMapListResult> {

        /**
         * Used in pagination, the cursor specifies the start position of the next page.
         * 
         * @param cursor 
         */
        public ListInvocation cursor(
                String cursor
        );

        /**
         * Set true if all the mark for delete objects are required in the response.
         * 
         * @param includeMarkForDeleteObjects 
         */
        public ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects
        );

        /**
         * Included fields will restrict result attributes to be returned.
         * 
         * @param includedFields 
         */
        public ListInvocation includedFields(
                String includedFields
        );

        /**
         * Maximum number of results to return in this page.
         * 
         * @param pageSize 
         */
        public ListInvocation pageSize(
                Long pageSize
        );

        /**
         * Boolean value to indicate ascending/descending order.
         * 
         * @param sortAscending 
         */
        public ListInvocation sortAscending(
                Boolean sortAscending
        );

        /**
         * Field by which records are sorted.
         * 
         * @param sortBy 
         */
        public ListInvocation sortBy(
                String sortBy
        );

    }


}
