package com.vmware.evo.sddc.common.services.sddcmanager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Objects.nonNull;
import static java.util.stream.Collectors.toList;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.MediaType.APPLICATION_JSON;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.appliance.rest.api.model.SshKnownHostSpec;
import com.vmware.evo.sddc.appliance.rest.api.model.SshKnownHostsConfigurationSpec;
import com.vmware.evo.sddc.common.plugin.model.Credentials;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vcf.secure.http.HttpClientFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

/**
 * Spring bean that talks to the SSH known-hosts endpoints of an SDDC Manager, or of the installer
 * when the address is localhost.
 */
@Component
@Slf4j
public class SshConfigurationRestClient {
    public static final String LOCALHOST = "localhost";
    /**
     * Shared and static, so every instance logs with the same pretty-printing Gson.
     */
    static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    HttpClientFactory httpClientFactory;

    /**
     * Sets SSH known hosts configuration on SDDC Manager.
     *
     * @param sddcManagerIp         The IP address of the SDDC Manager
     * @param basicAuthCredentials     The authentication credentials for the SDDC Manager
     * @param knownHostsConfig      The SSH known hosts configuration to be set
     * @param url                   The URL to configure the SSH known hosts configuration
     * @return true if the configuration was successfully set, false otherwise
     */
    public boolean setSshKnownHostsConfig(String sddcManagerIp, Credentials basicAuthCredentials, SshKnownHostsConfigurationSpec knownHostsConfig, String url) {
        log.info("Setting known hosts config for SDDC Manager {}", sddcManagerIp);
        log.info("Setting known hosts configuration: {}", gson.toJson(knownHostsConfig));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(APPLICATION_JSON);

        // Null credentials send the request without an Authorization header instead of failing.
        if (Objects.nonNull(basicAuthCredentials)) {
            headers.setBasicAuth(basicAuthCredentials.getUsername(), basicAuthCredentials.getPassword(), UTF_8);
        }

        HttpEntity<SshKnownHostsConfigurationSpec> entity = new HttpEntity<>(knownHostsConfig, headers);
        // The rest operations are taken per address, so the client built for sddcManagerIp is used
        // even though url carries the full target.
        ResponseEntity<String> response = httpClientFactory.createRestTemplate().getRestOperations(sddcManagerIp).exchange(url, POST, entity, String.class);

        // Only 200 counts as success; any other code, including other 2xx codes, returns false.
        if (response.getStatusCode() == HttpStatus.OK) {
            log.info("Set known hosts configuration successful");
            return true;
        } else {
            log.info("Error setting known hosts configuration. Got error code {}", response.getStatusCode());
            return false;
        }
    }

    /**
     * This method will take in the knownHostsConfig and will merge it with the existing known hosts configuration.
     * If the configuration(host and the keyType) already exists, it will remove the existing configuration and add the new one.
     *
     * @param sddcManagerAddress      The IP address of the SDDC Manager
     * @param basicAuthCredentials    The authentication credentials for the SDDC Manager
     * @param knownHostsConfig        The SSH known hosts configuration to be set
     * @param url                     The URL to configure the SSH known hosts configuration
     * @return true if the configuration was successfully set, false otherwise
     */
    public boolean setSshKnownHostsConfigWithUpdates(String sddcManagerAddress, Credentials basicAuthCredentials, SshKnownHostsConfigurationSpec knownHostsConfig, String url) {
        // The address "localhost" in any letter case is logged as the installer; any other address
        // is logged as SDDC Manager.
        log.info("Updating known hosts configuration on {} '{}': {}", sddcManagerAddress.equalsIgnoreCase(LOCALHOST) ? "VCF Installer" : "SDDC Manager", sddcManagerAddress, knownHostsConfig);
        return updateKnownHostsConfigurationEntry(knownHostsConfig, sddcManagerAddress, url, basicAuthCredentials);
    }

