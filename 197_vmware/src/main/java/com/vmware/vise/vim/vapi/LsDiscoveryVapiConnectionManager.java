/*
 * Builds one StaticEndpointVapiConnectionManager on first use and forwards every
 * VapiConnectionManager call to it. The first call asks the lookup service for registrations that
 * match the configured product, service type, endpoint protocol and endpoint type. It picks the
 * endpoint whose node id matches the vapi.hostid property, or the local node's LDU GUID when that
 * property is unset, and falls back to the first endpoint seen. The chosen URL is wrapped with a
 * session-based authentication strategy and a default connection control. The result is cached, so
 * discovery runs once per instance; if discovery throws, nothing is cached and the next call tries
 * again.
 */
package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.lookup.LookupUtil;

import java.net.URI;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A vAPI connection manager implementation that uses an appropriate vAPI
 * endpoint discovered via the Lookup Service. The endpoint registered on the
 * local node (or the node configured via the vapi.hostid property) is
 * preferred; otherwise the first endpoint found is used.
 */
public class LsDiscoveryVapiConnectionManager implements VapiConnectionManager {
   private static final Log _logger = LogFactory.getLog(LsDiscoveryVapiConnectionManager.class);

   /**
    * Configuration property that names the preferred node; when it is non-empty it overrides the
    * local node's LDU GUID.
    */
   private static final String VAPI_HOST_ID = "vapi.hostid";

   /**
    * Set lazily by connectionManager(). It is volatile so that a manager published inside the
    * synchronized block is seen by callers that read it without the lock.
    */
   private volatile StaticEndpointVapiConnectionManager _wrappedManager;
   private final LookupService _lsService;
   private final EndpointInfo _endpoint;
   private final ExecutorService _asyncCallExecutor;
   private final KeystoreService _ksService;
   private final Class<? extends Service> _sessionManagerType;
   private final String _sessionManagerLoginOperation;
   private final String _sessionManagerLogoutOperation;
   private final VapiSessionProvider _sessionProvider;
   private final ConfigurationService _configService;
   /**
    * Not null-checked in the constructor; it is passed as is to the wrapped manager.
    */
   private final VapiRecordingProxyApiProvider _recordingApiProvider;

   public LsDiscoveryVapiConnectionManager(
         LookupService lsService,
         EndpointInfo endpoint,
         KeystoreService ksService,
         ExecutorService asyncCallExecutor,
         Class<? extends Service> sessionManagerType,
         String sessionManagerLoginOperation,
         String sessionManagerLogoutOperation,
         VapiSessionProvider sessionProvider,
         ConfigurationService configurationService,
         VapiRecordingProxyApiProvider recordingApiProvider) {
      // Every argument except recordingApiProvider must be non-null.
      Validate.notNull(lsService);
      Validate.notNull(endpoint);
      Validate.notNull(asyncCallExecutor);
      Validate.notNull(ksService);
      Validate.notNull(sessionManagerType);
      Validate.notNull(sessionManagerLoginOperation);
      Validate.notNull(sessionManagerLogoutOperation);
      Validate.notNull(sessionProvider);
      Validate.notNull(configurationService);

      _lsService = lsService;
      _endpoint = endpoint;
      _asyncCallExecutor = asyncCallExecutor;
      _ksService = ksService;
      _sessionManagerType = sessionManagerType;
      _sessionManagerLoginOperation = sessionManagerLoginOperation;
      _sessionManagerLogoutOperation = sessionManagerLogoutOperation;
      _sessionProvider = sessionProvider;
      _configService = configurationService;
      _recordingApiProvider = recordingApiProvider;
   }

   @Override
   public Service createServiceStub(Class<? extends Service> serviceClass) {
      // Each delegating method triggers endpoint discovery on first use, so any of them can throw
      // RuntimeException when no endpoint is found.
      return connectionManager().createServiceStub(serviceClass);
   }

   @Override
   public ApiProvider getApiProvider() {
      return connectionManager().getApiProvider();
   }

   @Override
   public StubConfiguration getStubConfig() {
      return connectionManager().getStubConfig();
   }

   @Override
   public void sessionStarted(HttpSessionEvent event, Locale locale)
         throws Exception {
      // Even session notifications force discovery, because they go to the wrapped manager.
      connectionManager().sessionStarted(event, locale);
   }

