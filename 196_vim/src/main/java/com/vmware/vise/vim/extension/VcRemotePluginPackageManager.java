/*
 * Finds remote plugins that are registered as extensions on each connected VC and provisions them
 * through a chain of events. Each VC passed to addPackages becomes a VcAvailable event. A single
 * dispatcher thread fetches the VC's extension list and picks the newest client entry of the
 * remote type for each extension. It hands the manifest download to a separate thread pool. A
 * finished download comes back as another event, whose handler validates the plugin identity, adds
 * a reverse-proxy rule, installs the package with the extension service and registers the instance
 * with its VC. Downloads use a caching HTTP client that accepts server certificates by the
 * thumbprints declared in the extension, with an optional proxy and proxy credentials taken from
 * configuration.
 */
package com.vmware.vise.vim.extension;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.Extension.ClientInfo;
import com.vmware.vim.binding.vim.Extension.ServerInfo;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.client.http.impl.ThumbprintTrustManager;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyService;
import com.vmware.vise.extensionfw.impl.plugin.PluginInstallationException;
import com.vmware.vise.extensionfw.impl.remote.MalformedRemotePluginServerUrlException;
import com.vmware.vise.extensionfw.impl.remote.PluginManifestInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginPackageInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginProxyConfigurationException;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginRefValidator;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginRefValidator.InvalidPluginRefException;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;
import com.vmware.vise.extensionfw.impl.remote.VcInfo;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.commons.ssl.SslThumbprintVerifier;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;
import com.vmware.vise.vim.extension.util.VcExtensionUtil.ProxyAuthenticator;
import com.vmware.vise.vim.vsphere.internal.Config;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Paths;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.Validate;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.cache.HttpCacheContext;
import org.apache.http.client.cache.HttpCacheStorage;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.cache.BasicHttpCacheStorage;
import org.apache.http.impl.client.cache.CacheConfig;
import org.apache.http.impl.client.cache.CachingHttpClients;

/**
 * Manages the remote plugins installed on vCenter, is responsible for their provisioning.
 * Remote plugin functionality is only enabled if the remote.plugins.enabled property (default true)
 * and the remote.plugins.separate.discovery property (default false) are both set to true.
 */
public class VcRemotePluginPackageManager extends VcPluginPackageManager implements AutoCloseable {

   /**
    * The concatenation gives the key "remote.plugins.separate.discovery". The constructor reads it
    * with a default of false, and it must be true together with remote.plugins.enabled for the
    * manager to be enabled.
    */
   static final String REMOTE_PLUGIN_SEPARATE_DISCOVERY_ENABLED = "remote.plugins" +
           ".separate.discovery";

   /**
    * Lives under the JVM temp directory and is handed to every caching client as its cache
    * directory. Each constructor call creates it with mkdirs.
    */
   private static final File HTTP_CACHE_DIRECTORY =  Paths.get(System.getProperty("java.io.tmpdir"), "ui-plugins").toFile();

   // info about the type of the Extension that represents a remote plugin
   private static final String EXTENSION_CLIENT_INFO_TYPE = "vsphere-client-remote";

   /**
    * True only when both properties are true, and it decides whether the dispatcher loop is
    * started. Events pushed while it is false go into the unbounded queue, but no thread ever
    * takes them.
    */
   private final boolean _isEnabled;

   // serializes events to the plugin discovery logic
   private final EventDispatcher _eventDispatcher;

   // may users specify an HTTP URL where to download the plugin package
   private final boolean _httpDownloadAllowed;

   // executes enqueued tasks to download plugin manifests
   private final ExecutorService _downloadExecutor = new ThreadPoolExecutor(10, 20,
         30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
         new WorkerThreadFactory("repa-manifest-download"));

