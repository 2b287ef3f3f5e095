/*
 * Normalizes a remote plugin server URL down to scheme, host, port and path. Both constructors go
 * through constructRemoteUrl, which rejects an empty host, lowercases the scheme and fills in a
 * default port. As a result, two URLs that differ only in scheme case or an implicit default port
 * compare equal. Parse and build failures surface as MalformedRemotePluginServerUrlException.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.util.UriUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

public class RemotePluginServerUrl {
   public static final int DEFAULT_HTTP_PORT = 80;
   public static final int DEFAULT_HTTPS_PORT = 443;

   private final URI _serverUrl;

   public RemotePluginServerUrl(String remoteServerUrl) {
      URI remotePluginUrl;

      try {
         remotePluginUrl = new URI(remoteServerUrl);
      } catch (URISyntaxException e) {
         throw new MalformedRemotePluginServerUrlException("Unable to construct a remote server URL", e);
      }

      // Only scheme, host, port and path are taken from the parsed string; user info, query and
      // fragment are discarded.
      _serverUrl = constructRemoteUrl(remotePluginUrl.getScheme(), remotePluginUrl.getHost(),
         remotePluginUrl.getPort(), remotePluginUrl.getPath());
   }

   public RemotePluginServerUrl(String protocol, String host, int port, String path) {
      _serverUrl = constructRemoteUrl(protocol, host, port, path);
   }

   private URI constructRemoteUrl(String protocol, String host, int port, String path) {
      if (StringUtils.isEmpty(host)) {
         throw new MalformedRemotePluginServerUrlException("Empty host name is not allowed.");
      }

      protocol = protocol.toLowerCase();
      if (port == -1) {
         // Java's default URI port is -1.
         port = "https".equals(protocol) ?
            RemotePluginServerUrl.DEFAULT_HTTPS_PORT : RemotePluginServerUrl.DEFAULT_HTTP_PORT;
      }

      URI uri;
      try {
         // The multi-argument URI constructor quotes characters that are illegal in a path, so a
         // path containing spaces is encoded rather than rejected.
         uri = new URI(protocol, null, host, port, path, null, null);
      } catch (URISyntaxException e) {
         throw new MalformedRemotePluginServerUrlException("Unable to construct a remote server URL", e);
      }

      return uri;
   }

   @Nonnull
   public String getHost() {
      return UriUtil.getHost(_serverUrl);
   }

   @Nonnull
   public String getUriHost() {
      return _serverUrl.getHost();
   }

   /**
    * Never returns -1, because the constructor always fills in a port.
    */
   public int getPort() {
      return _serverUrl.getPort();
   }

   public String getProtocol() {
      return _serverUrl.getScheme();
   }

   public String getPath() {
      return _serverUrl.getPath();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      RemotePluginServerUrl that = (RemotePluginServerUrl) o;
      return Objects.equals(_serverUrl, that._serverUrl);
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(_serverUrl);
   }

   @Override
   public String toString() {
      return Objects.toString(_serverUrl, null);
   }

   public String getBasePluginUrl() {
      String absolutePath = getPath();
      int lastSlashPos = absolutePath.lastIndexOf('/');
      String basePath = (lastSlashPos == -1)
                        ? absolutePath
                        : absolutePath.substring(0, lastSlashPos);

      try {
         return new URI(getProtocol(), null, getHost(), getPort(),
            basePath, null, null).toString();
      } catch (URISyntaxException e) {
         throw new MalformedRemotePluginServerUrlException(
            "Could not build the base path of the plugin from "
                  + _serverUrl, e);
      }
   }
}
