package com.vmware.nsx.cluster.node.network;

import com.vmware.nsx.model.NodeRouteProperties;
import com.vmware.nsx.model.NodeRoutePropertiesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * When Adding a new route, performs the following:
 * 
 * <p>route add -net <network> <gateway> <tag> <interface>
 * <p>Instead of local id, the cluster_node_id of the node being
 * queried can be specified, if available. This would fail the
 * operation if this node is not the target node
 */
public interface Routes extends Service, RoutesTypes, CompletionStageService {


    /**
     * When Adding a new route, performs the following:
     * 
     * <p>To add a new route where IP version of network and gateway is IPv4
     * <p><pre>
     * 
     *              "network": "1.1.1.0/24",
     *              "gateway": "1.1.3.1",
     *              "interface": "fp-eth2"
     * 
     * </pre>
     * 
     * <p>To add a new route where IP version of network and gateway is IPv6
     * <p><pre>
     * 
     *              "network": "2345::2345/64",
     *              "gateway": "0987::0987",
     *              "interface": "fp-eth2"
     * 
     * </pre>
     * @param clusterNodeId  (required)
     * @param nodeRouteProperties  (required)
     * @return com.vmware.nsx.model.NodeRouteProperties
     * (required) : NodeRouteProperties object
     * 
     * 
     * The return value will contain all the output parameters
     * in JSON format and/or HTTP response headers.
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     * Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * Internal Service Timeout
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not Found
     */
    public CreateInvocation create(
        String clusterNodeId, 
        NodeRouteProperties nodeRouteProperties
    );

    /**
     * List all routes, performs the following:
     * 
     * <p>To list all route, where the gateway belongs to 1.1.3.0/24 subnet and output format is json
     * <p><pre>
     * 
     *              route -n
     * 
     * </pre>
     * 
     * <p>To list all routes in ASCII table format
     * <p><pre>
     * 
     *              route
     * 
     * </pre>
     * 
     * <p>To list all route, where the gateway belongs to 2345::2345 subnet and output format is json
     * <p><pre>
     * 
     *              route -6 -n
     * 
     * </pre>
     * @param clusterNodeId  (required)
     * @return com.vmware.nsx.model.NodeRoutePropertiesListResult
     * (required) : List Routes Result
     * 
     * 
     * The return value will contain all the output parameters
     * in JSON format and/or HTTP response headers.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * Internal Service Timeout
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * Internal Server Error
     */
    public ListInvocation list(
        String clusterNodeId
    );

    /**
     * To delete a route, performs the following:
     * 
     * <p>To delete an IPv4 route where the route network address is 1.1.1.0/24 and gateway address is 1.1.3.1 and output format is json
     * <p><pre>
     * 
     *              route del -net 1.1.1.0 netmask 255.255.255.0 gw 1.1.3.1
     * 
     * </pre>
     * 
     * <p>To delete an IPv6 route where the route network address is 2345::2345/64 and gateway address is 0987::0987 and output format is json
     * <p><pre>
     * 
     *              route -6 del 2345::/64 gw 0987::0987;
     * 
     * </pre>
     * @param clusterNodeId  (required)
     * @param routeId  (required)
     * 
     * 
     * The return value will contain all the output parameters
     * in JSON format and/or HTTP response headers.
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     * Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * Internal Service Timeout
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not Found
     */
    public DeleteInvocation delete(
        String clusterNodeId, 
        String routeId
    );

    /**
     * To view a routes, performs the following:
     * 
     * <p>List all route entries in the kernel
     * <p><pre>
     * 
     *              route -n
     *              "name": "route1",
     *              "gateway": "1.1.3.1",
     *              "interface": "fp-eth2"
     * 
     * </pre>
     * 
     * <p>List all route entries in the kernel
     * <p><pre>
     * 
     *              route -6 -n
     *              "name": "route1",
     *              "gateway": "0987::0987",
     *              "interface": "fp-eth2"
     * 
     * </pre>
     * @param clusterNodeId  (required)
     * @param routeId  (required)
     * @return com.vmware.nsx.model.NodeRouteProperties
     * (required) : NodeRouteProperties object
     * 
     * 
     * The return value will contain all the output parameters
     * in JSON format and/or HTTP response headers.
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     * Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * Internal Service Timeout
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not Found
     */
    public GetInvocation get(
        String clusterNodeId, 
        String routeId
    );


    /**
     * Interface representing the arguments, outputs,
     * and errors of the create operation.
     */
    public static interface CreateInvocation extends Invocable<NodeRouteProperties> {
    
    }

    /**
     * Interface representing the arguments, outputs,
     * and errors of the delete operation.
     */
    public static interface DeleteInvocation extends Invocable<Void> {
    
    }

    /**
     * Interface representing the arguments, outputs,
     * and errors of the get operation.
     */
    public static interface GetInvocation extends Invocable<NodeRouteProperties> {
    
    }

    /**
     * Interface representing the arguments, outputs,
     * and errors of the list operation.
     */
    public static interface ListInvocation extends Invocable<NodeRoutePropertiesListResult> {
    
    }
}
