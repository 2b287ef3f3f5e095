package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.util.annotations.VisibleForTesting;

import java.util.Objects;

/**
 * DTO object that identifies a remote plugin server together with its type,
 * thumbprint and certificate.
 */
public class RemotePluginServerInfo{
   public final RemotePluginServerUrl url;
   /**
    * Represents the type of the server.
    */
   public final String serverType;
   /**
    * Thumbprint of the server.
    */
   public final String thumbprint;
   /**
    * Certificate of the server.
    */
   public final String certificate;

   @VisibleForTesting
   public RemotePluginServerInfo(RemotePluginServerUrl serverUrl) {
      this(serverUrl, null, null, null);
   }

   @VisibleForTesting
   public RemotePluginServerInfo(RemotePluginServerUrl serverUrl, String serverThumbprint) {
      this(serverUrl, null, serverThumbprint, null);
   }

   public RemotePluginServerInfo(RemotePluginServerUrl serverUrl,
                                 String type, String serverThumbprint, String certificate) {
      this.url = serverUrl;
      this.serverType = type;
      this.thumbprint = serverThumbprint;
      this.certificate = certificate;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      RemotePluginServerInfo that = (RemotePluginServerInfo) o;
      // Servers with the same URL but a different type, thumbprint or certificate are not equal.
      return Objects.equals(url, that.url) &&
            Objects.equals(serverType, that.serverType) &&
            Objects.equals(thumbprint, that.thumbprint) &&
            Objects.equals(certificate, that.certificate);
   }

   @Override
   public int hashCode() {
      return Objects.hash(url, serverType, thumbprint, certificate);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("url = ").append(url).append(",");
      sb.append("type = ").append(serverType).append(",");
      sb.append("thumbprint = ").append(thumbprint).append(",");
      // The full certificate text is included, so the string can be long.
      sb.append("certificate = ").append(certificate);
      return sb.toString();
   }
}
