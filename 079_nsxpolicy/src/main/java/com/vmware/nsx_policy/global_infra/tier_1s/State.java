package com.vmware.nsx_policy.global_infra.tier_1s;

import com.vmware.nsx_policy.model.Tier1GatewayState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>
 * The <code>State</code> interface provides methods and dtos defined in
 * yaml.tier-1/[tier1-id]/state Interface
 * </p>
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * Provides all global/external source state information of a Tier-1 router
     * and its realization status across all transport nodes. May be quite
     * verbose, try to use included_fields badge to filter data.
     * 
     * @param tier1Id
     *             Tier-1 logical router ID (required)
     * @return com.vmware.nsx_policy.model.Tier1GatewayState Tier1GatewayState
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Request parameters are invalid.
     * @throws com.vmware.vapi.std.errors.TimedOut
     *             Request timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Permission check failed.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service is unavailable.
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal server error.
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object could not be found.
     */
    public GetInvocation get(
            String tier1Id
    );

    /**
     * This interface defines the inovcation interface for the get operation.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Tier1GatewayState> {

        /** 
        * @param cursor
        *             Opaque cursor to be used for getting next page of records (supplied
        *             by current result page) (optional)
        * @return returns Invocation instance
        */
        GetInvocation cursor(String cursor);

        /** 
        * @param enforcementPointPath
        *             GM and LM state only. This query parameter can be used to get the
        *             state from each enforcement point. The value is the path of the
        *             enforcement point object e.g.
        *             &#x60;/global-manager/api/v1/global-infra/sites/&lt;site-id&gt;/enforcement-points/&lt;enforcementpoint-id&gt;&#x60;
        *             For LM/standalone environment, en forcement point path need to be
        *             specified as, &#x60;/api/v1/infra/sites/default/enforcement-
        *             points/default&#x60; (optional)
        * @return returns Invocation instance
        */
        GetInvocation enforcementPointPath(String enforcementPointPath);

        /** 
        * @param includedFields
        *             Comma separated list of fields that should be included in query
        *             result (optional)
        * @return returns Invocation instance
        */
        GetInvocation includedFields(String includedFields);

        /** 
        * @param interfacePath
        *             NSX Tier 1 interface path. Limit the result to specified interface
        *             i.e. the interface path must belong to the Tier1-Logical Router.
        *             (optional)
        * @return returns Invocation instance
        */
        GetInvocation interfacePath(String interfacePath);

        /** 
        * @param pageSize
        *             Maximum number of results to return in this page (server may return
        *             fewer than what was asked in this page) (optional)
        * @return returns Invocation instance
        */
        GetInvocation pageSize(Long pageSize);

        /** 
        * @param sortAscending
        *             (optional)
        * @return returns Invocation instance
        */
        GetInvocation sortAscending(Boolean sortAscending);

        /** 
        * @param sortBy
        *             Field by which records are sorted (optional)
        * @return returns Invocation instance
        */
        GetInvocation sortBy(String sortBy);

        /** 
        * @param source
        *             Data source type. (optional)
        * @return returns Invocation instance
        */
        GetInvocation source(String source);

        /** 
        * @param type
        *             Valid values GATEWAY_STATUS: Gateway runtime status information
        *             will be included in the state response. GATEWAY_STATE: Gateway
        *             state information will be included in the state response.
        *             IPV6_STATUS: IPv6 information will be included in the state
        *             response. (optional)
        * @return returns Invocation instance
        */
        GetInvocation type(String type);

    }

}
