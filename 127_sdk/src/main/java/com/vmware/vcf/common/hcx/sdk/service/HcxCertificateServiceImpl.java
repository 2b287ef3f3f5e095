/*
 * Builds a certificate signing request, asks the manager to generate a CSR from it, and uploads a
 * signed certificate chain back. The expected order is initializeHcxRestClient, then buildCsr and
 * generateCSR, then uploadSignedCertificate once a signed chain is at hand. Request objects are
 * serialized to JSON strings with Jackson before they reach the client. Success is judged by one
 * exact status per call: 201 for CSR generation and 202 for upload.
 */
package com.vmware.vcf.common.hcx.sdk.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClientFactory;
import com.vmware.vcf.common.hcx.sdk.model.cert.HcxCertificateCsrRequest;
import com.vmware.vcf.common.hcx.sdk.model.cert.HcxCertificateCsrResponse;
import com.vmware.vcf.common.hcx.sdk.model.cert.HcxServerCertificateRequest;
import com.vmware.vcf.common.hcx.sdk.service.api.HcxCertificateService;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Unlike the other services, this bean keeps an HcxRestClient per calling thread.
 * initializeHcxRestClient must be called on the same thread before generateCSR or
 * uploadSignedCertificate, so callers of the shared bean for other managers keep their own client.
 */
@Slf4j
@Service
public class HcxCertificateServiceImpl implements HcxCertificateService {

    @Autowired
    private HcxRestClientFactory hcxRestClientFactory;

    /**
     * On a thread that never called initializeHcxRestClient, get() returns null, and generateCSR
     * and uploadSignedCertificate then throw NullPointerException.
     */
    private final ThreadLocal<HcxRestClient> hcxRestClient = new ThreadLocal<>();

    @Override
    public void initializeHcxRestClient(RemoteEndpoint hcxMgr) {
        // Each call replaces this thread's client with one from the factory's trust-on-first-use
        // method.
        this.hcxRestClient.set(hcxRestClientFactory.getHcxRestClientWithTrustOnFirstUse(hcxMgr));

    }

    @Override
    public HcxCertificateCsrRequest buildCsr(String hostName, List<String> ipAddresses, List<String> dnsNames) {

        log.debug("List of IP-Addresses for SAN : {}", ipAddresses);
        log.debug("List of DNS-Names for SAN : {}", dnsNames);

        List<String> subjectAltNames = new ArrayList<>();
        subjectAltNames.addAll(dnsNames);
        subjectAltNames.addAll(ipAddresses);
        subjectAltNames.add("admin@vendor.example");

        //XXX: Check if the attributes can be configurable
        return HcxCertificateCsrRequest.builder()
                .algorithm("RSA")
                .commonName(hostName)
                .organization("Example Corp")
                .organizationUnit("VCF")
                .keySize("2048")
                .locality("Anytown")
                .stateName("Example State")
                .country("US")
                .email("admin@vendor.example")
                .subjectAltNames(subjectAltNames)
                .build();
    }

    @Override
    public HcxCertificateCsrResponse generateCSR(HcxCertificateCsrRequest hcxCsr) throws Exception {

        try {
            // The target FQDN and the client both come from this thread's stored client, so the
            // CSR is generated on the manager given to initializeHcxRestClient.
            String fqdn = hcxRestClient.get().getHcxRemoteEndpoint().getAddress();
            String uri = HcxApiEndpoints.GENERATE_CSR_API.getHttpsUri(fqdn);
            log.debug("URI created is : {}", uri);

            ObjectMapper mapperObj = new ObjectMapper();
            String requestPayload = mapperObj.writeValueAsString(hcxCsr);

            // The JSON goes out as a pre-serialized string, while the reply is mapped straight
            // into HcxCertificateCsrResponse.
            ResponseEntity<HcxCertificateCsrResponse> response = hcxRestClient.get().exchange(uri, HttpMethod.POST, HcxCertificateCsrResponse.class, requestPayload);

            // Only 201 Created counts as success. Any other status, including 200, is logged and
            // the method falls through to return null.
            if (response.getStatusCode() == HttpStatus.CREATED) {
                log.info("Successfully generated CSR for HCX {}", fqdn);
                return response.getBody();
            } else {
                log.error("Failed to generate CSR for HCX {} due to the error (status: {})", fqdn, response.getStatusCode());
            }

        } catch (Exception e) {
            // The exception is only logged and rethrown unchanged, so callers still see its
            // original type.
            log.error("Exception in createCsr method");
            throw e;
        }
        return null;
    }

    @Override
    public boolean uploadSignedCertificate(String hostname, String sslCert) throws Exception {
        try {
            // The target host comes from the argument, but the request still goes through the
            // client this thread set up by initializeHcxRestClient.
            String uri = HcxApiEndpoints.UPLOAD_CERTIFICATE_API.getHttpsUri(hostname);
            log.trace("URI created is : {}", uri);

            ObjectMapper mapperObj = new ObjectMapper();
            // The chain is placed in the single sslCert field of the request object before
            // serialization.
            String requestPayload = mapperObj.writeValueAsString(buildUploadApiRequest(sslCert));

            ResponseEntity<String> response = hcxRestClient.get().exchange(uri, HttpMethod.PUT, String.class, requestPayload);

            // Only 202 Accepted returns true; other statuses return false, and exceptions from the
            // client propagate after logging.
            if (response.getStatusCode() == HttpStatus.ACCEPTED) {
                log.debug("Successfully uploaded chain {}", hostname);
                return true;
            } else {
                log.error("Failed to install the HCX Server Certificate for {} due to the error (status: {})", hostname, response.getStatusCode());
                return false;
            }
        } catch (Exception e) {
            log.error("Exception while installing the HCX Server Certificate ", e);
            throw e;
        }
    }

    private HcxServerCertificateRequest buildUploadApiRequest(String certificateChain) {
        log.debug("Generating Upload Api payload with cert chain {}", certificateChain);

        HcxServerCertificateRequest hcxServerCertificate = new HcxServerCertificateRequest();
        hcxServerCertificate.setSslCert(certificateChain);

        return hcxServerCertificate;
    }

}
