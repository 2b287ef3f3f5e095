/*
 * Runs security trust steps and security prechecks for lifecycle operations. The trust steps
 * refresh SSH known hosts, first for the WSA appliance nodes and then for hosts with no domain.
 * When the refresh fails, they throw an LcmException. doSecurityConfigurationPrecheckTask maps a
 * task name to one of four checks: unassigned hosts, Microsoft CA server, truststore health and
 * known-hosts health. Each check gathers PrecheckError values, and updatePrecheckTaskWithErrors
 * marks the task RED using the first error, or GREEN when there is none. Hostname checks go in
 * order: format, then DNS resolution, then TLS certificate name matching. checkServiceAvailablity
 * decides whether a task applies at all.
 */
package com.vmware.evo.sddc.lcm.primitive.common.security;

import static com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode.SECURITY_PRECHECK_FAILED_TO_VALIDATE_FILE_PERMISSION;
import static com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode.SECURITY_PRECHECK_HOSTNAME_CANNOT_BE_RESOLVED_TO_IP;
import static com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode.SECURITY_PRECHECK_HOSTNAME_INVALID;
import static com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode.SECURITY_PRECHECK_HOSTNAME_NETWORK_UNREACHABLE;
import static com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode.SECURITY_PRECHECK_HOSTNAME_UNABLE_TO_RETRIEVE_CERTIFICATE;
import static com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode.SECURITY_PRECHECK_INVALID_TRUSTSTORE_PASSWORD;
import static com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode.SECURITY_PRECHECK_NULL_OR_EMPTY_HOSTNAME;
import static com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode.SECURITY_PRECHECK_SAN_AND_OR_COMMON_NAME_MISMATCH;
import static com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode.SECURITY_PRECHECK_UNKNOWN_ERROR;

import com.vmware.cloud.foundation.rest.commonsvcs.model.HealthResponse;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VrealizeVirtualAppliance;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.CertificateServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SshServiceApi;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutorFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VcfKnownHostsUpdater;
import com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.certificates.CertificateAuthority;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfWebClient;
import com.vmware.vcf.security.token.service.TokenService;

import java.net.NoRouteToHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.ssl.DefaultHostnameVerifier;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.web.reactive.function.client.WebClientResponseException;

@Component
@Slf4j
@RequiredArgsConstructor
public class LcmSecurityService {

    /**
     * Opens the TLS session whose peer certificate is matched against the hostname in
     * validateEntityCertificate.
     */
    private final SslUtil sslUtil;
    private final NetworkService networkService;
    private final FeatureRepository featureRepository;
    private final VcfKnownHostsUpdater vcfKnownHostsUpdater;
    private final InventoryServiceApi inventoryServiceApi;
    private final TokenService tokenService;
    private final HttpClientFactory httpClientFactory;
    private final InventoryClient inventoryClient;
    private final CertificateServiceApi certificateServiceApi;
    private final SshServiceApi sshServiceApi;
    private final CredentialProvider credentialProvider;
    /**
     * Creates one ESXi command executor per unassigned host in trustUnassignedHosts; each executor
     * is closed before the next host is handled.
     */
    private final EsxCommandExecutorFactory esxCommandExecutorFactory;

    /**
     * Only the node hostnames (the map values) are refreshed, not the load balancer hostname used
     * as the key. An LcmException passes through unchanged, so a known-hosts failure keeps its own
     * error code. Any other exception is wrapped as LCM_SECURITY_FAILED_TO_UPDATE_CONFIG for the
     * resource type. An empty map means nothing to trust, and the method returns without error.
     */
    protected void trustVrealizeComponentIfExists(ResourceType resourceType) {
        try {
            Map<String, Set<String>> resource = getLbAndNodeDetails(resourceType);
            if (MapUtils.isEmpty(resource)) {
                log.debug("No {} component deployed", resourceType);
                return;
            }
            // Merging all node sets into one set means a hostname listed under several entries is
            // refreshed only once.
            refreshKnownHostsIfNecessary(resource.values().stream().flatMap(Set::stream).collect(Collectors.toSet()));
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            log.error("trustVrealizeComponentIfExists failed with exception {} for {}", e.getMessage(), resourceType, e);
            throw new LcmException(LcmErrorCode.LCM_SECURITY_FAILED_TO_UPDATE_CONFIG.withArgs(resourceType.toString()),
                                   e.getMessage(),
                                   e);
        }
    }

