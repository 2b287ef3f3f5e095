package com.vmware.vise.extensionfw.impl.plugin;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.impl.plugin.factory.StandardExtensionInfoFactory;
import com.vmware.vise.plugin.manifest.model.PluginData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class PluginExtensionManagerImplTest {

    @Test
    void removingPluginWithExtensionsReturnsTrue() {
        ExtensionInfo extension = new ExtensionInfo();
        extension.setId("ext");
        extension.setExtendedPointIds(new String[] {"point"});
        List<ExtensionInfo> extensions = new ArrayList<>();
        extensions.add(extension);
        StandardExtensionInfoFactory factory = mock(StandardExtensionInfoFactory.class);
        when(factory.createExtensionInfos(any(), any())).thenReturn(extensions);
        PluginExtensionManagerImpl manager = new PluginExtensionManagerImpl(
                Collections.singletonList(factory), Collections.emptyList());
        PluginPackageId packageRef = new PluginPackageId("plugin", "1.0.0", PluginNamespace.VC);
        manager.addPlugin(packageRef, mock(PluginData.class));

        assertTrue(manager.removePlugin(packageRef));
    }
}
