/*
 * Keeps one plugin API endpoint for the local node in the Lookup Service in line with the vSphere
 * UI endpoint. registerPluginService reads the node id and finds the existing endpoint. It builds
 * the expected URL, either from the configured domain and proxy HTTPS port or from the UI
 * endpoint's scheme and authority, and compares the two. If they match, only the first SSL trust
 * entry is checked and copied over when it differs. Otherwise every plugin service registration
 * for the node is removed and a new one is registered, signed through the service principal's
 * local-domain token; any failure is logged and rethrown as a RuntimeException.
 */
package com.vmware.vise.plugin.proxyconfig;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vim.binding.lookup.ServiceRegistration.CreateSpec;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;
import com.vmware.vim.binding.lookup.ServiceRegistration.Filter;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.reverseproxy.restclient.config.ReverseProxyConstants;
import com.vmware.vise.vim.lookup.LookupService;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Performs the registration of the plugin service and its plugin API endpoint
 * in the Lookup Service.
 */
class PluginServiceLsRegistrationTask {

   private static final Log _logger = LogFactory.getLog(PluginServiceLsRegistrationTask.class);

   private final LookupService _lookupService;
   private final ServicePrincipal _servicePrincipal;
   private final String _pluginsDomain;

   /**
    * Used here only to name the source endpoint in the SSL trust update log message.
    */
   private static final EndpointType VSPHERE_UI_CLIENT_ENDPOINT_TYPE =
      new EndpointType("http", "com.vmware.cis.client");
   /**
    * Package-visible; used both as the lookup filter's service type and as the service type of new
    * registrations.
    */
   static final ServiceType PLUGIN_SERVICE_TYPE =
      new ServiceType("com.vmware.cis", "vsphereui-plugins");
   /**
    * Matched by protocol and type when searching existing endpoints, and given to the endpoint
    * that is registered.
    */
   static final EndpointType PLUGIN_API_ENDPOINT_TYPE =
      new EndpointType("http", "com.vmware.cis.plugin-api");
   private static final String HTTPS_PROTOCOL = "https";
   /**
    * Appended to whichever scheme and authority constructPluginApiEndpointLocation picks.
    */
   private static final String PLUGIN_API_ENDPOINT_PATH = "/api/ui";

   /**
    * Creates an instance of the registration task setting the provided lookup service.
    *
    * @param lookupService the {@link LookupService}.
    * @param servicePrincipal the principal for the ui apigw service.
    * @param pluginsDomain the FQDN of the domain which will be added to the plugin api URL,
    *                      or null to use the authority of the vSphere UI endpoint.
    */
   PluginServiceLsRegistrationTask(final LookupService lookupService,
      final ServicePrincipal servicePrincipal, @Nullable final String pluginsDomain) {
      _lookupService = lookupService;
      _servicePrincipal = servicePrincipal;
      _pluginsDomain = pluginsDomain;
   }

   /**
    * Checks if the Plugin API is up to date. If it's up to date, updates its SSL trust
    * when needed. If it's not up to date, then unregisters all existing services of the
    * PLUGIN_SERVICE_TYPE service type and registers a new service using the constructed
    * url and the SSL trust of the vSphere UI endpoint.
    */
   void registerPluginService() {
      try {
         _logger.info("Plugin service registration started.");

         final String localHostNodeId = _lookupService.getLocalHostNodeId();

         // Validate.notNull throws NullPointerException, a RuntimeException, so a missing node id
         // ends in the catch below and is wrapped.
         Validate.notNull(localHostNodeId, "Localhost node id is null.");

         // Null when there is no registration, more than one, or not exactly one matching
         // endpoint; a null current location can never equal the built URI, so each of these cases
         // leads to re-registration.
         final Endpoint pluginApiEndpoint = getPluginApiEndpoint(localHostNodeId);
         final Endpoint vsphereUiEndpoint = PluginServiceUtil.getVsphereUiEndpoint(_lookupService);

         final URI currentPluginApiEndpointLocation = pluginApiEndpoint == null ?
            null : pluginApiEndpoint.url;
         final URI pluginApiEndpointLocation = constructPluginApiEndpointLocation(
            vsphereUiEndpoint);

         // Equal locations also prove pluginApiEndpoint is non-null, which shouldUpdateSslTrust
         // relies on when it reads its sslTrust.
         if (Objects.equals(currentPluginApiEndpointLocation, pluginApiEndpointLocation)) {
            _logger.info(String.format("Registered Plugin API endpoint location: %s is up to date.",
               currentPluginApiEndpointLocation));

            if (shouldUpdateSslTrust(vsphereUiEndpoint, pluginApiEndpoint)) {
               // If the UI endpoint's trust is empty, shouldUpdateSslTrust is true and that empty
               // or null value is written as the trust anchor.
               updateSslTrust(localHostNodeId, vsphereUiEndpoint.sslTrust);
            } else {
               _logger.info(String.format("SSL trust value of the registered Plugin API endpoint: "
                     + "%s is up to date.",
                  currentPluginApiEndpointLocation));
            }
         } else {
            _logger.info("Plugin service is not registered or is not up to date.");

            // The sign info asks the principal for its local-domain token on each call, so the
            // same object serves both the unregister and register calls.
            final SignInfo signInfo = new ServicePrincipalSignInfo(_servicePrincipal);
            // Removal runs first so the registration added next is not swept up by the unregister
            // filter.
            unregisterPluginService(localHostNodeId, signInfo);
            registerPluginService(localHostNodeId, signInfo, pluginApiEndpointLocation,
               vsphereUiEndpoint.sslTrust);
         }
      } catch (URISyntaxException | RuntimeException e) {
         _logger.error("Could not check/register Plugin service in Lookup service.", e);

         // Callers see one RuntimeException type, with the original exception kept as the cause.
         throw new RuntimeException("Failed to register plugin service in Lookup Service", e);
      } finally {
         // Logged on both success and failure because it sits in finally.
         _logger.info("Plugin service registration finished.");
      }
   }

