package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;

import java.util.Map;
import java.util.Set;

/**
 * Configures the reverse proxy module with remote plugin definitions
 *
 *
 */
public interface RemotePluginReverseProxyConfigurer {

   /**
    * Creates mapping between all the proxied servers and the local ones
    *
    * @param proxyRules mapping remote plugin instances to their server infos
    */
   public void addProxyRules(final Map<RemotePluginInstance, Set<RemotePluginServerInfo>> proxyRules);

   /**
    * Removes unnecessary remote proxy rules
    *
    * @param proxyRules mapping remote plugin instances to their server infos
    */
   public void removeProxyRules(final Map<RemotePluginInstance, Set<RemotePluginServerInfo>> proxyRules);

   /**
    * States whether the instance and it's server info have been configured in the proxy module
    *
    * @param remotePluginInstance the instance to check
    * @param remotePluginServerInfos the server infos to check
    * @return true is they were added successfully and are being proxied
    */
   public boolean areServersProxiedForInstance(final RemotePluginInstance remotePluginInstance,
                                               final Set<RemotePluginServerInfo> remotePluginServerInfos);
}
