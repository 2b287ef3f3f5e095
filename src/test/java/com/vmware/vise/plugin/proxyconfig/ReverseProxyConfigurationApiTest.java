package com.vmware.vise.plugin.proxyconfig;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.rhttpproxy.client.RhttpproxyConfig;
import com.vmware.rhttpproxy.client.model.ClusterInfo;
import com.vmware.rhttpproxy.client.model.DiscoveryType;
import com.vmware.rhttpproxy.client.model.ProxyConfiguration;
import com.vmware.rhttpproxy.client.model.ProxyConfigurationInfo;
import com.vmware.vise.reverseproxy.restclient.EnvoyVapiRequestExecutorService;
import com.vmware.vise.util.sidecar.SidecarUrlService;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ReverseProxyConfigurationApiTest {

    @Test
    void reAddingClusterWithChangedDefinitionReconfiguresProxy() {
        RemotePluginReverseProxyConfigBuilder builder = mock(RemotePluginReverseProxyConfigBuilder.class);
        when(builder.buildInitialProxyConfiguration(null)).thenReturn(config(cluster(DiscoveryType.STATIC)));
        when(builder.buildInitialSidecarProxyConfiguration()).thenReturn(config());
        EnvoyVapiRequestExecutorService requests = mock(EnvoyVapiRequestExecutorService.class);
        ReverseProxyConfigurationApi api = new ReverseProxyConfigurationApi(mock(RhttpproxyConfig.class), builder,
                requests, mock(SidecarUrlService.class), null);

        api.addRoutingRules(null, List.of(cluster(DiscoveryType.STRICT_DNS)), List.of());

        verify(requests).execute(any());
    }

    private static ClusterInfo cluster(DiscoveryType discoveryType) {
        ClusterInfo cluster = new ClusterInfo();
        cluster.setName("plugin-cluster");
        cluster.setDiscoveryType(discoveryType);
        return cluster;
    }

    private static ProxyConfiguration config(ClusterInfo... clusters) {
        ProxyConfigurationInfo info = new ProxyConfigurationInfo();
        info.setClusters(new ArrayList<>(List.of(clusters)));
        info.setListeners(new ArrayList<>());
        ProxyConfiguration config = new ProxyConfiguration();
        config.setProxyConfiguration(info);
        return config;
    }
}