    /**
     * Stops at the first host whose refresh returns false. Hosts after it are not attempted, and
     * hosts already refreshed stay refreshed.
     */
    private void refreshKnownHostsIfNecessary(Set<String> hostNames) {
        for (String hostName : hostNames) {
            log.debug("host fqdn for refreshKnownHostsIfNecessary: {}", hostName);
            if (!vcfKnownHostsUpdater.refreshKnownHostsIfNecessary(hostName)) {
                log.error("Failed to refresh ssh keys for host {}", hostName);
                throw new LcmException(
                          LcmErrorCode.LCM_SECURITY_FAILED_TO_UPDATE_KNOWN_HOSTS.withArgs(hostName));
            }
        }
    }

    /**
     * Returns lb name and set of nodes(managers) for the resource type passed
     */
    private Map<String, Set<String>> getLbAndNodeDetails(ResourceType type) {
        // Only WSA produces entries; every other resource type returns an empty map, which the
        // caller reads as "no component deployed".
        switch (type) {
            case WSA:
                Wsa wsa = inventoryClient.getVrealizeWsa();
                if (wsa != null) {
                    // Null secondary nodes are skipped, and the primary node is added afterwards.
                    // Duplicates collapse: with secondaries a and b and primary a, the set is {a,
                    // b}.
                    Set<String> managerHostNames = wsa.getSecondaryNodes()
                                                     .stream()
                                                     .filter(Objects::nonNull)
                                                     .map(VrealizeVirtualAppliance::getHostName)
                                                     .collect(Collectors.toSet());
                    managerHostNames.add(wsa.getPrimaryNode().getHostName());
                    // A single entry keyed by the load balancer hostname, so the caller sees one
                    // load balancer with all its nodes.
                    return Collections.singletonMap(wsa.getLbHostname(), managerHostNames);
                } else {
                    log.error("wsa received is null");
                    return Collections.emptyMap();
                }
            default:
                return Collections.emptyMap();
        }
    }

    /**
     * Pairs each host that has no domain id with its VIM credential, which is looked up per host.
     * A failure to list hosts becomes an LcmException FAILED_TO_GET_UNASSIGNED_ESXI_LIST.
     */
    private List<RemoteEndpoint> getUnassignedHosts() {
        try {
            List<Host> hosts = inventoryServiceApi.getHosts(null);
            return hosts.stream()
                    .filter(host -> host.getDomainId() == null)
                    .map(host -> {
                        Credential credential = credentialProvider.getEsxHostVIMCredential(host.getId());
                        return new RemoteEndpoint(host.getHostName(),
                                credential.getUserName(),
                                credential.getPassword());
                    })
                    .collect(Collectors.toList());
        } catch (ApiException e) {
            log.error("Failed to fetch hosts and credentials: {}", e.getMessage(), e);
            throw new LcmException(LcmErrorCode.FAILED_TO_GET_UNASSIGNED_ESXI_LIST, e.getMessage(), e);
        }
    }

