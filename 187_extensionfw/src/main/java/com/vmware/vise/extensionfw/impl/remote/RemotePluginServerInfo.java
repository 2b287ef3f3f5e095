/*
 * Holds a remote plugin server URL with optional type, thumbprint and certificate strings in final
 * fields. Equality, hashing and the string form all use the same four fields.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.util.annotations.VisibleForTesting;

import java.util.Objects;

/**
 * Holds info about a remote plugin server serving the client at hand.
 *
 * Provides optional information about the remote server type, the server
 * thumbprint and the server certificate.
 */
public class RemotePluginServerInfo {

   public final RemotePluginServerUrl url;
   public final String serverType;
   public final String thumbprint;
   public final String certificate;

   @VisibleForTesting
   public RemotePluginServerInfo(RemotePluginServerUrl serverUrl) {
      // Type, thumbprint and certificate stay null, so two URL-only instances with equal URLs
      // compare equal.
      this(serverUrl, null, null, null);
   }

   @VisibleForTesting
   public RemotePluginServerInfo(RemotePluginServerUrl serverUrl, String serverThumbprint) {
      // Only the thumbprint is set; type and certificate stay null.
      this(serverUrl, null, serverThumbprint, null);
   }

   /**
    * No argument is checked, so any of them, the URL included, may be null.
    */
   public RemotePluginServerInfo(
         RemotePluginServerUrl serverUrl,
         String type,
         String serverThumbprint,
         String certificate ) {
      url = serverUrl;
      serverType = type;
      thumbprint = serverThumbprint;
      this.certificate = certificate;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // Compares exact runtime classes rather than using instanceof, so a subclass instance never
      // equals a base instance, even with identical fields.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      RemotePluginServerInfo that = (RemotePluginServerInfo) o;
      return Objects.equals(url, that.url) &&
            Objects.equals(serverType, that.serverType) &&
            Objects.equals(thumbprint, that.thumbprint) &&
            Objects.equals(certificate, that.certificate);
   }

   @Override
   public int hashCode() {
      // Hashes the same fields equals compares, keeping the two consistent.
      return Objects.hash(url, serverType, thumbprint, certificate);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Fields are joined by commas with no space, and null fields print as "null".
      sb.append("url = ").append(url).append(",");
      sb.append("type = ").append(serverType).append(",");
      sb.append("thumbprint = ").append(thumbprint).append(",");
      sb.append("certificate = ").append(certificate);
      return sb.toString();
   }

}
