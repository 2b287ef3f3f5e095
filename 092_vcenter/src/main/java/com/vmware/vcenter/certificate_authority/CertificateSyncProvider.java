package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Synchronous variant of CertificateProvider: each method returns its result directly, and a
 * thrown RuntimeException becomes an error result.
 */
@ProviderFor(CertificateSyncApiInterface.class)
public interface CertificateSyncProvider extends Service, CertificateTypes {
    /**
     * Get certificates by type.
     *
     * @param status    type of certificates to get.
     * @param _instCtx {@link com.vmware.vapi.bindings.server.InvocationContext}
     *                  that should be used by the implementation
     * @return List of certificates
     */ 
      List<String> enumCerts(String status, InvocationContext _instCtx);

	/** 
     * Get certificate status.
     *
     * @param cert    certificate to get the status of.
     * @param _instCtx {@link com.vmware.vapi.bindings.server.InvocationContext}
     *                  that should be used by the implementation
     * @return Certificate status
     */ 
      String certStatus(String cert, InvocationContext _instCtx);

	/** 
     * Count certificates.
     *
     * @param status    type of certificates to count.
     * @param _instCtx {@link com.vmware.vapi.bindings.server.InvocationContext}
     *                  that should be used by the implementation
     * @return Number of certificates
     */ 
      String countCerts(String status, InvocationContext _instCtx);

	/** 
     * Generate keys pair.
     *
     * @param keySize    size of key. This argument may be {@code null}.
     * @param _instCtx {@link com.vmware.vapi.bindings.server.InvocationContext}
     *                  that should be used by the implementation
     * @return Generated keys
     */ 
      List<String> generateKeys(Long keySize, InvocationContext _instCtx);

	/** 
     * Generate certificate.
     *
     * @param spec    structure with certificate general details.
     * @param _instCtx {@link com.vmware.vapi.bindings.server.InvocationContext}
     *                  that should be used by the implementation
     * @return Generated certificate
     */ 
      String genCert(Spec spec, InvocationContext _instCtx);


}
