// Stand-in for the reverse proxy endpoint configuration client (com.vmware.rhttpproxy.config.client.model): one proxied endpoint.
package com.vmware.rhttpproxy.config.client.model;

import java.util.Objects;

/** A path of the proxy and the server it is forwarded to, with the connection rules and the server's thumbprint. */
public class EndpointSpec {
   private String proxyUri;
   private String serverUri;
   private MappingType mappingType;
   private ConnectAction httpConnectAction;
   private ConnectAction httpsConnectAction;
   private String thumbprint;

   public EndpointSpec proxyUri(String proxyUri) {
      this.proxyUri = proxyUri;
      return this;
   }

   public EndpointSpec serverUri(String serverUri) {
      this.serverUri = serverUri;
      return this;
   }

   public EndpointSpec mappingType(MappingType mappingType) {
      this.mappingType = mappingType;
      return this;
   }

   public EndpointSpec httpConnectAction(ConnectAction httpConnectAction) {
      this.httpConnectAction = httpConnectAction;
      return this;
   }

   public EndpointSpec httpsConnectAction(ConnectAction httpsConnectAction) {
      this.httpsConnectAction = httpsConnectAction;
      return this;
   }

   public EndpointSpec thumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
      return this;
   }

   public String getProxyUri() {
      return proxyUri;
   }

   public String getServerUri() {
      return serverUri;
   }

   public MappingType getMappingType() {
      return mappingType;
   }

   public ConnectAction getHttpConnectAction() {
      return httpConnectAction;
   }

   public ConnectAction getHttpsConnectAction() {
      return httpsConnectAction;
   }

   public String getThumbprint() {
      return thumbprint;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      EndpointSpec that = (EndpointSpec) o;
      return Objects.equals(proxyUri, that.proxyUri) && Objects.equals(serverUri, that.serverUri)
            && mappingType == that.mappingType && httpConnectAction == that.httpConnectAction
            && httpsConnectAction == that.httpsConnectAction && Objects.equals(thumbprint, that.thumbprint);
   }

   @Override
   public int hashCode() {
      return Objects.hash(proxyUri, serverUri, mappingType, httpConnectAction, httpsConnectAction, thumbprint);
   }

   @Override
   public String toString() {
      return "EndpointSpec[" + proxyUri + " -> " + serverUri + ", " + mappingType + ", http " + httpConnectAction
            + ", https " + httpsConnectAction + "]";
   }
}
