/*
 * Remote plugin package record that adds a manifest server and a set of plugin servers; the
 * constructor flags every instance as remote.
 */
package com.vmware.vise.plugin.model;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;

import java.util.Set;

public class VcRemotePluginPackageInfo extends PluginPackageInfo {
    public RemotePluginServerInfo pluginManifestServerInfo;
    public Set<RemotePluginServerInfo> serverInfos;

    public VcRemotePluginPackageInfo() {
        setRemotePlugin(true);
    }
}
