package com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services;

import com.vmware.nsx_policy.model.L2VPNSession;
import com.vmware.nsx_policy.model.L2VPNSessionListResult;
import com.vmware.vapi.bindings.Invocable;

/**
 * The <code>Sessions</code> interface is used to configure L2VPN peer configurations.
 * This interface can be used to create, update, delete and retrieve a L2VPN peer configuration associated with a L2
 * VPN
 * service.
 * 
 * The L2VPN peer configuration detailing peer connectivity and encryption method for each L2VPN tunnel.
 * 
 * <p>The URI path template for this service is:
 * <tt>/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions</tt>
 */
public interface Sessions
    extends
        com.vmware.vapi.bindings.Service,
        com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services.SessionsTypes,
        com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Delete L2VPN session with given session ID.
     * 
     * @param tier0Id ID of Tier-0 for which L2VPN session exists. (required)
     * @param localeServiceId ID of the locale service. (required)
     * @param serviceId ID of the L2VPN service. (required)
     * @param sessionId L2VPN session ID (required)
     * @return invocation that performs the operation.
     */
    @Deprecated
    public abstract DeleteInvocation delete(
            java.lang.String tier0Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId);

    /**
     * Delete L2VPN session with given session ID.
     */
    public abstract static interface DeleteInvocation
            extends
                Invocable<Void> {
    }


    /**
     * Retrieve L2VPN session.
     * 
     * @param tier0Id ID of Tier-0 for which L2VPN session exists. (required)
     * @param localeServiceId ID of the locale service. (required)
     * @param serviceId ID of the L2VPN service. (required)
     * @param sessionId L2VPN session ID (required)
     * @return invocation that performs the operation.
     */
    @Deprecated
    public abstract GetInvocation get(
            java.lang.String tier0Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId);

    /**
     * Retrieve L2VPN session.
     */
    public abstract static interface GetInvocation
            extends
                Invocable<L2VPNSession> {
    }


    /**
     * Paginated list of L2VPN session.
     * 
     * @param tier0Id ID of Tier-0 for which L2VPN session exists. (required)
     * @param localeServiceId ID of the locale service. (required)
     * @param serviceId ID of the L2VPN service. (required)
     * @return invocation that performs the operation.
     */
    @Deprecated
    public abstract ListInvocation list(
            java.lang.String tier0Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId);

    /**
     * Paginated list of L2VPN session.
     */
    public abstract static interface ListInvocation
            extends
                Invocable<L2VPNSessionListResult> {
        
        /**
         * This parameter is used for sort ascending.
         * 
         * @param sortAscending Flag to represent ordering (optional)
         * @return the list invocation
         */
        @Deprecated
        public abstract ListInvocation sortAscending(java.lang.Boolean sortAscending);


        /**
         * Using search pagination, we are only showing few results in a page. If total results are more than page size,
         * then API response will
         * return a cursor in response. We have to pass the cursor in next request to get next page results. Please note
         * page size cannot be
         * changed in between.
         * 
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return the list invocation
         */
        @Deprecated
        public abstract ListInvocation pageSize(java.lang.Long pageSize);


        /**
         * This parameter is used for sort by elements.
         * 
         * @param sortBy Field by which records are sorted (optional)
         * @return the list invocation
         */
        @Deprecated
        public abstract ListInvocation sortBy(java.lang.String sortBy);


        /**
         * Indicates that the response should contain only specific attributes. A set of attributes is specified for
         * filtering. Fully qualified
         * attributes are specified to filter. Multiple attributes are specified using comma separated values. eg.
         * included_fields, id, resource_type.
         * 
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return the list invocation
         */
        @Deprecated
        public abstract ListInvocation includedFields(java.lang.String includedFields);


        /**
         * Indicates if resources marked for delete should be included.
         * 
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         * @return the list invocation
         */
        @Deprecated
        public abstract ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);


        /**
         * Opaque cursor to be used for getting next page of records (supplied by current result page).
         * 
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page)
         *        (optional)
         * @return the list invocation
         */
        @Deprecated
        public abstract ListInvocation cursor(java.lang.String cursor);
    }


    /**
     * PATCH  Create/update an l2vpn session
     * 
     * @param tier0Id ID of Tier-0 for which L2VPN session exists. (required)
     * @param localeServiceId ID of the locale service. (required)
     * @param serviceId ID of the L2VPN service. (required)
     * @param sessionId L2VPN session ID (required)
     * @param l2VPNSession  (required)
     * @return invocation that performs the operation.
     */
    @Deprecated
    public abstract PatchInvocation patch(
            java.lang.String tier0Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId,
            com.vmware.nsx_policy.model.L2VPNSession l2VPNSession);

    /**
     * PATCH  Create/update an l2vpn session
     */
    public abstract static interface PatchInvocation
            extends
                Invocable<Void> {
    }


    /**
     * PUT  Create/update an l2vpn session
     * 
     * @param tier0Id ID of Tier-0 for which L2VPN session exists. (required)
     * @param localeServiceId ID of the locale service. (required)
     * @param serviceId ID of the L2VPN service. (required)
     * @param sessionId L2VPN session ID (required)
     * @param l2VPNSession  (required)
     * @return invocation that performs the operation.
     */
    @Deprecated
    public abstract UpdateInvocation update(
            java.lang.String tier0Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId,
            com.vmware.nsx_policy.model.L2VPNSession l2VPNSession);

    /**
     * PUT  Create/update an l2vpn session
     */
    public abstract static interface UpdateInvocation
            extends
                Invocable<L2VPNSession> {
    }


    /**
     * API to create L2VPN execution context work.
     *  See L2VPNPeerCode for more information
     * 
     * @param tier0Id ID of Tier-0 for which L2VPN session exists. (required)
     * @param localeServiceId ID of the locale service. (required)
     * @param serviceId ID of the L2VPN service. (required)
     * @param sessionId L2VPN session ID (required)
     * @param l2VPNSessionData  (required)
     * @return invocation that performs the operation.
     */
    @Deprecated
    public abstract CreateWithPeerCodeInvocation createWithPeerCode(
            java.lang.String tier0Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId,
            com.vmware.nsx_policy.model.L2VPNSessionData l2VPNSessionData);

    /**
     * API to create L2VPN execution context work.
     *  See L2VPNPeerCode for more information
     */
    public abstract static interface CreateWithPeerCodeInvocation
            extends
                Invocable<Void> {
    }

}
