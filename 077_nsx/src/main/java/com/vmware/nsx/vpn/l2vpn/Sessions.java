package com.vmware.nsx.vpn.l2vpn;

import com.vmware.nsx.model.L2VpnSession;
import com.vmware.nsx.model.L2VpnSessionListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * L2VPN client/server session configuration APIs.
 */
public interface Sessions extends Service, SessionsTypes, CompletionStageService {

    /**
     * Create a L2VPN session with following configurations 
     * 1. L2VPN session configuration
     * Configuration updates should be applied based on deployment state.
     * Dhcprelay Profile ID should exists for DHCP enabled sessions. Can be queried from network overlay
     * @param l2VpnSession (required)
     *        Request for L2 VPN Session creation
     * @return com.vmware.nsx.model.L2VpnSession
     *         the request is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Bad Request, Invalid Request
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object Not Found
     */
    @Deprecated
    public CreateInvocation create(
            L2VpnSession l2VpnSession);

    /**
     * Delete L2VPN session, uninstall configuration from the edge node. 
     * 
     * 
     * @param l2vpnSessionId l2vpn session id (required)
     *        Id of L2VPN session to be deleted
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Bad Request, Invalid Request
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object Not Found
     */
    @Deprecated
    public DeleteInvocation delete(
            String l2vpnSessionId);

    /**
     * Get L2 VPN session for the given id 
     *  
     * 
     * @param l2vpnSessionId l2vpn session id (required)
     *        Id of L2VPN session
     * @return com.vmware.nsx.model.L2VpnSession
     *         the request is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Bad Request, Invalid Request
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object Not Found
     */
    @Deprecated
    public GetInvocation get(
            String l2vpnSessionId);

    /**
     * Get all L2VPN sessions for the given optional filter criteria like l2vpn service id
     *  
     * 
     * @return com.vmware.nsx.model.L2VpnSessionListResult
     *         the request is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Bad Request, Invalid Request
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object Not Found
     */
    @Deprecated
    public ListInvocation list();

    /**
     * Update L2 VPN session with existing l2vpn session id with following configurations 1. L2VPN session configuration (without l2vpn service id) Configuration updates should be applied based on deployment state.
     * 
     * 
     * @param l2vpnSessionId l2vpn session id (required)
     *        Id of L2 VPN Session to be updated
     * @param l2VpnSession (required)
     *        Request for L2 VPN Session update
     * @return com.vmware.nsx.model.L2VpnSession
     *         the request is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Bad Request, Invalid Request
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object Not Found
     */
    @Deprecated
    public UpdateInvocation update(
            String l2vpnSessionId,
            L2VpnSession l2VpnSession);

    /**
     * Interface representing the {@link Sessions#create} operation.
     */
    public static interface CreateInvocation
        extends Invocable<L2VpnSession>{
    }

    /**
     * Interface representing the {@link Sessions#delete} operation.
     */
    public static interface DeleteInvocation
        extends Invocable<Void>{
    }

    /**
     * Interface representing the {@link Sessions#get} operation.
     */
    public static interface GetInvocation
        extends Invocable<L2VpnSession>{
    }

    /**
     * Interface representing the {@link Sessions#list} operation.
     */
    public static interface ListInvocation
        extends Invocable<L2VpnSessionListResult>{

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Sessions#list} operation.
         *
         * @param cursor
         *        String used as a bookmark into the list of entities
         *        returned by the server for multi-page responses. If
         *        you do not specify {@code cursor}, the list of
         *        entities will include the first entry. This string
         *        should be treated as an opaque value. If a request
         *        provides an invalid value for {@code cursor}, the
         *        server responds with 400 Bad Request.
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public ListInvocation cursor(String cursor);

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Sessions#list} operation.
         *
         * @param includedFields
         *        Comma separated list of fields that should be
         *        included in query result. Less details
         *        (IDs/Path/dispaly-name) are returned for references
         *        of objects which are included in in
         *        includeFields/excludeFields like l2vpn_service_id
         *        for a L2VPN session. Refer the specific counterpart
         *        class (L2VpnSession) or 'Base' for fields to be
         *        returned.
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public ListInvocation includedFields(String includedFields);

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Sessions#list} operation.
         *
         * @param l2vpnServiceId
         *        Id of L2VPN service
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public ListInvocation l2vpnServiceId(String l2vpnServiceId);

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Sessions#list} operation.
         *
         * @param pageSize
         *        Maximum number of results to return in this page.
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public ListInvocation pageSize(Long pageSize);

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Sessions#list} operation.
         *
         * @param sortAscending
         *        If true, results are sorted in ascending order.
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Sessions#list} operation.
         *
         * @param sortBy
         *        Field by which records are sorted.
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Interface representing the {@link Sessions#update} operation.
     */
    public static interface UpdateInvocation
        extends Invocable<L2VpnSession>{
    }

}
