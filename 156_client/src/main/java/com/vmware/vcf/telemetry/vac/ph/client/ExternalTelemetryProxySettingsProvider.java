/*
 * Resolves outbound proxy settings from the proxy configuration in the inventory service and, for
 * an authenticated proxy, from a credential held by the secure credential service.
 * getProxySettings reads the configuration, checks that it is complete and enabled, then hands it
 * to convertToPhProxySettings, which looks up credentials only when authentication is required. A
 * null result means no proxy, as the log messages state. This happens when the configuration is
 * incomplete or disabled, when a service call fails, or when an authenticated proxy has no stored
 * credentials.
 */
package com.vmware.vcf.telemetry.vac.ph.client;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ProxyConfiguration;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.ph.common.net.ProxySettings;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Provider of proxy settings based on the proxy details configured in the
 * inventory and the credentials stored in the secure credential service.
 */
@AllArgsConstructor
@Slf4j
public class ExternalTelemetryProxySettingsProvider
        implements TelemetryProxySettingsProvider {

    /**
     * Both services are supplied through the Lombok all-args constructor, in declaration order.
     */
    private InventoryServiceApi inventoryService;
    private SecureCredentialServiceApi secureCredentialService;

    @Override
    public ProxySettings getProxySettings() {
        // Stays null unless a complete, enabled configuration converts successfully.
        ProxySettings proxySettings = null;
        try {
            ProxyConfiguration proxyConfiguration =
                    inventoryService.getProxyConfiguration();
            if (isProxyConfigured(proxyConfiguration)) {
                proxySettings = convertToPhProxySettings(proxyConfiguration);
            } else {
                log.debug("Proxy is not configured or not enabled. Continue "
                        + "VAC communications without proxy. "
                        + "Proxy Configuration: {}", proxyConfiguration);
            }
        } catch (ApiException e) {
            // An ApiException from the credential lookup inside convertToPhProxySettings also
            // lands here, so failures in both services end in the same "no proxy" result. Other
            // exception types are not caught.
            log.warn("Error getting proxy configuration from inventory. "
                    + "Continuing without proxy.", e);
        }
        return proxySettings;
    }

    /**
     * The boxed flags need a null check before unboxing. For example, isConfigured=true with
     * isEnabled=null returns false, and so does a missing host or port.
     */
    private static boolean isProxyConfigured(
            final ProxyConfiguration proxyConfiguration) {
        return proxyConfiguration.isIsConfigured() != null &&
                proxyConfiguration.isIsConfigured() &&
                proxyConfiguration.isIsEnabled() != null &&
                proxyConfiguration.isIsEnabled() &&
                proxyConfiguration.getTransferProtocol() != null &&
                proxyConfiguration.getHost() != null &&
                proxyConfiguration.getPort() != null;
    }

    private ProxySettings convertToPhProxySettings(
            ProxyConfiguration proxyConfiguration) throws ApiException {
        ProxySettings proxySettings;

        // An unauthenticated proxy is turned into settings without credentials; an authenticated
        // proxy produces non-null settings only when stored credentials are found.
        if (proxyConfiguration.isIsAuthenticated() != null
                && proxyConfiguration.isIsAuthenticated()) {
            // Credentials are requested by PROXY_USER entity type and PROXY_USER credential type,
            // matching the values named in the warning below.
            List<Credential> proxyCredentials =
                    secureCredentialService.getSystemCredentials(null,
                            Credential.EntityTypeEnum.PROXY_USER.getValue(),
                            Credential.CredentialTypeEnum.PROXY_USER.getValue());
            if (proxyCredentials != null && !proxyCredentials.isEmpty()) {
                // When several matching credentials are returned, only the first is used.
                Credential credential = proxyCredentials.get(0);
                proxySettings = new ProxySettings(
                        proxyConfiguration.getTransferProtocol(),
                        proxyConfiguration.getHost(),
                        proxyConfiguration.getPort(),
                        credential.getUsername(),
                        credential.getSecret());
            } else {
                log.warn("Configured proxy {}://{}:{} as authenticated, "
                                + "but no credentials with entity type {} and "
                                + "credential type {} found in CSS. Continuing "
                                + "VAC communications without proxy.",
                        proxyConfiguration.getTransferProtocol(),
                        proxyConfiguration.getHost(),
                        proxyConfiguration.getPort(),
                        Credential.EntityTypeEnum.PROXY_USER,
                        Credential.CredentialTypeEnum.PROXY_USER);
                proxySettings = null;
            }
        } else {
            // An unauthenticated proxy gets null username and secret.
            proxySettings = new ProxySettings(
                    proxyConfiguration.getTransferProtocol(),
                    proxyConfiguration.getHost(),
                    proxyConfiguration.getPort(),
                    null,
                    null);
        }
        return proxySettings;
    }
}