   /**
    * Looks up registrations of the plugin service type for the node and picks the endpoint whose
    * protocol and type equal PLUGIN_API_ENDPOINT_TYPE; every ambiguous or empty result becomes
    * null rather than an exception.
    */
   private Endpoint getPluginApiEndpoint(final String localHostNodeId) {
      final Filter pluginServiceFilter = new Filter(null, localHostNodeId,
         PLUGIN_SERVICE_TYPE, null, null, true);

      final Info[] pluginsRegistrationInfos = _lookupService
         .getServiceRegistrationInfos(pluginServiceFilter);

      if (pluginsRegistrationInfos == null || pluginsRegistrationInfos.length == 0) {
         return null;
      }

      if (pluginsRegistrationInfos.length > 1) {
         _logger.warn(String.format("Expected a single Plugin service registration "
            + "info for node with ID: %s but got %s.",
            localHostNodeId, pluginsRegistrationInfos.length));

         return null;
      }

      // A registration with null endpoints is treated as having none, which then yields zero
      // matches and a null result.
      final List<Endpoint> serviceEndpoints = pluginsRegistrationInfos[0]
         .getServiceEndpoints() == null
            ? new ArrayList<>()
            : Arrays.asList(pluginsRegistrationInfos[0].getServiceEndpoints());

      final List<Endpoint> matchingServiceEndpoints = new ArrayList<>();

      for (final Endpoint serviceEndpoint : serviceEndpoints) {
         // Protocol and type are compared field by field rather than by comparing EndpointType
         // objects.
         if (Objects.equals(PLUGIN_API_ENDPOINT_TYPE.getProtocol(),
            serviceEndpoint.getEndpointType().getProtocol())
            && Objects.equals(PLUGIN_API_ENDPOINT_TYPE.getType(),
            serviceEndpoint.getEndpointType().getType())) {
            matchingServiceEndpoints.add(serviceEndpoint);
         }
      }

      // Both zero and several matches are rejected; for example two plugin API endpoints give a
      // warning and null.
      if (matchingServiceEndpoints.size() != 1) {
         _logger.warn(String.format("Expected a single Plugin API endpoint for node with ID: %s "
               + "but got %s.",
            localHostNodeId, matchingServiceEndpoints.size()));

         return null;
      }

      return matchingServiceEndpoints.get(0);
   }

   /**
    * With a plugins domain, the URL is https, that domain, the proxy HTTPS port and /api/ui; for
    * port 9443 the authority is domain:9443. Without one, the UI endpoint's scheme and authority
    * are kept and its path is replaced.
    */
   private URI constructPluginApiEndpointLocation(
      final Endpoint vsphereUiClientEndpoint) throws URISyntaxException {
      if (_pluginsDomain != null) {
         final int vcsaPort = ReverseProxyConstants.getProxyHttpsPort();

         // Passing -1 for port 443 leaves the port out of the URI, so the default HTTPS port never
         // appears in the stored URL.
         return new URI(HTTPS_PROTOCOL, null, _pluginsDomain,
            vcsaPort == 443 ? -1 : vcsaPort, PLUGIN_API_ENDPOINT_PATH, null, null);
      }

      // The authority carries any port of the UI URL, and its path and query are dropped, so the
      // endpoint URL must be non-null here.
      return new URI(vsphereUiClientEndpoint.url.getScheme(),
         vsphereUiClientEndpoint.url.getAuthority(),
         PLUGIN_API_ENDPOINT_PATH, null, null);
   }

