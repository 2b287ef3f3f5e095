package com.vmware.vcf.vapi.vsphere;

/**
 * Implementations hold a vAPI connection, so close() is declared without checked exceptions for
 * simple try-with-resources use.
 */
public interface VmcaService extends AutoCloseable {
    /**
     * Returns the public root certificate string
     * @return a PEM encoded x509 public root certificate.
     */
    String getRoot();

    /**
     * Returns the public x509 signed CSR string
     * @param csr a PEM encoded certificate signing request.
     * @return a PEM encoded x509 public signed certificate.
     */
    String signCert(String csr);

    /**
     * Returns the signed certificate with the default duration.
     * @param csr pem string of base 64 DER encoded csr
     * @return the signed certificate, followed by the root certificate
     */
    String signCertAndBuildCertChain(String csr);

    /**
     * Returns the signed certificate by vCenter, with a specific duration.
     * If duration is null, no duration is requested.
     * @param csr pem string of base 64 DER encoded csr
     * @param duration validity duration
     * @return the signed certificate, followed by the root certificate
     */
    String signCertAndBuildCertChain(String csr, Long duration);

    @Override
    void close();
}