   /**
    * Built once in the constructor with the connect and read timeouts and the proxy host, and then
    * shared by every download client.
    */
   private final RequestConfig _requestConfig;
   /**
    * Proxy.NO_PROXY means a direct connection. Any other value has its address cast to
    * InetSocketAddress, both here and in createDownloadClient.
    */
   private final Proxy _proxy;
   /**
    * Proxy credentials are attached only when this is non-null and a proxy is configured.
    */
   private final ProxyAuthenticator _authenticator;
   /**
    * Limits cached objects to 204800 bytes (200 KiB) and 200 entries, and marks the cache as
    * private rather than shared.
    */
   private final CacheConfig _cacheConfig;
   /**
    * One storage instance is shared by all download clients. A new client is built for each
    * download, but a manifest cached during one download can still answer a later request for the
    * same URL.
    */
   private final HttpCacheStorage _cacheStorage;

   /**
    * The three collaborators below are called in the order proxy service, extension service,
    * registry when a manifest is handled.
    */
   private final ExtensionService _extensionService;
   private final RemotePluginRegistry _remotePluginRegistry;
   private final RemotePluginReverseProxyService _remotePluginRpxService;


   /**
    * Shuts down the dispatcher's executor and then the download pool. shutdown lets tasks that
    * were already submitted finish and rejects new ones. A push to the pool after this throws
    * RejectedExecutionException, which the event loop logs.
    */
   @Override
   public void close() throws Exception {
      _eventDispatcher.close();
      _downloadExecutor.shutdown();
   }


   /**
    * Reads configuration, starts the event loop only when enabled, and prepares the HTTP settings
    * that every download shares.
    */
   public VcRemotePluginPackageManager(@Nonnull VcSource vcSource,
                                       @Nonnull VcServiceCompatibilityChecker vcCompatibilityChecker,
                                       @Nonnull SSLConfigurationProvider sslConfigurationProvider,
                                       @Nonnull ConfigurationService configSvc,
                                       @Nonnull ExtensionService extensionService,
                                       @Nonnull RemotePluginRegistry remotePluginRegistry,
                                       @Nonnull RemotePluginReverseProxyService rpxService) {
      super(vcSource, vcCompatibilityChecker, sslConfigurationProvider);

      _extensionService = extensionService;
      _remotePluginRegistry = remotePluginRegistry;
      _remotePluginRpxService = rpxService;

      _eventDispatcher = new EventDispatcher();

      // With neither property set, the first defaults to true and the second to false, so
      // _isEnabled is false.
      boolean remotePluginsEnabled = PropertyUtil.getBooleanProperty(configSvc, "remote.plugins.enabled",
            true);
      _isEnabled = remotePluginsEnabled && PropertyUtil.getBooleanProperty(configSvc,
                                                                           REMOTE_PLUGIN_SEPARATE_DISCOVERY_ENABLED,
                                                                           false);

      if (_isEnabled) {
         // start accepting events to the plugin discovery logic
         _eventDispatcher.start();
      }

      _httpDownloadAllowed = VcExtensionUtil.isHttpDownloadAllowed(configSvc);
      _proxy = VcExtensionUtil.getHttpProxyServer(configSvc);
      _authenticator = VcExtensionUtil.getHttpProxyCredentials(configSvc);

      // Must run after _proxy is assigned, because createDefaultRequestConfig reads it. While
      // _proxy is still null the NO_PROXY comparison is true, and address() would throw
      // NullPointerException.
      _requestConfig = createDefaultRequestConfig();

      _cacheConfig = CacheConfig.custom()
                                .setMaxObjectSize(204800L)
                                .setMaxCacheEntries(200)
                                .setSharedCache(false)
                                .build();
      _cacheStorage = new BasicHttpCacheStorage(_cacheConfig);
      // Ensures the cache directory exists before any client uses it. An existing directory is
      // left as it is.
      HTTP_CACHE_DIRECTORY.mkdirs();
   }

   @Override
   protected boolean isEnabled() {
      return _isEnabled;
   }

