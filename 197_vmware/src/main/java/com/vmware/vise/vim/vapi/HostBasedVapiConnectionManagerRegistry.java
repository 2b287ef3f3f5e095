package com.vmware.vise.vim.vapi;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vapi.bindings.Service;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.util.Optional;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.lookup.LookupUtil;
import com.vmware.vise.vim.lookup.UriBasedEndpointRetriever;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.utils.URIBuilder;

/**
 * A registry of vAPI connection managers identified by host strings. The hosts
 * coincide with the host of the vAPI endpoint discovered via a supplied lookup
 * service.
 */
public class HostBasedVapiConnectionManagerRegistry implements VapiConnectionManagerRegistry<String> {
   private static final Log _logger = LogFactory.getLog(HostBasedVapiConnectionManagerRegistry.class);

   private final KeystoreService _ksService;
   private final ExecutorService _asyncCallExecutor;
   private final LookupService _lsService;

   // A map of vAPI endpoints by host
   private volatile Map<String, UrlDomainPair> _endpointByHost = null;
   // A map of connection managers by host.
   private final ConcurrentMap<String, VapiConnectionManager> _connectionManagerByHost;

   private final EndpointInfo _endpointType;
   private final ControlFactory<String> _controlFactory;

   private final VapiConnectionAuthenticationStrategyFactory _authnStrategyFactory;

   /** An alternate path to use for the endpoint URL. Optional */
   private String _alternateEndpointPath;
   // A provider for retrieving recording vAPI service stubs. Optional.
   private VapiRecordingProxyApiProvider _recordingApiProvider;

   /**
    * Creates a new registry to be used with the specified endpoint.
    * @param ksService Keystore service to be used when creating HTTPS
    * connections.
    * @param asyncCallExecutor An {@link ExecutorService} used for handling
    * async service calls.
    * @param lsService Lookup Service implementation.
    * @param endpointType The kind of vAPI endpoint to retrieve.
    * @param controlFactory A factory for vAPI connection controls.
    * @param authnStrategyFactory A factory for vAPI connection authentication
    * strategies.
    */
   public HostBasedVapiConnectionManagerRegistry(
         KeystoreService ksService,
         ExecutorService asyncCallExecutor,
         LookupService lsService,
         EndpointInfo endpointType,
         ControlFactory<String> controlFactory,
         VapiConnectionAuthenticationStrategyFactory authnStrategyFactory) {
      Validate.notNull(ksService);
      Validate.notNull(asyncCallExecutor);
      Validate.notNull(lsService);
      Validate.notNull(endpointType);
      Validate.notNull(controlFactory);
      Validate.notNull(authnStrategyFactory);

      _ksService = ksService;
      _asyncCallExecutor = asyncCallExecutor;
      _lsService = lsService;
      _endpointType = endpointType;
      _controlFactory = controlFactory;
      _connectionManagerByHost = new ConcurrentHashMap<String, VapiConnectionManager>();
      _endpointByHost = null;
      _authnStrategyFactory = authnStrategyFactory;
   }

   /**
    * Creates a new registry to be used with the specified endpoint.
    * @param ksService Keystore service to be used when creating HTTPS
    * connections.
    * @param asyncCallExecutor An {@link ExecutorService} used for handling
    * async service calls.
    * @param lsService Lookup Service implementation.
    * @param endpointType The kind of vAPI endpoint to retrieve.
    * @param controlFactory A factory for vAPI connection controls.
    * @param authnStrategyFactory A factory for vAPI connection authentication
    * strategies.
    * @param recordingApiProvider A provider for retrieving recording vAPI
    * service stubs.
    */
   public HostBasedVapiConnectionManagerRegistry(
         KeystoreService ksService,
         ExecutorService asyncCallExecutor,
         LookupService lsService,
         EndpointInfo endpointType,
         ControlFactory<String> controlFactory,
         VapiConnectionAuthenticationStrategyFactory authnStrategyFactory,
         VapiRecordingProxyApiProvider recordingApiProvider) {
      this(ksService, asyncCallExecutor, lsService, endpointType,
            controlFactory, authnStrategyFactory);
      _recordingApiProvider = recordingApiProvider;
   }

   /**
    * Set an alternate path to use when talking to vAPI providers. Optional.
    * By default the path specified by the vAPI endpoint retrieved from the
    * lookup service is used.
    * @param alternateEndpointPath
    */
   public void setAlternateEndpointPath(String alternateEndpointPath) {
      _alternateEndpointPath = alternateEndpointPath;
   }

   /**
    * Creates a vAPI service stub associated with the connection manager for
    * the specified endpoint. Returns {@code null} if a connection manager
    * cannot be retrieved for the specified endpoint.
    */
   @Override
   public <C extends Service> C getService(Class<C> type, String endpointLocation) {
      VapiConnectionManager connectionManagerForHost = getConnectionManager(endpointLocation);
      if (connectionManagerForHost == null) {
         return null;
      }
      return type.cast(connectionManagerForHost.createServiceStub(type));
   }

