package com.vmware.nsx.cluster.node.services.syslog;

import com.vmware.nsx.model.NodeSyslogExporterProperties;
import com.vmware.nsx.model.NodeSyslogExporterPropertiesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The service manages the Syslog exporters on a node.
 */
public interface Exporters extends Service, ExportersTypes, CompletionStageService {

    /**
     * Creates a syslog exporter on the node.
     *
     * @param clusterNodeId The identifier of the cluster node. (required)
     * @param nodeSyslogExporterProperties The syslog exporter properties.
     * @return com.vmware.nsx.model.NodeSyslogExporterProperties
     * @throws com.vmware.vapi.std.errors.ConcurrentChange 
     * if the entity is modified by another caller.
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     * if required parameters are missing in request body or invalid parameter 
     * is specified.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * if request timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * User is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * if the service is not running on node.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * failed to update the syslog configuration on the node.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * return when specified object identifier is invalid or doesn't exist.
     */
    public CreateInvocation create(
              String           clusterNodeId 
            , NodeSyslogExporterProperties   nodeSyslogExporterProperties 
    );

    /**
     * Deletes the exporters on the node.
     *
     * @param clusterNodeId The identifier of the cluster node. (required)
     * @throws com.vmware.vapi.std.errors.ConcurrentChange 
     * if the entity is modified by another caller.
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     * if required parameters are missing in request body or invalid parameter 
     * is specified.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * if request timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * User is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * if the service is not running on node.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * failed to update the syslog configuration on the node.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * return when specified object identifier is invalid or doesn't exist.
     */
    public DeleteInvocation delete(
              String           clusterNodeId 
    );

    /**
     * Deletes all exporters on the node that are not managed by VCF Ops.
     *
     * @param clusterNodeId The identifier of the cluster node. (required)
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     * if invalid input parameters are specified.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * if request timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * User is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * if the service is not running on node.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * failed to update the syslog configuration on the node.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * if 'cluster_node_id' is incorrect value
     */
    public DeleteAllNonVcfOpsManagedExportersInvocation deleteAllNonVcfOpsManagedExporters(
              String           clusterNodeId 
    );

    /**
     * Deletes the named exporter on the node.
     *
     * @param exporterName The identifier of the exporter. (required)
     * @param clusterNodeId The identifier of the cluster node. (required)
     * @throws com.vmware.vapi.std.errors.ConcurrentChange 
     * if the entity is modified by another caller.
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     * if required parameters are missing in request body or invalid parameter 
     * is specified.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * if request timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * User is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * if the service is not running on node.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * failed to update the syslog configuration on the node.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * return when specified object identifier is invalid or doesn't exist.
     */
    public Delete0Invocation delete0(
              String           exporterName 
            , String           clusterNodeId 
    );

    /**
     * Gets the named exporter on the node.
     *
     * @param exporterName The identifier of the exporter. (required)
     * @param clusterNodeId The identifier of the cluster node. (required)
     * @return com.vmware.nsx.model.NodeSyslogExporterProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     * if required parameters are missing in request body or invalid parameter 
     * is specified.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * if request timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * User is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * if the service is not running on node.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * if an internal server error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * return when specified object identifier is invalid or doesn't exist.
     */
    public GetInvocation get(
              String           exporterName 
            , String           clusterNodeId 
    );

    /**
     * Lists all exporters on the node.
     *
     * @param clusterNodeId The identifier of the cluster node. (required)
     * @return com.vmware.nsx.model.NodeSyslogExporterPropertiesListResult
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     * if required parameters are missing in request body or invalid parameter 
     * is specified.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * if request timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * User is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * if the service is not running on node.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * if an internal server error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * return when specified object identifier is invalid or doesn't exist.
     */
    public ListInvocation list(
              String           clusterNodeId 
    );

    /**
     * Verifies the exporters on the node.
     *
     * @param clusterNodeId The identifier of the cluster node. (required)
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     * if required parameters are missing in request body or invalid parameter 
     * is specified.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     * if request timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     * User is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * if the service is not running on node.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * if an internal server error occurs.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * return when specified object identifier is invalid or doesn't exist.
     */
    public VerifyInvocation verify(
              String           clusterNodeId 
    );

    /**
     * The create call only builds this handle; no request reaches the node until invoke is called
     * on it. Its future completes with the NodeSyslogExporterProperties that the operation
     * returns.
     */
    interface CreateInvocation extends Invocable<NodeSyslogExporterProperties> {}

    /**
     * The result is Void, so the future carries no value and success is signalled only by
     * completion. This form takes just the node id and acts on the node's exporters, unlike
     * Delete0Invocation, which also takes an exporter name.
     */
    interface DeleteInvocation extends Invocable<Void> {}

    /**
     * This is narrower than DeleteInvocation because only exporters not managed by VCF Ops are
     * removed. Unlike the other two deletes, ConcurrentChange is not among its declared errors.
     */
    interface DeleteAllNonVcfOpsManagedExportersInvocation extends Invocable<Void> {}

    /**
     * This deletes a single exporter. Its operation name is "delete_0", which keeps it apart from
     * "delete". The exporter name comes first and the node id second, both here and in the request
     * struct.
     */
    interface Delete0Invocation extends Invocable<Void> {}

    /**
     * This reads one exporter by name and has the same result type as create. A name or node id
     * that does not exist is reported as NotFound, according to the contract above.
     */
    interface GetInvocation extends Invocable<NodeSyslogExporterProperties> {}

    /**
     * All exporters of the node come back in one list result. The call takes no paging or filter
     * arguments.
     */
    interface ListInvocation extends Invocable<NodeSyslogExporterPropertiesListResult> {}

    /**
     * The result is Void, so completion only means the verify request finished without one of the
     * declared errors.
     */
    interface VerifyInvocation extends Invocable<Void> {}
}
