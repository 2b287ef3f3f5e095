package com.vmware.vise.plugin.status;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;

import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginStateProvider;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.instance.PluginInstanceEvent;
import com.vmware.vise.plugin.registry.VcExtensionRegistryImpl;
import com.vmware.vise.plugin.registry.WcpExtensionRegistryImpl;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import org.junit.jupiter.api.Test;

class RemotePluginStatusServiceImplTest {

    @Test
    void instanceEventWithoutPackageInfoLeavesStatusQueriesWorking() {
        RemotePluginStatusServiceImpl service = new RemotePluginStatusServiceImpl(mock(ConfigurationService.class),
                mock(PluginStateProvider.class), mock(VcExtensionRegistryImpl.class),
                mock(WcpExtensionRegistryImpl.class), mock(ExtensionService.class));
        RemotePluginInstance instance = new RemotePluginInstance(
                new PluginPackageId("com.example.remote", "1.0.0", PluginNamespace.VC),
                new RemotePluginServerInfo(new RemotePluginServerUrl("https://127.0.0.1/plugin.json")));

        service.handlePluginInstanceEvent(new PluginInstanceEvent(new VcInfo("vc-1", "node-1", "vc1", "8.0", null),
                instance, PluginPackageEvent.Type.DEPLOYING, null));

        assertTrue(service.getAllPluginStatuses().isEmpty());
    }
}
