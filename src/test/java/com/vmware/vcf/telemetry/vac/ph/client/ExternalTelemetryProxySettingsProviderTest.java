package com.vmware.vcf.telemetry.vac.ph.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ProxyConfiguration;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.ph.common.net.ProxySettings;

import org.junit.jupiter.api.Test;

/** Proxy settings for the telemetry client, from the proxy configured in the inventory. */
class ExternalTelemetryProxySettingsProviderTest {

    @Test
    void aProxyWithoutAuthenticationIsUsedWithoutCredentials() {
        ProxyConfiguration proxy = new ProxyConfiguration("proxy.example.com", 3128, "http", true, true, false);
        InventoryServiceApi inventory = new InventoryServiceApi() {
            @Override
            public ProxyConfiguration getProxyConfiguration() {
                return proxy;
            }
        };

        ProxySettings settings = new ExternalTelemetryProxySettingsProvider(inventory, null).getProxySettings();

        assertNotNull(settings);
        assertEquals("http", settings.getScheme());
        assertEquals("proxy.example.com", settings.getHostname());
        assertEquals(3128, settings.getPort());
        assertNull(settings.getUsername());
    }
}
