/*
 * Mutable holder pairing a vCenter and one of its objects with the WCP plugin packages found for
 * them; the list starts empty.
 */
package com.vmware.vise.plugin.model;

import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;

import java.util.ArrayList;
import java.util.List;

public class DiscoveredWcpPackages {
    public VcInfo vcInfo;
    public VcObjectInfo vcObjectInfo;
    public List<WcpPluginPackageInfo> pluginInfos = new ArrayList<>();

    public DiscoveredWcpPackages() {

    }
}
