package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.CertificateKeyPair;

/**
 * The APIs to read the client certificate for transport node <p>
 */
public interface Certificate extends com.vmware.vapi.bindings.Service, CertificateTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Read the client certificate for the transport node. <p>
     *
     * @param transportNodeId Transport node id (required)
     */
    GetInvocation get(String transportNodeId);

    /**
     * Adds nothing to Invocable; the transport node id is the only input.
     */
    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<CertificateKeyPair> {

    }

}
