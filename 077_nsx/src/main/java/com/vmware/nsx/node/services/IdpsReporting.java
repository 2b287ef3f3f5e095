package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * IDPS Reporting feature endpoint on the node.
 */
public interface IdpsReporting extends Service, IdpsReportingTypes, CompletionStageService {

    /**
     * Read IDPS reporting config.
     */
    public GetInvocation get();

    /**
     * Restart IDPS Reporting service
     */
    public RestartInvocation restart();

    /**
     * Start IDPS Reporting service
     */
    public StartInvocation start();

    /**
     * Stop IDPS Reporting service
     */
    public StopInvocation stop();

    /**
     * Restart, start and stop all resolve to the service status; get instead resolves to the
     * service properties.
     */
    public interface RestartInvocation  extends Invocable<NodeServiceStatusProperties> {
    }

    public interface StartInvocation  extends Invocable<NodeServiceStatusProperties> {
    }

    public interface StopInvocation  extends Invocable<NodeServiceStatusProperties> {
    }

    public interface GetInvocation  extends Invocable<NodeServiceProperties> {
    }
}