   /**
    * Pushes one VcAvailable event per VC and ignores remoteOnly. An empty collection pushes
    * nothing. Discovered plugins reach the registry later from the event loop, so the result is
    * always an empty set.
    */
   @Override
   protected Set<IdVersionPair> addPackages(Collection<? extends VcService> vcServices, boolean remoteOnly) {
      for (VcService vc : vcServices) {
         // start the plugin discovery computation for this VC
         _eventDispatcher.push(new VcAvailable(vc));
      }

      // this manager reports new plugins asynchronously, so it doesn't return them here
      return Collections.emptySet();
   }

   /**
    * Logs into the VCs supplied by _vcSource and feeds them to addPackages. The returned set is
    * therefore always empty, and discovery continues asynchronously.
    */
   @Override protected Set<IdVersionPair> deployAsSolutionUser(boolean remoteOnly) {
      List<VcServiceImpl> vcServices =
            VcExtensionUtil.loginToVcs(_vcSource.getVcs(), _sslConfigurationProvider, _vcCompatibilityChecker, false);

      Set<IdVersionPair> packages = addPackages(vcServices, remoteOnly);

      return packages;
   }

   /**
    * The connect and socket timeouts come from Config in milliseconds. When a proxy is configured,
    * its resolved address and port become the request proxy host.
    */
   private RequestConfig createDefaultRequestConfig() {
      RequestConfig.Builder requestConfigBuilder = RequestConfig.custom()
                                                                .setConnectTimeout(Config.VC_EXTENSION_MANAGER_SOCKET_CONNECTION_TIMEOUT.toIntMillis())
                                                                .setSocketTimeout(Config.VC_EXTENSION_MANAGER_SOCKET_READ_TIMEOUT.toIntMillis());
      if (_proxy != Proxy.NO_PROXY) {
         final InetSocketAddress address = (InetSocketAddress) _proxy.address();
         requestConfigBuilder.setProxy(new HttpHost(address.getAddress(), address.getPort()));
      }

      return requestConfigBuilder.build();
   }

   /**
    * Builds a new client for each download. The trust manager checks the peer certificate against
    * the given thumbprint list. Host names are not checked, because both the socket factory and
    * the builder get NoopHostnameVerifier.
    */
   @SuppressWarnings("deprecation")
   private CloseableHttpClient createDownloadClient(List<String> thumbprints) throws KeyManagementException, NoSuchAlgorithmException {
      SSLContext sslContext = SSLContext.getInstance(_sslConfigurationProvider.getProtocol());

      final SslThumbprintVerifier sslThumbprintVerifier = new SslThumbprintVerifier();
      sslThumbprintVerifier.setThumbprints(thumbprints);

      // Passes no key managers, so no client certificate is offered. getInstanceStrong can throw
      // NoSuchAlgorithmException, which propagates to downloadManifest and is logged there.
      sslContext.init(null,
            new TrustManager[] { new ThumbprintTrustManager(null, sslThumbprintVerifier) },
            SecureRandom.getInstanceStrong());

      SSLConnectionSocketFactory sslConnectionSocketFactory = new SSLConnectionSocketFactory(sslContext,
            NoopHostnameVerifier.INSTANCE);

      // Caching config, storage and directory are shared fields, so responses cached by earlier
      // clients serve later ones.
      HttpClientBuilder clientBuilder = CachingHttpClients.custom()
                                                          .setCacheConfig(_cacheConfig)
                                                          .setHttpCacheStorage(_cacheStorage)
                                                          .setCacheDir(HTTP_CACHE_DIRECTORY)

                                                          .setDefaultRequestConfig(_requestConfig)

                                                          .setSSLHostnameVerifier(NoopHostnameVerifier.INSTANCE)
                                                          .setSSLContext(sslContext)
                                                          .setSSLSocketFactory(sslConnectionSocketFactory);

      // Credentials are scoped to the proxy's host name and port only, so they are sent only when
      // that proxy asks for authentication.
      if (_proxy != Proxy.NO_PROXY && _authenticator != null) {
         final InetSocketAddress address = (InetSocketAddress) _proxy.address();
         CredentialsProvider credsProvider = new BasicCredentialsProvider();
         credsProvider.setCredentials(new AuthScope(address.getHostName(), address.getPort()),
               new UsernamePasswordCredentials(
                     _authenticator.username(),
                     _authenticator.password()));

         clientBuilder.setDefaultCredentialsProvider(credsProvider);
      }

      return clientBuilder.build();
   }


