package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyContextProfile;
import com.vmware.nsx_policy.model.PolicyContextProfileListResult;

/**
 * Operations on policy context profiles.
 */
public interface ContextProfiles extends com.vmware.vapi.bindings.Service, com.vmware.nsx_policy.infra.ContextProfilesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * @param contextProfileId (required)
     * @return com.vmware.nsx_policy.infra.ContextProfiles.DeleteInvocation instance
     */
    public DeleteInvocation delete(String contextProfileId);
    /**
     * @see DeleteInvocation#override
     * @see DeleteInvocation#force
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

        /**
         * Each setter returns the same invocation, so options can be chained before invoke.
         * Override is boxed and may be left unset.
         */
        public DeleteInvocation override(Boolean override);
        /**
         * Force is set independently of override, and both may be set on one delete.
         */
        public DeleteInvocation force(Boolean force);

    }
        

    /**
     * @param contextProfileId (required)
     * @param policyContextProfile (required)
     * @return com.vmware.nsx_policy.infra.ContextProfiles.PatchInvocation instance
     */
    public PatchInvocation patch(String contextProfileId,
            PolicyContextProfile policyContextProfile);
    /**
     * @see PatchInvocation#override
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

        /**
         * Patch accepts only the override option and has no force option, unlike delete.
         */
        public PatchInvocation override(Boolean override);
    }

    /**
     * @param contextProfileId (required)
     * @return com.vmware.nsx_policy.infra.ContextProfiles.GetInvocation instance
     */
    public GetInvocation get(String contextProfileId);
    /**
     * @see GetInvocation
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<PolicyContextProfile> {

    }
        

    /**
     * @param contextProfileId (required)
     * @param policyContextProfile (required)
     * @return com.vmware.nsx_policy.infra.ContextProfiles.UpdateInvocation instance
     */
    public UpdateInvocation update(String contextProfileId,
            PolicyContextProfile policyContextProfile);
    /**
     * @see UpdateInvocation#override
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<PolicyContextProfile> {

        /**
         * Update also takes only override. Unlike patch, it resolves to a PolicyContextProfile
         * rather than Void.
         */
        public UpdateInvocation override(Boolean override);
    }

    /**
     * @return com.vmware.nsx_policy.infra.ContextProfiles.ListInvocation instance
     */
    public ListInvocation list();
    /**
     * @see ListInvocation#includeMarkForDeleteObjects
     * @see ListInvocation#includedFields
     * @see ListInvocation#pageSize
     * @see ListInvocation#sortAscending
     * @see ListInvocation#sortBy
     * @see ListInvocation#cursor
     * @see ListInvocation#hasUnsupportedAppIds
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<PolicyContextProfileListResult> {

        /**
         * Optional parameter: Include objects that are marked for deletion in results
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Optional parameter: Comma separated list of fields that should be included in query result
         */
        public ListInvocation includedFields(String includedFields);
        /**
         * Optional parameter: Maximum number of results to return in this page
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * Optional parameter: Sort direction for the records. It is boxed, so it may be left
         * unset.
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Optional parameter: Field by which records are sorted
         */
        public ListInvocation sortBy(String sortBy);
        /**
         * Optional parameter: Cursor for getting the next page of records
         */
        public ListInvocation cursor(String cursor);
        /**
         * Optional parameter: Filter for context profiles which list unsupported application IDs
         */
        public ListInvocation hasUnsupportedAppIds(Boolean hasUnsupportedAppIds);

    }
        
}
