package com.vmware.nsx_policy.global_infra.tier_0s.static_routes;

import com.vmware.nsx_policy.model.StaticRouteBfdPeer;
import com.vmware.nsx_policy.model.StaticRouteBfdPeerListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The static routes BFD peers configuration
 */

public interface BfdPeers extends Service, BfdPeersTypes, CompletionStageService {

    /**
     * Return information about existing BFD status for the static route
     *
     * @param tier0Id Tier-0 ID (required parameter)
     * @param bfdPeerId BFD Peer ID (required parameter)
     * @return com.vmware.nsx_policy.model.StaticRouteBfdPeer
     * @throws com.vmware.vapi.std.errors.InvalidRequest          Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut                Internal Server Error
     * @throws com.vmware.vapi.std.errors.Unauthorized            Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable      Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError     Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound                Not Found
     */
     GetInvocation get(
        String tier0Id,
        String bfdPeerId
     );

    /**
     * Invocable interface for get operation with builder
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.StaticRouteBfdPeer> { }

    /**
     * Returns information about BFD status information for the static routes.
     *
     * @param tier0Id Tier-0 ID (required parameter)
     * @return com.vmware.nsx_policy.model.StaticRouteBfdPeerListResult
     * @throws com.vmware.vapi.std.errors.InvalidRequest          Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut                Internal Server Error
     * @throws com.vmware.vapi.std.errors.Unauthorized            Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable      Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError     Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound                Not Found
     */
     ListInvocation list(
        String tier0Id
     );

    /**
     * Invocable interface for list operation with builder
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.StaticRouteBfdPeerListResult> {

       /**
        * @param cursor    (optional)
        * @return The ListInvocation instance
        */
       public ListInvocation cursor(String cursor);

       /**
        * @param includeMarkForDeleteObjects    (optional)
        * @return The ListInvocation instance
        */
       public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

       /**
        * @param includedFields    (optional)
        * @return The ListInvocation instance
        */
       public ListInvocation includedFields(String includedFields);

       /**
        * @param pageSize    (optional)
        * @return The ListInvocation instance
        */
       public ListInvocation pageSize(Long pageSize);

       /**
        * @param sortAscending    (optional)
        * @return The ListInvocation instance
        */
       public ListInvocation sortAscending(Boolean sortAscending);

       /**
        * @param sortBy    (optional)
        * @return The ListInvocation instance
        */
       public ListInvocation sortBy(String sortBy);

    }

}
