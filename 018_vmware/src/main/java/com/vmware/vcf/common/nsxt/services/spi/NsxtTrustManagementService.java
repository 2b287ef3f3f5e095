package com.vmware.vcf.common.nsxt.services.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

/**
 * Handles certificates under custom trust: a CSR is issued first, and its signed result is
 * imported later.
 */
public interface NsxtTrustManagementService {
    /**
     * Generates a certificate signing request (CSR) with the customized strong trust with the given parameters
     * @param endpointCredentials
     * @param commonName
     * @param organization
     * @param orgUnit
     * @param country
     * @param state
     * @param locality
     */
    String issueCASignedCertificateWithCustomTrust(RemoteEndpoint endpointCredentials, String commonName, String organization,
            String orgUnit, String country, String state, String locality) throws Exception;

    /**
     * Creates the trustObjects, generates keyPair for a certificate for endEntity.
     * @param endpointCredentials
     * @param certificateName
     * @param caCrt
     * @param certificate
     * @param pemEncodedKey
     * @param csrRequestId
     */
    String importCASignedCertificateWithCustomTrust(RemoteEndpoint endpointCredentials, String certificateName,
            String caCrt, String certificate, String pemEncodedKey, String csrRequestId) throws Exception;
}
