package com.vmware.vcf.vapi.vsphere;

import java.util.List;

/**
 *  Service exposing vCenter certificate management operation
 */
public interface VcCertificateManagementService {

    /**
     * Adds provided certificate to the TRUSTED ROOT CHAIN in vCenter
     * @param pemEncodedCertificate to be added to the TRUSTED ROOT CHAIN
     */
    void addCertificateToTrustedRoot(List<String> pemEncodedCertificate);

    /**
     * Fetches the IDs of the certificate chains in vCenter TRUSTED ROOT CHAIN.
     * @return chain IDs
     */
    List<String> getTrustedRootCertificatesChainsIds();

    /**
     * Fetches certificates chain from vCenter
     * TRUSTED ROOT CHAIN with given ID.
     *
     * @param chainId id from vCenter TRUSTED ROOT CHAIN list
     * @return certificate chain in PEM encoding
     */
    List<String> getTrustedRootCertificateChain(String chainId);
}