   // Event handlers follow.
   // Those are called only from the event dispatcher thread so don't need a lock.

   // we just learned about a new VC, we should check its plugins
   private void onVcAvailable(final VcAvailable event) {
      // Resolves the VC's extension manager from its service instance content, so that the
      // extension list can be requested asynchronously.
      ExtensionManager extensionManager =
            event.vc.getManagedObject(event.vc.getServiceInstanceContent().getExtensionManager());
      final String vcUrl = event.vc.getServiceUrl();

      // The callbacks run on whatever thread completes the remote call. On success the callback
      // pushes the list back as an event, so it is processed on the dispatcher thread. A failure
      // is only logged, and that VC is not checked again unless it is pushed again.
      ClientFutureImpl<Extension[]> future =
            new ClientFutureImpl<Extension[]>() {
               @Override
               public void set(Extension[] extensionList) {
                  super.set(extensionList);
                  _eventDispatcher.push(new VcExtensionListRetrieved(event.vc, extensionList));
               }

               @Override
               public void setException(Exception fault) {
                  super.setException(fault);
                  _logger.warn("Could not retrieve extension list from " + vcUrl, fault);
               }
            };

      _logger.info("Checking for " + vcUrl + " for new plugins.");
      // Returns at once. The result arrives through the future's set or setException.
      extensionManager.getExtensionList(future);
   }

   // a list of plugins became available
   private void onVcExtensionListRetrieved(VcExtensionListRetrieved event) {
      // Extensions with no client entries are skipped. Each extension yields at most one
      // RemotePluginDiscovered event, for its newest remote client entry.
      for (Extension extension : event.extensions) {
         // we are interested in plugins which declare a client
         if (extension.getClient() != null) {
            final String vcServiceUrl = event.vc.getServiceUrl();
            final ClientInfo clientInfo = selectPluginInstance(extension, vcServiceUrl);

            // is this a remote Extension? must be client type "vsphere-client-remote"
            if (clientInfo != null) {
               _logger.info(String.format("Selected manifest %s, version %s, for plugin %s:%s on %s",
                     clientInfo.getUrl(), clientInfo.getVersion(),
                     extension.getKey(), extension.getVersion(), vcServiceUrl));

               // provision this plugin package instance
               _eventDispatcher.push(new RemotePluginDiscovered(event.vc, extension, clientInfo));
            }
         }
      }
   }

   // Multiple instances of a plugin may be available, select the one with the latest version
   private ClientInfo selectPluginInstance(Extension extension, final String vcServiceUrl) {
      // Keeps the entry with the highest Version among non-null entries of type
      // "vsphere-client-remote". It returns null when there is none, so non-remote extensions are
      // ignored. For example, remote entries with versions 1.0, 2.1 and 1.5 select 2.1.
      ClientInfo latestClientInfo = null;
      Version latestVersion = null;

      for (ClientInfo clientInfo : extension.getClient()) {
         if (clientInfo != null && EXTENSION_CLIENT_INFO_TYPE.equals(clientInfo.getType())) {
            _logger.info(String.format("Discovered manifest %s, version %s, for plugin %s:%s on %s",
                  clientInfo.getUrl(), clientInfo.getVersion(),
                  extension.getKey(), extension.getVersion(), vcServiceUrl));

            Version v = new Version(clientInfo.version);
            // The first matching entry is always taken. A later entry replaces it only when its
            // version is strictly greater, so among equal versions the first one listed wins.
            if (latestClientInfo == null || latestVersion.compareTo(new Version(clientInfo.version)) < 0) {
               latestVersion = v;
               latestClientInfo = clientInfo;
            }
         }
      }

      return latestClientInfo;
   }

