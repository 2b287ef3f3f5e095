package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;

import java.util.Map;
import java.util.Set;

/**
 * Services used to manage and keep up to date a reverse proxy module to
 * use for remote plugins support.
 *
 *
 */
public interface RemotePluginReverseProxyService {

   /**
    * Creates mapping between all the proxied servers and the local ones
    *
    * @param proxyRules mapping remote plugin instances to their server infos
    */
   public void addProxyRules(Map<RemotePluginInstance, Set<RemotePluginServerInfo>> proxyRules);

   /**
    * Removes unnecessary remote proxy rules
    *
    * @param proxyRules mapping remote plugin instances to their server infos
    */
   public void removeProxyRules(Map<RemotePluginInstance, Set<RemotePluginServerInfo>> proxyRules);

   /**
    * States whether the instance and it's server info have been configured in the proxy module
    *
    * @param remotePluginInstance the instance to check
    * @param remotePluginServerInfos the server infos to check
    * @return true is they were added successfully and are being proxied
    */
   public boolean areServersProxiedForInstance(RemotePluginInstance remotePluginInstance,
                                               Set<RemotePluginServerInfo> remotePluginServerInfos);

   /**
    * Creates a proxied URL to use for the given initial URL.
    * Falls back to just using the initial URL if no proxy location can be acquired.
    *
    * @param remotePluginInstance the remote plugin instance which we want to proxy its server
    * @param initialUrl the initial URL, using the actual server location
    *
    * @return the proxied URL to use for the requesting client
    */
   public String getProxiedUrlForInstance(RemotePluginInstance remotePluginInstance,
                                          final String initialUrl);

   /**
    * Creates a proxied URL to use for the given initial URL.
    * Falls back to just using the initial URL if no proxy location can be acquired.
    *
    * @param remotePluginInstance the remote plugin instance which we want to proxy its server
    * @param remotePluginServerInfo the server to be proxied
    * @param initialUrl the initial URL, using the actual server location
    * @return the proxied URL to use for the requesting client
    */
   public String getProxiedUrlForInstance(RemotePluginInstance remotePluginInstance,
                                          RemotePluginServerInfo remotePluginServerInfo,
                                          final String initialUrl);

   /**
    * Creates a proxied URL to use for the given initial URL of a remote plugin.
    * This method is deployment agnostic, so the caller does not need to create a request object.
    * Falls back to just using the initial URL if no proxy location can be acquired
    *
    * @param packageRef the package reference used to identify the plugin
    * @param localUrl the url which we want to get it's proxied equivalent
    *
    * @return the proxied URL to use for the requesting client
    */
   public String getRemotePluginProxiedUrl(final PluginPackageId packageRef,
                                           final String localUrl);

   /**
    * Creates a proxied plugin server base URL to use for the given initial URL
    * of a remote {@link RemotePluginInstance} local url.
    * This method is deployment agnostic, so the caller does not need to create a request object.
    * Falls back to just using the initial URL if no proxy location can be acquired.
    *
    * @param remotePluginInstance the remote plugin instance which we want to proxy its server
    * @param remotePluginServerInfo the server to be proxied
    * @return the proxied plugin server base url
    */
   public String getProxiedPluginServerBaseUrl(RemotePluginInstance remotePluginInstance,
                                               RemotePluginServerInfo remotePluginServerInfo);
}