   /**
    * Only the first trust entry is compared: UI [A, B] against plugin [A] gives false, and [B]
    * against [A] gives true. An empty or null array on either side always gives true.
    */
   private boolean shouldUpdateSslTrust(final Endpoint vsphereUiEndpoint,
      final Endpoint pluginApiEndpoint) {

      return ArrayUtils.isEmpty(vsphereUiEndpoint.sslTrust)
         || ArrayUtils.isEmpty(pluginApiEndpoint.sslTrust)
         || !Objects.equals(vsphereUiEndpoint.sslTrust[0], pluginApiEndpoint.sslTrust[0]);
   }

   private void updateSslTrust(final String localHostNodeId, final String[] sslTrust) {
      _logger.info(String.format("Updating the SSL trust of endpoint: %s with node ID: %s. "
            + "Setting its value to the value of the SSL trust of endpoint: %s",
         PLUGIN_API_ENDPOINT_TYPE.type,
         localHostNodeId,
         VSPHERE_UI_CLIENT_ENDPOINT_TYPE.type));

      // The filter narrows the trust anchor change to the plugin API endpoint type of this node's
      // plugin service.
      _lookupService.setTrustAnchor(new Filter(null, localHostNodeId,
         PLUGIN_SERVICE_TYPE, PLUGIN_API_ENDPOINT_TYPE), sslTrust);
   }

   /**
    * Removes every registration of the plugin service type for the node, including duplicates that
    * made getPluginApiEndpoint return null.
    */
   private void unregisterPluginService(final String localHostNodeId, final SignInfo signInfo)
      throws ServiceFault {
      _logger.info(String.format("Unregistering all Plugin services for node with ID: %s from "
         + "Lookup service.", localHostNodeId));

      final Filter pluginServiceFilter = new Filter(null, localHostNodeId,
         PLUGIN_SERVICE_TYPE, null, null, true);

      final Info[] pluginsRegistrationInfos = _lookupService
         .getServiceRegistrationInfos(pluginServiceFilter);

      if (pluginsRegistrationInfos == null || pluginsRegistrationInfos.length == 0) {
         _logger.info(String.format("No Plugin services found"
            + "for node with ID: %s in Lookup service.", localHostNodeId));

         return;
      }

      for (final Info pluginRegistrationInfo : pluginsRegistrationInfos) {
         _logger.info(String.format("Unregistering Plugin service with ID: %s for node "
            + "with ID: %s from Lookup service.",
            pluginRegistrationInfo.serviceId,
            localHostNodeId));

         _lookupService.unregister(pluginRegistrationInfo.serviceId, signInfo);
      }
   }

   private void registerPluginService(final String localHostNodeId, final SignInfo signInfo,
      final URI pluginApiEndpointLocation, final String[] sslTrust) throws ServiceFault {
      // A fresh random id each time, so the new registration never reuses the id of one just
      // removed.
      final String pluginServiceId = UUID.randomUUID().toString();

      _logger.info(String.format("Registering Plugin service with ID: %s for node with ID: %s"
         + " in Lookup service. The Plugin API endpoint URL is %s.",
         pluginServiceId,
         localHostNodeId,
         pluginApiEndpointLocation));

      final CreateSpec pluginServiceSpec = new CreateSpec();

      // The local node is both the owner and the node of the registration.
      pluginServiceSpec.setOwnerId(localHostNodeId);
      pluginServiceSpec.setNodeId(localHostNodeId);
      pluginServiceSpec.setServiceType(PLUGIN_SERVICE_TYPE);
      pluginServiceSpec.setServiceVersion("1.0");

      // One endpoint whose trust is the array copied from the vSphere UI endpoint.
      pluginServiceSpec.setServiceEndpoints(new Endpoint[]{
         new Endpoint(pluginApiEndpointLocation, PLUGIN_API_ENDPOINT_TYPE, sslTrust, null)
      });

      _lookupService.register(pluginServiceId, pluginServiceSpec, signInfo);
   }

   /**
    * Adapts the service principal to SignInfo for Lookup Service calls that need a SAML token and
    * signing key.
    */
   private static final class ServicePrincipalSignInfo implements SignInfo {
      /**
       * Ten minutes, returned as the message validity of each signed request.
       */
      static final int DEFAULT_MESSAGE_VALIDITY_SECONDS = 600;

      private final ServicePrincipal _servicePrincipal;

      ServicePrincipalSignInfo(final ServicePrincipal servicePrincipal) {
         _servicePrincipal = servicePrincipal;
      }

      @Override
      public SamlToken getSamlToken() {
         return _servicePrincipal.getTokenForLocalDomain().getToken();
      }

      @Override
      public PrivateKey getSignerPrivateKey() {
         // Null when the local-domain token has no private key.
         return _servicePrincipal.getTokenForLocalDomain().getPrivateKey().orElse(null);
      }

      @Override
      public int getMessageValidity() {
         return DEFAULT_MESSAGE_VALIDITY_SECONDS;
      }
   }
}
