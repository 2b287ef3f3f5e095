/*
 * Declares the client contract for the syslog exporters service. Each method takes the call's
 * arguments and returns an invocation object, and no request is made until that object's invoke is
 * called. The nested invocation interfaces set the result type of each call, with Void where a
 * call returns no data.
 */
package com.vmware.nsx.node.services.syslog;

import com.vmware.nsx.model.NodeSyslogExporterProperties;
import com.vmware.nsx.model.NodeSyslogExporterPropertiesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Exporters extends Service, ExportersTypes, CompletionStageService {
    Exporters.CreateInvocation create(NodeSyslogExporterProperties nodeSyslogExporterProperties);

    Exporters.DeleteInvocation delete();

    Exporters.DeleteAllNonVcfOpsManagedExportersInvocation deleteAllNonVcfOpsManagedExporters();

    /**
     * delete0 and get each pick one exporter by name, while delete takes no argument.
     */
    Exporters.Delete0Invocation delete0(String exporterName);

    Exporters.GetInvocation get(String exporterName);

    Exporters.ListInvocation list();

    Exporters.VerifyInvocation verify();

    /**
     * The result type is the same properties type that create takes as its argument.
     */
    public interface CreateInvocation extends Invocable<NodeSyslogExporterProperties> {
    }

    public interface DeleteInvocation extends Invocable<Void> {
    }

    public interface DeleteAllNonVcfOpsManagedExportersInvocation extends Invocable<Void> {
    }

    public interface Delete0Invocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<NodeSyslogExporterProperties> {
    }

    public interface ListInvocation extends Invocable<NodeSyslogExporterPropertiesListResult> {
    }

    public interface VerifyInvocation extends Invocable<Void> {
    }
}
