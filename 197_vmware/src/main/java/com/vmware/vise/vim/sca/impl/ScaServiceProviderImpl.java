/*
 * Creates and caches SCA services for a host, signed either with the current user session's token
 * or with the solution user's credentials. On session start it asks the lookup service for the
 * registered SCA endpoints and stores a map from host to endpoint URL in the session. getService
 * and getSolutionService resolve their argument to an endpoint through that map, or build an https
 * URL with path /sca/sdk when the host is not listed. They then return a cached service or create
 * one whose VMOMI client goes through the sidecar URL. User services are cached per session and
 * their clients are shut down when the session ends; solution services sit in a static map shared
 * by all sessions. init loads the SCA VMODL bindings unless they are already registered.
 */
package com.vmware.vise.vim.sca.impl;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.sca.ServiceInstance;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.exception.VmodlAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vise.security.session.UserSessionListener;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.vmomi.ClientWithSharedHttpConfig;
import com.vmware.vise.vim.commons.vmomi.OpIdAwareClientFactory;
import com.vmware.vise.vim.commons.vmomi.SharedHttpConfigPool;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.sca.ScaService;
import com.vmware.vise.vim.sca.ScaServiceProvider;
import com.vmware.vise.vim.sca.impl.security.SessionTokenSignInfoImpl;
import com.vmware.vise.vim.sca.impl.security.SolutionUserSignInfoImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.utils.URIBuilder;

