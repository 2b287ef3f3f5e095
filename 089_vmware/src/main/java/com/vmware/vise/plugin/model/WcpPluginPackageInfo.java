/*
 * Remote plugin package record for WCP, adding manifest server, plugin server set, cluster id and
 * control-plane proxy prefix; the constructor flags every instance as remote.
 */
package com.vmware.vise.plugin.model;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;

import java.util.Set;

public class WcpPluginPackageInfo extends PluginPackageInfo {
    public RemotePluginServerInfo pluginManifestServerInfo;
    public Set<RemotePluginServerInfo> serverInfos;
    public String clusterId;
    public String controlPlaneProxyPrefix;

    public WcpPluginPackageInfo() {
        setRemotePlugin(true);
    }
}
