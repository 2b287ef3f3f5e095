/*
 * Reads configuration sections of an HCX Manager and runs its reachability test, through an
 * HcxRestClient that the caller supplies and owns. Each read builds an HTTPS URI from the client's
 * endpoint address and a section name taken from HcxSection, sends a GET, turns a non-2xx status
 * into an HcxClientException with an error status for that section, and parses the raw string body
 * with one shared Gson instance. Apart from that Gson, nothing is kept between calls.
 */
package com.vmware.vcf.common.hcx.sdk.service;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxClientException;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus;
import com.vmware.vcf.common.hcx.sdk.model.ConfigReachabilityTestRequest;
import com.vmware.vcf.common.hcx.sdk.model.ConfigReachabilityTestResponse;
import com.vmware.vcf.common.hcx.sdk.model.HcxSectionConfigResponse;
import com.vmware.vcf.common.hcx.sdk.service.api.HcxSectionConfigService;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class HcxSectionConfigServiceImpl implements HcxSectionConfigService {

    /**
     * Gson instances are thread-safe, so one instance serves every call of this service.
     */
    private final Gson gson = new Gson();

    @Override
    public HcxSectionConfigResponse getVCenterConfiguration(HcxRestClient hcxRestClient) throws HcxClientException {
        // The endpoint address serves both as the URI host and in the error message.
        String fqdn = hcxRestClient.getHcxRemoteEndpoint().getAddress();

        String uri = HcxApiEndpoints.HCX_CONFIGURE_SECTION
                .getHttpsUri(fqdn, HcxSection.VCENTER.getSection());

        // GET with a null body; the reply is kept as a string and parsed with Gson below.
        ResponseEntity<String> response = hcxRestClient.exchange(uri, HttpMethod.GET, String.class, null);
        if (!response.getStatusCode().is2xxSuccessful()) {
            log.debug("Failed to retrieve the configured vCenter configs from HCX Manager, {}", response);
            throw new HcxClientException(response.getStatusCode(),
                    HcxErrorStatus.HCX_VCENTER_RETRIEVAL_FAILED,
                    String.format("Failed to retrieve the vCenter from HCX Manager (FQDN: %s)", fqdn));
        }

        // Gson returns null for an empty body, and malformed JSON throws JsonSyntaxException,
        // which is not caught here.
        return gson.fromJson(response.getBody(), HcxSectionConfigResponse.class);
    }

    @Override
    public HcxSectionConfigResponse configureVCenter(HcxRestClient hcxRestClient, String vcFqdn, String username, String password)
            throws HcxClientException {
        throw new HcxClientException(HttpStatus.INTERNAL_SERVER_ERROR, HcxErrorStatus.GENERIC_ERROR, "Unimplemented method");
    }

    @Override
    public HcxSectionConfigResponse getVCenterSsoConfiguration(HcxRestClient hcxRestClient) throws HcxClientException {
        String fqdn = hcxRestClient.getHcxRemoteEndpoint().getAddress();

        // VC_SSO maps to the lookupservice section, so the path segment differs from the enum
        // name.
        String uri = HcxApiEndpoints.HCX_CONFIGURE_SECTION
                .getHttpsUri(fqdn, HcxSection.VC_SSO.getSection());

        ResponseEntity<String> response = hcxRestClient.exchange(uri, HttpMethod.GET, String.class, null);

        if (!response.getStatusCode().is2xxSuccessful()) {
            log.debug("Failed to retrieve the configured vCenter SSO configs from HCX Manager, {}", response);
            throw new HcxClientException(response.getStatusCode(),
                    HcxErrorStatus.HCX_VC_SSO_RETRIEVAL_FAILED,
                    String.format("Failed to retrieve the vCenter SSO from HCX Manager (FQDN: %s)", fqdn));
        }

        return gson.fromJson(response.getBody(), HcxSectionConfigResponse.class);
    }

    @Override
    public HcxSectionConfigResponse configureVCenterSso(HcxRestClient hcxRestClient, String vcSsoFqdn) throws HcxClientException {
        throw new HcxClientException(HttpStatus.INTERNAL_SERVER_ERROR, HcxErrorStatus.GENERIC_ERROR, "Unimplemented method");
    }

    @Override
    public HcxSectionConfigResponse getNsxConfiguration(HcxRestClient hcxRestClient) throws HcxClientException {
        String fqdn = hcxRestClient.getHcxRemoteEndpoint().getAddress();

        String uri = HcxApiEndpoints.HCX_CONFIGURE_SECTION
                .getHttpsUri(fqdn, HcxSection.NSX.getSection());

        ResponseEntity<String> response = hcxRestClient.exchange(uri, HttpMethod.GET, String.class, null);
        if (!response.getStatusCode().is2xxSuccessful()) {
            log.debug("Failed to retrieve the configured NSX configs from HCX Manager, {}", response);
            throw new HcxClientException(response.getStatusCode(),
                    HcxErrorStatus.HCX_NSX_RETRIEVAL_FAILED,
                    String.format("Failed to retrieve the NSX from HCX Manager (FQDN: %s)", fqdn));
        }

        return gson.fromJson(response.getBody(), HcxSectionConfigResponse.class);
    }

    @Override
    public HcxSectionConfigResponse configureNsx(HcxRestClient hcxRestClient, String nsxFqdn, String username, String password) throws HcxClientException {
        throw new HcxClientException(HttpStatus.INTERNAL_SERVER_ERROR, HcxErrorStatus.GENERIC_ERROR, "Unimplemented method");
    }

    @Override
    public ConfigReachabilityTestResponse testConfigReachability(HcxRestClient hcxRestClient, String address) throws HcxClientException {
        String fqdn = hcxRestClient.getHcxRemoteEndpoint().getAddress();

        String uri = HcxApiEndpoints.HCX_CONFIG_REACHABILITY_TEST
                .getHttpsUri(fqdn);

        // The address to test goes in the host field of the request body; the HCX Manager address
        // stays in the URI.
        ConfigReachabilityTestRequest request = ConfigReachabilityTestRequest.builder()
                .host(address).build();

        ResponseEntity<String> response = hcxRestClient.exchange(uri, HttpMethod.POST, String.class, request);
        // The message embeds the whole response, status and body included, for diagnosis.
        if (!response.getStatusCode().is2xxSuccessful()) {
            log.debug("Failed check the config reachability test from HCX Manager, {}", response);
            throw new HcxClientException(response.getStatusCode(),
                    HcxErrorStatus.CONFIG_REACHABILITY_TEST_FAILED,
                    String.format("Reachability test of configs from HCX Manager (FQDN: %s) failed. %s", fqdn, response));
        }

        // Unlike the section reads, a parse error is caught here and reported as INTERNAL_ERROR,
        // reusing the 2xx status of the reply.
        try {
            return gson.fromJson(response.getBody(), ConfigReachabilityTestResponse.class);
        } catch (JsonSyntaxException e) {
            throw new HcxClientException(response.getStatusCode(),
                    HcxErrorStatus.INTERNAL_ERROR,
                    String.format("Failed to process the response from HCX Manager (FQDN: %s). %s", fqdn, response));
        }
    }

    /**
     * Maps each section to the path segment used in HCX_CONFIGURE_SECTION URIs; Lombok generates
     * the constructor and getSection.
     */
    @RequiredArgsConstructor
    @Getter
    public enum HcxSection {
        VCENTER("vcenter"),
        NSX("nsx"),
        VC_SSO("lookupservice");

        final String section;
    }
}
