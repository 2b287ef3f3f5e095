package com.vmware.vise.plugin.http;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.protocol.HttpContext;

/**
 * The HTTP client service that is responsible to encapsulate the HTTP clients creation
 * All the HTTP clients used by the plugin package infrastructure should be created via this service
 * The service implementation is free to validate the validity of the inputs (e.g. config models)
 * and create a client with default configuration if needed
 */
public interface PluginHttpClientService {
   /**
    * Creates HTTP client which will be used to make plugin package related requests (e.g. to plugin server)
    * IMPORTANT NOTICE: It's the caller responsibility to close the HTTP client after use in order to avoid resource leaks
    *
    * @param config the config of the client
    * @return the plugin HTTP client
    */
   CloseableHttpClient createPluginHttpClient(final PluginHttpClientConfig config);

   /**
    * Creates HTTP context that will be used when executing requests to the plugin server
    *
    * @param serverInfo the plugin server related info used as input the to the context creation
    * @return the plugin HTTP context
    */
   HttpContext createHttpContextForPluginServer(final RemotePluginServerInfo serverInfo);

   /**
    * Creates HTTP context that will be used when executing requests to the plugin locations
    *
    * @param pluginPackageInfo the plugin package info related to the plugin (e.g. SSL config)
    * @return the plugin HTTP context
    */
   HttpContext createHttpContextForPlugin(final PluginPackageInfo pluginPackageInfo);
}
