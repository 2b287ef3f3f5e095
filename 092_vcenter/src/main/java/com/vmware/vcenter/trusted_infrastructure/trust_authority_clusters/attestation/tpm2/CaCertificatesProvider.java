/*
 * Declares the four ca_certificates operations a backend implements. None returns a value; each
 * completes its task through the AsyncTaskContext argument, typed List of Summary, Void or Info.
 */
package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

import java.util.List;

/**
 * Abstract provider interface for the <tt>CaCertificates</tt> service.
 */
@ProviderFor(CaCertificatesApiInterface.class)
public interface CaCertificatesProvider extends Service, CaCertificatesTypes {

    void list(
            String cluster,
            AsyncTaskContext<List<CaCertificatesTypes.Summary>> taskContext
    );

    /**
     * spec arrives already converted to CreateSpec; a null spec is passed through as is.
     */
    void create(
            String cluster,
            CaCertificatesTypes.CreateSpec spec,
            AsyncTaskContext<Void> taskContext
    );

    void delete(
            String cluster,
            String name,
            AsyncTaskContext<Void> taskContext
    );

    void get(
            String cluster,
            String name,
            AsyncTaskContext<CaCertificatesTypes.Info> taskContext
    );
}