   // we just found a new remote plugin to install. try to download its manifest.
   private void onRemotePluginDiscovered(final RemotePluginDiscovered event) {
      // schedule the download thread and return immediately
      _downloadExecutor.execute(new Runnable() {
         // Runs on a download pool thread, so slow servers do not block the dispatcher. The pool's
         // queue is unbounded, so at most its 10 core threads download at once and further tasks
         // wait in the queue.
         public void run() {
            downloadManifest(event.vc, event.extension, event.clientInfo);
         }
      });
   }

   /**
    * Downloads the remote plugin manifest, handles the result through event reporting.
    * @param vc
    * @param extension
    * @param clientInfo
    */
   @SuppressWarnings("deprecation")
   private void downloadManifest(final VcService vc,
                                 Extension extension, ClientInfo clientInfo) {
      // A null argument throws IllegalArgumentException out of the pool task, and no event is
      // pushed for it.
      Validate.notNull(extension);
      Validate.notNull(clientInfo);

      URL manifestUrl;
      try {
         // A malformed manifest URL is logged and the plugin is dropped. No event follows, so it
         // is not provisioned.
         manifestUrl = new URL(clientInfo.getUrl());
      } catch (MalformedURLException ex) {
         _logger.error("Cannot download the plugin manifest from URL " + clientInfo.getUrl(), ex);
         return;
      }

      // Used only to describe the connection in the log line below.
      final String proxyConfig = _proxy == Proxy.NO_PROXY ? "no proxy"
            : "using proxy " + _proxy.address().toString();
      _logger.info(String.format("Downloading plugin package from %s, %s.", manifestUrl, proxyConfig));

      // Every scheme other than https is rejected when HTTP download is not allowed, not only
      // http. When it is allowed, the URL is requested whatever its scheme.
      if ((!"https".equals(manifestUrl.getProtocol())) && !_httpDownloadAllowed) {
         _logger.error("Plugin package download from HTTP URI " + manifestUrl
                             + " is not allowed. To allow HTTP URLs add allowHttp=true to webclient.properties");
         return;
      }

      // The thumbprints come from the extension's own server entries, and they decide which
      // certificates the manifest host may present.
      List<String> thumbprints = extractExtensionThumbprints(extension);

      // The caching client records in this context whether the response came from the cache. It is
      // read after execute returns.
      HttpCacheContext context = HttpCacheContext.create();
      HttpGet request = new HttpGet(manifestUrl.toString());
      // Try-with-resources closes the response first and then the client. The cache storage
      // outlives the client because it is a shared field.
      try (CloseableHttpClient client = createDownloadClient(thumbprints);
           CloseableHttpResponse response = client.execute(request, context)) {

         boolean fromCache;
         // The three statuses in which the cache produced or validated the response count as
         // cached. A miss or any unknown status counts as fetched from the server.
         switch (context.getCacheResponseStatus()) {
            case CACHE_HIT:
               fromCache = true;
               _logger.debug("A response was generated from the cache with " +
                             "no requests sent upstream");
               break;
            case CACHE_MODULE_RESPONSE:
               fromCache = true;
               _logger.debug("The response was generated directly by the " +
                             "caching module");
               break;
            case VALIDATED:
               fromCache = true;
               _logger.debug("The response was generated from the cache " +
                             "after validating the entry with the origin server");
               break;
            case CACHE_MISS:
               fromCache = false;
               _logger.debug("The response came from an upstream server");
               break;
            default:
               fromCache = false;
               _logger.debug("Unsupported cache response status: " +
                             context.getCacheResponseStatus());
               break;
         }

         final int statusCode = response.getStatusLine().getStatusCode();
         // Only 2xx codes are accepted. For example, 200 or 204 proceeds, while 404 or 500 is
         // logged and no event is pushed.
         if (statusCode < 200 || statusCode >= 300) {
            _logger.error("Could not download plugin manifest from URL " + manifestUrl
                          + ", server returned status " + statusCode);
            return;
         }

         // plugin package downloaded. report success
         //TODO proper handling of returned content, namely: detect charset
         String manifestContents = IOUtils.toString(response.getEntity().getContent(), Charset.forName("UTF-8"));
         // Hands the manifest text back to the dispatcher thread. Installing happens later, in
         // onRemotePluginManifestRetrieved.
         _eventDispatcher.push(new RemotePluginManifestRetrieved(vc, extension, clientInfo,
                                                                 new PluginManifestInfo(manifestUrl, manifestContents),
                                                                 fromCache));
      } catch (IOException | KeyManagementException | NoSuchAlgorithmException ex) {
         // Covers I/O errors, including TLS handshake failures, since SSLException is an
         // IOException. It also covers SSL context setup errors. In every case the plugin is not
         // provisioned.
         _logger.error("Could not download plugin manifest from URL " + manifestUrl, ex);
      }
   }

