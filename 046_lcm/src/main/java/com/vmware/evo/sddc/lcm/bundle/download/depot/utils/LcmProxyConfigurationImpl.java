/*
 * Supplies the proxy configuration by passing each request to the inventory client. Nothing is
 * cached here, so every call reflects the inventory's current answer.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot.utils;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;

import org.springframework.stereotype.Component;

@Component
public class LcmProxyConfigurationImpl implements
        LcmProxyConfiguration {
    private final InventoryClient inventoryClient;

    public LcmProxyConfigurationImpl(InventoryClient inventoryClient) {
        this.inventoryClient = inventoryClient;
    }

    @Override
    public ProxyConfiguration getProxyConfiguration() throws Exception {
        // Any exception from the inventory client reaches the caller unchanged;
        // DepotAuthProxySettingsImpl catches it and continues without a proxy.
        return inventoryClient.getProxyConfiguration();
    }

    public void setProxyConfiguration(ProxyConfiguration configuration) {}
}
