/*
 * Sets the maximum number of concurrent SSH connections on a vCenter appliance. A settings object
 * is built from the argument, serialized to JSON with a new Jackson ObjectMapper, and sent as a
 * PATCH to the appliance SSH settings endpoint through the injected VapiRestClient. Only a 204
 * NO_CONTENT reply counts as success. Any other status is logged with its body and raised as
 * InternalServerErrorException.
 */
package com.vmware.vcf.vapi.vsphere;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.vapi.vsphere.model.SshSettingsSpec;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

@Slf4j
public class VcSshManagementServiceImpl implements VcSshManagementService {

    private static final String SSH_SETTINGS_URI = "/api/appliance/access/ssh/settings";

    private final VapiRestClient vapiRestClient;

    public VcSshManagementServiceImpl(final VapiRestClient vapiRestClient) {
        this.vapiRestClient = vapiRestClient;
    }

    @Override
    public void configureSshSession(int maxConcurrentConnections) throws JsonProcessingException {
        log.debug("Configuring SSH settings for {}", vapiRestClient);
        // The JSON string is built before the request is sent, so a JsonProcessingException from
        // writeValueAsString reaches the caller without any HTTP call being made.
        var sshSettingsResponse = vapiRestClient.exchange(
                SSH_SETTINGS_URI,
                HttpMethod.PATCH,
                Void.class,
                new ObjectMapper().writeValueAsString(
                        SshSettingsSpec.builder()
                                .maxConcurrentConnections(maxConcurrentConnections)
                                .build()
                )
        );

        // Throw an exception if response is not NO_CONTENT
        if (!HttpStatus.NO_CONTENT.equals(sshSettingsResponse.getStatusCode())) {
            // The response type is Void, so the logged body is normally null and the status code
            // is the useful part.
            log.error("re-configure SSH settings API response: {}, status code {}",
                    sshSettingsResponse.getBody(),
                    sshSettingsResponse.getStatusCode()
            );
            // The status check is exact equality with 204, so another 2xx reply such as 200 OK
            // also ends up here and throws.
            throw new InternalServerErrorException("Failed to re-configure SSH settings. Status code: {}",
                    sshSettingsResponse.getStatusCodeValue());
        }
        log.debug("Successfully re-configured SSH settings");
    }

}
