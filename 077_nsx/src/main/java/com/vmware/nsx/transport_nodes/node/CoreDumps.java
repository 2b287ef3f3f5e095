package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.CopyToRemoteFileProperties;
import com.vmware.nsx.model.FilePropertiesListResult;

/**
 * The APIs for transport node/edge core dumps management. <p>
 */
public interface CoreDumps extends com.vmware.vapi.bindings.Service, CoreDumpsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Copy edge transport node/edge specified core dump to a remote file server. <p>
     *
     * @param transportNodeId Transport node id (required)
     * @param corefile Core dump file name (required)
     * @param copyToRemoteFileProperties  (required)
     */
    CopyToRemoteFileInvocation copyToRemoteFile(String transportNodeId, String corefile, CopyToRemoteFileProperties copyToRemoteFileProperties);


    /**
     * Delete one core dump file from a specified edge transport node. <p>
     *
     * @param transportNodeId Transport node id (required)
     * @param corefile Core dump file name (required)
     */
    DeleteInvocation delete(String transportNodeId, String corefile);


    /**
     * List core dump file properties available in a specified edge transport node. <p>
     *
     * @param transportNodeId Transport node id (required)
     */
    ListInvocation list(String transportNodeId);

    /**
     * Void result, so a successful copy yields no value; failures come back through the future.
     */
    interface CopyToRemoteFileInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }

    /**
     * Void result, so a successful delete yields no value; failures come back through the future.
     */
    interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }

    /**
     * Result lists file properties for the node's core dumps; this invocation takes no further
     * options.
     */
    interface ListInvocation extends com.vmware.vapi.bindings.Invocable<FilePropertiesListResult> {

    }

}
