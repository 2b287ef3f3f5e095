package com.vmware.vise.plugin.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.plugins.VcInfo;

import java.util.Map;

import org.junit.jupiter.api.Test;

class VcExtensionStateRegistryTest {

    @Test
    void retryKeepsNewerVersionWhenTwoVersionsOfOneProductFailed() {
        VcExtensionStateRegistry registry = new VcExtensionStateRegistry();
        VcInfo vc = new VcInfo("vc-guid", "vc-node", "vc", "8.0", null);
        for (String version : new String[] {"1.0.0", "2.0.0"}) {
            PluginPackageInfo info = new PluginPackageInfo();
            info.setPackageRef(new PluginPackageId("com.example.plugin", version, PluginNamespace.VC));
            registry.register(info, vc);
            registry.update(info.getPackageRef(), VcExtensionStateRegistry.State.FAILED_DOWNLOAD);
        }

        Map<PluginProductId, PluginPackageInfo> toRetry = registry.getPluginsToRetry(vc);

        assertEquals(1, toRetry.size());
        assertEquals("2.0.0", toRetry.get(new PluginProductId("com.example.plugin"))
                .getPackageRef().version().toString());
    }
}
