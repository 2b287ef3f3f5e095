// Stand-in for the identity manager library's sidecar endpoints: the node's local sidecar (http://localhost:1080) paths of the local services, and its forwarding form for remote hosts trusted by a certificate store.
package com.vmware.identity.idm;

import java.net.MalformedURLException;
import java.net.URL;

public enum SidecarServiceEndpoint {
   STS_ENDPOINT("/sts/system-STSService"),
   ADMIN_SERVER_ENDPOINT("/sso-adminserver/sdk"),
   INVENTORYSERVICE_ENDPOINT("/invsvc/"),
   TOKENSERVICE_ENDPOINT("/tokenservice"),
   TRUSTMANAGEMENT_ENDPOINT("/trustmanagement"),
   CERTMANAGEMENT_ENDPOINT("/certificatemanagement"),
   /** Remote hosts trusted by the node's certificate store. */
   DYNAMIC_VECS_ENDPOINT("/external-vecs/http1"),
   /** Remote hosts trusted by the operating system's certificate authorities. */
   DYNAMIC_OSCA_ENDPOINT("/external-os/http1");

   private static final String SIDECAR = "http://localhost:1080";

   private final String path;

   SidecarServiceEndpoint(String path) {
      this.path = path;
   }

   /** The sidecar URL of a local service. */
   public URL getUrl() {
      try {
         return new URL(SIDECAR + path);
      } catch (MalformedURLException e) {
         throw new IllegalStateException(e);
      }
   }

   /** The sidecar URL that forwards to a path of a remote host and port. */
   public URL getUrl(String host, int port, String remotePath) throws MalformedURLException {
      return new URL(SIDECAR + path + "/" + host + "/" + port + (remotePath.startsWith("/") ? "" : "/") + remotePath);
   }
}
