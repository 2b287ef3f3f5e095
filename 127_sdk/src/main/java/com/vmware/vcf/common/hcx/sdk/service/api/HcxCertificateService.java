package com.vmware.vcf.common.hcx.sdk.service.api;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.hcx.sdk.model.cert.HcxCertificateCsrRequest;
import com.vmware.vcf.common.hcx.sdk.model.cert.HcxCertificateCsrResponse;

import java.util.List;

/**
 * Certificate signing request and server certificate installation of an HCX manager.
 */
public interface HcxCertificateService {

    /**
     * generateCSR and uploadSignedCertificate take no client, so they depend on this having been
     * called first for the target manager.
     */
    void initializeHcxRestClient(RemoteEndpoint hcxMgr);

    HcxCertificateCsrRequest buildCsr(String hostName, List<String> ipAddresses, List<String> dnsNames);

    HcxCertificateCsrResponse generateCSR(HcxCertificateCsrRequest hcxCsr) throws Exception;

    boolean uploadSignedCertificate(String hostname, String sslCert) throws Exception;
}