   /**
    * Collects the non-null thumbprints of the extension's server entries. A null server array or
    * entries without thumbprints give an empty list.
    */
   private List<String> extractExtensionThumbprints(Extension extension) {
      List<String> thumbprints = new ArrayList<>();
      if (extension.getServer() != null) {
         for (ServerInfo si : extension.getServer()) {
            if (si.getServerThumbprint() != null) {
               thumbprints.add(si.getServerThumbprint());
            }
         }
      }
      return thumbprints;
   }

   // a new plugin package is available and downloaded
   private void onRemotePluginManifestRetrieved(RemotePluginManifestRetrieved event) {
      // Runs the provisioning steps in order: build the package, validate its identity, build the
      // instance, add the proxy rule, install the package, and register it. Each checked failure
      // logs and stops the remaining steps. buildRemotePackage may throw IllegalArgumentException,
      // which the event loop logs before moving on to the next event.
      final RemotePluginPackageInfo packageInfo = buildRemotePackage(event);
      try {
         RemotePluginRefValidator.validatePluginRef(packageInfo.getPackageRef());
      } catch (InvalidPluginRefException e) {
         _logger.error("Won't process plugin " + packageInfo.getPackageRef() + " further as it contains " +
                       "invalid identity information", e);
         return;
      }

      RemotePluginInstance instanceInfo = buildInstanceInfo(packageInfo, event.extension);

      try {
         _remotePluginRpxService.addProxyRule(instanceInfo);
      } catch (RemotePluginProxyConfigurationException e) {
         _logger.error("Unable to configure proxy for " + instanceInfo + ".", e);
         return;
      }

      try {
         // tell the Extension Manager about this new plugin for static content discovery
         _extensionService.addRemotePluginPackage(packageInfo);
      } catch (PluginInstallationException e) {
         final String errMsg =
               String.format("Error while installing remote plugin %s:%s in the Extension Manager.",
                             packageInfo.getId(), packageInfo.getVersion());
         _logger.error(errMsg, e);
         return;
      }

      // Pairs the VC's service GUID with the host part of its service URL. The registry uses this
      // pair to route proxied requests to the plugin.
      VcInfo vcInfo = new VcInfo(event.vc.getServiceGuid(), getVcHost(event.vc));
      // register this plugin's information so that requests to it will be proxied appropriately
      _remotePluginRegistry.register(instanceInfo, vcInfo);
   }

