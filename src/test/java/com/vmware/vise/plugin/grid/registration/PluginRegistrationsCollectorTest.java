package com.vmware.vise.plugin.grid.registration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.plugin.grid.registration.model.VcenterRegistration;
import com.vmware.vise.plugin.model.VcRemotePluginPackageInfo;
import com.vmware.vise.plugin.model.WcpPluginPackageInfo;
import com.vmware.vise.plugin.registry.VcExtensionRegistry;
import com.vmware.vise.plugin.registry.WcpExtensionRegistry;
import com.vmware.vise.plugin.status.RemotePluginStatus;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class PluginRegistrationsCollectorTest {

    @Test
    void instanceKeepsVcLevelRegistrationBesideItsObjectRegistrations() {
        PluginPackageId ref = new PluginPackageId("com.example.remote", "1.0.0", PluginNamespace.VC);
        RemotePluginServerInfo server =
                new RemotePluginServerInfo(new RemotePluginServerUrl("https://127.0.0.1/plugin.json"));
        VcRemotePluginPackageInfo vcPackage = new VcRemotePluginPackageInfo();
        vcPackage.setPackageRef(ref);
        vcPackage.pluginManifestServerInfo = server;
        WcpPluginPackageInfo wcpPackage = new WcpPluginPackageInfo();
        wcpPackage.setPackageRef(ref);
        wcpPackage.pluginManifestServerInfo = server;
        VcInfo vc1 = new VcInfo("vc-1", "node-1", "vc1", "8.0", null);
        VcInfo vc2 = new VcInfo("vc-2", "node-2", "vc2", "8.0", null);
        VcObjectInfo cluster = new VcObjectInfo("ClusterComputeResource", "domain-c8");
        VcExtensionRegistry vcRegistry = mock(VcExtensionRegistry.class);
        when(vcRegistry.getRegistrations(ref.product())).thenReturn(Map.of(vc1, vcPackage));
        WcpExtensionRegistry wcpRegistry = mock(WcpExtensionRegistry.class);
        when(wcpRegistry.getAllRegistrations(ref.product())).thenReturn(Map.of(vc2, Map.of(cluster, wcpPackage)));
        RemotePluginInstance instance = new RemotePluginInstance(ref, server);

        Set<VcenterRegistration> regs = new PluginRegistrationsCollector(vcRegistry, wcpRegistry)
                .getPluginRegistrations(new RemotePluginStatus(ref.product(), Collections.singletonMap(instance, null)))
                .get(instance);

        assertEquals(Set.of(new VcenterRegistration(vc1), new VcenterRegistration(vc2, Set.of(cluster.toString()))),
                regs);
    }
}