    /**
     * Reads the current known-hosts configuration so that it can be merged and then posted back
     * whole to the same url.
     */
    private SshKnownHostsConfigurationSpec getKnownHostConfig(String sddcManagerAddress, String url, final Credentials basicAuthCredentials) {
        log.info("Getting known hosts configuration from {}", sddcManagerAddress);

        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(APPLICATION_JSON);

            if (nonNull(basicAuthCredentials)) {
                headers.setBasicAuth(basicAuthCredentials.getUsername(), basicAuthCredentials.getPassword(), UTF_8);
            }
            String body = null;
            HttpEntity<String> request = new HttpEntity<>(body, headers);

            ResponseEntity<String> response = httpClientFactory.createRestTemplate().getRestOperations(sddcManagerAddress).exchange(url, GET, request, String.class);
            String responseJson = response.getBody();
            // An empty or unparsable body leads to a null spec or an exception; the caller catches
            // both.
            return GsonUtil.fromJson(responseJson, SshKnownHostsConfigurationSpec.class);
        } catch (Exception e) {
            log.info("Error occurred while trying to get known hosts configuration");
            // The failure is rethrown so that the merge stops before anything is posted.
            throw new RuntimeException("Error occurred while trying to get known hosts configuration", e);
        }
    }

    /**
     * Posts the merged configuration back to the same url used for the read.
     */
    private void updateKnownHostConfig(SshKnownHostsConfigurationSpec sshKnownHostsConfigurationSpec, String sddcManagerAddress, String url, final Credentials basicAuthCredentials) {
        log.info("Updating known host configuration on: {}", sddcManagerAddress);

        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(APPLICATION_JSON);

            if (nonNull(basicAuthCredentials)) {
                headers.setBasicAuth(basicAuthCredentials.getUsername(), basicAuthCredentials.getPassword(), UTF_8);
            }

            HttpEntity<SshKnownHostsConfigurationSpec> entity = new HttpEntity<>(sshKnownHostsConfigurationSpec, headers);
            ResponseEntity<String> response = httpClientFactory.createRestTemplate().getRestOperations(sddcManagerAddress).exchange(url, POST, entity, String.class);

            // The status is only logged here; a non-2xx response that does not throw still counts
            // as success for the caller.
            log.debug("Update known host configuration request responded with status code: {}", response.getStatusCode());
        } catch (Exception e) {
            log.error("Failed to update known host config", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Read, merge and write: every entry in knownHostsConfig replaces the stored entries with the
     * same host and key type, and then the whole list is posted. Any exception anywhere returns
     * false instead of throwing.
     */
    private boolean updateKnownHostsConfigurationEntry(final SshKnownHostsConfigurationSpec knownHostsConfig,
                                                       final String sddcManagerAddress, final String url, final Credentials basicAuthCredentials) {
        try {
            SshKnownHostsConfigurationSpec sshKnownHostsConfiguration = getKnownHostConfig(sddcManagerAddress, url, basicAuthCredentials);
            if (sshKnownHostsConfiguration.getKnownHosts() == null) {
                sshKnownHostsConfiguration = new SshKnownHostsConfigurationSpec(new ArrayList<>());
            }
            // The list from the server is changed in place, so it must be a mutable list; the
            // stream result is collected first so that removing entries does not modify the list
            // while it is being streamed.
            List<SshKnownHostSpec> sshKnownHostSpecs = sshKnownHostsConfiguration.getKnownHosts();
            for (SshKnownHostSpec sshKnownHostSpec : knownHostsConfig.getKnownHosts()) {
                List<SshKnownHostSpec> existingHostSpecs = sshKnownHostSpecs.stream()
                        .filter(spec -> sshEntryExists(sshKnownHostSpec, spec))
                        .collect(toList());
                for (SshKnownHostSpec existingSpec : existingHostSpecs) {
                    log.info("Deleting the existing host configuration for host {} with key type {}", existingSpec.getHost(), existingSpec.getKeyType());
                    sshKnownHostSpecs.remove(existingSpec);
                }
                // Because each new entry is added right after its matches are removed, two entries
                // in the input with the same host and key type leave only the last one.
                sshKnownHostSpecs.add(sshKnownHostSpec);
            }
            updateKnownHostConfig(sshKnownHostsConfiguration, sddcManagerAddress, url, basicAuthCredentials);
            return true;
        } catch (Exception e) {
            log.error("Error occurred while updating known host configuration", e);
            return false;
        }
    }

    /**
     * Host names must match exactly, but key types match in any case; for example "ssh-rsa"
     * matches "SSH-RSA". A null host or key type on the stored entry throws.
     */
    private boolean sshEntryExists(final SshKnownHostSpec sshKnownHostSpec, final SshKnownHostSpec spec) {
        return spec.getHost().equals(sshKnownHostSpec.getHost()) && spec.getKeyType().equalsIgnoreCase(sshKnownHostSpec.getKeyType());
    }

    /**
     * Refreshes the known hosts on an SDDC Manager.
     *
     * @param sddcManagerAddress      The IP address of the SDDC Manager
     * @param basicAuthCredentials     The authentication credentials for the SDDC Manager
     * @param url                   The URL to configure the SSH known hosts refresh
     * @return true if the known hosts were successfully refreshed, false otherwise
     */
    public boolean refreshSshKnownHosts(String sddcManagerAddress, Credentials basicAuthCredentials, String url) {

        // This POST has no body and no content type header.
        log.info("Refreshing known hosts on {}: {}", sddcManagerAddress.equalsIgnoreCase(LOCALHOST) ? "VCF Installer" : "SDDC Manager", sddcManagerAddress);
        HttpHeaders headers = new HttpHeaders();
        if (Objects.nonNull(basicAuthCredentials)) {
            headers.setBasicAuth(basicAuthCredentials.getUsername(), basicAuthCredentials.getPassword(), UTF_8);
        }

        String body = null;
        HttpEntity<String> request = new HttpEntity<>(body, headers);
        ResponseEntity<String> response = httpClientFactory.createRestTemplate().getRestOperations(sddcManagerAddress).postForEntity(url, request, String.class);
        // As with the set call, only 200 counts as success.
        if (response.getStatusCode() == HttpStatus.OK) {
            log.info("SSH known hosts refresh successful");
            return true;
        } else {
            log.info("SSH known hosts refresh failed. Got error code {}", response.getStatusCode());
            return false;
        }
    }


}