   /**
    * Takes the id from the extension key after filterExtensionSpecificContent, and the version and
    * URL from the selected client entry. The display name, description and vendor come from the
    * client's description and company.
    */
   private RemotePluginPackageInfo buildRemotePackage(RemotePluginManifestRetrieved event) {
      final Extension extension = event.extension;
      final ClientInfo clientInfo = event.clientInfo;

      RemotePluginPackageInfo info = new RemotePluginPackageInfo();

      String id = extension.getKey();
      id = VcExtensionUtil.filterExtensionSpecificContent(id);

      String version = clientInfo.getVersion();
      final String url = clientInfo.getUrl();

      // Checks the filtered id, so a key that the filter reduces to an empty string is rejected
      // just like a missing one.
      if (StringUtil.isNullOrEmpty(id) ||
          StringUtil.isNullOrEmpty(version) ||
          StringUtil.isNullOrEmpty(url)) {
         throw new IllegalArgumentException("Invalid VC extension data, none of these attributes " +
                                            "can be null: \n" +
                                            "   Extension.key = " + id + "\n" +
                                            "   Extension.ClientInfo.version = " + version + "\n" +
                                            "   Extension.ClientInfo.url = " + url);
      }
      info.setId(id);
      info.setVersion(version);

      final Description description = clientInfo.getDescription();
      if (description != null) {
         info.setName(description.getLabel());
         info.setDescription(description.getSummary());
      }
      info.setVendor(clientInfo.getCompany());

      info.setPluginManifest(event.manifestInfo);
      return info;
   }

   private RemotePluginInstance buildInstanceInfo(RemotePluginPackageInfo info, Extension extension) {
      // The manifest URL was already parsed when downloadManifest created the PluginManifestInfo,
      // so it is non-null here.
      final URL manifestUrl = info.getPluginManifest().manifestUrl;

      // The manifest's own server gets an entry without a thumbprint. The extension's server
      // entries, built below, carry their thumbprints. When the URL cannot be converted, the
      // method returns null.
      RemotePluginServerUrl pluginManifestUrl;
      try {
         pluginManifestUrl = new RemotePluginServerUrl(manifestUrl.toString());
      } catch (MalformedRemotePluginServerUrlException e) {
         _logger.error("Couldn't convert " + manifestUrl + " to a remote plugin server URL");
         return null;
      }

      RemotePluginServerInfo pluginManifestServerInfo = new RemotePluginServerInfo(pluginManifestUrl);
      Set<RemotePluginServerInfo> serverInfos = extractPluginServerInfos(extension);

      return new RemotePluginInstance(info.getId(),
                                      info.getVersion(),
                                      pluginManifestServerInfo,
                                      serverInfos);
   }

   /**
    * Malformed server URLs are logged and skipped instead of failing the plugin. The HashSet
    * merges entries that compare equal.
    */
   private Set<RemotePluginServerInfo> extractPluginServerInfos(Extension extension) {
      Extension.ServerInfo[] servers = extension.getServer();
      Set<RemotePluginServerInfo> remotePluginServers = new HashSet<>();
      if (servers != null) {
         for (Extension.ServerInfo rpServer : servers) {
            String url = rpServer.url;
            RemotePluginServerUrl pluginServerUrl;
            try {
               pluginServerUrl = new RemotePluginServerUrl(url);
            } catch (MalformedRemotePluginServerUrlException e) {
               _logger.warn("Unable to construct plugin server URL from " + url +
                            ". Skipping this Extension.ServerInfo entry for " + extension.getKey() +
                            ":" + extension.getVersion());
               continue;
            }
            remotePluginServers.add(new RemotePluginServerInfo(pluginServerUrl,
                                                               rpServer.serverThumbprint));
         }
      }
      return remotePluginServers;
   }

   /**
    * Returns only the host part of the service URL, without scheme, port or path. If the URL
    * cannot be parsed, it falls back to the whole service URL string.
    */
   private String getVcHost(VcService vcService) {
      String vcServiceUrl = vcService.getServiceUrl();
      try {
         URL url = new URL(vcServiceUrl);
         return url.getHost();
      } catch (MalformedURLException e) {
         _logger.warn("VC url: " + vcServiceUrl + " cannot be converted to an URL object", e);
         return vcServiceUrl;
      }
   }

   // Events handled by this logic

   // a new VC is available. start the plugin discovery computation for this VC.
   private static class VcAvailable {
      /**
       * The VC whose extension manager is queried when this event is handled.
       */
      public final VcService vc;
      public VcAvailable(VcService vc) {
         this.vc = vc;
      }
   }

