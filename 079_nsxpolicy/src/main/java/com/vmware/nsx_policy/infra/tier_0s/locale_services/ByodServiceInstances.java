package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.nsx_policy.model.ByodPolicyServiceInstance;
import com.vmware.nsx_policy.model.ByodPolicyServiceInstanceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for BYOD policy service instances of a Tier-0 locale service.
 */
public interface ByodServiceInstances extends Service, ByodServiceInstancesTypes, CompletionStageService {

    /**
     * DELETE operation for maintaining BYOD policy service instances.
     * @param tier0Id Tier-0 ID (required)
     * @param localeServiceId Locale Service ID (required)
     * @param serviceInstanceId Byod Service Instance ID (required)
     * @return A new invocation
     */
    public DeleteInvocation delete(java.lang.String tier0Id, java.lang.String localeServiceId, java.lang.String serviceInstanceId);

    /**
     * GET operation for maintaining BYOD policy service instances.
     * @param tier0Id Tier-0 ID (required)
     * @param localeServiceId Locale Service ID (required)
     * @param serviceInstanceId Byod Service Instance ID (required)
     * @return A new invocation
     */
    public GetInvocation get(java.lang.String tier0Id, java.lang.String localeServiceId, java.lang.String serviceInstanceId);

    /**
     * GET operation for querying BYOD policy service instances.
     * @param tier0Id Tier-0 ID (required)
     * @param localeServiceId Locale Service ID (required)
     * @return A new invocation
     */
    public ListInvocation list(java.lang.String tier0Id, java.lang.String localeServiceId);

    /**
     * PATCH operation for maintaining BYOD policy service instances.
     * @param tier0Id Tier-0 ID (required)
     * @param localeServiceId Locale Service ID (required)
     * @param serviceInstanceId Byod Service Instance ID (required)
     * @param byodPolicyServiceInstance  (required)
     * @return A new invocation
     */
    public PatchInvocation patch(java.lang.String tier0Id, java.lang.String localeServiceId, java.lang.String serviceInstanceId, com.vmware.nsx_policy.model.ByodPolicyServiceInstance byodPolicyServiceInstance);

    /**
     * PUT operation for maintaining BYOD policy service instances.
     * @param tier0Id Tier-0 ID (required)
     * @param localeServiceId Locale Service ID (required)
     * @param serviceInstanceId Byod Service Instance ID (required)
     * @param byodPolicyServiceInstance  (required)
     * @return A new invocation
     */
    public UpdateInvocation update(java.lang.String tier0Id, java.lang.String localeServiceId, java.lang.String serviceInstanceId, com.vmware.nsx_policy.model.ByodPolicyServiceInstance byodPolicyServiceInstance);

    /**
     * Builder for delete operation
     */
    public static interface DeleteInvocation extends Invocable<Void> {
    } // interface DeleteInvocation

    /**
     * Builder for get operation
     */
    public static interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.ByodPolicyServiceInstance> {
    } // interface GetInvocation

    /**
     * Builder for list operation
     */
    public static interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ByodPolicyServiceInstanceListResult> {

        /**
         * Cursor to retrieve a result page.
         * @param cursor Cursor to retrieve a result page (optional)
         * @return ListInvocation to specify the value of the parameter
         */
        ListInvocation cursor(java.lang.String cursor);

        /**
         * Include the marked-for-delete objects in the response.
         * @param includeMarkForDeleteObjects If true, the response will include
         *        marked-for-delete objects. (optional)
         * @return ListInvocation to specify the value of the parameter
         */
        ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);

        /**
         * Fields that should be included in the query result.
         * @param includedFields Fields to include in the query result (optional)
         * @return ListInvocation to specify the value of the parameter
         */
        ListInvocation includedFields(java.lang.String includedFields);

        /**
         * Maximum number of results to return in this page.
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return ListInvocation to specify the value of the parameter
         */
        ListInvocation pageSize(java.lang.Long pageSize);

        /**
         * If true, results are sorted in ascending order.
         * @param sortAscending (optional)
         * @return ListInvocation to specify the value of the parameter
         */
        ListInvocation sortAscending(java.lang.Boolean sortAscending);

        /**
         * Field by which records are sorted.
         * @param sortBy Field by which records are sorted (optional)
         * @return ListInvocation to specify the value of the parameter
         */
        ListInvocation sortBy(java.lang.String sortBy);

    } // interface ListInvocation

    /**
     * Builder for patch operation
     */
    public static interface PatchInvocation extends Invocable<Void> {
    } // interface PatchInvocation

    /**
     * Builder for update operation
     */
    public static interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.ByodPolicyServiceInstance> {
    } // interface UpdateInvocation

}
