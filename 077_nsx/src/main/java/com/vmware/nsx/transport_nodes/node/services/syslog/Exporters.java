package com.vmware.nsx.transport_nodes.node.services.syslog;

import com.vmware.nsx.model.NodeSyslogExporterProperties;
import com.vmware.nsx.model.NodeSyslogExporterPropertiesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Each method only builds an invocation object for one operation; the request goes out when invoke
 * is called on that object, and the reply arrives through the future it returns.
 */
public interface Exporters extends Service, ExportersTypes, CompletionStageService {

    /**
     * Configure syslog exporter
     * 
     * @param transportNodeId Transport Node ID (required)
     * @param nodeSyslogExporterProperties (required)
     * @return com.vmware.nsx.model.NodeSyslogExporterProperties
     * @throws com.vmware.vapi.std.errors.ConcurrentChange If the entity was
     * modified by another user after it was fetched by you.
     * @throws com.vmware.vapi.std.errors.InvalidRequest Bad Request, Precondition
     * Failed
     * @throws com.vmware.vapi.std.errors.TimedOut Operation timed out. The client
     * could retry the operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Currently
     * Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Object Not Found
     */
    public CreateInvocation create(String transportNodeId,
                                   NodeSyslogExporterProperties nodeSyslogExporterProperties);
    /**
     * The result type here must match the create output definition the stub passes, because that
     * definition is what decodes the reply into this type.
     */
    public interface CreateInvocation extends Invocable<NodeSyslogExporterProperties> {}

    /**
     * Delete configuration of all syslog exporters
     * 
     * @param transportNodeId Transport Node ID (required)
     * @throws com.vmware.vapi.std.errors.ConcurrentChange If the entity was
     * modified by another user after it was fetched by you.
     * @throws com.vmware.vapi.std.errors.InvalidRequest Bad Request, Precondition
     * Failed
     * @throws com.vmware.vapi.std.errors.TimedOut Operation timed out. The client
     * could retry the operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Currently
     * Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Object Not Found
     */
    public DeleteInvocation delete(String transportNodeId);
    /**
     * Void result: a completed future only signals success, and any failure comes back as one of
     * the errors listed above.
     */
    public interface DeleteInvocation extends Invocable<Void> {}

    /**
     * Delete all syslog exporters that are not managed by VCF Ops.
     * 
     * @param transportNodeId Transport Node ID (required)
     * @throws com.vmware.vapi.std.errors.InvalidRequest Bad Request, Precondition
     * Failed
     * @throws com.vmware.vapi.std.errors.TimedOut Operation timed out. The client
     * could retry the operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Currently
     * Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Object Not Found
     */
    public DeleteAllNonVcfOpsManagedExportersInvocation deleteAllNonVcfOpsManagedExporters(String transportNodeId);
    /**
     * Unlike delete, this operation does not list ConcurrentChange, and the stub's throws clause
     * for it leaves that error out too.
     */
    public interface DeleteAllNonVcfOpsManagedExportersInvocation extends Invocable<Void> {}

    /**
     * Delete configuration of syslog exporter
     * 
     * @param exporterName Name of exporter (required)
     * @param transportNodeId Transport Node ID (required)
     * @throws com.vmware.vapi.std.errors.ConcurrentChange If the entity was
     * modified by another user after it was fetched by you.
     * @throws com.vmware.vapi.std.errors.InvalidRequest Bad Request, Precondition
     * Failed
     * @throws com.vmware.vapi.std.errors.TimedOut Operation timed out. The client
     * could retry the operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Currently
     * Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Object Not Found
     */
    public Delete0Invocation delete0(String exporterName,
                                     String transportNodeId);
    /**
     * Removes a single exporter by name. The stub sends this as the operation "delete_0", not
     * "delete", so the Java name and the wire name differ.
     */
    public interface Delete0Invocation extends Invocable<Void> {}

    /**
     * Retrieve configuration of syslog exporter
     * 
     * @param exporterName Name of exporter (required)
     * @param transportNodeId Transport Node ID (required)
     * @return com.vmware.nsx.model.NodeSyslogExporterProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest Bad Request, Precondition
     * Failed
     * @throws com.vmware.vapi.std.errors.TimedOut Operation timed out. The client
     * could retry the operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Currently
     * Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Object Not Found
     */
    public GetInvocation get(String exporterName,
                             String transportNodeId);
    /**
     * Both arguments are Strings, so swapping exporterName and transportNodeId still compiles but
     * addresses the wrong exporter or node.
     */
    public interface GetInvocation extends Invocable<NodeSyslogExporterProperties> {}

    /**
     * Retrieve syslog exporter configurations
     * 
     * @param transportNodeId Transport Node ID (required)
     * @return com.vmware.nsx.model.NodeSyslogExporterPropertiesListResult
     * @throws com.vmware.vapi.std.errors.InvalidRequest Bad Request, Precondition
     * Failed
     * @throws com.vmware.vapi.std.errors.TimedOut Operation timed out. The client
     * could retry the operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Currently
     * Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Object Not Found
     */
    public ListInvocation list(String transportNodeId);
    /**
     * Returns all exporter configurations of one node in a single list result; this interface
     * takes no paging or filter arguments.
     */
    public interface ListInvocation extends Invocable<NodeSyslogExporterPropertiesListResult> {}

    /**
     * Triggers immediate config verification on the given transport node.
     * 
     * @param transportNodeId Transport Node ID (required)
     * @throws com.vmware.vapi.std.errors.InvalidRequest Bad Request, Precondition
     * Failed
     * @throws com.vmware.vapi.std.errors.TimedOut Operation timed out. The client
     * could retry the operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Currently
     * Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Object Not Found
     */
    public VerifyInvocation verify(String transportNodeId);
    /**
     * Void result: completion of the future carries no data, only success or one of the listed
     * errors.
     */
    public interface VerifyInvocation extends Invocable<Void> {}
}