   // we have the list of plugins for a vc, check the list.
   private static class VcExtensionListRetrieved {
      /**
       * Carries the VC along with its list, because the later steps need the VC for its service
       * URL, GUID and host.
       */
      public final VcService vc;
      public final Extension[] extensions;

      public VcExtensionListRetrieved(VcService vc, Extension[] extensions) {
         this.vc = vc;
         this.extensions = extensions;
      }
   }

   // we have a new plugin which needs to be provisioned, try download its manifest.
   private static class RemotePluginDiscovered {
      /**
       * Carries the extension as well as the chosen client entry, because the download needs the
       * extension's server thumbprints.
       */
      public final VcService vc;
      public final Extension extension;
      public final ClientInfo clientInfo;

      public RemotePluginDiscovered(VcService vc, Extension extension, ClientInfo clientInfo) {
         this.vc = vc;
         this.extension = extension;
         this.clientInfo = clientInfo;
      }
   }

   // add the manifest to the Extension Manager
   private static class RemotePluginManifestRetrieved {
      public final VcService vc;
      public final Extension extension;
      public final ClientInfo clientInfo;
      public final PluginManifestInfo manifestInfo;
      /**
       * Records whether the HTTP cache supplied or validated the manifest response.
       */
      public final boolean fromCache;

      public RemotePluginManifestRetrieved(VcService vc,
                                           Extension extension,
                                           ClientInfo clientInfo,
                                           PluginManifestInfo manifestInfo,
                                           boolean fromCache) {
         this.vc = vc;
         this.extension = extension;
         this.clientInfo = clientInfo;
         this.manifestInfo = manifestInfo;
         this.fromCache = fromCache;
      }
   }

   // Serializes events to the remote plugin discovery / download / provisioning logic.
   // Accepts the events on the enqueueing thread and dispatches them in a special thread.
   private final class EventDispatcher implements AutoCloseable {

      /**
       * The queue is unbounded, so put does not wait for space. It throws only if the pushing
       * thread is interrupted, and then the event is dropped with a warning.
       */
      private final BlockingQueue<Object> _queue = new LinkedBlockingQueue<>();
      /**
       * A single thread gives the serialization that the lock-free handlers rely on.
       */
      private final ExecutorService _executor = Executors.newSingleThreadExecutor();

      // called from the enqueueing thread(s)
      public void push(Object what) {
         try {
            _queue.put(what);
         } catch (InterruptedException ex) {
            _logger.warn("Thread interrupted.");
         }
      }

      // the event loop runs in the single thread of _executor
      public void start() {
         // start must be called only once. The loop never returns on its own, so a second loop
         // would wait behind the first in the single-thread executor and never run.
         _executor.execute(
               new Runnable() {

                  public void run() {
                     // Dispatches by event type. Unknown objects are ignored. A RuntimeException
                     // is logged and the loop goes on to the next event. Only an interrupt ends
                     // the loop.
                     for (;;) {
                        try {
                           final Object event = _queue.take();

                           if (event instanceof VcAvailable) {
                              onVcAvailable((VcAvailable) event);
                           } else if (event instanceof VcExtensionListRetrieved) {
                              onVcExtensionListRetrieved((VcExtensionListRetrieved) event);
                           } else if (event instanceof RemotePluginDiscovered) {
                              onRemotePluginDiscovered((RemotePluginDiscovered) event);
                           } else if (event instanceof RemotePluginManifestRetrieved) {
                              onRemotePluginManifestRetrieved((RemotePluginManifestRetrieved) event);
                           }
                        } catch (InterruptedException ex) {
                           _logger.info("Plugin discovery event loop interrupted.");
                           return;
                        } catch (RuntimeException ex) {
                           _logger.error("Plugin discovery computation exception.", ex);
                        }
                     }
                  }
               });
      }

      /**
       * Calls shutdown, which rejects new tasks but does not interrupt the loop that is already
       * running.
       */
      public void close() throws Exception {
         _executor.shutdown();
      }
   }
}
