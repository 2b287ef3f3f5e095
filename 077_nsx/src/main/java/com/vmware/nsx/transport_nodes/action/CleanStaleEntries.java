package com.vmware.nsx.transport_nodes.action;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service to clean up stale entries on an edge node.
 */
public interface CleanStaleEntries extends
        Service, CleanStaleEntriesTypes, CompletionStageService {


    /**
     * @param edgeNodeId Identifier for edge node on which cleanup should be performed
     *                   (required)
     * @return Invocation builder for com.vmware.nsx.transport_nodes.action. clean_stale_entries.create
     */
    public CreateInvocation create(
            String edgeNodeId);

    /**
     * Invocation builder for
     * com.vmware.nsx.transport_nodes.action.clean_stale_entries.create
     * operation.
     */
    public interface CreateInvocation
            extends Invocable<Void> {}
}
