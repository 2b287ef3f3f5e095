/*
 * Implements SecurityConfigurationService by combining a local FIPS check, cipher suite lists and
 * calls to the common services REST API. The FIPS result decides which cipher suite list is
 * returned. Certificate lookups build a fresh CertificateServiceApi with its own client on each
 * call. SSH known-host lookups go through the injected SshServiceApi bean. An ApiException from
 * any remote call is rethrown wrapped in InternalServerErrorException.
 */
package com.vmware.vcf.secure.config.sddc;

import com.vmware.cloud.foundation.rest.commonsvcs.model.CertificateChain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.CertificateSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SshKnownHostSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TrustedCertificatesSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.CertificateServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SshServiceApi;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.secure.config.CipherSuitesConfig;
import com.vmware.vcf.secure.config.LocalFipsChecker;
import com.vmware.vcf.secure.config.SecurityConfigurationService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * The bean is created only when neither the dev-security nor the vcf-bootstrap profile is active.
 */
@Component
@Profile("!dev-security & !vcf-bootstrap")
@Slf4j
public class SecurityConfigurationServiceImpl implements SecurityConfigurationService {
    private final CipherSuitesConfig cipherSuitesConfig;
    private final SshServiceApi sshServiceApi;
    private LocalFipsChecker localFipsChecker;

    /**
     * Uses the same property and default as the config class, and is read only by getApiClient
     * here.
     */
    @Value("${vcf.commonsvcs.api.base.path:http://localhost:7100}")
    String commonsvcsBasePath;

    @Value("${security.config.ssh-service.timeout:300000}")
    private int TIMEOUT_IN_MILLISECONDS;

    @Autowired
    public SecurityConfigurationServiceImpl(
        final CipherSuitesConfig cipherSuitesConfig,
        final LocalFipsChecker localFipsChecker,
        final SshServiceApi sshServiceApi
    ) {
        this.cipherSuitesConfig = cipherSuitesConfig;
        this.localFipsChecker = localFipsChecker;
        this.sshServiceApi = sshServiceApi;
    }

    @Override
    public boolean isFipsModeEnabled() {
        boolean isFipsMode = localFipsChecker.isFipsModeEnabled();
        log.trace("isFipsModeEnabled retrieved {}", isFipsMode);
        return isFipsMode;
    }

    /**
     * FIPS mode is checked again on each call rather than cached.
     */
    public String[] getCipherSuites() {
        return isFipsModeEnabled() ? cipherSuitesConfig.getFipsCipherSuites() : cipherSuitesConfig.getGeneralCipherSuites();
    }

    @Override
    public String getSddcManagerCertificate() {
        // Each call gets a new client carrying the configured base path and timeouts.
        final CertificateServiceApi certificateServiceApi = new CertificateServiceApi(getApiClient());
        CertificateChain localCertificateChain;
        try {
            localCertificateChain = certificateServiceApi.getLocalCertificateChain();
        } catch (ApiException e) {
            throw new InternalServerErrorException(e);
        }
        // A null chain and an empty certificate list both end in IllegalStateException, which is
        // not wrapped like the remote errors.
        if (localCertificateChain == null || CollectionUtils.isEmpty(localCertificateChain.getCertificates())) {
            throw new IllegalStateException("Failed to find SDDC Manager certificate");
        }
        // Only the first certificate's PEM text is returned; any later entries in the chain are
        // ignored.
        return localCertificateChain.getCertificates().get(0).getPemEncoded();
    }

    @Override
    public Map<String, String> getTrustedCertificates() {
        final CertificateServiceApi certificateServiceApi = new CertificateServiceApi(getApiClient());
        TrustedCertificatesSpec trustedCertificateConfiguration;
        try {
            trustedCertificateConfiguration = certificateServiceApi.getTrustedCertificateConfiguration();
        } catch (ApiException e) {
            throw new InternalServerErrorException(e);
        }
        // Collectors.toMap throws IllegalStateException if two certificates share an alias, and
        // NullPointerException if a certificate value is null.
        return trustedCertificateConfiguration.getTrustedCertificates()
            .stream()
            .collect(Collectors.toMap(CertificateSpec::getAlias, CertificateSpec::getCertificate));
    }

    @Override
    public List<HostSshKey> getTrustedHostSshKeys() {
        try {
            // Passes null as the host argument; the overload below instead requires a non-blank
            // host.
            return sshServiceApi.getSshKnownHostsConfiguration(null).getKnownHosts().stream()
                .map(this::convertKnownHostSpec)
                .collect(Collectors.toList());
        } catch (ApiException e) {
            throw new InternalServerErrorException(e);
        }
    }

    @Override
    public List<HostSshKey> getTrustedHostSshKeys(final String host) {
        // Throws NullPointerException for null and IllegalArgumentException for an empty or
        // whitespace-only host, before any remote call is made.
        Validate.notBlank(host, "host cannot be blank");
        try {
            return sshServiceApi.getSshKnownHostsConfiguration(host).getKnownHosts().stream()
                .map(this::convertKnownHostSpec)
                .collect(Collectors.toList());
        } catch (ApiException e) {
            throw new InternalServerErrorException(e);
        }
    }

    /**
     * Copies host, key and key type one to one into the returned HostSshKey.
     */
    private HostSshKey convertKnownHostSpec(final SshKnownHostSpec sshKnownHostSpec) {
        return HostSshKey.builder()
            .host(sshKnownHostSpec.getHost())
            .key(sshKnownHostSpec.getKey())
            .keyType(sshKnownHostSpec.getKeyType())
            .build();
    }

    /**
     * Creates a new client on every call, with the same setup as the config class, so no client
     * state carries over between certificate requests.
     */
    private ApiClient getApiClient() {
        final ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(commonsvcsBasePath);
        apiClient.setHttpClient(apiClient.getHttpClient().newBuilder()
            .connectTimeout(TIMEOUT_IN_MILLISECONDS, java.util.concurrent.TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT_IN_MILLISECONDS, java.util.concurrent.TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT_IN_MILLISECONDS, java.util.concurrent.TimeUnit.MILLISECONDS)
            .build());
        return apiClient;
    }
}
