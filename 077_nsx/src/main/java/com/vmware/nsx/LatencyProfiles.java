package com.vmware.nsx;

import com.vmware.nsx.model.LatencyStatProfile;
import com.vmware.nsx.model.LatencyStatProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client-side contract for the latency profile operations. Each method only builds an invocation
 * object, and nothing is sent until invoke is called on it. Every operation is marked deprecated,
 * so callers get compiler warnings but the calls still work. The service identifier constant is
 * inherited from LatencyProfilesTypes, and it must match the interface identifier used by the
 * stub.
 */
public interface LatencyProfiles extends Service, LatencyProfilesTypes, CompletionStageService {
    /**
     * Creates an latency profile
     *
     * @param latencyStatProfileParam LatencyStatProfile object specifies a latency profile.
     *   Type : {@link com.vmware.nsx.model.LatencyStatProfile}
     * @return com.vmware.nsx.model.LatencyStatProfile
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    @Deprecated
    LatencyProfiles.CreateInvocation create(LatencyStatProfile latencyStatProfileParam);
    /**
     * Deletes an existing latency profile by ID 
     *
     * @param latencyProfileIdParam Latency profile id.
     *   Type : string
     * @return void
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    @Deprecated
    LatencyProfiles.DeleteInvocation delete(String latencyProfileIdParam);
    /**
     * Returns  an existing latency profile by ID. 
     *
     * @param latencyProfileIdParam Latency profile id.
     *   Type : string
     * @return com.vmware.nsx.model.LatencyStatProfile
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    @Deprecated
    LatencyProfiles.GetInvocation get(String latencyProfileIdParam);
    /**
     * Returns information about all latency profiles.
     *
     * @return com.vmware.nsx.model.LatencyStatProfileListResult
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    @Deprecated
    LatencyProfiles.ListInvocation list();
    /**
     * Updates an existing latency profile by ID
     *
     * @param latencyProfileIdParam Latency profile id.
     *   Type : string
     * @param latencyStatProfileParam LatencyStatProfile object specifies a latency profile.
     *   Type : {@link com.vmware.nsx.model.LatencyStatProfile}
     * @return com.vmware.nsx.model.LatencyStatProfile
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    @Deprecated
    LatencyProfiles.UpdateInvocation update(String latencyProfileIdParam,
        LatencyStatProfile latencyStatProfileParam);

    /**
     * The interface {@link LatencyProfiles.CreateInvocation} contains methods
     * to configure execution aspects for
     * {@link LatencyProfiles#create} method.
     */
    public interface CreateInvocation extends Invocable<LatencyStatProfile> {

    }

    /**
     * The interface {@link LatencyProfiles.DeleteInvocation} contains methods
     * to configure execution aspects for
     * {@link LatencyProfiles#delete} method.
     */
    public interface DeleteInvocation extends Invocable<Void> {

    }

    /**
     * The interface {@link LatencyProfiles.GetInvocation} contains methods to
     * configure execution aspects for
     * {@link LatencyProfiles#get} method.
     */
    public interface GetInvocation extends Invocable<LatencyStatProfile> {

    }

    /**
     * The interface {@link LatencyProfiles.ListInvocation} contains methods to
     * configure execution aspects for
     * {@link LatencyProfiles#list} method.
     */
    public interface ListInvocation extends Invocable<LatencyStatProfileListResult> {
        /**
         * Identifier to use when requesting a particular page of the listing
         *
         * @param cursor The value to be set in the field.
         *               Type : string
         * @return This same invocation object.
         *
         */
        @Deprecated
        ListInvocation cursor(String cursor);
        /**
         * Keys to include in the result.
         *
         * @param includedFields The value to be set in the field.
         *                       Type : string
         * @return This same invocation object.
         *
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);
        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize The value to be set in the field.
         *                 Type : long
         * @return This same invocation object.
         *
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);
        /**
         * Boolean value to indicate if results should be sorted in ascending
         * order
         *
         * @param sortAscending The value to be set in the field.
         *                      Type : boolean
         * @return This same invocation object.
         *
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Field by which results should be sorted
         *
         * @param sortBy The value to be set in the field.
         *               Type : string
         * @return This same invocation object.
         *
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);
    }

    /**
     * The interface {@link LatencyProfiles.UpdateInvocation} contains methods
     * to configure execution aspects for
     * {@link LatencyProfiles#update} method.
     */
    public interface UpdateInvocation extends Invocable<LatencyStatProfile> {

    }
}
