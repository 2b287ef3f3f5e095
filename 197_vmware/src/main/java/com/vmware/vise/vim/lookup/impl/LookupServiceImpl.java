/*
 * Gives callers a single entry point to a lookup service reached over VMOMI: searching, listing
 * and reading service registrations, registering and unregistering services, and replacing trust
 * anchors. Read calls go through one cached LookupServiceHolder, rebuilt under a lock whenever the
 * locator's URI differs from the URI the holder was built for. Registration, unregistration and
 * trust-anchor updates each build their own holder, attach a signing request context to its
 * registration stub and shut its client down afterwards. Every connection is made by the static
 * createLookupService, which swaps the thread's context class loader, falls back from version4_0
 * to version2 when the server rejects the version, and turns failures into
 * LookupServiceConnectionException.
 */
package com.vmware.vise.vim.lookup.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenException;
import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceContent;
import com.vmware.vim.binding.lookup.ServiceInstance;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault;
import com.vmware.vim.binding.lookup.version.version2;
import com.vmware.vim.binding.lookup.version.version4_0;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.exception.TransportProtocolException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vise.util.concurrent.QueuingCachedThreadPool;
import com.vmware.vise.util.concurrent.ThreadPoolFactory;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.ServiceNotResponding;
import com.vmware.vise.vim.VimServicesUtil;
import com.vmware.vise.vim.commons.vmomi.ClientWithSharedHttpConfig;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.commons.vmomi.OpIdAwareClientFactory;
import com.vmware.vise.vim.commons.vmomi.SharedHttpConfigPool;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.internal.Config;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.lookup.LookupServiceConnectionException;
import com.vmware.vise.vim.lookup.LookupUtil;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LookupServiceImpl implements LookupService {
   private static final Log _logger = LogFactory.getLog(LookupServiceImpl.class);

   /**
    * VMODL version tried first when connecting; createLookupService falls back to version2 only if
    * the server's error message names this version's ID.
    */
   private static final Class<?> LS_VMODL_VERSION_CLASS = version4_0.class;

   private static final String POOL_NAME = "lookup-service-pool";
   /**
    * One static executor serves the HTTP clients of every connection this class builds, across all
    * instances, so short-lived per-call clients do not each start their own threads.
    */
   private static final ExecutorService EXECUTOR = ThreadPoolFactory.newQueingCachedThreadPool(
      10, new WorkerThreadFactory(POOL_NAME), 10L,
      TimeUnit.SECONDS, 1L, TimeUnit.MINUTES,
      QueuingCachedThreadPool.TaskExpirationPolicy.CALLER_RUNS);

   public static final String LS_SERVICE_VC__INSTANCE_NAME = "com.vmware.vim.vcenter.instanceName";

   /**
    * Cached connection for read calls; only getLookupServiceHolder replaces it, under the instance
    * lock, and cleanup shuts its client down first.
    */
   private LookupServiceHolder _lsHolder;

   //      note: shared by all LookupService instances
   private static final AtomicReference<SharedHttpConfigPool> _legacyHttpConfigPoolRef = new AtomicReference<>();

   @Nonnull
   private final HttpConfigurationProvider _httpConfigProvider;

   @Nonnull
   private final LookupServiceLocator _locator;

   @Nonnull
   private final ServicePrincipal _servicePrincipal;

   /**
    * When true, getServiceRegistrationInfos forces every filter it receives to the local SSO
    * domain, overriding callers that ask for all domains.
    */
   private final boolean _searchLocalSsoDomainOnly;

   private final SidecarUrlService _sidecarUrlService;

   /**
    * The locator, principal, HTTP provider and sidecar service are checked for null here, so later
    * methods use them without checks.
    */
   public LookupServiceImpl(final LookupServiceLocator locator,
                            final ServicePrincipal servicePrincipal,
                            final HttpConfigurationProvider httpConfigProvider,
                            final boolean searchLocalSsoDomainOnly,
                            final SidecarUrlService sidecarUrlService) {
      _locator = Validate.notNull(locator);
      _servicePrincipal = Validate.notNull(servicePrincipal);
      _httpConfigProvider = Validate.notNull(httpConfigProvider);
      _searchLocalSsoDomainOnly = searchLocalSsoDomainOnly;
      _sidecarUrlService = Validate.notNull(sidecarUrlService);
   }

   /**
    * For test only
    * @param httpConfigPool http config pool
    */
   @VisibleForTesting
   static void setHttpConfigPool(@Nullable final SharedHttpConfigPool httpConfigPool) {
      // Passing null clears the shared pool, so the next getLegacyHttpConfigPool call builds a new
      // one.
      _legacyHttpConfigPoolRef.set(httpConfigPool);
   }

   /**
    * Lazily builds one process-wide pool with a compare-and-set loop: each thread that sees no
    * pool builds a candidate, but only the first compareAndSet stores it. A thread that loses the
    * race loops, reads the winner's pool and returns that, so every caller gets the same instance.
    */
   public static SharedHttpConfigPool getLegacyHttpConfigPool() {
      while (true) {
         final SharedHttpConfigPool pool = _legacyHttpConfigPoolRef.get();
         if (pool != null) {
            return pool;
         }

         // Connection count and timeouts come from the lookup-service entries of Config.
         final SharedHttpConfigPool newPool = SharedHttpConfigPool
               .builder()
               .maxConnections(Config.VMOMI_HTTP_CONNECTION_POOL_SIZE_LS)
               .timeoutInMillis(Config.VMOMI_HTTP_SOCKET_TIMEOUT_LS)
               .connectionTimeoutInMillis(Config.VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_LS)
               .build();

         // Make sure we only use one pool throughout the application
         final boolean success = _legacyHttpConfigPoolRef.compareAndSet(null, newPool);
         if (success) {
            return newPool;
         }
      }
   }

   @Override
   public String getServiceUrl() {
      // The URI is read from the locator on each call, so it follows whatever the locator's source
      // reports now, not the cached holder's URI.
      final URI uri = _locator.getServiceUri();
      if (uri == null) {
         throw new NullPointerException(VimServicesUtil
               .getLocalizedString("ls.invalidServiceUrl"));
      }
      return uri.toString();
   }

   @Override
   public void register(final String serviceId,
                        final ServiceRegistration.CreateSpec createSpec,
                        final SignInfo signInfo) throws UnsupportedSiteFault,
                                             ServiceFault,
                                             InvalidArgument,
                                             SecurityError {
      // A fresh connection is built instead of the cached holder, so the caller's SignInfo set
      // below stays on a stub that no other call uses.
      final LookupServiceHolder lsh = createLookupService(_locator, _httpConfigProvider);
      final ServiceRegistration serviceRegistration = lsh.getServiceRegistration();
      try {
         final RequestContextImpl rc = new RequestContextImpl();
         rc.setSignInfo(signInfo);
         ((Stub)serviceRegistration)._setRequestContext(rc);
         // Any fault from create propagates to the caller; the finally block still shuts the
         // client down.
         serviceRegistration.create(serviceId, createSpec);
      } finally {
         // Errors from shutdown are only logged, so they never hide the outcome of the create
         // call.
         final Client client = lsh.getClient();
         try {
            client.shutdown();
         } catch (final Exception e) {
            _logger.error("Failed to shut down the client", e);
         }
      }
   }

   @Override
   public void unregister(final String serviceId, final SignInfo signInfo)
            throws UnsupportedSiteFault,
                   EntryNotFoundFault,
                   ServiceFault,
                   InvalidArgument,
                   SecurityError {
      final LookupServiceHolder lsh = createLookupService(_locator, _httpConfigProvider);
      final ServiceRegistration serviceRegistration = lsh.getServiceRegistration();
      try {
         final RequestContextImpl rc = new RequestContextImpl();
         rc.setSignInfo(signInfo);
         ((Stub)serviceRegistration)._setRequestContext(rc);
         // Same pattern as register: a per-call connection carries the caller's SignInfo, and the
         // finally block shuts the client down even when delete fails.
         serviceRegistration.delete(serviceId);
      } finally {
         final Client client = lsh.getClient();
         try {
            client.shutdown();
         } catch (final Exception e) {
            _logger.error("Failed to shut down the client", e);
         }
      }
   }

   @Override
   public com.vmware.vim.binding.lookup.ServiceRegistration.Info[] getServiceRegistrationInfos(
                              final com.vmware.vim.binding.lookup.ServiceRegistration.Filter filterCriteria) {
      // The caller's filter object is modified in place, and this happens before the request, so
      // the local-domain restriction wins over find's setSearchAllSsoDomains(true).
      if (_searchLocalSsoDomainOnly) {
         filterCriteria.setSearchAllSsoDomains(false);
      }
      // getLookupServiceHolder may rebuild the connection first if the locator's URI has changed
      // since the last call.
      final LookupServiceHolder lsHolder = getLookupServiceHolder();
      final ServiceRegistration serviceRegistration = lsHolder.getServiceRegistration();
      return serviceRegistration
            .list(filterCriteria);
   }

   @Override
   public Service[] find(final SearchCriteria searchCriteria) throws ServiceFault, InvalidArgument,
                                                              SecurityError, ServiceNotResponding {
      // Starts the path that permits one retry after a transport failure.
      return find(searchCriteria, false);
   }

   @Override
   public Service findService(final String serviceId)
            throws ServiceFault,
                   InvalidArgument,
                   SecurityError,
                   ServiceNotResponding {
      // No retry here: a transport failure goes straight to the caller.
      return getLookupServiceHolder()
               .getLookupService()
                     .findService(serviceId);
   }

   @Override
   public void setTrustAnchor(final ServiceRegistration.Filter filter, final String[] newCertificateText) {
      final RequestContextImpl rc = new RequestContextImpl();
      // Unlike register, which takes SignInfo from the caller, this method signs with the service
      // principal's own token for the local domain.
      final LookupServiceHolder lsh = createLookupService(_locator, _httpConfigProvider);
      final ServiceRegistration serviceRegistration = lsh.getServiceRegistration();

      try {
         final SamlTokenEx svcPrincipalTokenEx = _servicePrincipal.getTokenForLocalDomain();
         // A token without a private key gives a null key to SignInfoImpl rather than failing
         // here.
         final SignInfo signInfo = new SignInfoImpl(
               svcPrincipalTokenEx.getPrivateKey().orElse(null),
               svcPrincipalTokenEx.getToken());

         rc.setSignInfo(signInfo);
         ((Stub)serviceRegistration)._setRequestContext(rc);
         final int numOfEndpointsChanged = serviceRegistration.setTrustAnchor(
               filter, newCertificateText);
         _logger.info(numOfEndpointsChanged + " endpoints updated.");
      } catch (final TokenException e) {
         // Token failures surface as a connection exception; the client is still shut down by the
         // finally block.
         throw new LookupServiceConnectionException("No token of the service principal to sign with", e);
      } finally {
         final Client client = lsh.getClient();
         try {
            client.shutdown();
         } catch (final Exception e) {
            _logger.error("Failed to shut down the client", e);
         }
      }
   }

   /**
    * Creates the lookup service corresponding to the given URL and thumbprint.
    *
    * @return the lookup service corresponding to the given URL
    */
   public static com.vmware.vim.binding.lookup.LookupService createLookupService(
                     final URI lsUrl,
                     final String thumbprint,
                     final HttpConfigurationProvider httpConfigProvider) {
      // Builds a connection without a key store, trusting by thumbprint, and hands back only the
      // LookupService stub, not the holder that wraps it.
      return createLookupService(lsUrl, null, thumbprint, httpConfigProvider).getLookupService();
   }

   @Override
   public ServiceRegistration.Info find(final String serviceId) throws EntryNotFoundFault {
      // Reads one registration by ID from the cached connection; an unknown ID raises
      // EntryNotFoundFault from the server.
      return getLookupServiceHolder().getServiceRegistration().get(serviceId);
   }

   @Override
   public LookupServiceLocator getLocator() {
      return _locator;
   }

   @Override
   public String getLocalHostNodeId() {
      final LookupServiceLocator locator = getLocator();
      if (locator != null)
         return locator.getLocalHostLduGuid();
      return null;
   }

   @Override
   public String getLocalHostId() {
      final LookupServiceLocator locator = getLocator();
      if (locator != null)
         return locator.getLocalHostId();
      return null;
   }

   @Override
   public List<VcenterInfo> getVcenterInfos(final String siteId) {
      final List<VcenterInfo> vcInfos = new ArrayList<VcenterInfo>();
      final ServiceRegistration.Filter filterCriteria = new ServiceRegistration.Filter(
            siteId, null, LookupUtil.VCENTER, null, null, true);
      // This goes through getServiceRegistrationInfos, so the local-domain-only flag applies here
      // too.
      final ServiceRegistration.Info[] vcServices = getServiceRegistrationInfos(filterCriteria);

      final String INSTANCE_NAME = LS_SERVICE_VC__INSTANCE_NAME;
      // One VcenterInfo per registration in server order; an empty result gives an empty list.
      // Each object is added before its fields are filled, which is fine because the list holds
      // the same reference.
      for (final ServiceRegistration.Info svc : vcServices) {
         final VcenterInfo vcenterInfo = new VcenterInfo();
         vcInfos.add(vcenterInfo);
         // The instance name comes from the registration attribute keyed by
         // LS_SERVICE_VC__INSTANCE_NAME, and the server GUID is the registration's service ID.
         vcenterInfo.instanceName = LookupUtil.getServiceAttribute(svc, INSTANCE_NAME);
         vcenterInfo.serverGuid = svc.serviceId;
      }
      return vcInfos;
   }

   @Override
   public ServiceRegistration.Info[] find(@Nonnull final ServiceRegistration.ServiceType serviceType) {
      // A null endpoint type leaves the filter's endpoint type unset, so registrations of every
      // endpoint type match.
      return find(serviceType, null);
   }

   @Override
   public ServiceRegistration.Info[] find(@Nullable final ServiceRegistration.ServiceType serviceType,
                                    @Nullable final ServiceRegistration.EndpointType endpointType) {
      if (_logger.isDebugEnabled()) {
         _logger.debug("Fetching services from LookupService of type "
               + (serviceType != null ? serviceType.getType() : "null"));
      }
      final ServiceRegistration.Filter filterCriteria = new ServiceRegistration.Filter();
      filterCriteria.setServiceType(serviceType);
      if (endpointType != null) {
         filterCriteria.setEndpointType(endpointType);
      }
      // Searches all SSO domains unless _searchLocalSsoDomainOnly is set, in which case
      // getServiceRegistrationInfos turns this back to false.
      filterCriteria.setSearchAllSsoDomains(true);
      final ServiceRegistration.Info[] infos = getServiceRegistrationInfos(filterCriteria);
      if (_logger.isDebugEnabled()) {
         _logger.debug("Fetched services from LookupService of type "
               + (serviceType != null ? serviceType.getType() : "null"));
      }

      return infos;
   }

   /**
    * Retries exactly once after a TransportProtocolException: the first failure recurses with
    * isARetry true, and a second failure becomes ServiceNotResponding. The retry goes through
    * getLookupServiceHolder again, so it reuses the cached connection unless the locator's URI has
    * changed meanwhile. Faults raised by the server are not retried.
    */
   private Service[] find(final SearchCriteria searchCriteria, final boolean isARetry) throws ServiceFault, InvalidArgument, SecurityError, ServiceNotResponding {
      try {
         return getLookupServiceHolder().getLookupService().find(searchCriteria);
      } catch (final TransportProtocolException ex) {
         if (!isARetry) {
            _logger.warn("TransportProtocolException detected, we will retry the call.", ex);
            return find(searchCriteria, true);
         } else {
            // getServiceUrl can itself throw NullPointerException if the locator no longer has a
            // URI.
            throw new ServiceNotResponding(this.getServiceUrl());
         }
      }
   }

   /**
    * Synchronized so that concurrent readers never build two holders or shut down a client another
    * thread has just installed.
    */
   private synchronized LookupServiceHolder getLookupServiceHolder() {
      // Example: if the locator's URI goes from host A to host B, the old holder's URI no longer
      // equals it, so the old client is shut down and a new one is built for B. If the locator's
      // URI becomes null, the old holder is still dropped and createLookupService throws the
      // not-configured exception.
      if (isLookupServiceCreationRequired()) {
         cleanup();
         _lsHolder = createLookupService(_locator, _httpConfigProvider);
      }

      return _lsHolder;
   }

   /**
    * Shuts down the cached client and clears the holder; does nothing when no holder exists.
    */
   void cleanup() {
      if (_lsHolder == null) {
         return;
      }
      final Client client = _lsHolder.getClient();
      if (client != null) {
         client.shutdown();
      }
      // Clearing the field makes the next getLookupServiceHolder call build a new connection.
      _lsHolder = null;
   }

   private static LookupServiceHolder createLookupService(
                     final LookupServiceLocator locator,
                     final HttpConfigurationProvider httpConfigProvider) {
      // The URI, key store and thumbprint are read from the locator at this moment, so the holder
      // matches the locator's current source.
      return createLookupService(
            locator.getServiceUri(),
            locator.getKeyStore(),
            locator.getThumbprint(),
            httpConfigProvider);
   }

   private static LookupServiceHolder createLookupService(
                     final URI lsUrl,
                     final KeyStore keyStore,
                     final String thumbprint,
                     final HttpConfigurationProvider httpConfigProvider) {
      // This check runs before the try block, so this exception reaches the caller as is and is
      // not rewrapped by the catch below.
      if (lsUrl == null) {
         throw new LookupServiceConnectionException(VimServicesUtil.getLocalizedString("ls.notConfigured"));
      }

      /*
       * Ensure that our bundle's class loader is used when loading binding
       * classes.
       */
      final ClassLoader bundleClassLoader = LookupServiceImpl.class.getClassLoader();
      // The caller's loader is saved here and restored in the finally block, whether the
      // connection succeeds or fails.
      final ClassLoader currentClassLoader =
            Thread.currentThread().getContextClassLoader();
      LookupServiceHolder lookupServiceInfo = null;
      try {
         Thread.currentThread().setContextClassLoader(bundleClassLoader);

         // Both managed object references use the VMODL WSDL type name and the simple class name
         // as their value; the ServiceInstance reference is used to fetch ServiceContent, and the
         // ServiceRegistration reference is used directly.
         final ManagedObjectReference lsServiceInstanceMoRef = createMoRef(
               ServiceInstance.class, ServiceInstance.class.getSimpleName());
         final ManagedObjectReference lsServiceRegistrationMoRef = createMoRef(
               ServiceRegistration.class, ServiceRegistration.class.getSimpleName());

         final String serviceUrl = lsUrl.toString();
         // The provider supplies the HTTP settings for this URL, key store and thumbprint; the key
         // store may be null when only a thumbprint is given.
         final HttpConfiguration httpConfig = httpConfigProvider.getHttpConfig(
               serviceUrl, keyStore, thumbprint);

         final HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
         clientConfig.setExecutor(EXECUTOR);
         clientConfig.setHttpConfiguration(httpConfig);

         // The client is created for LS_VMODL_VERSION_CLASS first and is replaced only if the
         // version fallback below runs.
         Client client = OpIdAwareClientFactory
               .createClient(lsUrl, LS_VMODL_VERSION_CLASS, clientConfig);

         // wrap client so that it uses the shared HTTP configuration
         client = new ClientWithSharedHttpConfig(client, httpConfigProvider);

         // The first round trip to the server happens here: fetching ServiceContent is what
         // exposes version, SSL and transport errors.
         ServiceInstance si = VmomiClientHelper.createStub(client, ServiceInstance.class,
               lsServiceInstanceMoRef, LookupServiceImpl.class.getClassLoader());
         ServiceContent serviceContent;

         try {
            serviceContent = si.retrieveServiceContent();
         } catch (final InvalidRequest e) {
            final String msg = e.getMessage();
            // Only InvalidRequest errors whose message mentions "version" can lead to a fallback;
            // all other messages are rethrown and then wrapped by the outer catch.
            if (msg == null || !msg.contains("version")) {
               throw e;
            }

            final String versionId =
                  VmomiClientHelper.getVersionIdOfVmodlVersion(LS_VMODL_VERSION_CLASS);
            // The fallback runs only when the message contains the first version's ID and that
            // version is not already version2, so at most one extra attempt is made.
            final Class<?> retryVersion = version2.class;
            // call failed due to the version, retry with version2
            if (msg.contains(versionId) && !LS_VMODL_VERSION_CLASS.equals(retryVersion)) {
               _logger
                     .error("Failed to retrieve the LS service content through version "
                           + LS_VMODL_VERSION_CLASS
                           + " with ID "
                           + versionId
                           + ". Will retry with version "
                           + retryVersion.getName()
                           + " with ID "
                           + VmomiClientHelper.getVersionIdOfVmodlVersion(retryVersion));
               // shutdown the original client
               try {
                  // The first client is shut down before its replacement is made; a failure here
                  // is only logged so that the retry still happens.
                  client.shutdown();
               } catch (final Exception e2) {
                  _logger.error("Failed to shut down the original client", e2);
               }

               // The new client reuses the same clientConfig, so it shares the executor and HTTP
               // configuration; a failure on this second attempt goes to the outer catch.
               client = OpIdAwareClientFactory.createClient(lsUrl, retryVersion,
                     clientConfig);

               // wrap client so that it uses the shared HTTP configuration
               client = new ClientWithSharedHttpConfig(client, httpConfigProvider);

               si = VmomiClientHelper.createStub(client, ServiceInstance.class,
                     lsServiceInstanceMoRef, LookupServiceImpl.class.getClassLoader());
               serviceContent = si.retrieveServiceContent();
            } else {
               throw e;
            }
         }
         // The LookupService stub targets the reference returned in ServiceContent, while the
         // ServiceRegistration stub below uses the fixed reference built above.
         final com.vmware.vim.binding.lookup.LookupService lookupService = VmomiClientHelper.createStub(client,
               com.vmware.vim.binding.lookup.LookupService.class,
               serviceContent.getLookupService(), LookupServiceImpl.class.getClassLoader());
         final ServiceRegistration serviceRegistration = VmomiClientHelper.createStub(client, ServiceRegistration.class,
               lsServiceRegistrationMoRef, LookupServiceImpl.class.getClassLoader());

         lookupServiceInfo = new LookupServiceHolder(lsUrl,
               client, lookupService, serviceRegistration);

      } catch (final Exception ex) {
         // SslException and InternalException are unwrapped one level so that the classification
         // below sees the underlying error. Example: a CertificateValidationException inside an
         // SslException produces SSL_ERROR.
         Throwable cause = ex;
         if (ex instanceof SslException
               || ex instanceof InternalException) {
            cause = ex.getCause();
         }

         _logger.error("Error when creating lookup service", cause);
         String errorMessage = String.format(
               LookupServiceConnectionException.CONNECTION_ERROR,
               lsUrl.toString());

         // UnmarshallException maps to a VMODL mismatch message, CertificateValidationException to
         // an SSL message, and anything else keeps the generic connection-error message.
         if (cause instanceof UnmarshallException) {
            errorMessage = String.format(
                  LookupServiceConnectionException.VMODL_MISMATCH_ERROR,
                  lsUrl.toString());
         } else if (cause instanceof CertificateValidationException) {
            errorMessage = String.format(
                  LookupServiceConnectionException.SSL_ERROR,
                  lsUrl.toString());
         }

         // All failures inside the try, including a rethrown InvalidRequest, reach the caller as
         // LookupServiceConnectionException carrying the unwrapped cause.
         throw new LookupServiceConnectionException(errorMessage, cause);
      } finally {
         // Restores the thread's original context class loader in both the success and failure
         // cases.
         Thread.currentThread().setContextClassLoader(currentClassLoader);
      }

      return lookupServiceInfo;
   }

   /**
    * The WSDL name is looked up from the VMODL type map registered for the binding class.
    */
   private static ManagedObjectReference createMoRef(final Class<?> clazz, final String name) {
      final VmodlType type = VmodlTypeMap.Factory.getTypeMap().getVmodlType(clazz);
      final String wsdlName = type.getWsdlName();
      return new ManagedObjectReference(wsdlName, name);
   }

   /**
    * True when no holder exists or when the holder's URI differs from the locator's current URI; a
    * null current URI never equals a stored one, so it also forces a rebuild.
    */
   private boolean isLookupServiceCreationRequired() {
      return (_lsHolder == null) || !_lsHolder.getLSUri().equals(_locator.getServiceUri());
   }

   /**
    * Ties a client to the URI it was built for and to both stubs created on it, so shutting down
    * the client retires the stubs, and the URI tells getLookupServiceHolder when the connection is
    * stale.
    */
   private static class LookupServiceHolder {
      private final Client _client;
      private final URI _lsUri;
      private final com.vmware.vim.binding.lookup.LookupService _lookupService;
      private final com.vmware.vim.binding.lookup.ServiceRegistration _serviceRegistration;

      public LookupServiceHolder(final URI lsUrl,
                                 final Client client,
                                 final com.vmware.vim.binding.lookup.LookupService lookupService,
                                 final ServiceRegistration serviceRegistration) {
         _client = client;
         _lsUri = lsUrl;
         _lookupService = lookupService;
         _serviceRegistration = serviceRegistration;
      }

      public Client getClient() {
         return _client;
      }

      public URI getLSUri() {
         return _lsUri;
      }

      public com.vmware.vim.binding.lookup.LookupService getLookupService() {
         return _lookupService;
      }

      public ServiceRegistration getServiceRegistration() {
         return _serviceRegistration;
      }
   }

   @SuppressWarnings("unused")
   private void transformInfosToSidecarUrls(final ServiceRegistration.Info[] infos) {
      if (infos == null) {
         return;
      }
      for (final ServiceRegistration.Info info : infos) {
         transformEndpointsToSidecarUrls(info);
      }
   }

   private void transformEndpointsToSidecarUrls(final ServiceRegistration.Info info) {
      if (info == null) {
         return;
      }
      final ServiceRegistration.Endpoint[] endpoints = info.getServiceEndpoints();
      if (endpoints == null) {
         return;
      }
      for (final ServiceRegistration.Endpoint endpoint : endpoints) {
         if (endpoint.url!=null) {
            try {
               final URI sidecarUrl = _sidecarUrlService.createSidecarUrl(endpoint.url,
                     SidecarUrlService.CertificateAuthority.VECS);
               endpoint.url = sidecarUrl;
            } catch (final Exception e) {
               _logger.error("Error transforming to sidecar URL: " + endpoint.url , e);
            }
         }
      }
   }
}
