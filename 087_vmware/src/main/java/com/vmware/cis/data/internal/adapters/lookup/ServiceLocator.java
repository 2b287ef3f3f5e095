package com.vmware.cis.data.internal.adapters.lookup;

import com.vmware.cis.data.config.ServiceConfiguration;
import com.vmware.cis.data.provider.feature.FeatureStates;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.net.URI;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

/**
 * Finds the endpoints of services: those of the management servers and of the services the data
 * service federates. The static helpers rewrite the addresses found, for the local node (its
 * local address) and for the local proxy sidecar.
 */
public interface ServiceLocator {

   /** The endpoint attribute that holds the address of a service on its own node. */
   String ATTRIBUTE_LOCAL_URL = "cis.common.ep.localurl";

   /** The address of the local proxy sidecar. */
   String SIDECAR_ENDPOINT = "http://localhost:1080/";

   /**
    * The endpoints that match the filter; a {@code null} filter value matches any.
    */
   Collection<ServiceEndpointInfo> findServiceEndpoints(String productId, String serviceType,
         String endpointType, String endpointProtocol);

   static boolean shouldUseEnvoyAsSidecar(FeatureStates featureStates,
         ServiceConfiguration serviceConfiguration) {
      return serviceConfiguration.shouldUseEnvoyAsSidecar();
   }

   /**
    * Whether the service runs on the node of the lookup service this client uses.
    */
   static boolean isServiceLocal(String lookupServiceHostId, ServiceRegistration.Info service) {
      // A null host id never counts as local, even when the service's node id is null too.
      return lookupServiceHostId != null && lookupServiceHostId.equals(service.getNodeId());
   }

   static boolean isDevMode(ConfigurationService configurationService) {
      return PropertyUtil.getBooleanProperty(configurationService, "local.development", false);
   }

   static boolean inFlingMode() {
      return Boolean.parseBoolean(System.getProperty("isFling"));
   }

   /**
    * Whether the service type is one of the managed object model (served over SOAP).
    */
   static boolean isVmodl1Service(String serviceType) {
      // A dotted type counts as an API service, an undotted one as a managed object service. Null
      // gives false.
      return serviceType != null && serviceType.indexOf('.') < 0;
   }

   /**
    * Points the endpoint at the local address its registration holds, if any.
    */
   static void applyLocalUrl(ServiceRegistration.Endpoint endpoint) {
      ServiceRegistration.Attribute[] attributes = endpoint.getEndpointAttributes();
      if (attributes == null) {
         return;
      }
      for (ServiceRegistration.Attribute attribute : attributes) {
         // Every matching attribute is applied, so with several of them the last non-empty one
         // wins. Empty values are skipped.
         if (ATTRIBUTE_LOCAL_URL.equals(attribute.getKey())
               && StringUtils.isNotEmpty(attribute.getValue())) {
            // A malformed value makes URI.create throw IllegalArgumentException.
            endpoint.setUrl(URI.create(attribute.getValue()));
         }
      }
   }

   /**
    * Points the endpoint at the local proxy sidecar, which forwards to its address.
    */
   static void applyEnvoyUrl(ServiceRegistration.Endpoint endpoint, EnvoyHttpVersion httpVersion,
         boolean isServiceLocal) {
      endpoint.setUrl(toSidecarUrl(endpoint.getUrl(), httpVersion));
   }

   /**
    * Points the endpoint of a management server of another group at the local proxy sidecar.
    */
   static void applyEnvoyUrlForAlienVc(ServiceEndpointInfo endpoint, EnvoyHttpVersion httpVersion) {
      endpoint.setUrl(toSidecarUrl(endpoint.getUrl(), httpVersion));
   }

   /**
    * {@code <sidecar>/external-vecs/<http version>/<host>/<port><path>}; plain HTTP addresses
    * and addresses of the sidecar itself stay as they are.
    */
   static URI toSidecarUrl(URI url, EnvoyHttpVersion httpVersion) {
      // Only HTTPS goes through the sidecar. The prefix check keeps an already rewritten URL from
      // being wrapped twice.
      if (!"https".equalsIgnoreCase(url.getScheme()) || url.toString().startsWith(SIDECAR_ENDPOINT)) {
         return url;
      }
      // URI.getHost returns IPv6 hosts bracketed. The brackets are dropped so the host fits in one
      // path segment.
      String host = StringUtils.strip(url.getHost(), "[]");
      int port = url.getPort() == -1 ? 443 : url.getPort();
      StringBuilder sidecarUrl = new StringBuilder(SIDECAR_ENDPOINT).append("external-vecs/")
            .append(httpVersion.getUrlFragment()).append('/').append(host).append('/')
            .append(port).append(StringUtils.defaultString(url.getRawPath()));
      // The raw query is kept encoded. A fragment is dropped.
      if (StringUtils.isNotEmpty(url.getRawQuery())) {
         sidecarUrl.append('?').append(url.getRawQuery());
      }
      return URI.create(sidecarUrl.toString());
   }
}
