package com.vmware.nsx.cluster.node;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface CoreDumps extends Service, CoreDumpsTypes, CompletionStageService {

    /**
     * Parameter order here is file, node, properties. The call completes with no value, so a
     * caller learns only success or an error.
     */
    CopyToRemoteFileInvocation copyToRemoteFile(String fileName, String clusterNodeId, com.vmware.nsx.model.CopyToRemoteFileProperties copyToRemoteFileProperties);

    /**
     * Completes with no value, like the copy.
     */
    DeleteInvocation delete(String fileName, String clusterNodeId);

    /**
     * Takes only the node id, and resolves to a list of file properties.
     */
    ListInvocation list(String clusterNodeId);

    interface CopyToRemoteFileInvocation extends Invocable<Void> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.FilePropertiesListResult> {
    }
}