    protected void trustUnassignedHosts() {
        // Declared outside the try so the wrapped error can name the host being processed when the
        // failure happened.
        String hostname = null;
        try {
            List<RemoteEndpoint> hosts = getUnassignedHosts();
            if (CollectionUtils.isEmpty(hosts)) {
                log.debug("No unassigned hosts to trust");
                return;
            }
            log.debug("Trusting unmanaged hosts");
            for (RemoteEndpoint unassignedHost : hosts) {
                hostname = unassignedHost.getAddress();
                log.debug("Trusting unmanaged host {}", hostname);
                // Try-with-resources closes the executor at the end of each iteration, including
                // when enabling SSH or refreshing fails.
                try (EsxCommandExecutor executor = esxCommandExecutorFactory.createEsxCommandExecutor(unassignedHost)) {
                    // Enable SSH and refresh known hosts as a single operation
                    final String name = hostname;
                    executor.enableSshAndRun(() -> vcfKnownHostsUpdater.refreshKnownHostsIfNecessary(name));
                }
            }
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            // The LcmException from getUnassignedHosts is rethrown above as it is; only other
            // failures are wrapped with the current hostname.
            log.error("Failed to trust host {}", e.getMessage(), e);
            throw new LcmException(LcmErrorCode.LCM_SECURITY_FAILED_TO_TRUST_UNMANAGED_HOSTS
                    .withArgs(hostname), e.getMessage(), e);
        }
    }

