/*
 * Reads and changes the state of HCX Manager appliance services by POSTing a map with method and
 * id keys, plus params for a change, through an HcxRestClient that the caller supplies. Both
 * methods parse the raw string reply with one shared Gson instance and return the parsed object on
 * a 2xx status. They throw HcxClientException, with the endpoint address in the message, when the
 * status is not 2xx or the body parses to null.
 */
package com.vmware.vcf.common.hcx.sdk.service;

import com.google.gson.Gson;
import com.vmware.vcf.common.hcx.sdk.client.HcxApiEndpoints;
import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxClientException;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxErrorStatus;
import com.vmware.vcf.common.hcx.sdk.model.services.HcxService;
import com.vmware.vcf.common.hcx.sdk.model.services.HcxServiceOperation;
import com.vmware.vcf.common.hcx.sdk.model.services.HcxServiceOperationResponse;
import com.vmware.vcf.common.hcx.sdk.model.services.HcxServicesStatusResponse;
import com.vmware.vcf.common.hcx.sdk.service.api.HcxServiceOperations;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class HcxServiceOperationsImpl implements HcxServiceOperations {

    private final Gson gson = new Gson();

    @Override
    public HcxServicesStatusResponse getHcxServicesStatus(HcxRestClient hcxRestClient) {

        log.debug("Retrieving the HCX Manager services current status");

        Map<String, Object> request = new HashMap<>();
        // method and id both carry the operation name; no params are sent for the summary.
        request.put("method", "getComponentsSummary");
        request.put("id", "getComponentsSummary");

        ResponseEntity<String> response = hcxRestClient.exchange(HcxApiEndpoints.APPLIANCE_SERVICES_STATUS
                .getUri(), HttpMethod.POST, String.class, request);

        if (response.getStatusCode().is2xxSuccessful()) {
            log.debug("Successfully retrieved the HCX Manager services status: {}", response);

            // Gson yields null for an empty body; that case is reported as GENERIC_ERROR even
            // though the HTTP status was 2xx.
            HcxServicesStatusResponse svcStatusResponse = gson.fromJson(response.getBody(), HcxServicesStatusResponse.class);
            if (svcStatusResponse == null) {
                throw new HcxClientException(response.getStatusCode(),
                        HcxErrorStatus.GENERIC_ERROR,
                        String.format("Invalid HCX services status response from HCX Manager (FQDN: %s)",
                                hcxRestClient.getHcxRemoteEndpoint().getAddress()));
            }

            return svcStatusResponse;
        }

        // Reached only for non-2xx statuses, which get their own error status,
        // HCX_SERVICES_STATUS_RETRIEVAL_FAILED.
        log.error("[HCX] Failed to get the status of the HCX Manager Services");
        throw new HcxClientException(response.getStatusCode(),
                HcxErrorStatus.HCX_SERVICES_STATUS_RETRIEVAL_FAILED,
                String.format("Failed to get the status of the HCX Manager Services (FQDN: %s)",
                        hcxRestClient.getHcxRemoteEndpoint().getAddress()));
    }

    @Override
    public HcxServiceOperationResponse manageHcxService(HcxRestClient hcxRestClient,
                                                              HcxService service, HcxServiceOperation action) {
        log.debug("Initiating {} operation for HCX service {}", action, service);

        Map<String, Object> request = new HashMap<>();
        request.put("method", "toggleComponentStatus");
        request.put("id", "toggleComponentStatus");
        // params holds the name() strings of the service and the action, in that order.
        request.put("params", new String[]{service.name(), action.name()});

        ResponseEntity<String> response = hcxRestClient.exchange(HcxApiEndpoints.APPLIANCE_SERVICES.getUri(),
                HttpMethod.POST, String.class, request);

        if (response.getStatusCode().is2xxSuccessful()) {
            log.debug("Successfully initiated {} of HCX service {}: {}", action, service, response);

            HcxServiceOperationResponse svcOpnResponse = gson.fromJson(response.getBody(), HcxServiceOperationResponse.class);
            // An empty body and a non-2xx status both give TOGGLE_HCX_SERVICE_STATE_FAILED with
            // the same message, so callers can tell them apart only by the HTTP status in the
            // exception.
            if (svcOpnResponse == null) {
                throw new HcxClientException(response.getStatusCode(),
                        HcxErrorStatus.TOGGLE_HCX_SERVICE_STATE_FAILED,
                        String.format("Failed to %s the HCX Manager Service %s (FQDN: %s)", action, service,
                                hcxRestClient.getHcxRemoteEndpoint().getAddress()));
            }

            return svcOpnResponse;
        }

        // Logs the whole response before throwing, since the exception message holds only the
        // action, the service and the address.
        log.error("[HCX] Failed to {} the HCX Manager Service {}: {}", action, service, response);
        throw new HcxClientException(response.getStatusCode(),
                HcxErrorStatus.TOGGLE_HCX_SERVICE_STATE_FAILED,
                String.format("Failed to %s the HCX Manager Service %s (FQDN: %s)", action, service,
                        hcxRestClient.getHcxRemoteEndpoint().getAddress()));
    }
}