   /**
    * Retrieves or creates a vAPI connection manager for the specified endpoint.
    * Returns {@code null} if a connection manager cannot be created for the specified host.
    * @param host A specific endpoint for which a connection manager should be
    * retrieved.
    * @return a connection manager for the specified endpoint.
    */
   @Override
   public VapiConnectionManager getConnectionManager(String host) {
      VapiConnectionManager result;
      // A host cached earlier is returned without lookup service access. A host with no endpoint
      // is never cached, so each call for it repeats the creation attempt.
      if (_connectionManagerByHost.containsKey(host)) {
         result = _connectionManagerByHost.get(host);
      } else {
         // Two threads may both build a manager for the same host. putIfAbsent keeps the first one
         // stored, and both callers then return that stored instance.
         VapiConnectionManager manager = createVapiConnectionManagerForHost(host);
         if (manager != null) {
            _connectionManagerByHost.putIfAbsent(host, manager);
         }
         // Reading back from the map, not returning the local manager, ensures a losing thread
         // returns the winner's instance. This is null when creation failed and nothing was
         // stored.
         result = _connectionManagerByHost.get(host);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void sessionStarted(HttpSessionEvent event, Locale locale)
         throws Exception {
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void sessionEnded(HttpSessionEvent event) throws Exception {
      // Every manager created so far is notified, whichever hosts the ending session actually
      // used.
      for (VapiConnectionManager mgr : _connectionManagerByHost.values()) {
         mgr.sessionEnded(event);
      }
   }

   /**
    * Returns null when the lookup service registers no endpoint of this type for the host. The
    * authentication strategy is built from the endpoint's own URL and SSO domain.
    */
   private VapiConnectionManager createVapiConnectionManagerForHost(String host) {
      UrlDomainPair endpointData = getEndpoint(host);
      if (endpointData == null) {
         _logger.debug(String.format(
               "Unable to find endpoint of type '%s' on host '%s'.",
               _endpointType.toString(), host));
         return null;
      }

      VapiConnectionAuthenticationStrategy authenticationStrategy =
            _authnStrategyFactory.createAuthenticationStrategy(
                  endpointData.url, endpointData.ssoDomain);

      VapiConnectionControl connectionControl =
            _controlFactory.getControlForEndpoint(host);
      StaticEndpointVapiConnectionManager result =
            new StaticEndpointVapiConnectionManager(
                  endpointData.url, _ksService, _asyncCallExecutor,
                  authenticationStrategy, connectionControl, _recordingApiProvider);
      return result;
   }

   private UrlDomainPair getEndpoint(String host) {
      // This is checked once without the lock. The volatile field makes a published map visible,
      // and retrieveEndpoints checks again under the lock.
      if (_endpointByHost == null) {
         retrieveEndpoints();
      }
      // The map is still checked for null after retrieval so that a retrieval that published
      // nothing returns null instead of failing.
      if (_endpointByHost == null) {
         return null;
      }

      // The host string must match the endpoint URI's host exactly. A map lookup does no
      // normalisation.
      return _endpointByHost.get(host);
   }

   // Populates the host-to-endpoint map once; callers that were waiting on
   // the lock see the already published (volatile) map and return early.
   private synchronized void retrieveEndpoints() {
      if (_endpointByHost != null) {
         return;
      }
      UriBasedEndpointRetriever endpointRetriever =
            new UriBasedEndpointRetriever(_lsService, _endpointType);
      Map<URI, ServiceRegistration.Info> endpointByUri =
            endpointRetriever.getEndpoints();
      Map<String, UrlDomainPair> endpointByHost =
            new HashMap<String, UrlDomainPair>();

      for (Map.Entry<URI, ServiceRegistration.Info> entry :
            endpointByUri.entrySet()) {
         URI url = entry.getKey();
         // The alternate path replaces the whole path, keeping scheme, host, port and query. If
         // the rebuild fails, the error is logged and the original URI is kept.
         if (_alternateEndpointPath != null) {
            URIBuilder uriBuilder = new URIBuilder(url);
            uriBuilder.setPath(_alternateEndpointPath);
            try {
               url = uriBuilder.build();
            } catch (URISyntaxException e) {
               _logger.error("Could not change the path of the endpoint URI to "
                     + _alternateEndpointPath, e);
            }
         }
         // Only the host keys the map. When several endpoints share a host, differing by port or
         // path, the last one iterated wins.
         String host = url.getHost();
         final ServiceRegistration.Info si = entry.getValue();
         endpointByHost.put(host, new UrlDomainPair(url, getSsoDomain(si)));
      }
      // The map is fully built before it is assigned to the volatile field, so readers never see
      // it half-filled. Because it is fetched once, endpoints registered later are not seen.
      _endpointByHost = endpointByHost;
   }

   private static SsoDomain getSsoDomain(ServiceRegistration.Info serviceInfo) {
      final Optional<SsoDomain> domain = LookupUtil.getSsoDomain(serviceInfo);
      // A registration with no SSO domain falls back to the local domain, so UrlDomainPair never
      // holds null.
      return domain.orElse(SsoDomain.getLocal());
   }

   private static class UrlDomainPair {
      final URI url;
      final SsoDomain ssoDomain;

      UrlDomainPair(URI url, SsoDomain ssoDomain) {
         // Both parts are required because every user dereferences them when building the
         // authentication strategy.
         assert url != null && ssoDomain != null;
         this.url = url;
         this.ssoDomain = ssoDomain;
      }
   }
}
