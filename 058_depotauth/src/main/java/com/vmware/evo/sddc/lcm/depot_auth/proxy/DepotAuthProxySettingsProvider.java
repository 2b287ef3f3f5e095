package com.vmware.evo.sddc.lcm.depot_auth.proxy;

/**
 * This can be any custom proxy config provider.
 */
public interface DepotAuthProxySettingsProvider {
    /**
     * Supplies the proxy settings used for depot authentication requests.
     */
    DepotAuthProxySettings getProxySettings();
}
