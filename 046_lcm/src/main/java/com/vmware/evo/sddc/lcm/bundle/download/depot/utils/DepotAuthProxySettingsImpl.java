/*
 * Builds proxy settings for depot access-token requests from the LCM proxy configuration. It
 * returns settings only when a proxy is configured and enabled. It returns null otherwise, or when
 * the lookup fails, and callers read null as "connect without a proxy".
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot.utils;

import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.depot_auth.proxy.DepotAuthProxySettings;
import com.vmware.evo.sddc.lcm.depot_auth.proxy.DepotAuthProxySettingsProvider;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class DepotAuthProxySettingsImpl implements DepotAuthProxySettingsProvider {

    private final LcmProxyConfiguration lcmProxyConfiguration;

    @Override
    public DepotAuthProxySettings getProxySettings() {
        try {
            ProxyConfiguration proxyConfiguration = lcmProxyConfiguration.getProxyConfiguration();
            // All three checks must pass; a configured but disabled proxy gives the same null
            // result as having no proxy at all.
            if (proxyConfiguration != null && proxyConfiguration.isConfigured() && proxyConfiguration.isEnabled()) {
                return new DepotAuthProxySettings(proxyConfiguration.getHost(),
                        proxyConfiguration.getPort(), proxyConfiguration.getUserName(), proxyConfiguration.getPassword(),
                        "HTTPS".equalsIgnoreCase(proxyConfiguration.getTransferProtocol()));
            }
        } catch (Exception e) {
            // Any failure in the lookup is logged only at debug level and then falls through to
            // null, so the token request still goes ahead without a proxy.
            log.debug("Failed to retrieve proxy configuration. Depot access token retrieving continue without proxy", e);
        }
        return null;
    }
}
