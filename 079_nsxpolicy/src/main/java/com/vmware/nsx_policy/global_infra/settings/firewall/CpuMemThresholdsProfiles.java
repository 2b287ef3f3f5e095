package com.vmware.nsx_policy.global_infra.settings.firewall;

import com.vmware.nsx_policy.model.PolicyFirewallCpuMemThresholdsProfile;
import com.vmware.nsx_policy.model.PolicyFirewallCpuMemThresholdsProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This class has following APIs:
 * get - Retrieve a CPUMem Thresholds profile.
 * delete - Delete a CPUMem Thresholds profile.
 * patch/update - Create or update a CPUMem Thresholds profile.
 * list - Retrieve all CpuMemThresholdsProfiles
 *
 */
public interface CpuMemThresholdsProfiles extends Service, CpuMemThresholdsProfilesTypes, CompletionStageService {

    /**
     * Delete completes with Void, so only failure carries information. override is the only
     * optional parameter; the profile id is required and passed to delete.
     */
    public static interface DeleteInvocation extends Invocable<Void> {
        /**
         * Set the override param on the method Invocation.
         *
         * @param override override flag of the request
         * @returns an object that can be used to invoke the method.
         */
        public DeleteInvocation override(Boolean override);


    }

    /**
     * @param thresholdProfileId id of the profile
     * @return The method invocation object.
     */
    public DeleteInvocation delete(
        String thresholdProfileId);

    /**
     * Get has no optional parameters. Once the invocation is built from the profile id, the only
     * step left is invoke.
     */
    public static interface GetInvocation extends Invocable<PolicyFirewallCpuMemThresholdsProfile> {


    }

    /**
     * @param thresholdProfileId id of the profile
     * @return The method invocation object.
     */
    public GetInvocation get(
        String thresholdProfileId);

    /**
     * The list parameters can be chained in any order before invoke, and list() itself needs no
     * argument. The cursor is copied from the previous result page to fetch the next one. pageSize
     * sets the maximum number of records in a single page.
     */
    public static interface ListInvocation extends Invocable<PolicyFirewallCpuMemThresholdsProfileListResult> {
        /**
         * Set the cursor param on the method Invocation.
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page).
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation cursor(String cursor);

        /**
         * Set the includeMarkForDeleteObjects param on the method Invocation.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results.
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Set the includedFields param on the method Invocation. Comma separated list
         * of fields that should be included in query result.
         *
         * @param includedFields Comma separated list of fields that should be included in query result.
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Set the pageSize param on the method Invocation. In case of a multi-page
         * result, utilize page_size query parameter to indicate the amount of results
         * per page.
         *
         * @param pageSize Maximum number of results to return in this page.
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Set the sortAscending param on the method Invocation.
         *
         * @param sortAscending whether records are sorted in ascending order
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set the sortBy param on the method Invocation. Field by which records are
         * sorted.
         *
         * @param sortBy Field by which records are sorted.
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation sortBy(String sortBy);


    }

    /**
     * @return The method invocation object.
     */
    public ListInvocation list();

    /**
     * Patch completes with Void, while update returns the written profile. Both need the profile
     * id and the profile body, and override is their only optional setting.
     */
    public static interface PatchInvocation extends Invocable<Void> {
        /**
         * Set the override param on the method Invocation.
         *
         * @param override override flag of the request
         * @returns an object that can be used to invoke the method.
         */
        public PatchInvocation override(Boolean override);


    }

    /**
     * @param thresholdProfileId id of the profile
     * @param policyFirewallCpuMemThresholdsProfile the profile to write
     * @return The method invocation object.
     */
    public PatchInvocation patch(
        String thresholdProfileId,
        PolicyFirewallCpuMemThresholdsProfile policyFirewallCpuMemThresholdsProfile);

    /**
     * Update completes with the profile as written, so the caller gets the stored result without a
     * separate get.
     */
    public static interface UpdateInvocation extends Invocable<PolicyFirewallCpuMemThresholdsProfile> {
        /**
         * Set the override param on the method Invocation.
         *
         * @param override override flag of the request
         * @returns an object that can be used to invoke the method.
         */
        public UpdateInvocation override(Boolean override);


    }

    /**
     * @param thresholdProfileId id of the profile
     * @param policyFirewallCpuMemThresholdsProfile the profile to write
     * @return The method invocation object.
     */
    public UpdateInvocation update(
        String thresholdProfileId,
        PolicyFirewallCpuMemThresholdsProfile policyFirewallCpuMemThresholdsProfile);

}
