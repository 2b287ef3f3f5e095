/*
 * Holds the proxy settings for the tools process in one field; a read before any setter call
 * creates a ProxyConfiguration marked unconfigured, which is kept and returned on later reads
 * until replaced.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;

import org.springframework.stereotype.Component;

@Component
public class LcmToolsProxyConfigurationImpl implements LcmProxyConfiguration {
    ProxyConfiguration proxyConfiguration;

    @Override
    public ProxyConfiguration getProxyConfiguration() {
        if (proxyConfiguration == null) {
            proxyConfiguration = new ProxyConfiguration();
            proxyConfiguration.setConfigured(false);
        }

        return proxyConfiguration;
    }

    @Override
    public void setProxyConfiguration(ProxyConfiguration configuration) {
        proxyConfiguration = configuration;
    }
}