public class ScaServiceProviderImpl implements ScaServiceProvider,
      UserSessionListener {
   private static final Log _logger = LogFactory
         .getLog(ScaServiceProviderImpl.class);

   /**
    * Session attribute holding this session's map from endpoint host to user-signed ScaService.
    */
   private static final String SCA_SERVICE_SESSION_KEY = "scaServiceSessionKey";
   private static final String SCA_SERVICE_SCHEME = "https";
   private static final String SCA_SERVICE_PATH = "/sca/sdk";

   /**
    * Session attribute holding the host-to-endpoint map written by sessionStarted; its keys are
    * lower-case host names.
    */
   private static final String SCA_ENDPOINTS_BY_MACHINE_SESSION_KEY =
         "scaEndpointsByMachine";
   /**
    * Keyed by endpoint host; because it is static, one solution service per host is shared by all
    * instances and sessions.
    */
   private static final Map<String, ScaService> _solutionScaService =
         new HashMap<>();

   private final ServicePrincipal _servicePrincipal;
   private final SharedHttpConfigPool _httpConfigPool;
   private final LookupService _lsService;
   private final SidecarUrlService _sidecarUrlService;

   public ScaServiceProviderImpl(ServicePrincipal servicePrincipal,
         SharedHttpConfigPool httpConfigPool, LookupService lsService,
         SidecarUrlService sidecarUrlService) {
      Validate.notNull(servicePrincipal);
      Validate.notNull(httpConfigPool);

      _servicePrincipal = servicePrincipal;
      _httpConfigPool = httpConfigPool;
      _lsService = lsService;
      _sidecarUrlService = sidecarUrlService;

      _logger.info("instantiated");
   }

   /**
    * Initializes the VMODL context for the SCA bindings.
    */
   public void init() {
      initializeVmodlContext();
   }

   /**
    * Initialize VMODL context
    */
   private void initializeVmodlContext() {
      VmodlType vmodlType =
            VmodlTypeMap.Factory.getTypeMap().getVmodlType(ServiceInstance.class);
      // A registered ServiceInstance type is taken to mean the SCA context is already loaded, so
      // repeated init calls return here.
      if (vmodlType != null) {
         // VMODL context has already been loaded. Done.
         return;
      }

      // Switch the current thread context classloader to the classloader of
      // this bundle while the VMODL context is initialized.
      ClassLoader bundleClassLoader = this.getClass().getClassLoader();
      Thread currentThread = Thread.currentThread();
      ClassLoader currentClassLoader = currentThread.getContextClassLoader();
      // The context class loader is switched so that VMODL initialization loads the binding
      // classes through this class's loader; the finally block restores the previous loader even
      // when initialization throws.
      currentThread.setContextClassLoader(bundleClassLoader);

      // Initialize VMODL context for the package of the SCA bindings.
      String pkg = ServiceInstance.class.getPackage().getName();
      try {
         // Initializes only the package that contains ServiceInstance.
         VmodlContext.initContext(new String[] { pkg });
      }
      catch (VmodlAlreadyLoadedException e) {
         // If the VMODL context has already been loaded somehow, ignore the
         // error.
         return;
      }
      finally {
         // switch the context classloader back to whatever it once was
         currentThread.setContextClassLoader(currentClassLoader);
      }
   }

   /**
    * Gets {@link ScaService} of specified object identified as nodename or IP address.
    *
    * @param hostname Represents object's domain name or IP address
    * @return {@link ScaService} of given host or null if not retrieved
    * @throws URISyntaxException if cannot parse argument to valid URI
    */
   public ScaService getService(String hostname) throws URISyntaxException {
      // Builds a host-only URI: for "esx-a" it gives "//esx-a", whose getHost() is "esx-a", so
      // getScaServiceEndpoint takes the host branch.
      URI uri = new URIBuilder().setHost(hostname).build();
      return getService(uri);
   }

   public ScaService getService(URI object) {
      // The host of the resolved endpoint is the cache key, so two arguments that resolve to the
      // same endpoint host share one service.
      URI url = getScaServiceEndpoint(object);

      // First, check the session
      Map<String, ScaService> cache = (Map<String, ScaService>) SessionUtil
            .getData(SCA_SERVICE_SESSION_KEY);
      // Lock-free check of the session cache; a hit avoids the synchronized path.
      if (cache != null && cache.containsKey(url.getHost())) {
         return cache.get(url.getHost());
      }

      return getServiceSynchronized(url);
   }

   /**
    * Synchronized on this provider, so service creation for different sessions is also serialized
    * here.
    */
   private synchronized ScaService getServiceSynchronized(URI url) {
      // Check the session again under synchronized block
      Map<String, ScaService> cache = (Map<String, ScaService>) SessionUtil
            .getData(SCA_SERVICE_SESSION_KEY);
      // Rechecked under the lock because another request may have added the host since the
      // unlocked check.
      if (cache != null && cache.containsKey(url.getHost())) {
         return cache.get(url.getHost());
      }

      // The map is created on the first service request of the session and placed in the session
      // before it is filled.
      if (cache == null) {
         cache = new HashMap<>();
         SessionUtil.setData(SCA_SERVICE_SESSION_KEY, cache);
      }
      
      Client client = createVmomiClient(url);

      // The client id of the current HTTP session is the source for signing, which ties this
      // service to the session that created it and matches its per-session cache.
      String sessionClientId =
            SessionUtil.getClientId(SessionUtil.getHttpSession());
      ScaService result = new ScaServiceImpl(client,
            new SessionTokenSignInfoImpl(sessionClientId));

      cache.put(url.getHost(), result);
      return result;
   }

   /**
    * Gets {@link ScaService} of specified object identified as nodename or IP address.
    * {@link ScaService} is constructed using solution user SAML token
    *
    * @param hostname Represents object's domain name or IP address
    * @return {@link ScaService} of given host or null if not retrieved
    * @throws URISyntaxException if cannot parse argument to valid URI
    */
   public ScaService getSolutionService(String  hostname) throws URISyntaxException {
      // Unlike getService(String), a bare name such as "esx-a" parses here with no host and path
      // "esx-a"; getScaServiceEndpoint then uses the path as the host.
      URI uri = new URI(hostname);
      return getSolutionService(uri);
   }

   public ScaService getSolutionService(URI object) {
      URI url = getScaServiceEndpoint(object);

      // The static map is shared across sessions, so a service created during any session is
      // returned here.
      if (_solutionScaService.containsKey(url.getHost())) {
         return _solutionScaService.get(url.getHost());
      }

      return getSolutionServiceSynchronized(url);
   }

   private synchronized ScaService getSolutionServiceSynchronized(URI url) {
      if (_solutionScaService.containsKey(url.getHost())) {
         return _solutionScaService.get(url.getHost());
      }
      
      Client client = createVmomiClient(url);

      // Signed with the solution user principal rather than a session token, so it does not depend
      // on the requesting session.
      ScaService result = new ScaServiceImpl(client,
            new SolutionUserSignInfoImpl(_servicePrincipal));

      _solutionScaService.put(url.getHost(), result);
      return result;
   }

   private Client createVmomiClient(URI url) {
      // create sidecar URL first
      URI sidecarUri =
            _sidecarUrlService.createSidecarUrl(URI.create(url.toString()),
                  SidecarUrlService.CertificateAuthority.VECS);

      // The HTTP configuration is looked up in the shared pool by the sidecar URL string.
      HttpConfiguration httpConfig =
            _httpConfigPool.getHttpConfig(sidecarUri.toString());
      HttpClientConfiguration httpClientConfig =
            HttpClientConfiguration.Factory.newInstance();
      httpClientConfig.setHttpConfiguration(httpConfig);
      
      // create sca service using sidecar uri
      Client client =
            OpIdAwareClientFactory.createClient(sidecarUri, version1.class,
                  httpClientConfig);
      // The client is wrapped together with the pool; shutdown in sessionEnded is called on this
      // wrapper.
      client = new ClientWithSharedHttpConfig(client, _httpConfigPool);
      
      return client;
   }

   private URI getScaServiceEndpoint(URI url) {
      String host = url.getHost();
      // A URI parsed from a bare name like "esx-a" has no host, so its path string is used as the
      // host name.
      if (host == null) {
         // Explicit hostname was not provided, fallback to path
         host = url.getPath();
      }

      // An endpoint registered with the lookup service takes precedence over the constructed
      // default.
      URI result = getEndpointByHost(host);
      if (result == null) {
         // Construct the URL on the fly
         try {
            result = new URI(SCA_SERVICE_SCHEME, host, SCA_SERVICE_PATH, null);
         }
         catch (URISyntaxException e) {
            _logger.error(
                  "Failed to construct SCA URI from " + url.toString(),
                  e);
         }
      }

      return result;
   }

   private URI getEndpointByHost(String host) {
      HashMap<String, URI> endpointsByMachine =
            (HashMap<String, URI>) SessionUtil
            .getData(SCA_ENDPOINTS_BY_MACHINE_SESSION_KEY);
      if (endpointsByMachine == null) {
         return null;
      } else {
         // Lower-cased to match the keys written by sessionStarted, so "ESX-A" finds the entry
         // stored for "esx-a"; null is returned when the session has no map, for example before
         // sessionStarted has run.
         return endpointsByMachine.get(host.toLowerCase());
      }
   }

   @Override
   public void sessionEnded(HttpSessionEvent event) throws Exception {
      // Removed from the session first, so no later request reuses a service whose client is being
      // shut down.
      Map<String, ScaService> cache = (Map<String, ScaService>) SessionUtil
            .removeData(SCA_SERVICE_SESSION_KEY, event.getSession());
      if (cache == null || cache.isEmpty()) {
         return;
      }

      // Shuts down the client of every user-signed service of this session; solution services in
      // the static map are left as they are.
      for (String key : cache.keySet()) {
         ScaService service = cache.get(key);
         service.getVmomiClient().shutdown();
      }

      cache.clear();
   }

   @Override
   public void sessionStarted(HttpSessionEvent event, Locale locale)
         throws Exception {
      // The filter selects registrations of product com.vmware.cis and type sca that have vmomi
      // endpoints of type com.vmware.cis.sca, searched in the local SSO domain only.
      ServiceRegistration.ServiceType scaType = new ServiceRegistration.ServiceType();
      scaType.setProduct("com.vmware.cis");
      scaType.setType("sca");

      ServiceRegistration.EndpointType scaEndpointType =
            new ServiceRegistration.EndpointType("vmomi", "com.vmware.cis.sca");

      ServiceRegistration.Filter filterCriteria = new ServiceRegistration.Filter();
      filterCriteria.setServiceType(scaType);
      filterCriteria.setEndpointType(scaEndpointType);
      filterCriteria.setSearchAllSsoDomains(false);

      ServiceRegistration.Info[] scaInstances =
            _lsService.getServiceRegistrationInfos(filterCriteria);

      HashMap<String, URI> endpointsByHost = new HashMap<>();
      if (scaInstances != null) {
         for (ServiceRegistration.Info si : scaInstances) {
            // Only the first endpoint of each registration is used; if two registrations share a
            // host name, the later one in the array replaces the earlier one.
            ServiceRegistration.Endpoint ep = si.getServiceEndpoints()[0];
            URI epUrl = ep.getUrl();
            String host = epUrl.getHost().toLowerCase();
            endpointsByHost.put(host, epUrl);
         }
      }

      // Stored even when empty; getEndpointByHost then finds no entry and getScaServiceEndpoint
      // builds the default URL.
      SessionUtil.setData(SCA_ENDPOINTS_BY_MACHINE_SESSION_KEY,
            endpointsByHost);
   }
}
