package com.vmware.nsx.cluster.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Represents the syslog service
 */

public interface Syslog extends Service, SyslogTypes, CompletionStageService {

    /**
     * Invocable interface for syslog service get
     */
    public interface GetInvocation extends Invocable<NodeServiceProperties> {
    }

    /**
     * Return information about syslog service.
     *
     * @param clusterNodeId The ID of the node.
     */
    public GetInvocation get(
            String clusterNodeId
            );

    /**
     * Invocable interface for syslog service restart
     */
    public interface RestartInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    /**
     * Restart syslog service
     *
     * @param clusterNodeId The ID of the node.
     */
    public RestartInvocation restart(
            String clusterNodeId
            );

    /**
     * Invocable interface for syslog service start
     */
    public interface StartInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    /**
     * Start syslog service
     *
     * @param clusterNodeId The ID of the node.
     */
    public StartInvocation start(
            String clusterNodeId
            );

    /**
     * Invocable interface for syslog service stop
     */
    public interface StopInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    /**
     * Stop syslog service
     *
     * @param clusterNodeId The ID of the node.
     */
    public StopInvocation stop(
            String clusterNodeId
            );

}
