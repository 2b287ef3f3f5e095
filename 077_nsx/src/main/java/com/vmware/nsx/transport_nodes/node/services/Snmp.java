package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.nsx.model.NodeSnmpServiceProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * SNMP service of a transport node. It can be started, stopped and restarted,
 * and its configuration can be retrieved and updated.
 * 
 */
public interface Snmp extends Service, SnmpTypes, CompletionStageService {

    /**
     * Get SNMP configuration.
     *
     * @param transportNodeId Id of the transport node  (required)
     * @return Builder object for the request
     * @see GetInvocation#invoke()
     * @see GetInvocation#invoke(InvocationConfig)
     * @see CompletionStageFuture
     */
    GetInvocation get(String transportNodeId);
    
    /**
     * Restart SNMP service.
     *
     * @param transportNodeId Id of the transport node  (required)
     * @return Builder object for the request
     * @see RestartInvocation#invoke()
     * @see RestartInvocation#invoke(InvocationConfig)
     * @see CompletionStageFuture
     */
    RestartInvocation restart(String transportNodeId);
    
    /**
     * Start SNMP service.
     *
     * @param transportNodeId Id of the transport node  (required)
     * @return Builder object for the request
     * @see StartInvocation#invoke()
     * @see StartInvocation#invoke(InvocationConfig)
     * @see CompletionStageFuture
     */
    StartInvocation start(String transportNodeId);
    
    /**
     * Stop SNMP service.
     *
     * @param transportNodeId Id of the transport node  (required)
     * @return Builder object for the request
     * @see StopInvocation#invoke()
     * @see StopInvocation#invoke(InvocationConfig)
     * @see CompletionStageFuture
     */
    StopInvocation stop(String transportNodeId);
    
    /**
     * Update SNMP configuration.
     *
     * @param transportNodeId Id of the transport node  (required)
     * @param nodeSnmpServiceProperties The body of the request  (required)
     * @return Builder object for the request
     * @see UpdateInvocation#invoke()
     * @see UpdateInvocation#invoke(InvocationConfig)
     * @see CompletionStageFuture
     */
    UpdateInvocation update(String transportNodeId, NodeSnmpServiceProperties nodeSnmpServiceProperties);
    
    /**
     * Builder class for Snmp.get() invocation scenario.
     */
    public static interface GetInvocation extends Invocable<NodeSnmpServiceProperties> 
    {
        /**
         * Optional; when left unset the request carries no value for it and the server default
         * applies. Returns the same builder so calls can be chained before invoke.
         */
        GetInvocation showSensitiveData(Boolean showSensitiveData);
    }

    /**
     * Builder class for Snmp.restart() invocation scenario.
     */
    public static interface RestartInvocation extends Invocable<NodeServiceStatusProperties> 
    {
    }

    /**
     * Builder class for Snmp.start() invocation scenario.
     */
    public static interface StartInvocation extends Invocable<NodeServiceStatusProperties> 
    {
    }

    /**
     * Builder class for Snmp.stop() invocation scenario.
     */
    public static interface StopInvocation extends Invocable<NodeServiceStatusProperties> 
    {
    }

    /**
     * Builder class for Snmp.update() invocation scenario.
     */
    public static interface UpdateInvocation extends Invocable<NodeSnmpServiceProperties> 
    {
    }

}