    /**
     * The start time is stamped before dispatch. PrecheckTaskName.valueOf throws
     * IllegalArgumentException for a string that is not an enum constant, so the default branch
     * handles only constants without a case here, not arbitrary strings.
     */
    public PrecheckTask doSecurityConfigurationPrecheckTask(String task, String taskDescription, String domainId) {
        log.info("Performing Security configuration Precheck task: {}", task);
        PrecheckTask precheckTask = getPrecheckTask(task, taskDescription);
        switch (PrecheckTaskName.valueOf(task)) {
            case UNMANAGED_HOSTS_CHECK:
                return precheckSecurityUnmanagedHosts(precheckTask);
            case MICROSOFT_CA_SERVER_CHECK:
                return precheckSecurityMicrosoftCaServer(precheckTask);
            case TRUSTSTORE_HEALTH_CHECK:
                return precheckSecurityTrustStore(precheckTask);
            case KNOWN_HOSTS_HEALTH_CHECK:
                return precheckSecurityKnownHosts(precheckTask);
            default:
                log.error("Invalid precheck task {}", task);
                String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                        VcfServicePrecheckErrorCodes.UNKNOWN_VCF_PRECHECK_TASK.toString(), task);
                String errorCode = VcfServicePrecheckErrorCodes.UNKNOWN_VCF_PRECHECK_TASK.toString();
                // An enum task without a handler is reported as RED with UNKNOWN_VCF_PRECHECK_TASK
                // instead of throwing.
                precheckTask.setHealthStatus(ResourceHealth.RED);
                PrecheckError preCheckError = new PrecheckError(errorCode, errorDescription, "");
                precheckTask.setError(preCheckError);
                return precheckTask;
        }
    }

    /**
     * Only the statuses PERMISSIONS_FAILURE and PASSWORD_FAILURE become errors; any other status
     * leaves precheckError null, which yields GREEN. A null status throws, and the catch turns
     * that into SECURITY_PRECHECK_UNKNOWN_ERROR.
     */
    private PrecheckTask precheckSecurityTrustStore(PrecheckTask precheckTask) {
        PrecheckError precheckError = null;
        String errorArguement = "";
        log.debug("Entering precheck for truststore");
        try {
            HealthResponse trustStoreResponse = certificateServiceApi.checkTrustStoreHealth();
            if (trustStoreResponse.getStatus().equals("PERMISSIONS_FAILURE")) {
                // Null failure entries are dropped before joining, so ["a.jks", null, "b.jks"]
                // gives "a.jks,b.jks" for the message.
                errorArguement = trustStoreResponse.getFailures().stream()
                        .filter(Objects::nonNull)
                        .collect(Collectors.joining(","));
                log.debug("Insufficient permissions for file(s) {} ", errorArguement);
                precheckError = buildPrecheckError(SECURITY_PRECHECK_FAILED_TO_VALIDATE_FILE_PERMISSION,
                        errorArguement);
            } else if (trustStoreResponse.getStatus().equals("PASSWORD_FAILURE")) {
                errorArguement = trustStoreResponse.getFailures().stream()
                        .filter(Objects::nonNull)
                        .collect(Collectors.joining(","));
                log.debug("Invalid password for truststore(s) {}", errorArguement);
                precheckError = buildPrecheckError(SECURITY_PRECHECK_INVALID_TRUSTSTORE_PASSWORD,
                        errorArguement);
            }
        } catch (Exception e) {
            log.error("Exception when validating precheck for TrustStore {}", e.getMessage(), e);
            precheckError = buildPrecheckError(SECURITY_PRECHECK_UNKNOWN_ERROR);
        }
        // The joined file list is also passed as args, so impact and remediation are localized
        // with it. A null precheckError in the singleton list produces GREEN.
        return updatePrecheckTaskWithErrors(Collections.singletonList(precheckError), precheckTask, errorArguement);
    }

    private PrecheckTask precheckSecurityKnownHosts(PrecheckTask precheckTask) {
        String errorArguement = "";
        PrecheckError precheckError  = null;
        log.debug("Entering precheck for knownHosts");
        try {
            HealthResponse knownHostsResponse = sshServiceApi.checkKnownHostsHealth();
            // Only a permissions failure counts here; every other status is treated as healthy.
            if (knownHostsResponse.getStatus().equals("PERMISSIONS_FAILURE")) {
                errorArguement = knownHostsResponse.getFailures().stream()
                        .filter(Objects::nonNull)
                        .collect(Collectors.joining(","));
                log.debug("Insufficient permissions for file(s) {} ", errorArguement);
                precheckError = buildPrecheckError(SECURITY_PRECHECK_FAILED_TO_VALIDATE_FILE_PERMISSION,
                        errorArguement);
            }
        } catch (Exception e) {
            log.error("Exception when validating precheck for TrustStore: {}", e.getMessage(), e);
            precheckError = buildPrecheckError(SECURITY_PRECHECK_UNKNOWN_ERROR);
        }
        return updatePrecheckTaskWithErrors(Collections.singletonList(precheckError), precheckTask, errorArguement);
    }

    /**
     * A null CA hostname means no Microsoft CA is configured, and the task passes GREEN. Any
     * exception, including one rethrown by the lookup, becomes SECURITY_PRECHECK_UNKNOWN_ERROR.
     */
    private PrecheckTask precheckSecurityMicrosoftCaServer(PrecheckTask precheckTask) {
        PrecheckError precheckError = null;
        try {
            String caServerHostname = getMicrosoftCaServerHostnameIfAvailable();

            if (caServerHostname != null) {
                precheckError = validateEntityHostnameAndCert(caServerHostname);
            } else {
                log.debug("Microsoft certificate authority is not configured");
            }
        } catch (Exception ae) {
            log.error("Exception when validating precheck CA server: {}", ae.getMessage(), ae);
            precheckError = buildPrecheckError(SECURITY_PRECHECK_UNKNOWN_ERROR);
        }
        return updatePrecheckTaskWithErrors(Collections.singletonList(precheckError), precheckTask);
    }

    /**
     * Calls the local certificate-authorities endpoint with an inter-web-app bearer token,
     * blocking until the response arrives. A 404 or an empty body returns null, meaning not
     * configured. Any other failure is logged and rethrown, so each caller decides how to report
     * it.
     */
    private String getMicrosoftCaServerHostnameIfAvailable() throws com.vmware.cloud.foundation.rest.operationsmanager.internal
            .runtime.ApiException {

        // The token is created before the try, so a failure here is not logged by this method's
        // handler.
        String token = tokenService.createInterWebAppToken("vcfsvcs", "commonsvcs");
        try {
            VcfWebClient client = httpClientFactory.getWebClientBuilder()
                                                   .baseUrl("http://localhost/")
                                                   .defaultHeader("Authorization", "Bearer " + token)
                                                   .build();

            CertificateAuthority certificateAuthority = client.get()
                                                              .uri("/v1/certificate-authorities/Microsoft")
                                                              .retrieve()
                                                              .bodyToMono(CertificateAuthority.class)
                                                              .block();
            if (certificateAuthority == null) {
                log.warn("Microsoft CA not configured.");
                return null;
            }
            String caServerUrl = certificateAuthority.getServerUrl();
            // Only the host part of the CA server URL is returned, because the later checks work
            // on hostnames.
            return networkService.getHostFromUri(caServerUrl);
        } catch (WebClientResponseException.NotFound e) {
            log.warn("Microsoft CA not configured. {}", e.getMessage());
            return null;
        } catch (Exception e) {
            log.error("Failed to check microsoft ca server: {}", e.getMessage(), e);
            throw e;
        }
    }

    /**
     * If listing hosts fails, the task goes RED with SECURITY_PRECHECK_UNKNOWN_ERROR. With no
     * unassigned hosts, the error list is empty and the task is GREEN.
     */
    private PrecheckTask precheckSecurityUnmanagedHosts(PrecheckTask precheckTask) {
        List<Host> hosts;

        try {
            hosts = inventoryServiceApi.getHosts(null);
        } catch (ApiException e) {
            log.error("Failed to get unmanaged hosts: {}", e.getMessage(), e);
            PrecheckError precheckError = buildPrecheckError(SECURITY_PRECHECK_UNKNOWN_ERROR);
            return updatePrecheckTaskWithErrors(Collections.singletonList(precheckError), precheckTask);
        }

        List<Host> unmanagedHosts = hosts.stream()
                .filter(host -> host.getDomainId() == null)
                .collect(Collectors.toList());

        // Collecting into a set validates each FQDN only once, even when several hosts report the
        // same name.
        Set<String> unmanagedFqdns = unmanagedHosts.stream().map(Host::getHostName).collect(Collectors.toSet());

        // All hosts are checked and every error is kept, but updatePrecheckTaskWithErrors reports
        // only the first. The source set has no defined order, so when several hosts fail, which
        // one is reported is not fixed by this code.
        List<PrecheckError> precheckErrors = new ArrayList<>(validateEntitiesHostnamesAndCerts(unmanagedFqdns));

        return updatePrecheckTaskWithErrors(precheckErrors, precheckTask);
    }

    private PrecheckTask getPrecheckTask(String task, String taskDescription) {
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        // Epoch milliseconds, taken when the task object is created.
        precheckTask.setStartTime(System.currentTimeMillis());
        return precheckTask;
    }

    /**
     * Runs the DNS and format checks one host at a time and returns only the failures, so an empty
     * collection means every hostname passed.
     */
    public Collection<PrecheckError> validateEntitiesHostsNames(Collection<String> hostnames) {
        log.debug("Validating hostnames: {}", hostnames);

        Collection<PrecheckError> precheckErrors = new HashSet<>();
        for (String hostname : hostnames) {
            PrecheckError precheckError =  validateEntityHostname(hostname);
            if (precheckError != null) {
                precheckErrors.add(precheckError);
            }
            log.debug("Host FQDN validation successful for host {}", hostname);
        }

        return precheckErrors;
    }

    /**
     * Checks certificates without validating the hostname first, so an unresolvable name shows up
     * here as a certificate retrieval or network error.
     */
    public Collection<PrecheckError> validateEntitiesCerts(Collection<String> hostnames) {
        log.debug("Validating entity certificates: {}", hostnames);
        Collection<PrecheckError> precheckErrors = new HashSet<>();
        for (String hostname : hostnames) {
            PrecheckError precheckError = validateEntityCertificate(hostname);
            if (precheckError != null) {
                precheckErrors.add(precheckError);
            }
            log.debug("Host SSL validation successful for host {}", hostname);
        }
        return precheckErrors;
    }

    /**
     * The parallel stream runs the checks concurrently. Each call works only on its own hostname
     * and keeps no mutable state in this class. Null results, meaning passes, are dropped, so the
     * returned set holds failures only.
     */
    public Collection<PrecheckError> validateEntitiesHostnamesAndCerts(Collection<String> hostnames) {
        log.debug("Validating the following hostnames and associated certs: {}", hostnames);

        return hostnames.parallelStream()
                .map(this::validateEntityHostnameAndCert)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    /**
     * The certificate is fetched only after the hostname passes, so a bad or unresolvable name
     * gives exactly one hostname error and no TLS connection attempt.
     */
    private PrecheckError validateEntityHostnameAndCert(String hostname) {
        PrecheckError precheckError = validateEntityHostname(hostname);
        if (precheckError == null) {
            return validateEntityCertificate(hostname);
        } else {
            return precheckError;
        }
    }

    /**
     * Returns null when the hostname passes. A failure is reported by the first step that rejects
     * the name, and later steps are skipped.
     */
    private PrecheckError validateEntityHostname(String hostname) {
        log.debug("Validating hostname: {}", hostname);
        if (StringUtils.isEmpty(hostname)) {
            return buildPrecheckError(SECURITY_PRECHECK_NULL_OR_EMPTY_HOSTNAME, hostname);
        }

        try {
            // Building a RemoteEndpoint is used only as a format check; any RuntimeException from
            // its constructor marks the hostname as invalid.
            new RemoteEndpoint(hostname, null, null);
        } catch (RuntimeException re) {
            log.debug("Security precheck: {} is invalid due to {}", hostname, re.getMessage(), re);
            return buildPrecheckError(SECURITY_PRECHECK_HOSTNAME_INVALID, hostname);
        }

        try {
            // Only IllegalStateException is mapped to the cannot-resolve error; any other
            // exception from resolution propagates to the caller.
            networkService.resolveFqdnAddress(hostname);
        } catch (IllegalStateException ise) {
            log.debug("Security precheck: {} cannot be resolved to ip due to {}", hostname, ise.getMessage(), ise);
            return buildPrecheckError(SECURITY_PRECHECK_HOSTNAME_CANNOT_BE_RESOLVED_TO_IP, hostname);
        }

        return null;
    }

    private PrecheckError validateEntityCertificate(String hostname) {
        // Apache's DefaultHostnameVerifier matches the hostname against the peer certificate's
        // subject alternative names or common name.
        HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
        try {
            log.debug("SSL connection is being made to the host: {}", hostname);
            SSLSession sslSession = sslUtil.getSSLSession(hostname);
            // A reachable host whose certificate does not name it gets the SAN/common-name
            // mismatch error, not a retrieval error.
            if (!hostnameVerifier.verify(hostname, sslSession)) {
                log.debug("SSL validation failed for the host {}", hostname);
                return buildPrecheckError(SECURITY_PRECHECK_SAN_AND_OR_COMMON_NAME_MISMATCH, hostname);
            }
        } catch (Exception e) {
            log.error("SSL validation failed since connection and fetching certificate for the host {}. Error: {}",
                    hostname, e.getMessage(), e);
            // Check if the root cause is a network issue
            Throwable rootCause = getRootCause(e);
            if (rootCause instanceof NoRouteToHostException) {
                log.error("Network connectivity issue detected for host {}: {}", hostname, rootCause.getMessage());
                return buildPrecheckError(SECURITY_PRECHECK_HOSTNAME_NETWORK_UNREACHABLE,
                        hostname, rootCause.getMessage());
            }
            return buildPrecheckError(SECURITY_PRECHECK_HOSTNAME_UNABLE_TO_RETRIEVE_CERTIFICATE,
                    hostname, e.getMessage());
        }

        log.debug("SSL validation was successful for the host {}", hostname);
        return null;
    }

    /**
     * Get the root cause of an exception
     * @param throwable the throwable to find root cause for
     * @return the root cause
     */
    private Throwable getRootCause(Throwable throwable) {
        // Follows getCause until there is no cause or the cause points to itself. For SSLException
        // → SocketException → NoRouteToHostException it returns the NoRouteToHostException.
        Throwable cause = throwable;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause;
    }

    /**
     * The description, remediation and impact are all looked up by the error code's string. args
     * fill the placeholders in the description and remediation only; impact is looked up without
     * args.
     */
    private PrecheckError buildPrecheckError(PrecheckErrorCode precheckErrorCode, Object... args) {
        return PrecheckError.builder()
                .errorCode(precheckErrorCode.toString())
                .errorDescription(LcmLocalizationTools.getLocalizedMessage(precheckErrorCode.toString(), args))
                .remediation(LcmLocalizationTools.getLocalizedRemedy(precheckErrorCode.toString(), args))
                .impact(LcmLocalizationTools.getLocalizedImpact(precheckErrorCode.toString()))
                .build();
    }

    /**
     * Only the first error decides the outcome; later entries are ignored. The code string is
     * converted back with PrecheckErrorCode.valueOf, so it must be a PrecheckErrorCode name. The
     * description is kept, but impact and remediation are localized again with the args passed
     * here, such as the joined truststore file list, not with the args used when the error was
     * built.
     */
    public PrecheckTask updatePrecheckTaskWithErrors(List<PrecheckError> errs,
                                                     PrecheckTask precheckTask,
                                                     Object... args) {
        if (errs == null || errs.isEmpty() || errs.get(0) == null) {
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
            return precheckTask;
        }
        PrecheckError err = errs.get(0);
        PrecheckErrorCode errCode = PrecheckErrorCode.valueOf(err.getErrorCode());
        String errorDescription = err.getErrorDescription();
        log.debug("Precheck Error Code is: {}", errCode);
        updatePrecheckError(ResourceHealth.RED, precheckTask, errCode, errorDescription, args);
        return precheckTask;
    }

    /**
     * Replaces any earlier error on the task with a new PrecheckError built from the given code,
     * description and args, and sets the health status first.
     */
    private void updatePrecheckError(ResourceHealth healthStatus,
                                     PrecheckTask precheckTask, PrecheckErrorCode errorCode,
                                     String errorDescription, Object... args) {
        precheckTask.setHealthStatus(healthStatus);
        PrecheckError preCheckError = new PrecheckError(errorCode.toString(),
                errorDescription,
                null,
                LcmLocalizationTools.getLocalizedImpact(errorCode.name(), args),
                LcmLocalizationTools.getLocalizedRemedy(errorCode.name(), args));
        precheckTask.setError(preCheckError);
    }

    /**
     * Tells whether a task applies. Unassigned hosts applies only when some host has no domain,
     * and the CA check only when a CA hostname is found. The truststore and known-hosts checks
     * always apply. Lookup failures return false, so the task counts as not applicable instead of
     * failing. A name outside PrecheckTaskName throws from valueOf.
     */
    public boolean checkServiceAvailablity(String taskName) {
        switch (PrecheckTaskName.valueOf(taskName)) {
            case UNMANAGED_HOSTS_CHECK:
                try {
                    List<Host> hosts = inventoryServiceApi.getHosts(null);
                    List<Host> unmanagedHosts = hosts.stream()
                            .filter(host -> host.getDomainId() == null)
                            .collect(Collectors.toList());
                    return !unmanagedHosts.isEmpty();
                } catch (ApiException e) {
                    log.error("Failed to get unmanaged hosts: {}", e.getMessage(), e);
                    return false;
                }

            case MICROSOFT_CA_SERVER_CHECK:
                try {
                    // Both the declared ApiException and runtime failures, such as non-404 web
                    // client errors rethrown by the lookup, are caught below and return false.
                    return getMicrosoftCaServerHostnameIfAvailable() != null;
                } catch (com.vmware.cloud.foundation.rest.operationsmanager.internal
                        .runtime.ApiException e) {
                    log.error("Failed to check microsoft ca server: {}", e.getMessage(), e);
                    return false;
                } catch (RuntimeException e) {
                    log.error("Failed to check microsoft ca server: {}", e.getMessage(), e);
                    return false;
                }
            case TRUSTSTORE_HEALTH_CHECK:
            case KNOWN_HOSTS_HEALTH_CHECK:
                return true;
            default:
                return false;
        }
    }
}
