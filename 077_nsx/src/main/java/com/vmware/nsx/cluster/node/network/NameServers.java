package com.vmware.nsx.cluster.node.network;

import com.vmware.nsx.model.NodeNameServersProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * To view the upstream DNS nameservers, performs the following:
 * 
 * <p>NameServers represents the logic for updating upstream DNS nameservers of an
 * appliance <p>Instead of local id, the cluster_node_id of the node being
 * queried can be specified, if available. This would fail the
 * operation if this node is not the target node
 */
public interface NameServers extends Service, NameServersTypes, CompletionStageService {


    /**
     * To view the upstream DNS nameservers, performs the following:
     * 
     * <p>To view the upstream DNS nameservers
     * <p><pre>
     * 
     *              "host_name": "localhost",
     *              "name_servers": [
     *                  "name_server1",
     *                  "name_server2"
     *              ]
     * 
     * </pre>
     * @param clusterNodeId  (required)
     * @return com.vmware.nsx.model.NodeNameServersProperties
     * (required) : NameServersProperties object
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
        String clusterNodeId
    );

    /**
     * To update the upstream DNS nameservers, performs the following:
     * 
     * <p>To update the upstream DNS nameservers
     * <p><pre>
     * 
     *              "host_name": "localhost",
     *              "name_servers": [
     *                  "name_server1",
     *                  "name_server2"
     *              ]
     * 
     * </pre>
     * @param clusterNodeId  (required)
     * @param nodeNameServersProperties  (required)
     * @return com.vmware.nsx.model.NodeNameServersProperties
     * (required) : NameServersProperties object
     * 
     * 
     * The return value will contain all the output parameters
     * in JSON format and/or HTTP response headers.
     * @throws com.vmware.vapi.std.errors.ConcurrentChange 
     * Conflict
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
    public UpdateInvocation update(
        String clusterNodeId, 
        NodeNameServersProperties nodeNameServersProperties
    );


    /**
     * Interface representing the arguments, outputs,
     * and errors of the get operation.
     */
    public static interface GetInvocation extends Invocable<NodeNameServersProperties> {
    
    }

    /**
     * Interface representing the arguments, outputs,
     * and errors of the update operation.
     */
    public static interface UpdateInvocation extends Invocable<NodeNameServersProperties> {
    
    }
}
