package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.DistributedTlsConfigProfile;
import com.vmware.nsx_policy.model.DistributedTlsConfigProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The DistributedTlsConfigProfiles interface provides methods to manage
 * distributed TLS configuration profiles.
 */
public interface DistributedTlsConfigProfiles extends Service,
        DistributedTlsConfigProfilesTypes,
        CompletionStageService {
    /**
     * Delete returns no value, so a successful future completes with null.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }
    /**
     * Deletes a distributed TLS configuration profile.
     *
     * @param distributedTlsConfigProfileId Distributed TLS Configuration
     *     Profile ID (required)
     * @return Returns an instance of <code>DeleteInvocation</code> that MUST be
     *     invoked using {@link DeleteInvocation#invoke()} or
     *     {@link DeleteInvocation#invoke(InvocationConfig)}. Invoking an
     *     operation propagates the call to the provider.
     */
    public DeleteInvocation delete(
    java.lang.String distributedTlsConfigProfileId);

    /**
     * Completes with the profile for the given id.
     */
    public interface GetInvocation extends Invocable<DistributedTlsConfigProfile> {
    }
    /**
     * Returns the Distributed TLS Config Profile with the given Id
     *
     * @param distributedTlsConfigProfileId Distributed TLS Configuration
     *     Profile ID (required)
     * @return Returns an instance of <code>GetInvocation</code> that MUST be
     *     invoked using {@link GetInvocation#invoke()} or
     *     {@link GetInvocation#invoke(InvocationConfig)}. Invoking an operation
     *     propagates the call to the provider.
     */
    public GetInvocation get(
    java.lang.String distributedTlsConfigProfileId);

    /**
     * Each setter here sets one optional query field and returns the same invocation for chaining;
     * fields never set are left out of the request.
     */
    public interface ListInvocation extends Invocable<DistributedTlsConfigProfileListResult> {
        /**
         * @param cursor Opaque cursor to be used for getting next page of
         *     records (supplied by current result page) (optional)
         */
        public ListInvocation cursor(
        java.lang.String cursor);
        /**
         * @param includeMarkForDeleteObjects Include objects that are marked
         *     for deletion in results (optional)
         */
        public ListInvocation includeMarkForDeleteObjects(
        java.lang.Boolean includeMarkForDeleteObjects);
        /**
         * @param includedFields Comma separated list of fields that should be
         *     included in query result (optional)
         */
        public ListInvocation includedFields(
        java.lang.String includedFields);
        /**
         * @param pageSize Maximum number of results to return in this page
         *     (server may return fewer) (optional)
         */
        public ListInvocation pageSize(
        java.lang.Long pageSize);
        /**
         * @param sortAscending  (optional)
         */
        public ListInvocation sortAscending(
        java.lang.Boolean sortAscending);
        /**
         * @param sortBy Field by which records are sorted (optional)
         */
        public ListInvocation sortBy(
        java.lang.String sortBy);
    }
    /**
     * Returns paginated list of distributed TLS Configuration Profiles.
     *
     * @return Returns an instance of <code>ListInvocation</code> that MUST be
     *     invoked using {@link ListInvocation#invoke()} or
     *     {@link ListInvocation#invoke(InvocationConfig)}. The
     *     <code>ListInvocation</code> instance returned from this method may
     *     be used to set values for some of the optional input parameters too.
     *     Invoking an operation propagates the call to the provider.
     */
    public ListInvocation list();

    /**
     * Patch completes with no value, while update with the same inputs returns the profile.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }
    /**
     * Updates specified Distributed TLS Config Profile
     *
     * @param distributedTlsConfigProfileId Distributed TLS Configuration
     *     Profile ID (required)
     * @param distributedTlsConfigProfile (required)
     * @return Returns an instance of <code>PatchInvocation</code> that MUST be
     *     invoked using {@link PatchInvocation#invoke()} or
     *     {@link PatchInvocation#invoke(InvocationConfig)}. Invoking an
     *     operation propagates the call to the provider.
     */
    public PatchInvocation patch(
    java.lang.String distributedTlsConfigProfileId,
    DistributedTlsConfigProfile distributedTlsConfigProfile);

    /**
     * Update completes with the profile as the provider returns it after the change, unlike patch.
     */
    public interface UpdateInvocation extends Invocable<DistributedTlsConfigProfile> {
    }
    /**
     * Updates specified Distributed TLS Config Profile
     *
     * @param distributedTlsConfigProfileId Distributed TLS Configuration
     *     Profile ID (required)
     * @param distributedTlsConfigProfile (required)
     * @return Returns an instance of <code>UpdateInvocation</code> that MUST be
     *     invoked using {@link UpdateInvocation#invoke()} or
     *     {@link UpdateInvocation#invoke(InvocationConfig)}. Invoking an
     *     operation propagates the call to the provider.
     */
    public UpdateInvocation update(
    java.lang.String distributedTlsConfigProfileId,
    DistributedTlsConfigProfile distributedTlsConfigProfile);

}
