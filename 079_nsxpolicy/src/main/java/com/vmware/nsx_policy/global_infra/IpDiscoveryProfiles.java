package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.IPDiscoveryProfile;
import com.vmware.nsx_policy.model.IPDiscoveryProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides methods to manage IpDiscoveryProfile resources.
 */
public interface IpDiscoveryProfiles extends Service, IpDiscoveryProfilesTypes, CompletionStageService {

    /**
     * Deletes an IP discovery profile.
     *
     * @param ipDiscoveryProfileId IP discovery profile ID (required)
     * @return The {@link DeleteInvocation} instance
     * @throws com.vmware.vapi.std.errors.InvalidRequest      Invalid Request, please check the request params
     * @throws com.vmware.vapi.std.errors.NotFound Not Found
     * @throws com.vmware.vapi.std.errors.Unauthorized You are not authorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     */
    public DeleteInvocation delete(String ipDiscoveryProfileId);

    /**
     * Delete completes with no value. Its only option is override, which is sent only when the
     * caller sets it.
     */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * Force realize the network configuration by passing this parameter as
         * true
         *
         * @param override Force realize the network configuration by passing this
         *            parameter as true (optional)
         * @return The {@link DeleteInvocation} instance
         */
        public DeleteInvocation override(Boolean override);
    }

    /**
     * Returns information about a specific IP discovery profile.
     *
     * @param ipDiscoveryProfileId IP discovery profile ID (required)
     * @return The {@link GetInvocation} instance
     * @throws com.vmware.vapi.std.errors.InvalidRequest      Invalid Request, please check the request params
     * @throws com.vmware.vapi.std.errors.NotFound Not Found
     * @throws com.vmware.vapi.std.errors.Unauthorized You are not authorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     */
    public GetInvocation get(String ipDiscoveryProfileId);

    /**
     * Get takes no options beyond the profile id given to get.
     */
    public interface GetInvocation extends Invocable<IPDiscoveryProfile> {
    }

    /**
     * Returns information about all IP discovery profiles.
     *
     * @return The {@link ListInvocation} instance
     * @throws com.vmware.vapi.std.errors.InvalidRequest      Invalid Request, please check the request params
     * @throws com.vmware.vapi.std.errors.Unauthorized You are not authorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     */
    public ListInvocation list();

    /**
     * Options for listing profiles. Unlike the association list, there is no enforcement point
     * filter here. Pass the cursor from the previous page to continue, and pageSize caps a page
     * without guaranteeing it is full.
     */
    public interface ListInvocation extends Invocable<IPDiscoveryProfileListResult> {

        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * previous page)
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied
         *            by previous page) (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation cursor(String cursor);

        /**
         * Include mark_for_delete objects in the response
         *
         * @param includeMarkForDeleteObjects Include mark_for_delete objects in the response (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Included fields parameter
         *
         * @param includedFields Included fields parameter (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page (server may return
         * fewer)
         *
         * @param pageSize Maximum number of results to return in this page (server may
         *            return fewer) (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Boolean fields used for sorting
         *
         * @param sortAscending Boolean fields used for sorting (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Patches IP discovery profile.
     *
     * @param ipDiscoveryProfileId IP discovery profile ID (required)
     * @param ipDiscoveryProfile   (required)
     * @return The {@link PatchInvocation} instance
     * @throws com.vmware.vapi.std.errors.InvalidRequest      Invalid Request, please check the request params
     * @throws com.vmware.vapi.std.errors.NotFound Not Found
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.Unauthorized You are not authorized
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     */
    public PatchInvocation patch(String ipDiscoveryProfileId,
                        IPDiscoveryProfile ipDiscoveryProfile);

    /**
     * Patch completes with no value, unlike update, which returns the resulting
     * IPDiscoveryProfile. override is optional and is sent only when set.
     */
    public interface PatchInvocation extends Invocable<Void> {

        /**
         * Force realize the network configuration by passing this parameter as
         * true
         *
         * @param override Force realize the network configuration by passing this
         *            parameter as true (optional)
         * @return The {@link PatchInvocation} instance
         */
        public PatchInvocation override(Boolean override);
    }

    /**
     * Creates or updates IP discovery profile.
     *
     * @param ipDiscoveryProfileId IP discovery profile ID (required)
     * @param ipDiscoveryProfile   (required)
     * @return The {@link UpdateInvocation} instance
     * @throws com.vmware.vapi.std.errors.InvalidRequest      Invalid Request, please check the request params
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.Unauthorized You are not authorized
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     */
    public UpdateInvocation update(String ipDiscoveryProfileId,
                        IPDiscoveryProfile ipDiscoveryProfile);

    /**
     * Update creates the profile when absent or replaces it, returning the stored
     * IPDiscoveryProfile. Its listed errors omit NotFound, which patch and delete list. override
     * is optional.
     */
    public interface UpdateInvocation extends Invocable<IPDiscoveryProfile> {

        /**
         * Force realize the network configuration by passing this parameter as
         * true
         *
         * @param override Force realize the network configuration by passing this
         *            parameter as true (optional)
         * @return The {@link UpdateInvocation} instance
         */
        public UpdateInvocation override(Boolean override);
    }


}
