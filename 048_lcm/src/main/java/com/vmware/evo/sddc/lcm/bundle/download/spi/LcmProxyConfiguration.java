package com.vmware.evo.sddc.lcm.bundle.download.spi;

import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;

/**
 * Holds the proxy settings that LCM uses for outbound depot traffic. The getter may throw any
 * Exception.
 */
public interface LcmProxyConfiguration {
    /**
     * Calling this method returns LCM's proxy configuration.
     * @return LCM's proxy configuration
     */
    ProxyConfiguration getProxyConfiguration() throws Exception;

    /**
     * Set LCM's proxy configuration.
     * @param proxy Proxy configuration
     */
    void setProxyConfiguration(ProxyConfiguration proxy);
}
