package com.vmware.nsx.transport_nodes.node;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for node logs. Each method returns an invocation stage, and nothing is sent until that
 * stage is invoked.
 */
public interface Logs extends Service, LogsTypes, CompletionStageService {
    /**
     * Returns Log files from the transport node
     *
     * @param logName
     *          Log name
     * @param transportNodeId
     *          Transport node ID
     * @return The first invocation stage
     *
     */
    GetInvocation get(
            String logName,
            String transportNodeId);

    /**
     * Returns list of Log files information from the transport node
     *
     * @param transportNodeId
     *          Transport node ID
     * @return The first invocation stage
     *
     */
    ListInvocation list(
            String transportNodeId);

    /**
     * Yields properties for the single log named by logName.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeLogProperties> {}

    /**
     * Yields the list result covering the node's logs.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx.model.NodeLogPropertiesListResult> {}
}