   @Override
   public void sessionEnded(HttpSessionEvent event)
         throws Exception {
      connectionManager().sessionEnded(event);
   }

   /**
    * Double-checked creation: the volatile field is read once without the lock, then read again
    * under the lock, so concurrent first callers build only one manager.
    */
   private VapiConnectionManager connectionManager() {
      StaticEndpointVapiConnectionManager result = _wrappedManager;
      if (result != null) {
         return result;
      }
      synchronized(this) {
         result = _wrappedManager;
         if (result != null) {
            return result;
         }

         ServiceRegistration.Endpoint ep = findServiceEndpoint();
         if (ep == null) {
            // A null result means the lookup service returned no registrations; the field stays
            // null, so a later call retries.
            throw new RuntimeException("Unable to find vAPI endpoint service.");
         }

         URI endpointUrl = ep.getUrl();
         VapiConnectionAuthenticationStrategy authenticationStrategy =
               new SessionBasedVapiConnectionAuthenticator(
                     _sessionManagerType, _sessionManagerLoginOperation,
                     _sessionManagerLogoutOperation, _sessionProvider,
                     endpointUrl);
         result = new StaticEndpointVapiConnectionManager(
               ep.getUrl(), _ksService, _asyncCallExecutor,
               authenticationStrategy, new DefaultVapiConnectionControl(),
               _recordingApiProvider);
         // Published only after the manager is fully built, so fast-path readers never see a
         // partial object.
         _wrappedManager = result;
         return result;
      }
   }

   private ServiceRegistration.Endpoint findServiceEndpoint() {
      try {
         ServiceRegistration.Info[] services =
               retrieveServices();
         return findService(services);
      } catch (EntryNotFoundFault ex) {
         // The checked lookup fault is wrapped as unchecked, so callers of the delegating methods
         // need not declare it.
         throw new RuntimeException("Error obtaining endpoint corresponding to " + _endpoint.toString(), ex);
      }
   }

   private ServiceRegistration.Endpoint findService(
         ServiceRegistration.Info[] services) {
      if (services == null) {
         return null;
      }
      // The property may be null or empty; in that case the local node's GUID becomes the sought
      // id.
      String vapiHostId = _configService.getProperty(VAPI_HOST_ID);
      String localNodeLduGuid = LookupUtil.getLocalHostLduGuid(_lsService);
      // The vapi.hostid property takes precedence. The local node's LDU GUID is used only when the
      // property is null or empty.
      String soughtNodeId = !StringUtil.isNullOrEmpty(vapiHostId)
            ? vapiHostId
            : localNodeLduGuid;
      ServiceRegistration.Endpoint firstEndPoint = null;
      // Example: registrations A on node n1 and B on node n2 with sought id n2 return B's first
      // endpoint; with sought id n3 nothing matches and A's first endpoint is returned.
      for (ServiceRegistration.Info service : services) {
         String serviceNodeId = service.getNodeId();
         ServiceRegistration.Endpoint[] endpoints =
               service.getServiceEndpoints();
         // Only the first endpoint of each registration is considered; extra ones are logged and
         // ignored.
         if (endpoints.length > 1) {
            _logger.warn(String.format(
                  "Found more than one endpoint of type '%s' on hostId '%s'. " +
                        "Getting the first and ignoring the rest.",
                        _endpoint.toString(), serviceNodeId));
         }
         ServiceRegistration.Endpoint endpoint = endpoints[0];
         // A registration with a null node id never matches, but its endpoint can still be the
         // fallback.
         if (serviceNodeId != null && serviceNodeId.equals(soughtNodeId)) {
            return endpoint;
         }
         if (firstEndPoint == null) {
            firstEndPoint = endpoint;
         }
      }
      return firstEndPoint;
   }

   private ServiceRegistration.Info[] retrieveServices()
         throws EntryNotFoundFault {
      ServiceRegistration.Filter filterCriteria =
            new ServiceRegistration.Filter();
      // The filter combines the service type (product id, service type id) with the endpoint type
      // (protocol id, endpoint type id).
      filterCriteria.setServiceType(new ServiceRegistration.ServiceType(
            _endpoint.getProductId(), _endpoint.getServiceTypeId()));
      filterCriteria.setEndpointType(new ServiceRegistration.EndpointType(
            _endpoint.getEndpointProtocolId(), _endpoint.getEndpointTypeId()));

      return _lsService.getServiceRegistrationInfos(filterCriteria);
   }
}
