/*
 * Fetches the manager's endpoint information with a GET to the hybridity API at the client's own
 * address, then maps the JSON reply into HcxEndpointInfo.
 */
package com.vmware.vcf.common.hcx.sdk.service;

import com.google.gson.Gson;
import com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxClientException;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus;
import com.vmware.vcf.common.hcx.sdk.model.HcxEndpointInfo;
import com.vmware.vcf.common.hcx.sdk.service.api.HcxEndpointInfoService;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

/**
 * Implementation of {@link HcxEndpointInfoService}.
 */
@Component
@Slf4j
public class HcxEndpointInfoServiceImpl implements HcxEndpointInfoService {

    @Override
    public HcxEndpointInfo getHcxEndpointInfo(HcxRestClient hcxRestClient) throws HcxClientException {

        String fqdn = hcxRestClient.getHcxRemoteEndpoint().getAddress();

        String uri = HcxApiEndpoints.HYBRIDITY_API_ENDPOINT.getHttpsUri(fqdn);
        // No request body is sent, and the reply stays a string so it can be logged and parsed
        // afterwards.
        ResponseEntity<String> response = hcxRestClient.exchange(uri, HttpMethod.GET, String.class, null);

        // Exactly 200 is required, so any other 2xx status, such as 204, also raises
        // GENERIC_ERROR.
        if(response.getStatusCode() != HttpStatus.OK) {
            log.error("Failure while getting Hcx Manager EndpointInfo, {}", response);
            throw new HcxClientException(response.getStatusCode(), HcxErrorStatus.GENERIC_ERROR, String.format("Failed to retrieve the version for HCX Manager (FQDN: %s)", fqdn));
        }

        log.debug("Successfully retrieved the Hcx Manager EndpointInfo, {}", response);
        // A new Gson is created on each call; an empty 200 body parses to null, which is returned
        // as is.
        return new Gson().fromJson(response.getBody(),HcxEndpointInfo.class);
    }

}
