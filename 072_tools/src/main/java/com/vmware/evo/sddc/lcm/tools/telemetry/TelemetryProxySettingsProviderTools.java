/*
 * Supplies the telemetry client with proxy settings derived from the LCM proxy configuration.
 * getProxySettings fetches the configuration, checks it through isConfigured, and only then builds
 * a ProxySettings carrying protocol, host, port and credentials. Any lookup failure or incomplete
 * configuration yields null, which the log messages treat as talking to VAC without a proxy. The
 * injected configuration source is the only state.
 */
package com.vmware.evo.sddc.lcm.tools.telemetry;

import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.vcf.telemetry.vac.ph.client.TelemetryProxySettingsProvider;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public class TelemetryProxySettingsProviderTools implements TelemetryProxySettingsProvider {
    LcmProxyConfiguration lcmProxyConfiguration;

    @Override
    public ProxySettings getProxySettings() {
        ProxyConfiguration proxyConfiguration;
        try {
            proxyConfiguration = lcmProxyConfiguration.getProxyConfiguration();
        } catch (Exception e) {
            // Any exception from the lookup is caught and logged at trace level only, so a failing
            // configuration source quietly falls back to no proxy.
            log.trace("Error retrieving proxy settings. Continue VAC communications without proxy", e);
            return null;
        }

        if (isConfigured(proxyConfiguration)) {
            ProxySettings proxySettings = new ProxySettings(
                    proxyConfiguration.getTransferProtocol(),
                    proxyConfiguration.getHost(),
                    proxyConfiguration.getPort(),
                    proxyConfiguration.getUserName(),
                    proxyConfiguration.getPassword());

            // Logged through the helper so the password never reaches the log.
            logProxySettings(proxySettings);
            return proxySettings;
        } else {
            log.trace("Proxy is not configured. Continuing VAC communications without proxy. " +
                    "Proxy Configuration: {}", proxyConfiguration);
        }
        return null;
    }

    /**
     * Logger for the created {@link ProxySettings} protecting the password by not logging it.
     */
    private static void logProxySettings(final ProxySettings proxySettings) {
        final String proxyUser = StringUtils.isNotEmpty(proxySettings.getUsername())
                ? proxySettings.getUsername() + "@"
                : "";

        log.debug("Using proxy for communications with VAC. Proxy: {}://{}{}:{}",
                proxySettings.getScheme(),
                proxyUser,
                proxySettings.getHostname(),
                proxySettings.getPort());
    }

    /**
     * All four conditions must hold: configured, enabled, a non-empty host and a positive port, so
     * for example port 0 makes getProxySettings return null; a null configuration also gives
     * false.
     */
    private boolean isConfigured(final ProxyConfiguration proxyConfiguration) {
        return proxyConfiguration != null ? proxyConfiguration.isConfigured() &&
                proxyConfiguration.isEnabled() &&
                StringUtils.isNotEmpty(proxyConfiguration.getHost()) &&
                proxyConfiguration.getPort() > 0 : false;
    }
}
