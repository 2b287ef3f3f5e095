package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Asynchronous provider contract for the certificate service; each method hands its result or
 * error back through the given context rather than returning it.
 */
@ProviderFor(CertificateApiInterface.class)
public interface CertificateProvider extends Service, CertificateTypes {
    /**
     * Get certificates by type.
     *
     * @param status    type of certificates to get.
     * @param _instCtx {@link com.vmware.vapi.bindings.server.AsyncContext}
     *                  that should be used by the implementation to return the
     *                  result of the operation
     */ 
    public void enumCerts(
        String status, 
        AsyncContext<List<String>> _instCtx
    );

    /**
     * Get certificate status.
     *
     * @param cert    certificate to get the status of.
     * @param _instCtx {@link com.vmware.vapi.bindings.server.AsyncContext}
     *                  that should be used by the implementation to return the
     *                  result of the operation
     */ 
    public void certStatus(
        String cert, 
        AsyncContext<String> _instCtx
    );

    /**
     * Count certificates.
     *
     * @param status    type of certificates to count.
     * @param _instCtx {@link com.vmware.vapi.bindings.server.AsyncContext}
     *                  that should be used by the implementation to return the
     *                  result of the operation
     */ 
    public void countCerts(
        String status, 
        AsyncContext<String> _instCtx
    );

    /**
     * Generate keys pair.
     *
     * @param keySize    size of key. This argument may be {@code null}.
     * @param _instCtx {@link com.vmware.vapi.bindings.server.AsyncContext}
     *                  that should be used by the implementation to return the
     *                  result of the operation
     */ 
    public void generateKeys(
        Long keySize, 
        AsyncContext<List<String>> _instCtx
    );

    /**
     * Generate certificate.
     *
     * @param spec    structure with certificate general details.
     * @param _instCtx {@link com.vmware.vapi.bindings.server.AsyncContext}
     *                  that should be used by the implementation to return the
     *                  result of the operation
     */ 
    public void genCert(
        Spec spec, 
        AsyncContext<String> _instCtx
    );


}
