package com.vmware.nsx_policy.global_infra.tier_0s.locale_services.bgp;

import com.vmware.nsx_policy.model.BgpNeighborConfig;
import com.vmware.nsx_policy.model.BgpNeighborConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The <i>BGP neighbor configuration</i> for a given locale-service of a
 * Tier-0 gateway can be managed using this API.
 */
public interface Neighbors extends Service, NeighborsTypes, CompletionStageService {


    /**
     * Delete the BGP neighbor configuration under a given
     * locale-service for a Tier-0 gateway.
     *
     * @param tier0Id Tier-0 identifier (required)
     * @param localeServiceId Locale-service ID (required)
     * @param neighborId BGP neighbor config ID (required)
     * @return Invocation builder for the delete operation.
     */
    DeleteInvocation delete(String tier0Id, String localeServiceId, String neighborId);

    /**
     * Read the BGP neighbor configuration under a given
     * locale-service for a Tier-0 gateway.
     *
     * @param tier0Id Tier-0 identifier (required)
     * @param localeServiceId Locale-service ID (required)
     * @param neighborId BGP neighbor config ID (required)
     * @return Invocation builder for the get operation.
     */
    GetInvocation get(String tier0Id, String localeServiceId, String neighborId);

    /**
     * Query the BGP neighbors for a given locale-service.
     *
     * @param tier0Id Tier-0 identifier (required)
     * @param localeServiceId Locale-service ID (required)
     * @return Invocation builder for the list operation.
     */
    ListInvocation list(String tier0Id, String localeServiceId);

    /**
     * Patch the BGP neighbor configuration under a given locale-service
     * for a Tier-0 gateway.
     *
     * @param tier0Id Tier-0 identifier (required)
     * @param localeServiceId Locale-service ID (required)
     * @param neighborId BGP neighbor config ID (required)
     * @param bgpNeighborConfig (required)
     * @return Invocation builder for the patch operation.
     */
    PatchInvocation patch(String tier0Id, String localeServiceId, String neighborId, BgpNeighborConfig bgpNeighborConfig);

    /**
     * Create or update the BGP neighbor configuration under a given
     * locale-service for a Tier-0 gateway.
     *
     * @param tier0Id Tier-0 identifier (required)
     * @param localeServiceId Locale-service ID (required)
     * @param neighborId BGP neighbor config ID (required)
     * @param bgpNeighborConfig (required)
     * @return Invocation builder for the update operation.
     */
    UpdateInvocation update(String tier0Id, String localeServiceId, String neighborId, BgpNeighborConfig bgpNeighborConfig);

    /**
     * Interface that supports the asynchronous invocation of delete operation.
     */
    interface DeleteInvocation extends Invocable<Void> {
        /**
         * Method to set the override argument for {@code delete} operation.
         *
         * @param override Override flag (optional)
         * @return The same invocation builder instance so that method calls can be chained
         * together.
         */
        DeleteInvocation override(Boolean override);
    }

    /**
     * Interface that supports the asynchronous invocation of get operation.
     */
    interface GetInvocation extends Invocable<BgpNeighborConfig> {
    }

    /**
     * Interface that supports the asynchronous invocation of list operation.
     */
    interface ListInvocation extends Invocable<BgpNeighborConfigListResult> {
    /**
     * Method to set the cursor argument for {@code list} operation.
     *
     * @param cursor Opaque cursor to be used for getting next page of records (supplied by
     * current result page) (optional)
     * @return The same invocation builder instance so that method calls can be chained
     * together.
     */
    ListInvocation cursor(String cursor);

    /**
     * Method to set the includeMarkForDeleteObjects argument for {@code list} operation.
     *
     * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
     * @return The same invocation builder instance so that method calls can be chained
     * together.
     */
    ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

    /**
     * Method to set the includedFields argument for {@code list} operation.
     *
     * @param includedFields Comma separated list of fields that should be included in query result
     * (optional)
     * @return The same invocation builder instance so that method calls can be chained
     * together.
     */
    ListInvocation includedFields(String includedFields);

    /**
     * Method to set the pageSize argument for {@code list} operation.
     *
     * @param pageSize Maximum number of results to return in this page (optional)
     * @return The same invocation builder instance so that method calls can be chained
     * together.
     */
    ListInvocation pageSize(Long pageSize);

    /**
     * Method to set the sortAscending argument for {@code list} operation.
     *
     * @param sortAscending (optional)
     * @return The same invocation builder instance so that method calls can be chained
     * together.
     */
    ListInvocation sortAscending(Boolean sortAscending);

    /**
     * Method to set the sortBy argument for {@code list} operation.
     *
     * @param sortBy Field by which records are sorted (optional)
     * @return The same invocation builder instance so that method calls can be chained
     * together.
     */
    ListInvocation sortBy(String sortBy);
    }

    /**
     * Interface that supports the asynchronous invocation of patch operation.
     */
    interface PatchInvocation extends Invocable<Void> {
        /**
         * Method to set the override argument for {@code patch} operation.
         *
         * @param override Override flag (optional)
         * @return The same invocation builder instance so that method calls can be chained
         * together.
         */
        PatchInvocation override(Boolean override);
    }

    /**
     * Interface that supports the asynchronous invocation of update operation.
     */
    interface UpdateInvocation extends Invocable<BgpNeighborConfig> {
        /**
         * Method to set the override argument for {@code update} operation.
         *
         * @param override Override flag (optional)
         * @return The same invocation builder instance so that method calls can be chained
         * together.
         */
        UpdateInvocation override(Boolean override);
    }

}
