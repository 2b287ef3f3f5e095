/*
 * Mutable holder for the plugin packages found on one vCenter: local packages, remote packages,
 * remote packages grouped by product id, and other extension ids; every collection starts empty.
 */
package com.vmware.vise.plugin.model;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.plugins.VcInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscoveredVcPackages {
    public List<PluginPackageInfo> localPlugins = new ArrayList<>();
    public List<VcRemotePluginPackageInfo> remotePlugins = new ArrayList<>();
    public Map<PluginProductId, List<VcRemotePluginPackageInfo>> multiManifestRemotePlugins = new HashMap<>();
    public Set<String> otherExtensionIds = new HashSet<>();
    /**
     * The vCenter these results belong to; the constructor leaves it null.
     */
    public VcInfo vc;

    public DiscoveredVcPackages() {

    }
}
