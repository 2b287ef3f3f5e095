package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.rhttpproxy.config.client.model.ConnectAction;
import com.vmware.rhttpproxy.config.client.model.EndpointSpec;
import com.vmware.rhttpproxy.config.client.model.MappingType;
import com.vmware.vise.util.ValidationUtil;

import java.util.Objects;

/**
 * Representation of an entry in the rhttp proxy configuration file
 * for remote plugins.
 * <p/>
 * An example entry for a remote plugin:
 * <code>
 *    "mappingType": "remote",
 *    "proxyUri": "/plugins/com.example.sample~1.0.0/server1.example-443",
 *    "serverUri": "server1.example:443/",
 *    "thumbprint": "a-cert-thumbprint-..."
 * </code>
 */
public class RemotePluginReverseProxyConfigFileEntry extends EndpointSpec {

   /**
    * For example, plugin "p" version "1.0" with host h and port 443 gives "/plugins/p~1.0/h-443".
    */
   static final String LOCAL_ENDPOINT_FORMAT = "/plugins/%s~%s/%s-%d";
   /**
    * The same host and port give "h:443/".
    */
   static final String REMOTE_ENDPOINT_FORMAT = "%s:%d/";
   
   /**
    * Constructs a new entry
    * 
    * @param entryData a non-null object containing the data to
    *                  be added as a new entry in the config file.
    */
   public RemotePluginReverseProxyConfigFileEntry(ProxyEntryData entryData) {
      // The id, version and url must be non-null, but the thumbprint may be null.
      ValidationUtil.notNull(entryData);
      ValidationUtil.paramsNotNull(entryData.pluginId, entryData.pluginVersion,
                                       entryData.urlToProxy);
      
      // HTTPS connections to the proxy are always allowed, whatever the scheme.
      super.httpsConnectAction(ConnectAction.ALLOW);
      
      // set the mapping type.  if the scheme is https, that's a REMOTESSL and
      // plain http connections are rejected.  any other scheme is a REMOTE mapping.
      String scheme = entryData.urlToProxy.getProtocol();
      // The scheme comparison is exact and case-sensitive.
      if ("https".equals(scheme)) {
         super.mappingType(MappingType.REMOTESSL);
         super.httpConnectAction(ConnectAction.REJECT);
      } else {
         super.mappingType(MappingType.REMOTE);
         super.httpConnectAction(ConnectAction.ALLOW);
      }

      // set the proxy and server endpoints and the server thumbprint
      super.proxyUri(constructRpxLocalEndpoint(entryData.pluginId,
            entryData.pluginVersion, entryData.urlToProxy));
      // The server endpoint uses only the host and port, so any path in the url is dropped.
      super.serverUri(constructRpxRemoteEndpoint(entryData.urlToProxy));
      super.thumbprint(entryData.serverThumbprint);

   }

   static String constructRpxLocalEndpoint(String pluginId, String pluginVersion,
         RemotePluginServerUrl remoteServerUrl) {
      String host = remoteServerUrl.getHost();
      int port = remoteServerUrl.getPort();

      return String.format(LOCAL_ENDPOINT_FORMAT, pluginId, pluginVersion,
              host, port);
   }

   static String constructRpxRemoteEndpoint(RemotePluginServerUrl remoteServerUrl) {
      String host = remoteServerUrl.getHost();
      int port = remoteServerUrl.getPort();
      return String.format(REMOTE_ENDPOINT_FORMAT, host, port);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      RemotePluginReverseProxyConfigFileEntry that =
            (RemotePluginReverseProxyConfigFileEntry) o;
      // Entries are equal when their proxy URIs match.
      return Objects.equals(getProxyUri(), that.getProxyUri());
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public int hashCode() {
      // The hash comes from the server URI, while equality uses the proxy URI; entries that are
      // equal must still give the same server URI.
      return getServerUri() != null ? getServerUri().hashCode() : 0;
   }
   
   /**
    * This is a utility class that is used to hold a remote plugin descriptor
    * in an immutable fashion.
    */
   public static class ProxyEntryData {
      public final String pluginId;
      public final String pluginVersion;
      public final RemotePluginServerUrl urlToProxy;
      public final String serverThumbprint;
      
      /**
       * Creates the data without a thumbprint.
       */
      public ProxyEntryData(String pluginId, String pluginVersion,
                            RemotePluginServerUrl urlToProxy) { 
         this(pluginId, pluginVersion, urlToProxy, null);
      }
      
      public ProxyEntryData(String pluginId, String pluginVersion,
                            RemotePluginServerUrl urlToProxy, String serverThumbprint) { 
         this.pluginId = pluginId;
         this.pluginVersion = pluginVersion;
         this.urlToProxy = urlToProxy;
         this.serverThumbprint = serverThumbprint;
      }
   }
}
