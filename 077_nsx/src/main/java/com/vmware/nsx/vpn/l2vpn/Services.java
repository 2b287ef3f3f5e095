package com.vmware.nsx.vpn.l2vpn;

import com.vmware.nsx.model.L2VpnService;
import com.vmware.nsx.model.L2VpnServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * L2Vpn interface for management APIs.
 */
public interface Services extends Service, ServicesTypes, CompletionStageService {

    /**
     * Create a L2VPN service with following configurations
     * 1. L2VPN service configurations 
     * 
     * Realize L2VPN service on all the edge transport nodes on which L2VPN service and co-located Edge is successfully deployed.
     * Create default trust group named nsx_default for the edge transport node on which the L2VPN service is realized.
     * @param l2VpnService (required)
     *        Request containing details of L2 VPN service creation
     * @return com.vmware.nsx.model.L2VpnService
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
            L2VpnService l2VpnService);

    /**
     * Delete the L2 VPN service, uninstall configuration from the edge node.
     * Note: The L2VPN service should not be in use by any sessions, delete the associated sessions first.
     * 
     * @param l2vpnServiceId l2vpn service id (required)
     *        Id of L2 VpnService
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
            String l2vpnServiceId);

    /**
     * Get L2VPN service with the given l2vpn service id
     * @param l2vpnServiceId l2vpn service id (required)
     *        Id of L2 VpnService
     * @return com.vmware.nsx.model.L2VpnService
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
            String l2vpnServiceId);

    /**
     * Get L2vpnServices information 
     * @return com.vmware.nsx.model.L2VpnServiceListResult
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
     * Update an existing L2VPN service with following configurations 
     * 1. u2vpn service configurations 
     * 
     * 
     * @param l2vpnServiceId l2vpn service id (required)
     *        Id of L2 VpnService
     * @param l2VpnService (required)
     *        request for l2 vpn service
     * @return com.vmware.nsx.model.L2VpnService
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
            String l2vpnServiceId,
            L2VpnService l2VpnService);

    /**
     * Interface representing the {@link Services#create} operation.
     */
    public static interface CreateInvocation
        extends Invocable<L2VpnService>{
    }

    /**
     * Interface representing the {@link Services#delete} operation.
     */
    public static interface DeleteInvocation
        extends Invocable<Void>{

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#delete} operation.
         *
         * @param force
         *        The request parameter is used to enforce force deletion of the L2 VPN Service. 
         *        When Force is set to true, the Service will be deleted regardless of the deployment state.
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public DeleteInvocation force(Boolean force);
    }

    /**
     * Interface representing the {@link Services#get} operation.
     */
    public static interface GetInvocation
        extends Invocable<L2VpnService>{
    }

    /**
     * Interface representing the {@link Services#list} operation.
     */
    public static interface ListInvocation
        extends Invocable<L2VpnServiceListResult>{

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#list} operation.
         *
         * @param cursor
         *        String used as a bookmark into the list of entities
         *        returned by the server for multi-page responses.
         *        If you do not specify {@code cursor}, the list of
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
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#list} operation.
         *
         * @param includedFields
         *        Comma separated list of fields that should be
         *        included in query result. 
         *         By default all fields are returned when the parameter is
         *        not provided. Some fields are included by default and cannot
         *        be excluded.
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public ListInvocation includedFields(String includedFields);

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#list} operation.
         *
         * @param pageSize
         *        Maximum number of results to return in this page.
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public ListInvocation pageSize(Long pageSize);

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#list} operation.
         *
         * @param sortAscending
         *        If true, results are sorted in ascending order.
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set the
         * {@link com.vmware.vapi.bindings.MethodInput} parameter in the {@link Services#list} operation.
         *
         * @param sortBy
         *        Field by which records are sorted.
         * @return {@code this} instance to allow method chaining.
         */
        @Deprecated
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Interface representing the {@link Services#update} operation.
     */
    public static interface UpdateInvocation
        extends Invocable<L2VpnService>{
    }

}
