package com.vmware.vise.vim.commons;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.version.internal.versions;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.XMLUtil;
import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.net.ssl.SSLConfigurationProviderBuilder;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.commons.ssl.SslUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceConnectionInfo;
import com.vmware.vise.vim.commons.vsphere.internal.Config;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.HttpSession;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.utils.URIBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Vc Service utilities
 */
public class VcServiceUtil {

   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());

   private static final String PRODUCT_ID_EMBEDDED_ESX = "embeddedEsx";

   private static final String PRODUCT_ID_CLASSIC_ESX = "esx";

   /**
    * The expected WSDL namespace of known VC VMODL versions
    */
   public static final String DEFAULT_WSDL_NAMESPACE_OF_VC_VERSIONS = getWsdlNamespaceOfVmodlVersion(version10.class);

   /**
    * The expected "vim25" namespace in VC's "vimServiceVersions.xml" XML file.
    */
   public static final String VIM_NAMESPACE = "urn:vim25";

   /**
    * Holds null until a test sets it; readers then fall back to the legacy provider.
    */
   private static final AtomicReference<SSLConfigurationProvider> _sslConfigProviderRef =
         new AtomicReference<SSLConfigurationProvider>(null);

   /**
    * Sets the default SSL configuration provider that will be used to communicate
    * with VC if no SSL configuration provider is provided in the API call.
    *
    * @param sslConfigProvider   The SSL configuration provider to be used; if null,
    *                            {@link SSLConfigurationProviderBuilder#LEGACY_SSL_CONFIGURATION_PROVIDER}
    *                            will be used by default
    *
    * @deprecated                We should not have a default SSL configuration provider; an explicit
    *                            SSL configuration provider should be passed instead, e.g. via
    *                            {@link VcServiceUtil#getSslSecuredHttpClient(VcService, SSLConfigurationProvider)}.
    */
   @Deprecated
   @VisibleForTesting
   static void setDefaultSslConfigProvider(@Nullable SSLConfigurationProvider sslConfigProvider) {
      _sslConfigProviderRef.set(sslConfigProvider);
   }


   /**
    * Gets the default SSL configuration provider that will be used to communicate with VC
    * if no SSL configuration provider is provided in the API call.
    * @return The default SSL configuration provider, never null
    *
    * @deprecated We should not have a default SSL configuration provider; an explicit
    * SSL configuration provider should be passed instead
    */
   @Nonnull
   @Deprecated
   @VisibleForTesting
   static SSLConfigurationProvider getDefaultSslConfigProvider() {
      SSLConfigurationProvider provider = _sslConfigProviderRef.get();
      // A null reference, including one reset by a test, maps to the legacy provider, so this
      // never returns null.
      if (provider == null) {
         provider = SSLConfigurationProviderBuilder.LEGACY_SSL_CONFIGURATION_PROVIDER;
      }
      return provider;
   }

   /**
    * Gets the service URL.  The "/sdk" dir is wrapped by the VC session layer.
    *
    * @param vcService   The VC service object, cannot be null
    * @return            The service URL without any trailing "/sdk" dir
    */
   public static String getServiceUrl(VcService vcService) {
      String serviceUrl = vcService.getServiceUrl();
      return formatServiceUrl(serviceUrl);
   }

   /**
    * Format the given Service URL by cutting it at the last "/sdk" dir.
    *
    * @param serviceUrl  A VC service URL, cannot be null
    * @return            The service URL.  If any "/sdk" dir exists, then
    *                    only the path before the last "/sdk" dir will be returned.
    */
   public static String formatServiceUrl(String serviceUrl) {
      String retVal = serviceUrl;
      int idx = serviceUrl.lastIndexOf("/sdk");
      if (idx != -1) {
         retVal = serviceUrl.substring(0, idx);
      }
      return retVal;
   }

   /**
    * Gets an instance of HttpClient that will ignore any SSL errors with the
    * endpoint.  Useful when we don't want to get any SSL exception for an
    * endpoint since it's already logged into the user's session.
    *
    * @param vcService A VC service object, cannot be null
    * @return          An instance of HttpClient that will ignore any SSL errors
    * @deprecated      use {@link #getSslSecuredHttpClient(VcService, SSLConfigurationProvider)} which is more explicit
    *                  about the SSL configuration being used
    */
   @Deprecated
   public static HttpClient getSslSecuredHttpClient(VcService vcService) {
      // This uses SslUtil's default SSL configuration, not the provider held in
      // _sslConfigProviderRef.
      return SslUtil.getHttpClient(vcService.getThumbprint());
   }

   /**
    * Gets an instance of HttpClient that will ignore certain SSL errors with the
    * endpoint.  Useful when we don't want to get any SSL exception for an
    * endpoint since it's already logged into the user's session.
    *
    * @param vcService            A VC service object, cannot be null
    * @param sslConfigProvider    An SSL configuration provider
    * @return                     An instance of HttpClient that will ignore certain SSL errors, never null
    */
   public static HttpClient getSslSecuredHttpClient(VcService vcService, SSLConfigurationProvider sslConfigProvider) {
      return new SSLBuilder()
               .sslConfigurationProvider(sslConfigProvider)
               .thumbprint(vcService.getThumbprint())
               .buildHttpClientIgnoreErrors();
   }

   /**
    * Convenience method for getting a service endpoint for the specified
    * service instance.
    *
    * @param serviceInstanceGuid GUID of this virtual service
    * @return The corresponding ServiceEndpoint, may be null
    */
   public static ServiceDirectory.ServiceEndpoint getServiceEndpoint(String serviceInstanceGuid) {
      // The null session is passed explicitly, so VimSessionUtil decides which registry to use.
      return getServiceEndpoint(serviceInstanceGuid, ServiceDirectory.ServiceProtocol.vimApi, (HttpSession) null);
   }

   /**
    * Convenience method for getting a specific service endpoint (for the
    * specified {@link ServiceDirectory.ServiceProtocol} and the specified service instance GUID).
    *
    * @param serviceGuid         GUID of this virtual service
    * @param preferredServiceProtocol    The preferred service protocol
    * @param httpSession         User's HTTP session, may be null
    * @return                    The requested {@link ServiceDirectory.ServiceEndpoint} object, may be null
    */
   public static ServiceDirectory.ServiceEndpoint getServiceEndpoint(String serviceGuid,
         ServiceDirectory.ServiceProtocol preferredServiceProtocol, HttpSession httpSession) {
      LinkedVcGroupRegistry linkedVcGroupRegistry = VimSessionUtil.getLinkedVcGroupRegistry(httpSession);
      // A missing registry or group yields null here, while the array overload below throws
      // instead.
      if (linkedVcGroupRegistry == null) {
         return null;
      }
      LinkedVcGroup linkedVcGroup = linkedVcGroupRegistry.getLinkedGroupByServiceUuid(serviceGuid);
      if (linkedVcGroup == null) {
         return null;
      }
      return linkedVcGroup.getServiceEndpoint(serviceGuid, preferredServiceProtocol);
   }


   /**
    * Gets the service GUID's corresponding service name.
    *
    * @param serviceGuid   The virtual service GUID, required
    * @return              The service name, may be null
    */
   public static String getServiceName(String serviceGuid) {
      ServiceDirectory.ServiceEndpoint endpoint = getServiceEndpoint(serviceGuid);
      return (endpoint != null) ? endpoint.instanceName : null;
   }

   /**
    * Reads the names of the VC servers of all linked groups of the registry from their service
    * directories (one call per server, side by side), so that {@link VcService#getServiceName(boolean)
    * getServiceName(false)} gives them afterwards.
    *
    * @param registry   The linked VC group registry, required
    * @return           The VC services of the registry's groups, each once
    * @throws InterruptedException if the thread is interrupted while the names are read
    */
   public static Collection<VcService> retrieveServiceNames(LinkedVcGroupRegistry registry)
         throws InterruptedException {
      Set<VcService> services = new java.util.LinkedHashSet<VcService>();
      for (LinkedVcGroup group : registry.getLinkedVcGroups()) {
         services.addAll(group.getVcServices());
      }
      List<java.util.concurrent.CompletableFuture<String>> names =
            new ArrayList<java.util.concurrent.CompletableFuture<String>>();
      for (final VcService service : services) {
         if (service != null) {
            names.add(java.util.concurrent.CompletableFuture.supplyAsync(() -> service.getServiceName(true)));
         }
      }
      for (java.util.concurrent.CompletableFuture<String> name : names) {
         try {
            name.get();
         } catch (java.util.concurrent.ExecutionException e) {
            _logger.warn("Cannot read a VC server's name: " + e.getCause());
         }
      }
      return services;
   }

   /**
    * Whether the VC server is a cloud VC: its single sign-on domain is a cloud domain (the domain
    * type, as the plug-in compatibility checks read a VC's type).
    *
    * @param vcService   The VC service, required
    * @return            true for a VC of a cloud domain
    */
   public static boolean isCloudVc(VcService vcService) {
      return com.vmware.sso.tokenmgmt.SsoDomainHelper.isCloud(vcService.getSsoDomain());
   }

   /**
    * Get the service thumb print of the specified VC server.
    */
   public static String fetchServiceThumbprint(String serviceGuid) throws Exception {
      ServiceDirectory.ServiceEndpoint endpoint = fetchServiceEndpoint(serviceGuid);
      return endpoint.sslThumbprint;
   }

   /**
    * Get the ServiceEndpoint of the specified VC server.
    */
   public static ServiceDirectory.ServiceEndpoint fetchServiceEndpoint(String serviceGuid) throws Exception {
      return fetchServiceEndpoint(serviceGuid, (HttpSession) null);
   }

   /**
    * Get the ServiceEndpoint of the specified VC server.
    */
   private static ServiceDirectory.ServiceEndpoint fetchServiceEndpoint(String serviceGuid, HttpSession httpSession)
         throws Exception {
      VcService service = VimSessionUtil.getService(serviceGuid, httpSession);
      ServiceDirectory.ServiceEndpoint[] endpoints = fetchServiceEndpoints(service);
      return getServiceEndpoint(serviceGuid, endpoints);
   }

   /**
    * This is a linear search over the endpoints, and it throws a localized runtime fault when no
    * endpoint matches.
    */
   private static ServiceDirectory.ServiceEndpoint getServiceEndpoint(String instanceId,
         ServiceDirectory.ServiceEndpoint[] inputEndpoints) throws Exception {
      for (ServiceDirectory.ServiceEndpoint endpoint : inputEndpoints) {
         // The endpoint's UUID is the receiver here, so an endpoint with a null UUID fails with an
         // exception.
         if ((endpoint.instanceUuid).equals(instanceId)) {
            return endpoint;
         }
      }
      throw MixedUtil.getRuntimeFault(I18nUtil.getLocalizedString("error.serverNotFound", instanceId));
   }

   /**
    * Download all the service endpoints from the server.
    *
    * @param vcService The service to download from
    */
   public static ServiceDirectory.ServiceEndpoint[] fetchServiceEndpoints(VcService vcService) {
      return vcService.fetchServiceEndpoints();
   }

   /**
    * This is just a convenience method.
    */
   public static boolean isEsxServer(AboutInfo aboutInfo) {
      if (aboutInfo == null) {
         return false;
      }
      // productLineId is the receiver, so a null value throws instead of returning false.
      return (aboutInfo.productLineId).equals(PRODUCT_ID_CLASSIC_ESX) ||
            (aboutInfo.productLineId).equals(PRODUCT_ID_EMBEDDED_ESX);
   }

   /**
    * Acquires a session ticket to a VC service.
    *
    * @param vcService The VC service
    * @param endpoint Specifies the endpoint for which the ticket should be
    * acquired
    * @return value of the acquired session ticket
    */
   public static String acquireSessionTicket(VcService vcService, ServiceDirectory.ServiceEndpoint endpoint)
         throws Exception {
      if (vcService == null) {
         throw new IllegalArgumentException(
            I18nUtil.getLocalizedString("error.nullService"));
      }

      if (endpoint == null) {
         throw new IllegalArgumentException(
            I18nUtil.getLocalizedString("error.nullEndpoint"));
      }

      ServiceInstanceContent sic = vcService.getServiceInstanceContent();
      // The session manager is looked up through the managed-object layer before the ticket is
      // requested.
      SessionManager sessionManagerTyped = (SessionManager)ManagedObjectUtil.getManagedObject(sic.getSessionManager());
      return sessionManagerTyped.acquireSessionTicket(endpoint.getKey());
   }

   /**
    * Acquires a generic service ticket to a VC service.
    *
    * 1. If the given http session is not null, then its clientId will be used;
    * 2. If the given http session is null, the current HTTP session will be taken via
    *    {@link com.vmware.vise.util.session.SessionUtil#getHttpSession(boolean)} in order
    *    to acquire the clientId of the HTTP session.
    *
    * @param httpSession The HTTP session whose one of the original users is to be impersonated
    * @param serviceUuid Identifies which service to impersonate
    * @param path The URL path to which the session cookie is to be attached
    * @return The acquired generic service ticket
    * @throws NotAuthenticatedError if:<br/>
    *               - the saved client ID is missing; or<br/>
    *               - no HTTP session is set
    */
   public static SessionManager.GenericServiceTicket acquireGenericServiceTicket(
         HttpSession httpSession, String serviceUuid, String path) throws Exception {

      if (httpSession == null){
         // false means no new session is created, so a request without a session fails instead of
         // getting an empty one.
         httpSession = SessionUtil.getHttpSession(false);
         if (httpSession == null) {
            _logger.error("Session is null");
            throw new NotAuthenticatedError();
         }
      }

      // Get the clientId from the session
      String clientId = SessionUtil.getClientId(httpSession);

      if (clientId == null) {
         _logger.error("cliendId is null");
         throw new NotAuthenticatedError();
      }

      return acquireGenericServiceTicketByClientId(clientId, serviceUuid, path);
   }


   /**
    * Acquires a generic service ticket to a VC service from the session of the given VC client.
    *
    * @param hubClientId The ID of the VC client.
    * @param serviceUuid Identifier of the service for which the ticket should be acquired
    * @param path The URL path to which the session cookie is to be attached; "%20" is replaced by a space.
    * @return A ServiceTicket for use with the corresponding host.
    *
    * @see SessionManager#acquireGenericServiceTicket(SessionManager.HttpServiceRequestSpec)
    * for the exceptions thrown
    */
   public static SessionManager.GenericServiceTicket acquireGenericServiceTicketByClientId(
         String hubClientId, String serviceUuid, String path) throws Exception {
      // prepare request for ticket
      SessionManager.HttpServiceRequestSpec requestSpec = new SessionManager.HttpServiceRequestSpec();
      // Only "%20" is decoded; any other percent escape stays as it is in the URL.
      path = path.replace("%20", " ");
      requestSpec.url = path;

      // get session manager in the current service instance

      LinkedVcGroupRegistry linkedVcGroupRegistry = VimSessionUtil.getLinkedVcGroupRegistryByClientId(hubClientId);
      // There are no null checks along this chain, so an unknown client or service fails with an
      // exception here.
      LinkedVcGroup linkedVcGroup = linkedVcGroupRegistry.getLinkedGroupByServiceUuid(serviceUuid);
      VcService vcService = linkedVcGroup.getVcService(serviceUuid);
      ServiceInstanceContent serviceInstanceContent = vcService.getServiceInstanceContent();

      // acquire the ticket
      SessionManager sessionManager = (SessionManager)ManagedObjectUtil.getManagedObjectByClientId(
            serviceInstanceContent.getSessionManager(), hubClientId);
      return sessionManager.acquireGenericServiceTicket(requestSpec);
   }

   /**
    * @deprecated replaced by {@link #isMNNextVcOrLater(Version)}
    */
   @Deprecated
   public static boolean isMNnextVcOrLater(String serverGuid) {
      Version version = new Version(getVersion(serverGuid));
      // The same 5.1 threshold as isMNNextVcOrLater(Version).
      return version.compareTo(new Version("5.1.0")) >= 0;
   }

   /**
    * Returns true if the server is VC 5.1 or later.
    *
    * @param vcVersion
    *    the VC version, can't be null
    * @return
    *    true if VC is 5.1 or later; false otherwise
    */
   public static boolean isMNNextVcOrLater(Version vcVersion) {
      if (vcVersion == null) {
         throw new IllegalArgumentException("Invalid vc service version.");
      }
      return vcVersion.compareTo(new Version("5.1.0")) >= 0;
   }

   /**
    * Returns true if the server is VC 5.1 or later.
    *
    * @param vcVersion
    *    the VC version, can't be null
    * @return
    *    true if VC is 5.1 or later; false otherwise
    * @see {@link #isMNNextVcOrLater(Version)}
    */
   public static boolean isMNNextVcOrLaterByVersion(String vcVersion) {
      return isMNNextVcOrLater(new Version(vcVersion));
   }

   /**
    * Returns true if the given VMODL version is compatible with the VC 5.1 public version.
    */
   public static boolean isMNNextVcOrLater(Class<?> vmodlVersion) {
      final VmodlVersion version = getVmodlVersion(vmodlVersion);
      return isMNNextVcOrLater(version);
   }

   /**
    * Returns true if the given VMODL version is compatible with the VC 5.1 public version.
    */
   public static boolean isMNNextVcOrLater(VmodlVersion vmodlVersion) {
      Validate.notNull(vmodlVersion, "The vmodlVersion is null");
      // VMODL checks use compatibility with the public version, not string comparison.
      return vmodlVersion.isCompatible(VC_VERSION_5_1_PUBLIC);
   }

   public static boolean isOPVcOrLater(String serverGuid) {
      Version version = new Version(getVersion(serverGuid));
      return isOPVcOrLater(version);
   }

   /**
    * Returns {@code true} if the server is VC 5.5 or later, {@code false} otherwise.
    *
    * @see #isOPVcOrLater(Version)
    */
   public static boolean isOPVcOrLaterByVersion(String vcVersion) {
      return isOPVcOrLater(new Version(vcVersion));
   }


   /**
    * Determine internal VMODL version for the input service version.
    * This internal VMODL version supports all stable APIs exposed in the input service version.
    *
    * @param serviceVersion    The version of the product; required, can't be null
    * @return                  The internal VMODL version class, or null if the version is older than 5.0
    */
   @CheckForNull
   public static Class<?> determineInternalStableVmodlVersionByStringVersion(
         @Nonnull String serviceVersion) {

      Validate.notNull(serviceVersion, "serviceVersion shouldn't be null");

      final Version version = new Version(serviceVersion);
      // The order matters: the newest threshold is checked first, and each branch only catches
      // versions below the previous one. For example, "5.5.0" skips 6.5 and 6.0 and maps to
      // internal version9.
      if (is65VcOrLater(version)) {
         return versions.VIM_VERSION_STABLE;

      } else if (is60VcOrLater(version)) {
         // is60VcOrLater is true here, so this covers versions from 6.0 up to but not including
         // 6.1.
         return com.vmware.vim.binding.vim.version.internal.version10.class;

      } else if (isOPVcOrLater(version)) {
         return com.vmware.vim.binding.vim.version.internal.version9.class;

      } else if (isMNNextVcOrLater(version)) {
         return com.vmware.vim.binding.vim.version.internal.version8.class;

      } else if (isMNVcOrLater(version)) {
         return com.vmware.vim.binding.vim.version.internal.version7.class;
      }

      // Too old, not supported
      return null;
   }

   /**
    * Determines the internal VC VMODL version that is stable and the greatest known to
    * the vSphere Client.
    *
    * If a non-null {@code thumbprint} is provided, the VC's "/sdk/vimServiceVersions.xml" file is downloaded
    * and the greatest known, stable internal VC VMODL version among the versions it lists is chosen.  The result
    * is cached per service URL.  If this fails, the version is derived from {@code serviceVersion} instead;
    * {@code null} is returned if that isn't possible either.
    *
    * @param serviceUrl               The service URL, required
    * @param sslConfigProvider        The SSL configuration provider; may be null
    * @param thumbprint               The thumbprint; may be null
    * @param serviceVersion           The version of the product; may be null
    * @return                         The internal VC VMODL version that is stable and the greatest
    *                                 known to the vSphere Client
    */
   @Nullable
   public static Class<?> determineGreatestKnownStableInternalVcVmodlVersion(@Nonnull String serviceUrl,
         @Nullable SSLConfigurationProvider sslConfigProvider, @Nullable String thumbprint, @Nullable String serviceVersion) {
      return determineGreatestKnownStableInternalVcVmodlVersion(serviceUrl, sslConfigProvider, thumbprint, serviceVersion,
            null);
   }

   /**
    * (Test-only API) Determines the internal VC VMODL version that is stable and the greatest known to
    * the vSphere Client.
    *
    * @param serviceUrl               The service URL, required
    * @param sslConfigProvider        The SSL configuration provider; may be null
    * @param thumbprint               The thumbprint; may be null
    * @param serviceVersion           The version of the product; may be null
    * @param callback                 The callback used to retrieve the VC version; providing a non-null
    *                                 value can be useful in tests so that the real VC can be avoided;
    *                                 may be null
    * @return                         The internal VC VMODL version that is stable and the greatest
    *                                 known to the vSphere Client
    *
    * @see #determineGreatestKnownStableInternalVcVmodlVersion(String, SSLConfigurationProvider, String, String)
    */
   @Nullable
   @VisibleForTesting
   static Class<?> determineGreatestKnownStableInternalVcVmodlVersion(
         @Nonnull String serviceUrl, @Nullable SSLConfigurationProvider sslConfigProvider, @Nullable String thumbprint,
         @Nullable String serviceVersion, @Nullable VersionDeterminationCallback callback) {
      // An empty URL is rejected up front because it is the cache key and the base of every
      // download URL.
      Validate.notEmpty(serviceUrl, "serviceUrl is empty");

      try {
         // Guava runs the loader once per URL and caches its result until the configured expiry;
         // concurrent callers for the same URL wait for that single load instead of downloading
         // again.
         return VC_VERSION_CACHE_BY_VC_URL.get(serviceUrl, new Callable<Class<?>>() {
            @Override
            public Class<?> call() throws Exception {
               // A test callback replaces the real VC query but still goes through the cache, so
               // tests that swap callbacks need invalidateVcVersionCache between runs.
               if (callback != null) {
                  return callback.getGreatestKnownStableInternalVcVersion(serviceUrl, sslConfigProvider, thumbprint);
               }
               return doDetermineGreatestKnownStableInternalVcVmodlVersion(serviceUrl, sslConfigProvider, thumbprint,
                     serviceVersion);
            }
         });

      } catch (Exception e) {
         // Without a string version there is nothing left to derive a VMODL version from.
         if (serviceVersion == null) {
            _logger.error("Failed to retrieve the VC version for VC " + serviceUrl, e);
            return null;
         }

         Class<?> versionClass;
         // Parsing the string version can itself throw; that is treated the same as getting null
         // back.
         try {
            versionClass = determineInternalStableVmodlVersionByStringVersion(serviceVersion);
         } catch (Exception e1) {
            _logger.error("Failed to determine the VMODL version by string version: " + serviceVersion, e1);
            versionClass = null;
         }

         if (versionClass == null) {
            _logger.warn("Failed to determine the VMODL version of VC " + serviceUrl + ") whose string version is \"" +
                  serviceVersion + "\"");
            return null;
         }
         // Versions older than 5.5 are mapped by the string lookup but are not accepted here, so
         // 5.0 and 5.1 servers get null.
         if (!isOPVcOrLater(versionClass)) {
            _logger.warn("The VC version of VC " + serviceUrl + " is too old (" + serviceVersion + " / " +
                  versionClass.getName() + ") and it's not supported");
            return null;
         }

         // This lookup only feeds the log message; a null result just drops the version ID from
         // it.
         @SuppressWarnings("deprecation")
         final VmodlVersion versionInstance = VmodlVersionMap.Factory.getVmodlVersionMap().getVersion(versionClass);
         _logger.info("Because the string VC version is " +
               '"' + serviceVersion + '"' + ", will use VMODL version " +
               versionClass.getName() + (versionInstance != null ? (" with ID '" + versionInstance.getVersionId() + '\'') : "") +
               " for VC " + serviceUrl);

         return versionClass;
      }
   }

   @Nonnull
   private static Class<?> doDetermineGreatestKnownStableInternalVcVmodlVersion(
         @Nonnull String serviceUrl, @Nullable SSLConfigurationProvider sslConfigProvider, @Nullable String thumbprint,
         @Nullable String serviceVersion) throws IOException {
      // The same check as the caller, because this is the method that builds the download URL from
      // serviceUrl.
      Validate.notEmpty(serviceUrl, "serviceUrl is empty");

      // Without a thumbprint the VC isn't queried
      if (thumbprint == null) {
         return null;
      }

      // If no SSL configuration provider is given, use the default one
      if (sslConfigProvider == null) {
         // The default provider is only filled in at this point, after the cache lookup, so
         // changing the default does not affect URLs already cached.
         sslConfigProvider = getDefaultSslConfigProvider();
      }

      // This either returns a class or throws, so getName below cannot see null.
      final Class<?> versionClass =
            determineGreatestKnownStableInternalVcVersionFromVc(serviceUrl, sslConfigProvider, thumbprint);
      _logger.info("Determined the stable internal VMODL version for VC " + serviceUrl + ": " + versionClass.getName());
      return versionClass;
   }

   /**
    *  Returns true if the server is VC 5.5 or later.
    * @param vcVersion The VC version, can't be null
    * @return true if VC is 5.5 or later server; false otherwise
    */
   public static boolean isOPVcOrLater(Version vcVersion) {
      if (vcVersion == null) {
         throw new IllegalArgumentException("Invalid vc service version.");
      }
      return vcVersion.compareTo(VERSION_5_5) >= 0;
   }

   /**
    * Returns true if the given VMODL version is compatible with the VC 5.5 public version.
    */
   public static boolean isOPVcOrLater(Class<?> vmodlVersion) {
      final VmodlVersion version = getVmodlVersion(vmodlVersion);
      return isOPVcOrLater(version);
   }

   /**
    * Returns true if the given VMODL version is compatible with the VC 5.5 public version.
    */
   public static boolean isOPVcOrLater(VmodlVersion vmodlVersion) {
      Validate.notNull(vmodlVersion, "The vmodlVersion is null");
      return vmodlVersion.isCompatible(VC_VERSION_5_5_PUBLIC);
   }


   /**
    * @deprecated  Use {@link #is60VcOrLater(String)}
    */
   @Deprecated
   public static boolean is2014VcOrLater(String serverGuid) {
      return is60VcOrLater(serverGuid);
   }

   /**
    * Returns {@code true} if the input server is VC 6.0 or later, {@code false} otherwise.
    */
   public static boolean is60VcOrLater(String serverGuid) {
      Version version = new Version(getVersion(serverGuid));
      return is60VcOrLater(version);
   }

   /**
    * @deprecated  Use {@link #is60VcOrLaterByVersion(String)}
    */
   @Deprecated
   public static boolean is2014VcOrLaterByVersion(String vcVersion) {
      return is60VcOrLaterByVersion(vcVersion);
   }

   /**
    * Returns {@code true} if the input server is VC 6.0 or later, {@code false} otherwise.
    *
   * @see #is60VcOrLater(Version)
    */
   public static boolean is60VcOrLaterByVersion(String vcVersion) {
      return is60VcOrLater(new Version(vcVersion));
   }

   /**
    * @deprecated  Use {@link #is60VcOrLater(Version)}
    */
   @Deprecated
   public static boolean is2014VcOrLater(Version vcVersion) {
      return is60VcOrLater(vcVersion);
   }

   /**
    * Returns {@code true} if the input server is VC 6.0 or later, {@code false} otherwise.
    *
   * @param vcVersion     The VC version, can't be null
   * @return              {@code true} if VC is 6.0 or later server; {@code false} otherwise
    */
   public static boolean is60VcOrLater(Version vcVersion) {
      if (vcVersion == null) {
         throw new IllegalArgumentException("Invalid vc service version.");
      }
      return vcVersion.compareTo(VERSION_6_0) >= 0;
   }

   /**
    * @deprecated  Use {@link #is60VcOrLater(Class)}
    */
   @Deprecated
   public static boolean is2014VcOrLater(Class<?> vmodlVersion) {
      return is60VcOrLater(vmodlVersion);
   }

   /**
    * Returns {@code true} if the given VMODL version is compatible with the VC 6.0 public version,
    * {@code false} otherwise.
    */
   public static boolean is60VcOrLater(Class<?> vmodlVersion) {
      final VmodlVersion version = getVmodlVersion(vmodlVersion);
      return is60VcOrLater(version);
   }

   /**
    * @deprecated  Use {@link #is60VcOrLater(VmodlVersion)}
    */
   @Deprecated
   public static boolean is2014VcOrLater(VmodlVersion vmodlVersion) {
      return is60VcOrLater(vmodlVersion);
   }

   /**
    * Returns {@code true} if the given VMODL version is compatible with the VC 6.0 public version,
    * {@code false} otherwise.
    */
   public static boolean is60VcOrLater(VmodlVersion vmodlVersion) {
      Validate.notNull(vmodlVersion, "The vmodlVersion is null");
      return vmodlVersion.isCompatible(VC_VERSION_6_0_PUBLIC);
   }

   /**
    * Returns {@code true} if the input server is VC 6.5 or later, {@code false} otherwise.
    *
   * @param serviceGuid   The VC service GUID
   * @return              {@code true} if VC is 6.5 or later server; {@code false} otherwise
    */
   public static boolean is65VcOrLaterByServerGuid(String serviceGuid) {
      return is65VcOrLaterByServerGuid(serviceGuid, false);
   }

   /**
    * Returns {@code true} if the input server is VC 6.5 or later, {@code false} otherwise.
    *
   * @param serviceGuid         The VC service GUID
   * @param nullIfMissing       If true the method will return false when the guid refers to an missing/nonexistent service
    *                           Otherwise, an exception will be thrown
   * @return                    {@code true} if VC is 6.5 or later server; {@code false} otherwise
    */
   public static boolean is65VcOrLaterByServerGuid(String serviceGuid, boolean nullIfMissing) {
      String version = getVersion(serviceGuid, nullIfMissing);
      if (version == null) return false;

      Version vcVersion = new Version(version);
      return is65VcOrLater(vcVersion);
   }

   /**
    * Returns {@code true} if the input server is VC 6.5 or later, {@code false} otherwise.
    *
   * @see #is65VcOrLater(Version)
    */
   public static boolean is65VcOrLaterByVersion(String vcVersion) {
      return is65VcOrLater(new Version(vcVersion));
   }

   /**
    * Returns {@code true} if the input server is VC 6.5 or later (version 6.1 and up), {@code false} otherwise.
    *
   * @param vcVersion     The VC version, can't be null
   * @return              {@code true} if VC is 6.5 or later, {@code false} otherwise
    */
   public static boolean is65VcOrLater(Version vcVersion) {
      if (vcVersion == null) {
         throw new IllegalArgumentException("Invalid vc service version.");
      }
      return vcVersion.compareTo(VERSION_6_1) >= 0;
   }

   /**
    * Returns true if the given VMODL version is compatible with the VC 6.5 public version.
    */
   public static boolean is65VcOrLater(Class<?> vmodlVersion) {
      final VmodlVersion version = getVmodlVersion(vmodlVersion);
      return is65VcOrLater(version);
   }

   /**
    * Returns {@code true} if the given VMODL version is compatible with the VC 6.5 public version,
    * {@code false} otherwise.
    */
   public static boolean is65VcOrLater(VmodlVersion vmodlVersion) {
      Validate.notNull(vmodlVersion, "The vmodlVersion is null");
      return vmodlVersion.isCompatible(VC_VERSION_6_5_PUBLIC);
   }

   /**
    * Returns {@code true} if the input server is VC 6.6 or later, {@code false} otherwise.
    *
   * @param serviceGuid   The VC service GUID
   * @return              {@code true} if VC is 6.6 or later server; {@code false} otherwise
    */
   public static boolean is66VcOrLaterByServerGuid(String serviceGuid) {
      return is66VcOrLaterByServerGuid(serviceGuid, false);
   }

   /**
    * Returns {@code true} if the input server is VC 6.6 or later, {@code false} otherwise.
    *
   * @param serviceGuid         The VC service GUID
   * @param nullIfMissing       If true the method will return false when the guid refers to an missing/nonexistent service
    *                           Otherwise, an exception will be thrown
   * @return                    {@code true} if VC is 6.6 or later server; {@code false} otherwise
    */
   public static boolean is66VcOrLaterByServerGuid(String serviceGuid, boolean nullIfMissing) {
      String version = getVersion(serviceGuid, nullIfMissing);
      if (version == null) return false;

      Version vcVersion = new Version(version);
      return is66VcOrLater(vcVersion);
   }

   /**
    * Returns {@code true} if the input server is VC 6.6 or later, {@code false} otherwise.
    *
   * @param vcVersion     The VC version, can't be null
   * @return              {@code true} if VC is 6.6 or later, {@code false} otherwise
    */
   public static boolean is66VcOrLater(Version vcVersion) {
      if (vcVersion == null) {
         throw new IllegalArgumentException("Invalid vc service version.");
      }
      return vcVersion.compareTo(VERSION_6_6) >= 0;
   }

   /**
    * Returns {@code true} if the server of the given GUID has the given version or a later one.
    * With {@code nullIfMissing} a GUID of no known service answers {@code false}; otherwise it
    * throws, as {@link #is65VcOrLaterByServerGuid(String, boolean)} does.
    */
   private static boolean isVcOrLaterByServerGuid(String serviceGuid, boolean nullIfMissing,
         Version threshold) {
      String version = getVersion(serviceGuid, nullIfMissing);
      if (version == null) return false;
      return new Version(version).compareTo(threshold) >= 0;
   }

   public static boolean is67VcOrLaterByServerGuid(String serviceGuid, boolean nullIfMissing) {
      return isVcOrLaterByServerGuid(serviceGuid, nullIfMissing, new Version("6.7.0"));
   }

   public static boolean is671VcOrLaterByServerGuid(String serviceGuid, boolean nullIfMissing) {
      return isVcOrLaterByServerGuid(serviceGuid, nullIfMissing, new Version("6.7.1"));
   }

   public static boolean is685VcOrLaterByServerGuid(String serviceGuid, boolean nullIfMissing) {
      return isVcOrLaterByServerGuid(serviceGuid, nullIfMissing, new Version("6.8.5"));
   }

   public static boolean is693VcOrLaterByServerGuid(String serviceGuid, boolean nullIfMissing) {
      return isVcOrLaterByServerGuid(serviceGuid, nullIfMissing, new Version("6.9.3"));
   }

   public static boolean is70VcOrLaterByServerGuid(String serviceGuid, boolean nullIfMissing) {
      return isVcOrLaterByServerGuid(serviceGuid, nullIfMissing, new Version("7.0.0"));
   }

   public static boolean is701VcOrLaterByServerGuid(String serviceGuid, boolean nullIfMissing) {
      return isVcOrLaterByServerGuid(serviceGuid, nullIfMissing, new Version("7.0.1"));
   }

   /**
    * This lookup depends on the map registrations done in the first static block.
    */
   private static VmodlVersion getVmodlVersion(Class<?> vmodlVersion) {
      Validate.notNull(vmodlVersion, "vmodlVersionClass is null");
      final VmodlVersion version = VmodlVersionMap.Factory.getVmodlVersionMap().getVersion(vmodlVersion);
      // A null from the map means the class was never registered as a VMODL version.
      if (version == null) {
         throw new IllegalArgumentException("The class " + vmodlVersion.getCanonicalName() +
               " is not a VMODL version");
      }
      return version;
   }

   /**
    * Returns whether the two given VMODL version classes are in the same release, e.g.
    * "6.0" and "6.0 U1" should return {@code true}, but e.g. "6.0" and "5.5" should return
    * {@code false}.
    *
    * @param vmodlVersionClass               The first VMODL version class, required
    * @param otherVmodlVersionClass          The second VMODL version class, required
    * @return                                Whether the two given VMODL version classes
    *                                        are in the same release
    * @throws IllegalArgumentException       If a checked VMODL version class is null or
    *                                        a non-version class
    */
   public static boolean areVersionsInSameRelease(@Nonnull Class<?> vmodlVersionClass,
                                                  @Nonnull Class<?> otherVmodlVersionClass) {
      final VmodlVersion version = VcServiceUtil.getVmodlVersion(vmodlVersionClass);

      // When either version has no release ancestor the answer is false, never an exception.
      final VmodlVersion releaseVersion = getReleaseVersion(version);
      if (releaseVersion == null) {
         return false;
      }
      final String releaseVersionId = releaseVersion.getVersionId();
      if (releaseVersionId == null) {
         return false;
      }

      final VmodlVersion otherVersion = VcServiceUtil.getVmodlVersion(otherVmodlVersionClass);
      final VmodlVersion otherReleaseVersion = getReleaseVersion(otherVersion);
      if (otherReleaseVersion == null) {
         return false;
      }

      // Two versions are in the same release when their nearest numeric-ID ancestors have equal
      // IDs; for example, "6.0 U1" resolves to the 6.0 ancestor.
      return releaseVersionId.equals(otherReleaseVersion.getVersionId());
   }

   /**
    * Returns whether the given VMODL version class is a known version either in the public VMODL version tree or
    * the internal VMODL version tree.
    *
    * @param vmodlVersion  The VMODL version to query, required
    * @return              Whether the given VMODL version is known or not
    * @throws IllegalArgumentException if the parameter is null
    */
   public static boolean isKnownVersion(@Nonnull VmodlVersion vmodlVersion) {
      Validate.notNull(vmodlVersion, "vmodlVersion is null");

      // Only the release ancestor is checked against the lists, so an internal descendant of a
      // listed version also counts as known.
      final VmodlVersion releaseVersion = VcServiceUtil.getReleaseVersion(vmodlVersion);
      if (releaseVersion == null) {
         return false;
      }

      // Public versions
      if (KNOWN_PUBLIC_VC_VMODL_VERSIONS.contains(releaseVersion)) {
         return true;
      }

      // Internal versions
      if (KNOWN_INTERNAL_VC_VMODL_VERSIONS.contains(releaseVersion)) {
         return true;
      }

      return false;
   }

   @CheckForNull
   private static VmodlVersion getReleaseVersion(@Nonnull VmodlVersion vmodlVersion) {
      // The version returned will either be the given version, or its
      // closest ancestor version that's a release version.  A release version is one whose
      // version ID can be parsed as a numeric Version.
      VmodlVersion cursor = vmodlVersion;
      // The BFS queue is built lazily, so a version that is already a release version allocates
      // nothing.
      Queue<VmodlVersion> queue = null;     // created only when its needed
      do {
         // A version counts as a release version when its ID parses as a numeric Version. For
         // example, an ID "6.0" is returned at once, while a non-numeric ID makes the search move
         // on to the parents.
         final String cursorVersionId = cursor.getVersionId();
         if (!StringUtil.isNullOrEmpty(cursorVersionId)) {
            try {
               // The parsed value is thrown away; only whether parsing succeeds matters.
               new Version(cursorVersionId);  // This will throw if invalid
               return cursor;                 // Found the closest ancestor release version

            } catch (NumberFormatException e) {
               // Invalid format; not a public release version; keep looking
            }
         }

         if (queue == null) {
            queue = new LinkedList<>();
         }
         // Parents are searched breadth-first, so the nearest release ancestor is found before a
         // farther one. A version with no parents and no numeric ID gives null.
         final Set<VmodlVersion> parentVersions = cursor.getParentVersion();
         if (parentVersions != null && parentVersions.size() > 0) {
            queue.addAll(parentVersions);
         }
         // poll returns null once the queue is empty, which ends the loop.
         cursor = queue.poll();

      } while (cursor != null);

      return null;
   }

   /**
    * @deprecated replaced by {@link #isMNVcOrLater(Version)}
    */
   @Deprecated
   public static boolean isMNVc(String serverGuid) {
      Version version = new Version(getVersion(serverGuid));
      // True only for versions from 5.0.0 up to but not including 5.1.0.
      return version.compareTo(new Version("5.0.0")) >= 0 &&
             version.compareTo(new Version("5.1.0")) < 0;
   }

   /**
    * Returns true if the server is VC 5.0 or later
    *
    * @param vcVersion
    *    the VC version, can't be null
    * @return
    *    true if VC is 5.0 or later server; false otherwise
    */
   public static boolean isMNVcOrLater(Version vcVersion) {
      if (vcVersion == null) {
         throw new IllegalArgumentException("Invalid vc service version.");
      }
      return vcVersion.compareTo(new Version("5.0.0")) >= 0;
   }

   /**
    * Returns true if the server is VC 5.0 or later.
    *
    * @param vcVersion
    *    the VC version, can't be null
    * @return
    *    true if VC is 5.0 or later server; false otherwise
    * @see {@link #isMNVcOrLater(Version)}
    */
   public static boolean isMNVcOrLaterByVersion(String vcVersion) {
      return isMNVcOrLater(new Version(vcVersion));
   }

   /**
    * Returns true if the given VMODL version is compatible with the VC 5.0 public version.
    */
   public static boolean isMNVcOrLater(Class<?> vmodlVersion) {
      final VmodlVersion version = getVmodlVersion(vmodlVersion);
      return isMNVcOrLater(version);
   }

   /**
    * Returns true if the given VMODL version is compatible with the VC 5.0 public version.
    */
   public static boolean isMNVcOrLater(VmodlVersion vmodlVersion) {
      Validate.notNull(vmodlVersion, "The vmodlVersion is null");
      return vmodlVersion.isCompatible(VC_VERSION_5_0_PUBLIC);
   }

   /**
    * Gets the VC's version string based on the given server guid.
    *
    * @param serverGuid The service guid string
    * @return           The VC's version string
    * @throws IllegalArgumentException if the service is not found
    *
    * @see #getVersion(String, boolean)
    */
   private static String getVersion(String serverGuid) {
      return getVersion(serverGuid, false);
   }

   /**
    * Gets the VC's version string based on the given server guid.
    *
    * @param serverGuid          The service guid string
    * @param nullIfMissing       If true the method will return null when the guid refers to an missing/nonexistent service
    *                            Otherwise, an exception will be thrown
    * @return                    The VC's version string
    * @throws IllegalArgumentException if the service is not found and nullIfMissing is false
    */
   private static String getVersion(String serverGuid, boolean nullIfMissing) {
      // A null or empty GUID is treated the same as an unknown service.
      if (!StringUtil.isNullOrEmpty(serverGuid)) {
         VcService service = VimSessionUtil.getService(serverGuid);
         if (service != null) {
            return service.getServiceVersion();
         }
      }
      // With nullIfMissing the "ByServerGuid" checks return false for unknown services instead of
      // throwing.
      if (nullIfMissing) {
         return null;
      }
      throw new IllegalArgumentException("Invalid guid, no matching VcService found.");
   }

   /**
    * Returns the version ID that's encoded in the {@link versionId} annotation on the given VMODL version.
    *
    * @param vmodlVersion    The VMODL version; can't be null
    * @return                The version ID from the {@link versionId} annotation on the given VMODL version.
    */
   public static String getVersionIdOfVmodlVersion(Class<?> vmodlVersion) {
      Validate.notNull(vmodlVersion, "vmodlVersion is null");
      // The ID comes from the annotation on the class, not from the VmodlVersionMap.
      final versionId idAnnot = vmodlVersion.getAnnotation(versionId.class);
      if (idAnnot == null) {
         throw new IllegalArgumentException("The provided VIM version doesn't contain a @" +
               versionId.class.getSimpleName() + " annotation: " + vmodlVersion);
      }
      final String wsdlNamespace = idAnnot.value();
      if (StringUtil.isNullOrWhitespace(wsdlNamespace)) {
         throw new IllegalArgumentException("The provided VIM version's @" +
               versionId.class.getSimpleName() + " annotation doesn't specify a version number: " +
               vmodlVersion);
      }
      return wsdlNamespace;
   }

   /**
    * Returns the WSDL namespace that's encoded in the {@link wsdlName} annotation on the given VMODL version.
    *
    * @param vmodlVersion    The VMODL version; can't be null
    * @return                The WSDL namespace from the {@link wsdlName} annotation on the given VMODL version.
    */
   public static String getWsdlNamespaceOfVmodlVersion(Class<?> vmodlVersion) {
      Validate.notNull(vmodlVersion, "vmodlVersion is null");
      // This reads the annotation directly, which is why DEFAULT_WSDL_NAMESPACE_OF_VC_VERSIONS can
      // be computed at the top of the class, before the version map is populated.
      final wsdlName wsdlNameAnnot = vmodlVersion.getAnnotation(wsdlName.class);
      if (wsdlNameAnnot == null) {
         throw new IllegalArgumentException("The provided VIM version doesn't contain a @" +
               wsdlName.class.getSimpleName() + " annotation: " + vmodlVersion);
      }
      final String wsdlNamespace = wsdlNameAnnot.value();
      if (StringUtil.isNullOrWhitespace(wsdlNamespace)) {
         throw new IllegalArgumentException("The provided VIM version's @" +
               wsdlName.class.getSimpleName() + " annotation doesn't specify a version number: " +
               vmodlVersion);
      }
      return wsdlNamespace;
   }

   /**
    * Creates {@link LoginSpec} object from the given {@link ServerInfoEx} object, if no {@link SSLConfigurationProvider}
    * is provided.
    *
    * @param serverInfoEx    The {@link ServerInfoEx} instance; can't be null
    * @return                The created {@link LoginSpec} instance, never null
    */
   public static LoginSpec createVcLoginSpec(@Nonnull ServerInfoEx serverInfoEx) {
      return createVcLoginSpec(serverInfoEx, null);
   }

   /**
    * Creates {@link LoginSpec} object from the given {@link ServerInfoEx} object.
    *
    * @param serverInfoEx    The {@link ServerInfoEx} instance, cannot be null
    * @param sslConfigProvider  optional {@link SSLConfigurationProvider} instance to be used with the VC
    * @return              The created {@link LoginSpec} instance, never null
    */
   public static LoginSpec createVcLoginSpec(@Nonnull ServerInfoEx serverInfoEx, @Nullable SSLConfigurationProvider sslConfigProvider) {
      LoginSpec loginSpec = new LoginSpec();
      loginSpec.endpoints = serverInfoEx.endpoints;
      loginSpec.serviceUrl = serverInfoEx.serviceUrl;
      loginSpec.serviceGuid = serverInfoEx.serviceGuid;
      loginSpec.thumbprint = serverInfoEx.thumbprint;
      loginSpec.sslTrustAnchor = serverInfoEx.sslTrustAnchor;
      loginSpec.vmodlVersion = serverInfoEx.vmodlVersion;
      // A version already on serverInfoEx is kept as is; only a missing one triggers a cached
      // lookup, which can reach the VC over the network.
      if (serverInfoEx.vmodlVersion == null) {
         loginSpec.vmodlVersion =  determineGreatestKnownStableInternalVcVmodlVersion(serverInfoEx.serviceUrl,
               sslConfigProvider, serverInfoEx.thumbprint, serverInfoEx.version);
      }
      return loginSpec;
   }

   /**
    * Returns true if the server is VC 6.1 or later.
    *
    * @deprecated       use {@link #isVersion61OrLater(Version)}
    */
   @Deprecated
   public static boolean isVc61OrLater(String serverGuid) {
      Version version = new Version(getVersion(serverGuid));
      return isVersion61OrLater(version);
   }

   /**
    * Returns true if the server is VC 6.1 or later.
    *
    * @param vcVersion      The VC version, can't be null
    * @return               true if VC is 6.1 or later server; false otherwise
    */
   @Deprecated
   public static boolean isVersion61OrLater(Version vcVersion) {
      if (vcVersion == null) {
         throw new IllegalArgumentException("Invalid version.");
      }
      // This is the same 6.1 threshold used by is65VcOrLater.
      return vcVersion.compareTo(new Version("6.1.0")) >= 0;
   }

   /**
    * Converts {@link VcService} object to {@link ServerInfoEx} object.
    *
    * @param vcService     The {@link VcService} instance, cannot be null
    * @return              The converted {@link ServerInfoEx} instance
    * @throws Exception
    */
   public static ServerInfoEx toServerInfoEx(VcService vcService) throws Exception {
      String serviceGuid = vcService.getServiceGuid();
      ServiceDirectory.ServiceEndpoint endpoint = null;
      if (serviceGuid != null) {
         endpoint = getServiceEndpoint(serviceGuid);
      }
      return toServerInfoEx(vcService, endpoint);
   }


   /**
    * Converts {@link VcService} object to {@link ServerInfoEx} object.
    *
    * @param vcService     The {@link VcService} instance, cannot be null
    * @param endpoint      The {@link ServiceDirectory.ServiceEndpoint} of the {@link VcService} object
    * @return              The converted {@link ServerInfoEx} instance
    */
   public static ServerInfoEx toServerInfoEx(@Nonnull VcService vcService,
         @Nullable ServiceDirectory.ServiceEndpoint endpoint) {
      ServerInfoEx serverInfoEx = new ServerInfoEx();

      serverInfoEx.serviceGuid = vcService.getServiceGuid();
      serverInfoEx.nodeId = vcService.getNodeId();
      serverInfoEx.ssoDomain = vcService.getSsoDomain();

      String vcHost = URI.create(vcService.getServiceUrl()).getHost();

      // If the host in the URL looks like a localhost address, consult the endpoint for a more
      // useful reference; otherwise, leave the URL as is
      if (MixedUtil.isLocalhost(vcHost) && endpoint != null) {
         serverInfoEx.serviceUrl = endpoint.url;
      } else {
         serverInfoEx.serviceUrl = vcService.getServiceUrl();
      }

      VcServiceConnectionInfo connectionInfo = vcService.getConnectionInfo();

      serverInfoEx.serviceInstance = vcService.getServiceInstance()._getRef();
      serverInfoEx.sessionCookie = connectionInfo.getSessionCookie();
      serverInfoEx.thumbprint = vcService.getThumbprint();
      serverInfoEx.errorCode = connectionInfo.getErrorCode();
      // if the service isn't connected but has no error code, use the error code recorded in the linkedVcGroup
      if (!connectionInfo.getConnectionState() && "noError".equals(connectionInfo.getErrorCode())) {
        // This uses the registry of the current session.
        LinkedVcGroup vcGroup = VimSessionUtil.getLinkedVcGroupRegistry().getLinkedGroupByServiceUuid(vcService.getServiceGuid());
        if (vcGroup != null) {
          serverInfoEx.errorCode = getLinkedVcGroupErrorCode(vcGroup);
        }
      }

      if (endpoint != null) {
         serverInfoEx.name = endpoint.instanceName;
      } else {
         serverInfoEx.name = vcHost;
      }

      UserSession userSession = connectionInfo.getUserSession();
      if (userSession != null) {
         serverInfoEx.sessionKey = userSession.key;
      }

      ServiceInstanceContent serviceInstanceContent = vcService.getServiceInstanceContent();
      // The About version of the live content is preferred over the service's stored version
      // string.
      if (serviceInstanceContent != null) {
         serverInfoEx.content = serviceInstanceContent;
         serverInfoEx.version = serviceInstanceContent.getAbout().getVersion();
      } else {
         serverInfoEx.version = vcService.getServiceVersion();
      }
      return serverInfoEx;

   }

   /**
    * "connectError" is the fallback whenever the group gives no more specific code.
    */
   private static String getLinkedVcGroupErrorCode(LinkedVcGroup vcGroup) {
      if (vcGroup == null) {
         return "connectError";
      }
      VcService vcService = vcGroup.getStartUpVcService();
      if (vcService == null) {
        return "connectError";
      }
      VcServiceConnectionInfo connectionInfo = vcService.getConnectionInfo();
      String errorCode =  connectionInfo.getErrorCode();
      // The start-up VC's own code is passed on only when it is a real error; "noError" becomes
      // "connectError".
      if (!"noError".equals(connectionInfo.getErrorCode())) {
        return errorCode;
      }
      return "connectError";
   }


   /**************************************
    * Constants
    ***************************************/

   static {
      // Needs to add 5.0+ on demand
      final VmodlVersionMap versionMap = VmodlVersionMap.Factory.getVmodlVersionMap();
      // Each class is added only when missing, so running this a second time against a shared map,
      // or after another registrar, adds nothing twice.
      if (versionMap.getVersion(version7.class) == null) {
         versionMap.addVersion(version7.class);
      }
      if (versionMap.getVersion(version8.class) == null) {
         versionMap.addVersion(version8.class);
      }
      if (versionMap.getVersion(version9.class) == null) {
         versionMap.addVersion(version9.class);
      }
      if (versionMap.getVersion(version10.class) == null) {
         versionMap.addVersion(version10.class);
      }
      if (versionMap.getVersion(version11.class) == null) {
         versionMap.addVersion(version11.class);
      }
      if (versionMap.getVersion(com.vmware.vim.binding.vim.version.internal.version7.class) == null) {
         versionMap.addVersion(com.vmware.vim.binding.vim.version.internal.version7.class);
      }
      if (versionMap.getVersion(com.vmware.vim.binding.vim.version.internal.version8.class) == null) {
         versionMap.addVersion(com.vmware.vim.binding.vim.version.internal.version8.class);
      }
      if (versionMap.getVersion(com.vmware.vim.binding.vim.version.internal.version9.class) == null) {
         versionMap.addVersion(com.vmware.vim.binding.vim.version.internal.version9.class);
      }
      if (versionMap.getVersion(com.vmware.vim.binding.vim.version.internal.version10.class) == null) {
         versionMap.addVersion(com.vmware.vim.binding.vim.version.internal.version10.class);
      }
      if (versionMap.getVersion(com.vmware.vim.binding.vim.version.internal.version11.class) == null) {
         versionMap.addVersion(com.vmware.vim.binding.vim.version.internal.version11.class);
      }
      if (versionMap.getVersion(versions.VIM_VERSION_STABLE) == null) {
         versionMap.addVersion(versions.VIM_VERSION_STABLE);
      }
      if (versionMap.getVersion(versions.VIM_VERSION_NEWEST) == null) {
         versionMap.addVersion(versions.VIM_VERSION_NEWEST);
      }
   }

   // 5.0
   public static final VmodlVersion VC_VERSION_5_0_PUBLIC = getVmodlVersion(version7.class);

   // 5.1
   public static final VmodlVersion VC_VERSION_5_1_PUBLIC = getVmodlVersion(version8.class);

   // 5.5
   public static final VmodlVersion VC_VERSION_5_5_PUBLIC = getVmodlVersion(version9.class);

   // 6.0
   public static final VmodlVersion VC_VERSION_6_0_PUBLIC = getVmodlVersion(version10.class);

   // 6.5
   public static final VmodlVersion VC_VERSION_6_5_PUBLIC = getVmodlVersion(version11.class);

   // 5.0
   public static final VmodlVersion VC_VERSION_5_0_INTERNAL =
         getVmodlVersion(com.vmware.vim.binding.vim.version.internal.version7.class);

   // 5.1
   public static final VmodlVersion VC_VERSION_5_1_INTERNAL =
         getVmodlVersion(com.vmware.vim.binding.vim.version.internal.version8.class);

   // 5.5
   public static final VmodlVersion VC_VERSION_5_5_INTERNAL =
         getVmodlVersion(com.vmware.vim.binding.vim.version.internal.version9.class);

   // 6.0
   public static final VmodlVersion VC_VERSION_6_0_INTERNAL =
         getVmodlVersion(com.vmware.vim.binding.vim.version.internal.version10.class);

   // 6.5
   public static final VmodlVersion VC_VERSION_6_5_INTERNAL =
         getVmodlVersion(com.vmware.vim.binding.vim.version.internal.version11.class);

   // The internal stable version
   public static final VmodlVersion VC_VERSION_STABLE_INTERNAL = getVmodlVersion(versions.VIM_VERSION_STABLE);

   // The internal newest version
   public static final VmodlVersion VC_VERSION_NEWEST_INTERNAL = getVmodlVersion(versions.VIM_VERSION_NEWEST);
   /**
    * This reads the newest internal version's ID once, at class load.
    */
   public static final String VC_VERSION_NEWEST_ID_INTERNAL = VC_VERSION_NEWEST_INTERNAL.getVersionId();

   // All the known public versions, from latest-released to earliest-released
   private static final List<VmodlVersion> KNOWN_PUBLIC_VC_VMODL_VERSIONS =
         Arrays.asList(new VmodlVersion[] {
               VC_VERSION_6_5_PUBLIC, VC_VERSION_6_0_PUBLIC, VC_VERSION_5_5_PUBLIC, VC_VERSION_5_1_PUBLIC, VC_VERSION_5_0_PUBLIC
         });

   // All the known internal versions, stable first, then from latest-released to earliest-released
   private static final List<VmodlVersion> KNOWN_INTERNAL_VC_VMODL_VERSIONS =
         Arrays.asList(new VmodlVersion[] {
               VC_VERSION_STABLE_INTERNAL,
               VC_VERSION_6_5_INTERNAL, VC_VERSION_6_0_INTERNAL, VC_VERSION_5_5_INTERNAL, VC_VERSION_5_1_INTERNAL,
               VC_VERSION_5_0_INTERNAL,
               // this is the newest version so it's at the end of the list
               VC_VERSION_NEWEST_INTERNAL
         });

   // All the known internal stable versions, from latest-released to earliest-released
   private static final List<VmodlVersion> KNOWN_INTERNAL_STABLE_VC_VMODL_VERSIONS;
   static {
      // This list is searched in order by findGreatestKnownStableInternalVcVersion. For each
      // version ID the VC offers, the first entry here whose ID matches wins.
      List<VmodlVersion> knownStableVersions;
      // if VC_VERSION_STABLE_INTERNAL is the 6.5 internal version, don't list it twice
      if (VC_VERSION_STABLE_INTERNAL.equals(VC_VERSION_6_5_INTERNAL)) {
         knownStableVersions = Arrays.asList(new VmodlVersion[] {
            VC_VERSION_6_5_INTERNAL,
            VC_VERSION_6_0_INTERNAL, VC_VERSION_5_5_INTERNAL, VC_VERSION_5_1_INTERNAL, VC_VERSION_5_0_INTERNAL
         });

      } else {
         knownStableVersions = Arrays.asList(new VmodlVersion[] {
            VC_VERSION_STABLE_INTERNAL,
            VC_VERSION_6_5_INTERNAL, VC_VERSION_6_0_INTERNAL, VC_VERSION_5_5_INTERNAL, VC_VERSION_5_1_INTERNAL,
            VC_VERSION_5_0_INTERNAL
         });
      }

      KNOWN_INTERNAL_STABLE_VC_VMODL_VERSIONS = knownStableVersions;
   }

   /**
    * The expiry bounds how long a VC upgrade can go unnoticed: a URL keeps its cached version
    * class until the entry is written again after expiry.
    */
   private static final Cache<String, Class<?>> VC_VERSION_CACHE_BY_VC_URL =
         CacheBuilder.newBuilder().expireAfterWrite(
               Config.VC_VERSION_CACHE_EXPIRATION_IN_MILLIS, TimeUnit.MILLISECONDS).build();

   private static final XPathExpression XPATH_EXPR_FIND_VIM_NAMESPACE;

   private static final XPathExpression XPATH_EXPR_FIND_API_VERSION;
   // compile the XPath expression when the class is loaded, so when there's any error, the
   // failure would happen immediately
   static {
      final XPath xpath = XPathFactory.newInstance().newXPath();
      // This selects the namespace element whose name child equals "urn:vim25".
      final String findVimNamespaceXPath = "/namespaces/namespace[name='" + VIM_NAMESPACE + "']";

      try {
         XPATH_EXPR_FIND_VIM_NAMESPACE = xpath.compile(findVimNamespaceXPath);
      } catch (XPathExpressionException e) {
         _logger.error("Failed to compile XPath expression: " + findVimNamespaceXPath, e);
         throw new ExceptionInInitializerError(e);
      }

      // Only the first clientConnection element is read; the text() step makes the result the
      // apiVersion text.
      final String findApiVersionXPath = "/ConfigRoot/clientConnection[1]/apiVersion/text()";
      try {
         XPATH_EXPR_FIND_API_VERSION = xpath.compile(findApiVersionXPath);
      } catch (XPathExpressionException e) {
         _logger.error("Failed to compile XPath expression: " + findApiVersionXPath, e);
         throw new ExceptionInInitializerError(e);
      }
   }

   /**
    * These thresholds are read only when methods are called, after class init has finished, so
    * their place below the static blocks is harmless.
    */
   private static final Version VERSION_5_5 = new Version("5.5.0");

   private static final Version VERSION_6_0 = new Version("6.0.0");

   /**
    * is65VcOrLater compares against 6.1, so a string version such as "6.1.0" already counts as 6.5
    * or later.
    */
   private static final Version VERSION_6_1 = new Version("6.1.0");

   private static final Version VERSION_6_6 = new Version("6.6.0");

   /**
    * Gets the API version string of the input VC instance.
    *
    * This method will download the "/client/clients.xml" file from the corresponding VC's
    * server URL, and try to extract its API version using a fixed XPath expression.  If no API
    * version is found, {@link IllegalStateException} will be thrown.
    *
    * @param sslConfigProvider    The SSL configuration provider, cannot be null
    * @param serviceUrl           The service URL, cannot be null or empty
    * @param thumbPrint           The thumbprint to be used, may be null
    * @return                     The API version string of the input VC instance, never null
    * @throws IllegalStateException if not successful
    * @throws IOException if any IO error occurs during the retrieval
    */
   @Nonnull
   public static String fetchApiVersionFromVc(@Nonnull SSLConfigurationProvider sslConfigProvider,
         @Nonnull String serviceUrl, @Nullable String thumbPrint) throws IOException {
      final String clientXmlContent = downloadFileFromVc(sslConfigProvider, serviceUrl, thumbPrint, "/client/clients.xml");
      if (!StringUtil.isNullOrEmpty(clientXmlContent)) {
         // Try to parse the XML to retrieve the API version
         final String apiVersion = getApiVersionFromClientXml(clientXmlContent);
         if (!StringUtil.isNullOrWhitespace(apiVersion)) {
            return apiVersion;
         }
      }

      // This is reached both for empty content and for XML without an API version; the content is
      // included in the message either way.
      throw new IllegalStateException("Failed to extract the API version from XML:\n" + clientXmlContent);
   }

   /**
    * Gets the API version from the original "clients.xml" downloaded from the input service's server URL.
    *
    * @param clientXml     The XML to parse
    * @return              The API version string; null if the XML is null, empty or can't be parsed,
    *                      or if the API version is null or whitespace
    * @throws VcVersionException if failed to extract the "apiVersion"
    */
   private static String getApiVersionFromClientXml(String clientXml) {
      // Leave it null
      if (StringUtil.isNullOrEmpty(clientXml)) {
         return null;
      }

      // A parse failure shows as null here, not as an exception.
      final Document doc = XMLUtil.parseXml(clientXml);
      if (doc == null) {
         _logger.error("Client xml is null.");
         return null;
      }

      try {
         // Evaluating as STRING returns the empty string when nothing matches, and that empty
         // result becomes null.
         final String result;
         synchronized (XPATH_EXPR_FIND_API_VERSION) {
            result = (String) XPATH_EXPR_FIND_API_VERSION.evaluate(doc, XPathConstants.STRING);
         }
         if (!StringUtil.isNullOrWhitespace(result)) {
            return result;
         }
         return null;
      } catch (Exception e) {
         throw new VcVersionException("Failed to extract the apiVersion", e);
      }
   }

   /**
    * Downloads the file into a string from URL
    * <p>
    * "[http|https]://{@code host[:port]}{@code path}", where host and port are taken from {@code serviceUrl},
    * and return the output.  If any error occurs, an IOException will be thrown.
    *
    * @param sslConfigProvider    The SSL configuration provider, cannot be null
    * @param serviceUrl           The service URL, cannot be null or empty
    * @param thumbprint           The thumbprint to use; if null, HTTP will be used
    * @param path                 The path to append, starting with "/", cannot be null or empty
    * @return                     The downloaded content of the input URL
    * @throws IOException         If any IO error occurs during the retrieval
    * @see {@link #fetchApiVersionFromVc(SSLConfigurationProvider, String, String)}
    */
   private static String downloadFileFromVc(@Nonnull SSLConfigurationProvider sslConfigProvider,
                                            @Nonnull String serviceUrl, @Nullable String thumbprint,
                                            @Nonnull String path) throws IOException {
      final String targetUrl;
      try {
         // Only host and port are kept from serviceUrl; its scheme and path are dropped and
         // replaced.
         URI vcServiceUri = new URI(serviceUrl);
         final URIBuilder builder = new URIBuilder().setHost(vcServiceUri.getHost());
         final int vcPort = vcServiceUri.getPort();
         if (vcPort >= 0) {
            builder.setPort(vcPort);
         }
         // if we provided thumbprint, target should be accessed with https anyway
         if (thumbprint == null) {
            builder.setScheme("http");
         } else {
            builder.setScheme("https");
         }

         builder.setPath(path);
         targetUrl = builder.build().toString();

      } catch (URISyntaxException e) {
         // A malformed URL is an argument error, not an IOException, so callers expecting
         // IOException will not catch it here.
         throw new IllegalArgumentException("Invalid service URL: " + serviceUrl, e);
      }

      final String targetFileContent;
      try {
         final HttpClient httpClient;
         final SSLBuilder sslBuilder = new SSLBuilder().sslConfigurationProvider(sslConfigProvider);
         // Without a thumbprint the builder is used only with the provider, and the request above
         // is plain HTTP.
         if (thumbprint != null) {
            sslBuilder.thumbprint(thumbprint);
         }
         httpClient = sslBuilder.buildHttpClientIgnoreErrors();

         targetFileContent = httpClient.executeMethod(targetUrl, null, null);
         if (_logger.isDebugEnabled()) {
            _logger.debug(path + " downloaded successfully from " + targetUrl + ":\n" + targetFileContent);
         }
         return targetFileContent;
      } catch (Exception e) {
         throw new IOException("Error when downloading file from " + targetUrl, e);
      }
   }

   /**
    * Determines the internal VC VMODL version by looking in the {@code vimServiceVersions.xml} file in the input service URL.
    *
    * @param serviceUrl        The service URL; cannot be null or empty
    * @param sslConfigProvider The SSL configuration provider; cannot be null
    * @param thumbprint        The thumbprint to use, may be null
    * @return                  The highest internal VC VMODL version ID (represented by a class) supported by this VC, never null
    * @throws VcVersionException  If failed to determine the greatest known stable internal VC VMODL version ID (represented by a class)
    *                            because none of the VMODL versions in the VC's supported versions is a known version
    * @throws IOException If any IO error occurs
    */
   @Nonnull
   private static Class<?> determineGreatestKnownStableInternalVcVersionFromVc(
         @Nonnull String serviceUrl, @Nonnull SSLConfigurationProvider sslConfigProvider,
         @Nullable String thumbprint) throws IOException {

      // Downloads "vimServiceVersions.xml" and extracts the supported version IDs
      final List<String> supportedVersionIds = fetchSupportedVersionIdsFromVc(serviceUrl, sslConfigProvider, thumbprint);

      // supportedVersionIds is ordered with the current version first, so the earliest match is
      // the newest version the VC and this client share.
      final Class<?> resultVmodlVersion = findGreatestKnownStableInternalVcVersion(supportedVersionIds);
      if (resultVmodlVersion == null) {
         // None of the VMODL versions supported by the VC is known to us
         throw new VcVersionException("The VC at URL " + serviceUrl + " only supports versions " + supportedVersionIds +
               " and neither of these version is supported by the vSphere Client");
      }

      return resultVmodlVersion;
   }

   /**
    * Fetches the list of API versions (represented in string format) supported by the VC
    * represented by the input parameters.
    *
    * @param serviceUrl         The service URL; cannot be null or empty
    * @param sslConfigProvider  The SSL configuration provider; cannot be null
    * @param thumbprint         The thumbprint to use, may be null
    *
    * @return                   The list of IDs of supported versions, never null
    * @throws VcVersionException If the versions can't be retrieved
    */
   @Nonnull
   private static List<String> fetchSupportedVersionIdsFromVc(@Nonnull String serviceUrl,
                                                              @Nonnull SSLConfigurationProvider sslConfigProvider,
                                                              @Nullable String thumbprint) {
      try {
         // Any failure, IO or parsing, is turned into a VcVersionException so that the cache
         // loader fails and its caller falls back.
         final String vimServiceVersionsXmlContent = downloadFileFromVc(sslConfigProvider, serviceUrl, thumbprint, "/sdk/vimServiceVersions.xml");
         return extractSupportedVersionIdsFromVimServiceVersionsXml(vimServiceVersionsXmlContent);

      } catch (Exception e) {
         throw new VcVersionException("Failed to retrieve the supported versions for VC " + serviceUrl, e);
      }
   }

   /**
    * Extracts the list of supported version IDs by retrieving the content of the parameter XML.
    *
    * @param vimServiceVersionsXmlContent    The XML content; may be null or empty
    * @return                                The list of supported version IDs (current version first, then the
    *                                        prior versions); empty list for a null/empty {@code vimServiceVersionsXmlContent};
    *                                        elements of the list cannot be null or whitespace
    * @throws VcVersionException             If failed to parse any part of the XML content
    */
   @Nonnull
   private static List<String> extractSupportedVersionIdsFromVimServiceVersionsXml(@Nullable String vimServiceVersionsXmlContent) {
      // Empty content yields an empty list; the caller then finds no match and throws.
      if (StringUtil.isNullOrEmpty(vimServiceVersionsXmlContent)) {
         return Collections.emptyList();
      }

      final Document xmlDoc = XMLUtil.parseXml(vimServiceVersionsXmlContent);
      if (xmlDoc == null) {
         throw new VcVersionException("Failed to parse the vimServiceVersions XML");
      }

      final Node vimNamespaceNode;
      try {
         synchronized (XPATH_EXPR_FIND_VIM_NAMESPACE) {
            vimNamespaceNode = (Node) XPATH_EXPR_FIND_VIM_NAMESPACE.evaluate(xmlDoc, XPathConstants.NODE);
         }
      } catch (Exception e) {
         throw new VcVersionException("Failed to locate the '" + VIM_NAMESPACE + "' namespace node", e);
      }

      if (vimNamespaceNode == null) {
         throw new VcVersionException("Couldn't find a 'namespace' node for namespace '" + VIM_NAMESPACE + '\'');
      }

      // getChildTag returns the first direct "version" child, which is taken as the VC's current
      // version and placed first in the list.
      final Element currentVersionNode = XMLUtil.getChildTag(vimNamespaceNode, "version");
      if (currentVersionNode == null) {
         throw new VcVersionException("Couldn't find a 'version' node in namespace '" + VIM_NAMESPACE + '\'');
      }

      final List<String> retVal = new ArrayList<>(10);
      retVal.add(extractVersionIdStringFromVersionNode(currentVersionNode));

      // priorVersions is required even when the VC lists nothing older; when it is missing the
      // whole extraction fails.
      final Element priorVersionsNode = XMLUtil.getChildTag(vimNamespaceNode, "priorVersions");
      if (priorVersionsNode == null) {
         throw new VcVersionException("Couldn't find a 'priorVersions' node in namespace '" + VIM_NAMESPACE + '\'');
      }

      final List<Element> priorVersionNodes = XMLUtil.getChildTags(priorVersionsNode, "version");
      // Document order is kept, so the list stays newest-first, provided the file lists prior
      // versions that way.
      for (int i = 0, count = priorVersionNodes.size(); i < count; i++) {
         final Element versionNode = priorVersionNodes.get(i);
         final String vmodlVersion;
         try {
            vmodlVersion = extractVersionIdStringFromVersionNode(versionNode);
            retVal.add(vmodlVersion);

         } catch (VcVersionException e) {
            throw new VcVersionException("Failed to extract a prior version", e);
         }
      }

      return retVal;
   }

   /**
    * Gets the string value of the given "version" node.
    *
    * @param versionNode    The "version" node whose string value is to be extracted; cannot be null
    * @return               The string value of the given "version" node, guaranteed not null or whitespace
    */
   private static String extractVersionIdStringFromVersionNode(Node versionNode) {
      final String vmodlVersion;
      // getTextContent is not trimmed, so surrounding whitespace in the XML would stop an exact ID
      // match later.
      vmodlVersion = versionNode.getTextContent();

      if (StringUtil.isNullOrWhitespace(vmodlVersion)) {
         throw new VcVersionException("A null or whitespace-only version detected");
      }
      return vmodlVersion;
   }

   /**
    * Finds the greatest known stable internal version.
    *
    * @param supportedVersionIds  The list of supported version IDs, checked in order; required, can't be null
    * @return                     The first supported version ID that matches a known stable internal version,
    *                             represented by a class; null if none of the known VMODL versions is supported by the VC
    */
   @CheckForNull
   private static Class<?> findGreatestKnownStableInternalVcVersion(@Nonnull List<String> supportedVersionIds) {
      // The outer loop runs over the VC's IDs, so the VC's preference order decides the result,
      // not the order of the known list.
      for (String supportedVersionId : supportedVersionIds) {
         for (int i = 0, count = KNOWN_INTERNAL_STABLE_VC_VMODL_VERSIONS.size(); i < count; i++) {
            final VmodlVersion version = KNOWN_INTERNAL_STABLE_VC_VMODL_VERSIONS.get(i);
            // The match is on exact string equality of version IDs.
            if (version.getVersionId().equals(supportedVersionId)) {
               return version.getVersionClass();
            }
         }
      }

      // can't find any
      return null;
   }

   /**
    * Returns a string that lists several VC service endpoints in the format specified at
    * {@link #getInfoAboutEndpoints(Collection)}.
    *
    * @param endpoints   The endpoints, can be unordered, can't be null
    * @return            A string that lists several VC service endpoints in the format specified at
    * {@link #getInfoAboutEndpoints(Collection)}.
    */
   public static String getInfoAboutEndpoints(ServiceEndpointEx[] endpoints) {
      // 50 is to accommodate a GUID and a URL
      final StringBuilder sb = new StringBuilder(6 * 50 /* 6 endpoints */);
      for (ServiceEndpointEx endpoint : endpoints) {
         appendInfoAboutVcEndpoint(sb, endpoint);
      }

      return sb.toString();
   }

   /**
    * Returns a string that lists several VC service endpoints in the following format:
    *
    * {@code <url>(<guid>),<url>(<guid>),...}
    *
    * @param endpoints   The endpoints, can be unordered, can't be null
    * @return            A string that lists several VC service endpoints in the following format:
    *                    {@code <url>(<guid>),<url>(<guid>),...}
    */
   public static String getInfoAboutEndpoints(Collection<? extends ServiceEndpointEx> endpoints) {
      // 50 is to accommodate a GUID and a URL
      final StringBuilder sb = new StringBuilder(6 * 50 /* 6 endpoints */);
      for (ServiceEndpointEx endpoint : endpoints) {
         appendInfoAboutVcEndpoint(sb, endpoint);
      }
      return sb.toString();
   }

   private static void appendInfoAboutVcEndpoint(StringBuilder sb, ServiceEndpointEx endpoint) {
      // Only VC endpoints are listed; other types are skipped without leaving an extra comma.
      if (endpoint.getServiceEndpointType() != ServiceEndpointType.VC) {
         return;
      }
      // The separator is decided by the buffer length, so this relies on the builder starting
      // empty.
      if (sb.length() > 0) {
         // Not the first element
         sb.append(',');
      }
      sb.append(endpoint.getUrl()).append("(").append(endpoint.getVcGuid()).append(')');
   }

   @VisibleForTesting
   static void invalidateVcVersionCache() {
      // Clears every cached URL, so the next lookup for each URL loads again.
      VC_VERSION_CACHE_BY_VC_URL.invalidateAll();
   }
}
