package com.vmware.nsx_global_policy.global_infra;

import com.vmware.nsx_global_policy.model.Ipv6DadProfile;
import com.vmware.nsx_global_policy.model.Ipv6DadProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Ipv6DadProfiles extends Service, Ipv6DadProfilesTypes, CompletionStageService {
    /**
     * invoke() method should be called on the obtained instances to execute the underlying operation.
     */
    interface DeleteInvocation extends Invocable<Void> {
        /**
         * Request parameter {@code override}.
         *
         * @param override (optional)
         */
        DeleteInvocation override(Boolean override);
    }

    /**
     * Returns a {@link DeleteInvocation} instance on which the consumer can call {@code invoke} method
     * to invoke the delete operation on the service to delete IPv6 Duplicate Address Detection Profile. 
     *
     * @param profileId Ipv6 Duplicate Address Detection Profile id (required)
     * @return {@link DeleteInvocation} instance on which 
     *   the consumer can call {@code invoke} method to execute the operation.
     *   It has a {@code Void} return type.
     */
    DeleteInvocation delete(String profileId);

    /**
     * invoke() method should be called on the obtained instances to execute the underlying operation.
     */
    interface GetInvocation extends Invocable<Ipv6DadProfile> {
    }

    /**
     * Returns a {@link GetInvocation} instance on which the consumer can call {@code invoke} method
     * to invoke the get operation on the service. 
     *
     * @param profileId Ipv6 Duplicate Address Detection Profile id. (required)
     * @return {@link GetInvocation} instance on which 
     *   the consumer can call {@code invoke} method to execute the operation.
     *   A successful invocation of {@code invoke} method completes with
     *    an object of the return type:  com.vmware.nsx_global_policy.model.Ipv6DadProfile
     */
    GetInvocation get(String profileId);

    /**
     * invoke() method should be called on the obtained instances to execute the underlying operation.
     */
    interface ListInvocation extends Invocable<Ipv6DadProfileListResult> {
        /**
         * Request parameter {@code cursor}.
         *
         * @param cursor Opaque cursor to be used for getting next page of records
         *   (supplied by current result page) (optional)
         */
        ListInvocation cursor(String cursor);
        /**
         * Request parameter {@code includeMarkForDeleteObjects}.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results
         *   (optional)
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Request parameter {@code includedFields}.
         *
         * @param includedFields Comma separated list of fields that should be included in query
         *   result (optional)
         */
        ListInvocation includedFields(String includedFields);
        /**
         * Request parameter {@code pageSize}.
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        ListInvocation pageSize(Long pageSize);
        /**
         * Request parameter {@code sortAscending}.
         *
         * @param sortAscending (optional)
         */
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Request parameter {@code sortBy}.
         *
         * @param sortBy Field by which records are sorted (optional)
         */
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Returns a {@link ListInvocation} instance on which the consumer can call {@code invoke} method
     * to invoke the list operation on the service. 
     *
     * @return {@link ListInvocation} instance on which 
     *   the consumer can call {@code invoke} method to execute the operation.
     *   A successful invocation of {@code invoke} method completes with
     *    an object of the return type:  com.vmware.nsx_global_policy.model.Ipv6DadProfileListResult
     */
    ListInvocation list();

    /**
     * invoke() method should be called on the obtained instances to execute the underlying operation.
     */
    interface PatchInvocation extends Invocable<Void> {
        /**
         * Request parameter {@code override}.
         *
         * @param override (optional)
         */
        PatchInvocation override(Boolean override);
    }

    /**
     * Returns a {@link PatchInvocation} instance on which the consumer can call {@code invoke} method
     * to invoke the patch operation on the service to create or update IPv6 Duplicate Address Detection Profile. 
     *
     * @param profileId Ipv6 Duplicate Address Detection Profile id (required)
     * @param ipv6DadProfile (required)
     * @return {@link PatchInvocation} instance on which 
     *   the consumer can call {@code invoke} method to execute the operation.
     *   It has a {@code Void} return type.
     */
    PatchInvocation patch(String profileId, Ipv6DadProfile ipv6DadProfile);

    /**
     * invoke() method should be called on the obtained instances to execute the underlying operation.
     */
    interface UpdateInvocation extends Invocable<Ipv6DadProfile> {
        /**
         * Request parameter {@code override}.
         *
         * @param override (optional)
         */
        UpdateInvocation override(Boolean override);
    }

    /**
     * Returns an {@link UpdateInvocation} instance on which the consumer can call {@code invoke} method
     * to invoke the update operation on the service to update IPv6 Duplicate Address Detection Profile. 
     *
     * @param profileId Ipv6 Duplicate Address Detection Profile id (required)
     * @param ipv6DadProfile (required)
     * @return {@link UpdateInvocation} instance on which 
     *   the consumer can call {@code invoke} method to execute the operation.
     *   A successful invocation of {@code invoke} method completes with
     *    an object of the return type:  com.vmware.nsx_global_policy.model.Ipv6DadProfile
     */
    UpdateInvocation update(String profileId, Ipv6DadProfile ipv6DadProfile);

}
