/*
 * Finds the plugin packages that each connected VC advertises through its ExtensionManager,
 * downloads and unpacks them into a local cache, and hands them to the ExtensionService; remote
 * plugins also get reverse-proxy rules and entries in the remote plugin registry. The entry point
 * addPackages(vcServices, remoteOnly) runs discovery on the shared EXECUTOR, one task per VC. It
 * then calls the per-VC addPackages, which schedules one download-and-deploy task per package and
 * waits on each with a configurable timeout. Bookkeeping sets shared across calls decide whether a
 * package is attempted again, and handleEvent clears them when a package is undeployed or removed
 * after a failure. Progress is reported both as VC events through the EventManager and as
 * PluginPackageEvents through the lifecycle notifier.
 */
package com.vmware.vise.vim.extension;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginSignatureService;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyService;
import com.vmware.vise.extensionfw.impl.remote.MalformedRemotePluginServerUrlException;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginProxyConfigurationException;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginRefValidator;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;
import com.vmware.vise.extensionfw.impl.remote.VcInfo;
import com.vmware.vise.extensionfw.plugins.PluginPackageEventNotifier;
import com.vmware.vise.extensionfw.signing.PluginSignatureException;
import com.vmware.vise.extensionfw.signing.PluginSignatureGeneralException;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.ZipUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.common.Environment;
import com.vmware.vise.util.concurrent.BlockingUtil;
import com.vmware.vise.util.concurrent.ExecutorUtil;
import com.vmware.vise.util.concurrent.QueuingCachedThreadPool;
import com.vmware.vise.util.concurrent.ThreadPoolFactory;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.io.StreamUtil;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;
import com.vmware.vise.vim.vsphere.internal.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.jar.JarFile;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.annotation.Nonnull;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang3.StringUtils;

/**
 * Discovers plugin packages registered as VC extensions and manages their
 * download and deployment. @see ExtensionService.
 *
 */
public class VcExtensionManager extends VcPluginPackageManager implements
   ExtensionListener {

   /**
    * Name handed to WorkerThreadFactory for the threads of the shared pool.
    */
   private static final String POOL_NAME = "vc-extensionmanager-pool";

   /**
    * One pool shared by every instance; it runs both the per-VC discovery tasks and the
    * per-package download-and-deploy tasks, so discovery and downloads compete for the same
    * threads.
    */
   private static final ExecutorService EXECUTOR = ThreadPoolFactory.newQueingCachedThreadPool(30,
         new WorkerThreadFactory(POOL_NAME), 10, TimeUnit.SECONDS, 1, TimeUnit.MINUTES,
         QueuingCachedThreadPool.TaskExpirationPolicy.CALLER_RUNS);

   /**
    * Fallback wait, in minutes, for each package's deploy future when newPlugins.deployTimeout is
    * missing, unparsable or below 1.
    */
   private static final long DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES = 10;

   /**
    * Suffix of the archive copy kept inside each package dir as "<id>-<version>.zip"; the
    * signature check reads that copy when a cached dir is reused.
    */
   private static final String ZIP_FILE_EXTENSION = ".zip";

   /**
    * Configuration key read by getPluginDeployTimeout on every per-VC addPackages call, so a
    * change takes effect on the next pass.
    */
   protected static final String DEPLOYMENT_TIMEOUT_PROP_NAME = "newPlugins.deployTimeout";

   /**
    * Read once in the constructor with Boolean.parseBoolean, so only the text "true" (any case)
    * enables retrying packages whose download failed; a missing value or any other text means no
    * retry.
    */
   protected static final String RETRY_PLUGIN_DEPLOYMENT_ENABLED_PROP =
      "newPlugins.retryFailedPluginDeployment.enabled";

   /**
    * Marker file written into a package dir after the download and before unpacking, and deleted
    * only once unpacking succeeds. If it is found at the start of downloadPackage, an earlier
    * attempt stopped halfway, so the dir is wiped and the package is downloaded again.
    */
   protected static final String INCOMPLETE_STATUS_FILE_NAME = ".incomplete";

   /**
    * Static but assigned in every constructor call, so all instances see the type of the most
    * recently built instance; it also names the cache subfolder in getPackagesCacheDir.
    */
   protected static String LOCAL_EXTENSIONS_TYPE;
   /**
    * Client-info type that marks a remote plugin; getVcPackages matches it only when
    * _deployRemotePlugins is true.
    */
   protected static String REMOTE_EXTENSIONS_TYPE;

   protected ExtensionService _extensionService;
   protected ConfigurationService _configurationService;

   protected SSLConfigurationProvider _sslConfigurationProvider;

   protected PluginSignatureService _pluginSignatureService;

   protected RemotePluginRegistry _remotePluginRegistry;
   protected RemotePluginReverseProxyService _remotePluginRpxService;

   protected PluginPackageEventNotifier _lifecycleNotifier;

   /**
    * Refs that a per-VC addPackages call reported as newly deployed; with the ExtensionService
    * lookup, this set makes isPackageAlreadyDeployed return true so the package is skipped later.
    * It is copy-on-write because pool tasks and event handling touch it from different threads.
    */
   private final CopyOnWriteArraySet<IdVersionPair> _packageRefs =
      new CopyOnWriteArraySet<>();

   // Keeps track of every package ref that was attempted to be deployed, and the corresponding PluginPackageInfo
   private final ConcurrentMap<IdVersionPair, PluginPackageInfo> _allPackageRefs =
      new ConcurrentHashMap<>();

   // Keeps track of the package refs whose download failed for some reason
   private final CopyOnWriteArraySet<IdVersionPair> _downloadFailedPackageRefs =
      new CopyOnWriteArraySet<>();

   /**
    * True only when remote.plugins.enabled is true (the default) and
    * remote.plugins.separate.discovery is false (the default); when false, remote client infos are
    * ignored during discovery.
    */
   private final boolean _deployRemotePlugins;

   /**
    * Defaults to true; when false, performPluginSignatureCheckIfNecessary returns at once and
    * leaves the signing state untouched.
    */
   private final boolean _signatureCheckEnabled;

   private final boolean _retryFailedPluginPackages;

   /**
    * Comes from remote.plugin.updateOnBrowserRefresh and defaults to false. When true, each pass
    * first drops all remote registrations, re-downloads cached remote packages and redeploys
    * remote packages it has already seen. It also adds either remote or local packages in a pass,
    * not both.
    */
   private final boolean _remotePluginAutoUpdateEnabled;

   public VcExtensionManager(@Nonnull ExtensionService extensionService,
      @Nonnull String localExtensionType, @Nonnull String remoteExtensionType,
      @Nonnull ConfigurationService configurationService,
      @Nonnull VcSource vcSource,
      @Nonnull SSLConfigurationProvider sslConfigurationProvider,
      @Nonnull VcServiceCompatibilityChecker vcCompatibilityChecker,
      @Nonnull PluginSignatureService pluginSignatureService,
      @Nonnull RemotePluginRegistry remotePluginRegistry,
      @Nonnull RemotePluginReverseProxyService remotePluginRpxService,
      @Nonnull PluginPackageEventNotifier lifecycleNotifier) {
      // The superclass receives the VC source, the compatibility checker and the SSL provider
      // before any argument is checked here.
      super(vcSource, vcCompatibilityChecker, sslConfigurationProvider);

      ValidationUtil.notNull(extensionService, "extensionService is null");
      ValidationUtil.notNull(localExtensionType, "localExtensionType is null");
      ValidationUtil.notNull(remoteExtensionType, "remoteExtensionType is null");
      ValidationUtil.notNull(configurationService, "configurationService is null");
      ValidationUtil.notNull(sslConfigurationProvider,
         "sslConfigurationProvider is null");
      ValidationUtil.notNull(pluginSignatureService, "pluginSignatureService is null");

      _extensionService = extensionService;
      LOCAL_EXTENSIONS_TYPE = localExtensionType;
      REMOTE_EXTENSIONS_TYPE = remoteExtensionType;
      _configurationService = configurationService;

      // remote.plugins.enabled defaults to true, so remote plugins are deployed unless they are
      // switched off or moved to separate discovery.
      boolean remotePluginsEnabled =
         PropertyUtil.getBooleanProperty(configurationService,
            "remote.plugins.enabled", true);
      _deployRemotePlugins = remotePluginsEnabled
         && !PropertyUtil.getBooleanProperty(configurationService,
            "remote.plugins.separate.discovery", false);
      _signatureCheckEnabled =
         PropertyUtil.getBooleanProperty(_configurationService,
         "plugin.signature.check.enabled", true);

      _sslConfigurationProvider = sslConfigurationProvider;
      _pluginSignatureService = pluginSignatureService;
      _remotePluginRegistry = remotePluginRegistry;
      _remotePluginRpxService = remotePluginRpxService;

      _retryFailedPluginPackages =
         Boolean.parseBoolean(configurationService.getProperty(RETRY_PLUGIN_DEPLOYMENT_ENABLED_PROP));

      _remotePluginAutoUpdateEnabled =
         PropertyUtil.getBooleanProperty(_configurationService,
            "remote.plugin.updateOnBrowserRefresh", false);

      _lifecycleNotifier = lifecycleNotifier;
   }

   /**
    * Only UNDEPLOYED and FAILED_REMOVED events matter here: each affected ref is forgotten and its
    * cache dir deleted, so a later discovery pass treats the package as new. addRemoteVcPackages
    * dispatches FAILED_REMOVED itself for remote packages that no VC lists any more.
    */
   public void handleEvent(PluginPackageEvent event) throws Exception {
      if (PluginPackageEvent.Type.UNDEPLOYED.equals(event.getType()) ||
            PluginPackageEvent.Type.FAILED_REMOVED.equals(event.getType())) {
         for (PluginPackageInfo packageInfo : event.getPluginPackageInfos()) {
            packageUndeployed(packageInfo.getPackageRef());
         }
      }
   }

   /**
    * True when this manager deployed the ref earlier or the ExtensionService already knows it. A
    * failing lookup is logged and answered with false, so the package may then be scheduled for
    * deployment.
    */
   protected boolean isPackageAlreadyDeployed(IdVersionPair packageRef) {
      try {
         return _packageRefs.contains(packageRef)
               || _extensionService.getPluginPackageInfo(packageRef) != null;
      } catch (Exception ex) {
         _logger.error("Could not get the plugin package info for " + packageRef, ex);

         return false;
      }
   }

   /**
    * Sorts one VC's extension list into local and remote packages; a null list, or an extension
    * with a null client array, gives nothing. Each extension yields at most one package, because
    * the first client info whose type matches ends the inner loop even when building the package
    * returned null. Example: client infos of types [other, local, remote] give only the local
    * package.
    */
   protected DiscoveredVcPackages getVcPackages(ExtensionManager em) {
      DiscoveredVcPackages discoveredPackages = new DiscoveredVcPackages();

      Extension[] extensions = em.getExtensionList();
      if ( extensions == null ) {
         return discoveredPackages;
      }

      for (Extension extension : extensions) {
         Extension.ClientInfo[] clientInfos = extension.client;
         if ( clientInfos == null ) {
            continue;
         }

         for (Extension.ClientInfo clientInfo : clientInfos) {
            if (LOCAL_EXTENSIONS_TYPE.equals(clientInfo.type)) {
               PluginPackageInfo localPackage = buildLocalPackage(extension, clientInfo);
               if (localPackage != null) {
                  discoveredPackages.localPlugins.add(localPackage);
               }
               // The break stops any later remote client info of the same extension from being
               // considered.
               break;
            }
            if (_deployRemotePlugins && REMOTE_EXTENSIONS_TYPE.equals(clientInfo.type)) {
               VcRemotePluginPackageInfo remotePackage = buildRemotePackage(extension, clientInfo);
               if (remotePackage != null) {
                  discoveredPackages.remotePlugins.add(remotePackage);
               }
               break;
            }
         }
      }

      return discoveredPackages;
   }

   /**
    * Returns null when required fields are missing, and getVcPackages then leaves the extension
    * out.
    */
   private PluginPackageInfo buildLocalPackage(Extension extension, Extension.ClientInfo clientInfo) {
      PluginPackageInfo info = new PluginPackageInfo();

      try {
         populatePackageInfo(info, extension, clientInfo);
      } catch (IllegalArgumentException e) {
         _logger.error("Error creating a VcExtensionInfo. The passed extension didn't "
               + "contain valid data", e);
         return null;
      }

      return info;
   }

   /**
    * Each of the first three checks drops the whole extension by returning null: required fields
    * are present, the package ref passes RemotePluginRefValidator, and the client URL parses as
    * the manifest server URL. The server list is treated more leniently: a malformed server URL
    * skips only that entry, and with no valid servers serverInfos is an empty set, not null.
    */
   private VcRemotePluginPackageInfo buildRemotePackage(Extension extension, Extension.ClientInfo clientInfo) {
      VcRemotePluginPackageInfo info = new VcRemotePluginPackageInfo();

      try {
         populatePackageInfo(info, extension, clientInfo);
      } catch (IllegalArgumentException e) {
         _logger.error("Error creating a VcRemotePluginPackageInfo. The passed extension didn't "
               + "contain valid data", e);
         return null;
      }

      try {
         RemotePluginRefValidator.validatePluginRef(info.getPackageRef());
      } catch (RemotePluginRefValidator.InvalidPluginRefException e) {
         _logger.error("Skipping plugin "
               + info.getPackageRef()
               + " as it contains invalid identity information.", e);
         return null;
      }

      try {
         // The client-info URL both locates the plugin manifest and, as info.url, is the address
         // writePackageToFile downloads from.
         RemotePluginServerUrl pluginManifestUrl = new RemotePluginServerUrl(info.url);
         info.pluginManifestServerInfo = new RemotePluginServerInfo(pluginManifestUrl);
      } catch (MalformedRemotePluginServerUrlException e) {
         _logger.error("Unable to construct plugin manifest URL from "
            + clientInfo.getUrl() + ". Skipping Extension with id "
            + extension.getKey());
         return null;
      }

      Extension.ServerInfo[] servers = extension.getServer();
      Set<RemotePluginServerInfo> remotePluginServers = new HashSet<>();
      if (servers != null) {
         for (Extension.ServerInfo rpServer : servers) {
            String url = rpServer.url;

            RemotePluginServerUrl pluginServerUrl;
            try {
               pluginServerUrl = new RemotePluginServerUrl(url);
            } catch (MalformedRemotePluginServerUrlException e) {
               _logger.warn("Unable to construct plugin server URL from " + url
                  + ". Skipping this Extension.ServerInfo entry for " + info);
               continue;
            }

            // The thumbprint is kept per server here, in addition to the flat list that
            // populatePackageInfo collects for HTTPS downloads.
            remotePluginServers.add(new RemotePluginServerInfo(pluginServerUrl,
               rpServer.serverThumbprint));
         }
      }
      info.serverInfos = remotePluginServers;

      return info;
   }

   /**
    * Fills the fields both package kinds share, and throws IllegalArgumentException when the
    * filtered key, the version or the URL is null or empty; both callers turn that into a null
    * result. Name and description are set only from a non-null Description, and the vendor may be
    * null.
    */
   private void populatePackageInfo(PluginPackageInfo packageInfo, Extension extension,
         Extension.ClientInfo clientInfo) {
      String id = extension.getKey();
      // Filtering runs before the emptiness check, so a key reduced to empty here is rejected as
      // invalid.
      id = VcExtensionUtil.filterExtensionSpecificContent(id);

      String version = clientInfo.getVersion();
      String url = clientInfo.getUrl();

      if (StringUtil.isNullOrEmpty(id)
         || StringUtil.isNullOrEmpty(version)
         || StringUtil.isNullOrEmpty(url)) {
         throw new IllegalArgumentException(
            "Invalid VC extension data, none of these attributes can be null: \n"
               + "   Extension.key = " + id + "\n"
               + "   Extension.ClientInfo.version = " + version + "\n"
               + "   Extension.ClientInfo.url = " + url);
      }

      packageInfo.setId(id);
      packageInfo.setVersion(version);
      Description description = clientInfo.getDescription();
      if (description != null) {
         packageInfo.setName(description.getLabel());
         packageInfo.setDescription(description.getSummary());
      }
      packageInfo.setVendor(clientInfo.getCompany());
      packageInfo.url = url;

      // Every non-blank server thumbprint is collected; writePackageToFile refuses an HTTPS
      // download when this list ends up empty.
      Extension.ServerInfo[] serverInfos = extension.server;
      if (serverInfos != null) {
         for (Extension.ServerInfo serverInfo : serverInfos) {
            String thumbprint = serverInfo.getServerThumbprint();
            if (!StringUtils.isBlank(thumbprint)) {
               packageInfo.addSslThumbprints(thumbprint);
            }
         }
      }
   }

   /**
    * One pass over all VCs: discover packages, record which VCs list each local plugin, then
    * deploy. With auto-update on, all remote registrations are cleared first and remoteOnly
    * chooses remote or local packages; otherwise remote packages are added before local ones.
    * Returns the refs newly deployed in this pass.
    */
   @Override
   protected Set<IdVersionPair> addPackages(Collection<? extends VcService> vcServices,
      boolean remoteOnly) {
      if (_remotePluginAutoUpdateEnabled) {
         // With an empty map no VC claims any instance. uninstallRemotePlugins therefore
         // unregisters every instance from every VC, drops all proxy rules and removes the
         // extensions of plugins left with no instance; the deploy step below then re-registers
         // what the VCs still list.
         uninstallRemotePlugins(Collections.<String, Set<RemotePluginInstance>>emptyMap());
      }

      List<DiscoveredVcPackages> discoveredVcPackages = discoverVcPackages(new ArrayList<VcService>(
         vcServices));

      // Runs before deployment, so the vcServerGuids metadata is already on each discovered
      // package info when that info is passed to the ExtensionService.
      updateServerGuids(discoveredVcPackages);

      Set<IdVersionPair> result = new HashSet<>();
      if (_remotePluginAutoUpdateEnabled) {
         if (remoteOnly) {
            result.addAll(addRemoteVcPackages(discoveredVcPackages));
         } else {
            result.addAll(addLocalVcPackages(discoveredVcPackages));
         }
      } else {
         result.addAll(addRemoteVcPackages(discoveredVcPackages));
         result.addAll(addLocalVcPackages(discoveredVcPackages));
      }

      // Cache cleanup runs only on full passes that deployed something; the keep list is every
      // package, local or remote, that a successfully queried VC lists.
      if (!result.isEmpty() && !remoteOnly) {
         List<PluginPackageInfo> registeredVcPackages = new ArrayList<>();

         for(DiscoveredVcPackages vcPackage : discoveredVcPackages) {
            registeredVcPackages.addAll(vcPackage.localPlugins);
            registeredVcPackages.addAll(vcPackage.remotePlugins);
         }

         deleteUnusedPackageDirs(registeredVcPackages);
      }
      return result;
   }

   /**
    * Runs getVcPackages for every VC in parallel on EXECUTOR, with a 30 second limit for the whole
    * batch. An interrupt or a timeout returns an empty list, so nothing is added in that pass; an
    * interrupt also restores the thread's interrupt flag. A VC whose task threw is logged and left
    * out.
    */
   protected List<DiscoveredVcPackages> discoverVcPackages(List<VcService> vcServices) {
      List<Callable<DiscoveredVcPackages>> callables =
            new ArrayList<Callable<DiscoveredVcPackages>>();

      for (final VcService vcService : vcServices) {
         Callable<DiscoveredVcPackages> callable = new Callable<DiscoveredVcPackages>() {
            @Override
            public DiscoveredVcPackages call() {
               // The debug check avoids building the message string when debug logging is off.
               if (_logger.isDebugEnabled()) {
                  _logger.debug("Checking for new plugin packages in VC "
                        + vcService.getServiceUrl());
               }
               DiscoveredVcPackages vcPackages = getVcPackages(vcService);
               // Attaching the VC lets later steps post events to, and register plugins against,
               // the VC the packages came from.
               vcPackages.vcService = vcService;
               return vcPackages;
            }

            // Labels the task with its VC URL wherever the task object is printed.
            public String toString() {
               return "getVcPackages:" + vcService.getServiceUrl();
            }
         };
         callables.add(callable);
      }

      List<ExecutorUtil.TaskResult<DiscoveredVcPackages>> taskResults = null;

      try {
         taskResults = ExecutorUtil.executeTasks(callables, EXECUTOR, 30, TimeUnit.SECONDS, true);
      } catch (InterruptedException e) {
         _logger.error("The thread was interrupted while retrieving extensions",
            e);
         Thread.currentThread().interrupt();
         return new ArrayList<>();
      } catch (TimeoutException e) {
         _logger.error("Retrieving all the VC extensions timed out. Proceeding"
            + " with installing the extensions that were retrieved on time", e);
         return new ArrayList<>();
      }

      List<DiscoveredVcPackages> discoveredVcPackages = new ArrayList<>();
      // Results are paired with VCs by position, so this relies on executeTasks returning one
      // result per callable in submission order.
      Iterator<ExecutorUtil.TaskResult<DiscoveredVcPackages>> tasksIterator = taskResults.iterator();
      for (VcService vcService : vcServices) {
         ExecutorUtil.TaskResult<DiscoveredVcPackages> taskResult = tasksIterator.next();
         Exception ex = taskResult.getException();
         if (ex != null) {
            _logger.error("Retrieving vc packages for VC " + vcService.getServiceUrl()
               + " failed", ex);
            continue;
         }

         discoveredVcPackages.add(taskResult.getResult());
      }

      return discoveredVcPackages;
   }

   /**
    * Deploys each VC's local packages through the per-VC addPackages and merges the refs that were
    * newly deployed.
    */
   private Set<IdVersionPair> addLocalVcPackages(List<DiscoveredVcPackages> vcPackages) {
      Set<IdVersionPair> result = new HashSet<>();
      for (DiscoveredVcPackages vcPackage : vcPackages) {
         Set<IdVersionPair> newlyDeployedLocalPluginIds = addPackages(
            vcPackage.localPlugins, vcPackage.vcService);
         result.addAll(newlyDeployedLocalPluginIds);
      }

      return result;
   }

   /**
    * For each VC, deploys its remote packages, builds the set of instances that VC currently
    * lists, and registers the newly deployed ones with the proxy and the registry; newly deployed
    * refs count toward the result only when that registration succeeded. Afterwards it prunes
    * registry entries that no VC still lists. Tracked remote packages that vanished from every VC
    * and have no registered instance are reported as FAILED_REMOVED.
    */
   private Set<IdVersionPair> addRemoteVcPackages(List<DiscoveredVcPackages> vcPackages) {
      Set<IdVersionPair> result = new HashSet<>();

      Map<String, Set<RemotePluginInstance>> remotePluginRefsPerVc = new HashMap<>();

      Set<IdVersionPair> allDiscoveredRemotePackageRefs = new HashSet<>();

      for (DiscoveredVcPackages vcPackage : vcPackages) {
         VcService vcService = vcPackage.vcService;
         List<VcRemotePluginPackageInfo> plugins = vcPackage.remotePlugins;

         // Remote packages that are already deployed are handled inside this call, where
         // processRemotePlugins registers this VC for them as well.
         Set<IdVersionPair> newlyDeployedRemotePluginIds = addPackages(plugins, vcService);

         Set<RemotePluginInstance> remotePluginIdsForVc = new HashSet<>();
         Set<VcRemotePluginPackageInfo> newRemotePlugins = new HashSet<>();
         for (VcRemotePluginPackageInfo remotePackage : plugins) {
            allDiscoveredRemotePackageRefs.add(remotePackage.getPackageRef());

            // Every listed instance is included, whether deployed now or earlier, so
            // uninstallRemotePlugins sees every registration this VC still holds.
            remotePluginIdsForVc.add(buildRemotePluginFromVcPackage(remotePackage));

            if (newlyDeployedRemotePluginIds.contains(remotePackage.getPackageRef())) {
               newRemotePlugins.add(remotePackage);
            }
         }
         // Keyed by VC GUID, which is the key uninstallRemotePlugins looks up through
         // VcInfo.vcGuid.
         remotePluginRefsPerVc.put(vcService.getServiceGuid(), remotePluginIdsForVc);

         if (processRemotePlugins(newRemotePlugins, vcService)) {
            result.addAll(newlyDeployedRemotePluginIds);
         }
      }

      // Runs only after every VC has been processed, so an instance is dropped only when none of
      // the VCs it was registered with lists it.
      uninstallRemotePlugins(remotePluginRefsPerVc);

      // uninstall remote plugins that are no longer present in any of the VCs
      for (Map.Entry<IdVersionPair, PluginPackageInfo> extension : _allPackageRefs.entrySet()) {
         if (extension.getValue().isRemotePluginPackage() &&
             !allDiscoveredRemotePackageRefs.contains(extension.getKey())) {
            // FAILED_REMOVED is the type that handleEvent answers by forgetting the ref and
            // deleting its cache dir.
            if (_remotePluginRegistry.getRemotePluginInstances(extension.getKey()).isEmpty()) {
               _lifecycleNotifier.dispatchPackageEvent(
                  extension.getValue(), PluginPackageEvent.Type.FAILED_REMOVED);
            }
         }
      }

      return result;
   }

   /**
    * Retrieves the ExtensionManager, manages it, and returns a list of the local and remote plugin
    * extensions that it finds
    *
    * @param vcService The VC instance to get extensions from
    *
    * @return A DiscoveredVcPackages object containing the local and remote plugin extensions found
    */
   protected DiscoveredVcPackages getVcPackages(VcService vcService) {
      // Starts empty, so a VC whose ExtensionManager can't be reached contributes no packages
      // instead of failing the batch; the error is only logged.
      DiscoveredVcPackages result = new DiscoveredVcPackages();

      try {
         ManagedObjectReference mor =
            vcService.getServiceInstanceContent().extensionManager;
         ExtensionManager em = (ExtensionManager)vcService.getManagedObject(mor);
         result = getVcPackages(em);
      } catch (Exception e) {
         _logger.error("Couldn't retrieve ExtensionManager: ", e);
      }

      return result;
   }

   /**
    * Adds plugin packages described by {@link PluginPackageInfo}s to the framework.
    * This method schedules plugin package download attempts (potentially concurrent)
    * and waits for them to finish, before adding the successfully downloaded plugin
    * packages to the framework.
    *
    * Packages with same IdVersionPair are not downloaded/deployed multiple times.
    * Packages that previously failed to be deployed are re-tried if the Plugin Framework
    * property {@code newPlugins.retryFailedPluginDeployment.enabled} is set to true.
    *
    * @param packageInfos The list of plugin package refs
    * @param vcService The VC instance that exposed these plugin packages
    *
    * @return A set of {@link IdVersionPair}s that correspond to packages that were
    *         deployed  during this call, excluding packages that were previously seen
    */
   protected Set<IdVersionPair> addPackages(Collection<? extends PluginPackageInfo> packageInfos,
      VcService vcService) {

      // Per-VC deploy step. Packages that are already deployed are skipped, though remote ones
      // still get this VC's registration; the rest pass through shouldDeployPackage and are
      // submitted to EXECUTOR. Each future is then awaited in turn with the configured timeout,
      // and failures are reported but never thrown. New refs go into _packageRefs so later calls
      // skip them.
      Set<IdVersionPair> result = new HashSet<>(packageInfos.size());

      // Returns before looking up the EventManager, so a VC with no packages of this kind needs no
      // call for it.
      if (packageInfos.isEmpty()) {
         return result;
      }

      List<DownloadContext> dlContexts = new ArrayList<>();

      // All VC events below go to this VC's EventManager, so failures show up in the VC that
      // advertised the package.
      ManagedObjectReference mor = vcService.getServiceInstanceContent().eventManager;
      EventManager eventManager = (EventManager)vcService.getManagedObject(mor);

      Set<VcRemotePluginPackageInfo> additionalRemoteInstances = new HashSet<>();

      // Schedule download/deploy attempts for every package that seems relevant
      for (PluginPackageInfo packageInfo : packageInfos) {
         IdVersionPair packageRef = packageInfo.getPackageRef();
         try {
            if (isPackageAlreadyDeployed(packageRef)) {
               // The package is deployed, but this VC may not yet be registered as a source of the
               // remote instance; collecting it lets processRemotePlugins add that registration.
               if (packageInfo instanceof VcRemotePluginPackageInfo) {
                  additionalRemoteInstances.add((VcRemotePluginPackageInfo) packageInfo);
               }
               // silently skip packages that can be found in framework
               continue;
            }

            if (shouldDeployPackage(packageInfo)) {
               // Captured on the calling thread and installed on the pool thread by the task, so
               // the download and deployment run with the caller's session context.
               final SessionUtil.ThreadContext threadContext = SessionUtil.getThreadContext(true);
               Callable<Set<IdVersionPair>> task = createDeployPluginPackageTask(eventManager,
                     packageInfo, packageRef, threadContext);
               Future<Set<IdVersionPair>> future = EXECUTOR.submit(task);
               dlContexts.add(new DownloadContext(packageInfo, future));
            }
         } catch (Exception e) {
            _logger.error("Adding VC extension " + packageRef + " failed", e);
            postVcEvent(eventManager,
               Event.EventSeverity.error,
               "PluginDeployment.failure",
               packageInfo.getName(),
               packageInfo.getVersion(),
               e.getMessage());
         }
      }

      // Wait for all download/deploy attempts started by this method to finish
      long deployTimeoutMinutes = getPluginDeployTimeout();
      // Futures are awaited one after another, each for up to the timeout counted from when its
      // own wait starts, so n slow packages can hold this loop for about n times the timeout.
      // Example: three packages with the default 10 minutes can take up to 30 minutes.
      for (DownloadContext dlContext : dlContexts) {
         String name = dlContext.packageInfo.getName();
         String version = dlContext.packageInfo.getVersion();
         IdVersionPair packageRef = dlContext.packageInfo.getPackageRef();
         try {
            // The started event is posted when the wait begins, which may be after the task has
            // already begun or even finished.
            postVcEvent(eventManager,
               Event.EventSeverity.info,
               "PluginDeployment.started",
               name,
               version);
            Set<IdVersionPair> addedRefs = BlockingUtil.get(
               dlContext.future, deployTimeoutMinutes, TimeUnit.MINUTES);
            // An empty set means the task reported its own failure (a failed download or a failed
            // addPluginPackages), so no success event is posted and nothing is added.
            if (addedRefs != null && !addedRefs.isEmpty()) {
               postVcEvent(eventManager,
                  Event.EventSeverity.info,
                  "PluginDeployment.success",
                  name,
                  version);
               result.addAll(addedRefs);
            }
         } catch (TimeoutException ex) {
            // A timeout is reported as DOWNLOAD_FAILED with reason PLUGIN_TIMEOUT, even if the
            // task was deploying rather than downloading at the time.
            postVcEvent(eventManager,
               Event.EventSeverity.error,
               "PluginDeployment.failure",
               name,
               version,
               String.format("Timeout while deploying package %s", packageRef));
            _logger.error(String
               .format("Timeout (%d mns) while downloading or deploying package %s from %s. "
                     + "Check the URL and network if the download could not complete in time, "
                     + "check your initialization code if bundles are too slow to deploy.", deployTimeoutMinutes,
                  dlContext.packageInfo.getId(), dlContext.packageInfo.url), ex);
            _lifecycleNotifier.dispatchPackageEvent(dlContext.packageInfo,
               PluginPackageEvent.Type.DOWNLOAD_FAILED,
               PluginPackageEvent.Reason.PLUGIN_TIMEOUT, ex);
         } catch (Exception ex) {
            // Any other failure of the future, such as an exception thrown inside the task, is
            // reported as DEPLOYMENT_FAILED with an empty detail in the VC event.
            postVcEvent(eventManager,
               Event.EventSeverity.error,
               "PluginDeployment.failure",
               name,
               version,
               "");
            _logger.error(
               String.format("Error while downloading or deploying package %s from %s, "
                     + "check the URL and the root exception.",
                  dlContext.packageInfo.getId(), dlContext.packageInfo.url), ex);
            _lifecycleNotifier.dispatchPackageEvent(dlContext.packageInfo,
               PluginPackageEvent.Type.DEPLOYMENT_FAILED,
               PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR, ex);
         }
      }

      // Runs after all waits, so packages that were already deployed get this VC's registration
      // even when some new ones failed.
      processRemotePlugins(additionalRemoteInstances, vcService);

      // we reach this point when new addPackages calls are done for the same VC, so
      // _packageRefs would only contain previously deployed packages
      _packageRefs.addAll(result);
      return result;
   }

   /**
    * Determine if a package should be slated for download or not
    * @param packageInfo Info the corresponding plugin package
    * @return true if the package should be downloaded
    */
   private boolean shouldDeployPackage(PluginPackageInfo packageInfo) {
      // Decides from the shared bookkeeping whether to attempt the package. Example: the first
      // sighting of ref R puts R into _allPackageRefs and returns true. A later sighting returns
      // the retry flag if R's download failed before, and otherwise returns true only for a remote
      // package with auto-update on. Because putIfAbsent is atomic, only one of two concurrent
      // first sightings takes the first-sighting branch.
      boolean tryToDeployPackage;
      IdVersionPair packageRef = packageInfo.getPackageRef();

      /*
      Determine if this package should be deployed:
      1) Seen for the first time, or
      2) Seen in the past but failed to be deployed

      Note that when (1) is true, this will add the new package info to _allPackageRefs.
       */
      tryToDeployPackage = (_allPackageRefs.putIfAbsent(packageRef, packageInfo) == null);

      if (!tryToDeployPackage) {
         if (_downloadFailedPackageRefs.contains(packageRef)) {
            // Re-try to deploy the package iff user has enabled it
            tryToDeployPackage = _retryFailedPluginPackages;
         } else {
            tryToDeployPackage = _remotePluginAutoUpdateEnabled &&
               packageInfo.isRemotePluginPackage();
         }
      }

      return tryToDeployPackage;
   }

   /**
    * Creates a task for downloading and deploying a plugin package
    *
    * @param eventManager The event manager of the vc
    * @param packageInfo The info POJO for the package
    * @param packageRef The package ref corresponding to the package
    * @param threadContext The current thread's context
    * @return The deploy task
    */
   protected Callable<Set<IdVersionPair>> createDeployPluginPackageTask(
      final EventManager eventManager, final PluginPackageInfo packageInfo,
      final IdVersionPair packageRef, final SessionUtil.ThreadContext threadContext) {
      // Runs on an EXECUTOR thread and returns the refs that addPluginPackages reports. If the
      // download or the deployment fails, it posts the failure to the VC and returns an empty set
      // instead of throwing, so the waiting loop sees an empty result.
      return new Callable<Set<IdVersionPair>>() {
         @Override
         public Set<IdVersionPair> call() throws Exception {
            // Saved and restored in finally because pool threads are reused; without this, the
            // next task on the thread would inherit this session context.
            SessionUtil.ThreadContext originalThreadCtx = SessionUtil.getThreadContext(false);
            SessionUtil.setThreadContext(threadContext);
            try {
               // The pooled thread is lowered to MIN_PRIORITY, and its context class loader
               // becomes the one that loaded ExtensionService.
               Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
               Thread.currentThread().setContextClassLoader(ExtensionService.class.getClassLoader());

               // Download the plugin package locally
               File packageDir = downloadPackage(packageInfo);
               if (packageDir == null) {
                  // Download failed
                  _downloadFailedPackageRefs.add(packageRef);
                  postVcEvent(eventManager, Event.EventSeverity.error, "PluginDeployment.failure",
                        packageInfo.getName(), packageInfo.getVersion(),
                        String.format("Download of package: %s failed", packageRef));
                  return new HashSet<>();
               } else {
                  _downloadFailedPackageRefs.remove(packageRef);
               }
               // Deploy package to framework
               packageInfo.setDirectory(packageDir);
               try {
                  return _extensionService.addPluginPackages(packageInfo);
               } catch (Exception e) {
                  String errorMessage = String.format("Adding VC extension %s failed", packageRef);
                  _logger.error(errorMessage, e);
                  postVcEvent(eventManager, Event.EventSeverity.error, "PluginDeployment.failure",
                        packageInfo.getName(), packageInfo.getVersion(), errorMessage);
                  return new HashSet<>();
               }
            } finally {
               SessionUtil.setThreadContext(originalThreadCtx);
            }
         }

         public String toString() {
            return "DownloadPackage:" + packageInfo.url;
         }
      };
   }

   /**
    * Sets up reverse-proxy rules for all given instances in one call, then registers each instance
    * with the registry under this VC's GUID and host; an empty set counts as success. If the proxy
    * call fails, nothing is registered and false is returned. Plugins with no other registered
    * instance then get DEPLOYMENT_FAILED and their extension packages removed.
    */
   private boolean processRemotePlugins(Set<VcRemotePluginPackageInfo> plugins,
      VcService vcService) {
      if (plugins.isEmpty()) {
         return true;
      }

      Map<RemotePluginInstance, VcInfo> registrations = new HashMap<>();
      Map<RemotePluginInstance, VcRemotePluginPackageInfo> packageByInstance = new HashMap<>();
      for (VcRemotePluginPackageInfo info : plugins) {
         RemotePluginInstance remotePluginInstance =
            buildRemotePluginFromVcPackage(info);

         // The host comes from the VC URL, and getVcHost falls back to the whole URL string when
         // it can't be parsed.
         VcInfo vcInfo =
            new VcInfo(vcService.getServiceGuid(), getVcHost(vcService));
         registrations.put(remotePluginInstance, vcInfo);
         packageByInstance.put(remotePluginInstance, info);
      }

      try {
         _remotePluginRpxService.addProxyRules(registrations.keySet());
      } catch (RemotePluginProxyConfigurationException e) {
         _logger.error("Couldn't configure reverse proxy.", e);

         Set<IdVersionPair> pluginsToRemoveExtensionsFor = new HashSet<>();
         for (RemotePluginInstance instance: registrations.keySet()) {
            IdVersionPair pluginRef = new IdVersionPair(instance.getId(),
               instance.getVersion());
            // Plugins that still have an instance registered through another VC keep their
            // extension; only those with none are cleaned up.
            if (_remotePluginRegistry.getAnInstanceForPlugin(pluginRef) == null) {
               pluginsToRemoveExtensionsFor.add(pluginRef);
               _lifecycleNotifier.dispatchPackageEvent(packageByInstance.get(instance),
                  PluginPackageEvent.Type.DEPLOYMENT_FAILED,
                  PluginPackageEvent.Reason.REVERSE_PROXY_CONFIGURATION_ERROR);
            }
         }
         if (pluginsToRemoveExtensionsFor.size() > 0) {
            _logger.info("Cleaning up extensions for " + pluginsToRemoveExtensionsFor);

            _extensionService.removeRemotePluginPackages(pluginsToRemoveExtensionsFor);
         }
         return false;
      }

      // register all remote plugins with the registry
      for (Map.Entry<RemotePluginInstance, VcInfo> entry : registrations.entrySet()) {
         _remotePluginRegistry.register(entry.getKey(), entry.getValue());
      }

      return true;
   }

   /**
    * Deletes every directory in the cache folder whose name is not "<id>-<version>" of a package
    * in the given list, and leaves plain files alone. Each failure is logged and the other
    * directories are still processed. If the cache folder doesn't exist, listFiles returns null
    * and the outer handler logs the resulting exception.
    */
   private void deleteUnusedPackageDirs(List<PluginPackageInfo> registeredVcPackages) {
      Validate.notNull(registeredVcPackages);

      try {
         File cacheDir = getPackagesCacheDir();
         for (File packageDir : cacheDir.listFiles()) {
            try {
               if (packageDir.isDirectory() &&
                  !isPackageRegisteredWithVc(packageDir, registeredVcPackages)) {
                  FileUtil.deleteDir(packageDir);
                  _logger.info("Deleted plugin package cache directory '" + packageDir +
                     "' because the package is no longer registered with the VC environment.");
               }
            } catch (RuntimeException ex) {
               _logger.error("Could not delete unused plugin package directory " + packageDir, ex);
            }
         }
      } catch (RuntimeException ex) {
         _logger.error("Could not delete unused plugin package directories", ex);
      }
   }


   /**
    * Matches by directory name only, built as getPackageDirName builds it, so a directory is kept
    * if any listed package has the same id and version.
    */
   private boolean isPackageRegisteredWithVc(File packageDir,
      List<PluginPackageInfo> registeredVcPackages) {
      Validate.notNull(packageDir);
      Validate.notNull(registeredVcPackages);

      String packageDirName = packageDir.getName();
      for (PluginPackageInfo existingPackage : registeredVcPackages) {
         String existingPackageDir = getPackageDirName(existingPackage.getPackageRef());
         if (packageDirName.equals(existingPackageDir)) {
            return true;
         }
      }

      return false;
   }

   protected void uninstallRemotePlugins(Map<String, Set<RemotePluginInstance>> remotePluginsPerVc) {
      Set<RemotePluginInstance> instancesToRemoveProxyRulesFor = new HashSet<>();
      Set<IdVersionPair> pluginsToRemoveExtensionsFor = new HashSet<>();

      Map<RemotePluginInstance, Set<VcInfo>> allInstances =
         _remotePluginRegistry.getAllRemotePluginInstances();

      for (Map.Entry<RemotePluginInstance, Set<VcInfo>> entry : allInstances.entrySet()) {
         RemotePluginInstance instance = entry.getKey();
         Set<VcInfo> vcInfos = entry.getValue();
         IdVersionPair remotePluginRef =
            new IdVersionPair(instance.getId(), instance.getVersion());

         boolean hasActiveRegistration = false;
         for (VcInfo vcInfo : vcInfos) {
            Set<RemotePluginInstance> pluginsForVc = remotePluginsPerVc.get(vcInfo.vcGuid);
            if (pluginsForVc != null && pluginsForVc.contains(instance)) {
               hasActiveRegistration = true;
            } else {
               // With auto-update on, every pass starts by unregistering everything, and these
               // info messages are not logged in that mode.
               if (!_remotePluginAutoUpdateEnabled) {
                  _logger.info("Detected that remote plugin instance " + instance
                     + " is no longer registered with VC " + vcInfo.vcName
                     + ". Updating registry entries.");
               }
               _remotePluginRegistry.unregister(instance, vcInfo);
            }
         }

         if (!hasActiveRegistration) {
            instancesToRemoveProxyRulesFor.add(instance);

            // if there is no further instance registered for the remote plugin, we
            // need to remove it's extension
            if (_remotePluginRegistry.getAnInstanceForPlugin(remotePluginRef) == null) {
               pluginsToRemoveExtensionsFor.add(remotePluginRef);
            }
         }
      }

      // make required changes to reverse proxy configuration and unregister extensions
      // based on the diff we just computed
      if (instancesToRemoveProxyRulesFor.size() > 0) {
         try {
            if (!_remotePluginAutoUpdateEnabled) {
               _logger.info("Removing reverse proxy rules for remote plugin instances "
                  + instancesToRemoveProxyRulesFor + " as these instances are no longer "
                  + "registered in any of the VCs");
            }
            // A failure here is only logged; the extension removal below still runs.
            _remotePluginRpxService.removeProxyRules(instancesToRemoveProxyRulesFor);
         } catch (RemotePluginProxyConfigurationException e) {
            _logger.error("Error removing proxy rules for " + instancesToRemoveProxyRulesFor, e);
         }
      }
      if (pluginsToRemoveExtensionsFor.size() > 0) {
         if (!_remotePluginAutoUpdateEnabled) {
            _logger.info("Removing extensions for remote plugins "
               + pluginsToRemoveExtensionsFor + " as none of their instances are "
               + "currently registered with any of the VCs");
         }
         _extensionService.removeRemotePluginPackages(pluginsToRemoveExtensionsFor);
      }
   }

   /**
    * Post a VC event.
    *
    * @param eventManager The event manager to post the event to
    * @param severity The severity of the event
    * @param messageKey The resource key for the message to convert to localized String
    * @param params Message parameters
    */
   private void postVcEvent(EventManager eventManager, Event.EventSeverity severity, String messageKey, Object... params) {
      // Posting is best effort: missing permission is ignored silently and other errors are
      // logged, so deployment never fails because an event couldn't be posted.
      Event event = createDynamicEvent(severity, messageKey, params);
      try {
         eventManager.postEvent(event, null);
      } catch (NoPermission permission) {
         // The current session may not have this permission
      } catch (Exception e) {
         _logger.error("Failed to post event " + event, e);
      }
   }



   /**
    * Create a dynamic event, using a localized String.
    *
    * @param severity The severity of the event
    * @param messageResourceKey The resource key for the message to convert to localized String
    * @param messageParams Message parameters
    */
   private Event createDynamicEvent(Event.EventSeverity severity, String messageResourceKey, Object... messageParams) {
      // Builds an EventEx whose text is the localized format for the key, filled with the params
      // through String.format; the same text fills both eventTypeId and fullFormattedMessage.
      // Example: a format "%s %s" with params "p" and "1.0" gives "p 1.0". Callers pass two or
      // three params, and too few for the format's placeholders would make String.format throw.
      EventEx newEvent = new EventEx();
      newEvent.chainId = 0;
      newEvent.createdTime = Calendar.getInstance();
      newEvent.key = 0;
      // The user name shown on the event is a localized system name, not the session user.
      newEvent.userName = VimServicesVsphereUtil
            .getLocalizedString("System.userName");
      String messageFormat = VimServicesVsphereUtil
            .getLocalizedString(messageResourceKey);
      String message = String.format(messageFormat, messageParams);
      newEvent.eventTypeId = message;
      newEvent.fullFormattedMessage = message;
      newEvent.severity = severity.name();

      return newEvent;
   }

   /**
    * For each local package found on some VC, stores under "vcServerGuids" the GUIDs of every VC
    * whose local list has a package with the same id, of any version. The array is copied to the
    * deployed package info when ArrayUtil.areEquivalent reports a difference. Example: id p listed
    * by g1 and g2 gives both GUIDs on each VC's entry, in HashSet order.
    */
   protected final void updateServerGuids(List<DiscoveredVcPackages> vcPackages) {
      // Records, for every discovered local plugin, all VC instances it is discovered in.
      for (DiscoveredVcPackages discoveredVcPackages : vcPackages) {
         List<PluginPackageInfo> pluginPackages =
               new ArrayList<PluginPackageInfo>(
               discoveredVcPackages.localPlugins);

         for (PluginPackageInfo packageInfo : pluginPackages) {
            Set<String> vcGuids = new HashSet<String>();
            vcGuids.add(discoveredVcPackages.vcService.getServiceGuid());

            // Scan through the plugins discovered in the other VCs
            for (DiscoveredVcPackages otherVcPackages : vcPackages) {
               // The scan includes the current VC itself, and the set absorbs the duplicate GUID.
               if (findPackageId(packageInfo.getId(),
                     otherVcPackages.localPlugins)) {
                  vcGuids.add(otherVcPackages.vcService.getServiceGuid());
               }
            }

            String[] vcGuidArray = vcGuids.toArray(new String[vcGuids.size()]);

            ConcurrentMap<String, Object> discoveredPackageInfoMetadata =
                  packageInfo.getMetadata();
            discoveredPackageInfoMetadata.put(
                  "vcServerGuids", vcGuidArray);

            // update the deployed package info with the newly found information
            PluginPackageInfo deployedPackageInfo = _extensionService
                  .getPluginPackageInfo(packageInfo.getPackageRef());
            // Packages not yet deployed get the metadata only on the discovered info, which the
            // per-VC addPackages later passes to the ExtensionService.
            if (deployedPackageInfo != null) {
               ConcurrentMap<String, Object> deployedPackageInfoMetadata =
                     deployedPackageInfo.getMetadata();
               if (!ArrayUtil.areEquivalent(
                     (String[]) deployedPackageInfoMetadata.get(
                        "vcServerGuids"), vcGuidArray)) {
                  deployedPackageInfoMetadata.put(
                        "vcServerGuids", vcGuidArray);
                  _logger.info("Extensions of plugin: "
                        + deployedPackageInfo.getPackageRef()
                        + " are updated to be applicable for the following VCs: "
                        + Arrays.toString(vcGuidArray));
               }
            }
         }
      }
   }

   /** Tests if the packageId is in the list of {@link PluginPackageInfo} entries */
   private boolean findPackageId(String packageId,
         List<? extends PluginPackageInfo> pluginPackages) {
      // A null id never matches.
      if (packageId != null) {
         for (PluginPackageInfo otherPackageInfo : pluginPackages) {
            if (packageId.equals(otherPackageInfo.getId())) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Tries to download a plugin package.
    *
    * @param packageInfo the package info
    *
    * @return location of the package directory, if the package is already in cache returns
    *         the cache directory
    *
    */
   protected File downloadPackage(PluginPackageInfo packageInfo) {
      // Returns the unpacked package dir, or null once a failure has been reported. A cached dir
      // without the marker is reused after its signature is checked again, except a remote package
      // with auto-update on, which is deleted and fetched again. Otherwise the package goes to a
      // temp file, is marked incomplete and signature-checked, then is either moved in as
      // plugin.json or copied and unzipped, and finally the marker is removed.
      IdVersionPair packageRef = packageInfo.getPackageRef();
      String packageDirName = getPackageDirName(packageRef);
      // getPackageDir throws IllegalArgumentException when id and version would resolve outside
      // the cache folder; inside the task, this surfaces through the future as a deployment
      // failure.
      File packageDir = getPackageDir(packageDirName);

      File statusFile = new File(packageDir, INCOMPLETE_STATUS_FILE_NAME);
      if (statusFile.exists()) {
         _logger.info("Found invalid cached plugin package. Will retry the download.");
         FileUtil.deleteDir(packageDir);
      } else if (packageDir.isDirectory()) {
         String pluginZipName = packageDirName + ZIP_FILE_EXTENSION;

         // Checks the "<id>-<version>.zip" copy kept beside the unpacked files. A remote package
         // cached as plugin.json has no such copy, so isZipFile can't open it and the state
         // becomes UNSIGNED.
         performPluginSignatureCheckIfNecessary(packageInfo, new File(packageDir, pluginZipName));

         if (!_remotePluginAutoUpdateEnabled || !packageInfo.isRemotePluginPackage()) {
            return packageDir;
         } else {
            // always re-download the plugin package if the remote plugin auto update
            // feature is enabled.
            FileUtil.deleteDir(packageDir);
         }
      }

      File tempFile = null;
      try {
         // The temp file is created in java.io.tmpdir. It is deleted on every failure path and
         // after unzipping, and moved into place in the plugin.json case.
         tempFile = File.createTempFile("vmw-pckg", ".tmp");
      } catch (IOException e) {
         String tempDir= System.getProperty("java.io.tmpdir");
         String msg = String.format("Error creating temporary file %s/vmw-pckg*.tmp, while downloading %s.", tempDir,
               packageInfo.url);
         _logger.error(msg, e);
         return null;
      }

      try {
         _lifecycleNotifier.dispatchPackageEvent(packageInfo, PluginPackageEvent.Type.DOWNLOADING);
         // A false result means writePackageToFile already dispatched its own DOWNLOAD_FAILED
         // event, so only the temp file needs cleaning up here.
         if (!writePackageToFile(packageInfo, tempFile)) {
            tempFile.delete();
            return null;
         }
      } catch (Exception e) {
         _lifecycleNotifier.dispatchPackageEvent(packageInfo,
            PluginPackageEvent.Type.DOWNLOAD_FAILED,
            PluginPackageEvent.Reason.UNKNOWN_DOWNLOAD_ERROR, e);
         tempFile.delete();
         return null;
      }

      try {
         // Written after the download, so an interruption while unpacking leaves the marker for
         // the next attempt; failing to write it is only logged.
         FileUtil.writeTextFile(statusFile, "");
      } catch (IOException e) {
         _logger.warn("Failed to create the plugin download status file"+ statusFile.getPath());
      }

      // Runs on the temp file before it is moved or unzipped; the outcome only sets the signing
      // state and never stops the deployment.
      performPluginSignatureCheckIfNecessary(packageInfo, tempFile);

      // A remote package may be a bare manifest rather than an archive; anything that isn't a
      // readable zip with at least one entry is stored as plugin.json.
      if (packageInfo.isRemotePluginPackage() && !isZipFile(tempFile)) {
         Path destFile = Paths.get(packageDir.getAbsolutePath(), "plugin.json");
         try {
            if (_logger.isDebugEnabled()) {
               _logger.debug(String.format("Moving %s to %s.", tempFile, destFile));
            }

            // Files.move without options throws if plugin.json already exists, which leads to the
            // cleanup below.
            Files.move(tempFile.toPath(), destFile);

            _logger.info(String.format("%s copied to %s.", tempFile, destFile));
         } catch (IOException e) {
            _logger.error(String.format("Error copying %s to %s.", tempFile, destFile));
            FileUtil.deleteDir(packageDir);
            tempFile.delete();

            _lifecycleNotifier.dispatchPackageEvent(packageInfo,
               PluginPackageEvent.Type.DOWNLOAD_FAILED,
               PluginPackageEvent.Reason.REMOTE_PLUGIN_MOVE_ERROR, e);
            return null;
         }
      } else {
         // Keeps a copy of the archive in the package dir for the signature check on later cache
         // hits; a failed copy is only logged.
         copyZipLocally(tempFile, packageDir, packageRef);

         ZipFile zip = null;
         try {
            // Any IOException or IllegalArgumentException while opening or unpacking deletes the
            // whole package dir, marker included, so a half-unpacked dir is never reused.
            zip = new ZipFile(tempFile);
            ZipUtil.unzip(zip, packageDir);
         } catch (IOException | IllegalArgumentException e) {
            FileUtil.deleteDir(packageDir);

            _lifecycleNotifier.dispatchPackageEvent(packageInfo,
               PluginPackageEvent.Type.DOWNLOAD_FAILED,
               PluginPackageEvent.Reason.PLUGIN_UNZIP_ERROR, e);

            return null;
         } finally {
            StreamUtil.close(zip);
            if (tempFile != null) {
               tempFile.delete();
            }
         }

         _logger.info("Done expanding plugin package to " + packageDir.getAbsolutePath());
      }

      _lifecycleNotifier.dispatchPackageEvent(packageInfo, PluginPackageEvent.Type.DOWNLOADED);
      // Removing the marker last is what lets later calls treat the cached dir as complete.
      statusFile.delete();
      return packageDir;
   }

   /**
    * True only when the file opens as a zip stream and has at least one entry; any read error,
    * including a missing file, gives false.
    */
   private boolean isZipFile(File f) {
      try (FileInputStream fis = new FileInputStream(f);
          ZipInputStream zis = new ZipInputStream(fis)) {

         return zis.getNextEntry() != null;
      } catch (IOException e) {
         return false;
      }
   }

   /**
    * Copies the downloaded archive to "<id>-<version>.zip" in the package dir; Files.copy without
    * options fails if that target exists, and any failure is only logged.
    */
   private void copyZipLocally(File fileToCopy, File copyDest, IdVersionPair packageRef) {
      Path sourcePath = fileToCopy.toPath();
      Path packageDirPath = copyDest.toPath();
      String zipName = getPackageDirName(packageRef) + ZIP_FILE_EXTENSION;
      Path destinationPath = Paths.get(packageDirPath.toString(), zipName);
      try {
         Files.copy(sourcePath, destinationPath);
      } catch (Exception e) {
         _logger.error("Failed to create a local copy of the zip for plugin "
            + packageRef.toString() + ". "
            + "The plugin signing state of this plugin may be incorrect.");
      }
   }

   /**
    * Downloads the plugin package and writes it to a local file
    * @param packageInfo Info for the package to be downloaded
    * @param file File to be written to
    * @return true of the package was successfully downloaded
    * @exception IOException if there was a problem writing the file
    */
   protected boolean writePackageToFile(PluginPackageInfo packageInfo,
      File file) throws IOException {

      // Streams the package URL into the file. HTTPS requires at least one thumbprint and uses an
      // HttpClient built with those thumbprints; any other protocol is used only when
      // configuration allows HTTP downloads. Refusals dispatch DOWNLOAD_FAILED and return false,
      // while a malformed URL or a network or write error is thrown to downloadPackage.
      URL url = new URL(packageInfo.url);
      final String protocol = url.getProtocol();

      final Proxy httpProxy = VcExtensionUtil.getHttpProxyServer(_configurationService);
      if (httpProxy != Proxy.NO_PROXY) {
         // Authenticator.setDefault replaces the JVM-wide default authenticator, so these proxy
         // credentials apply to every connection in the process that asks for authentication.
         Authenticator.setDefault(VcExtensionUtil.getHttpProxyCredentials(_configurationService));
      }

      String logMsg = "Downloading plugin package from " + url;
      if (httpProxy == Proxy.NO_PROXY) {
         logMsg += " (no proxy defined)";
      } else {
         logMsg += ", using proxy " + httpProxy.address().toString();
      }
      _logger.info(logMsg);

      //Try using SSL if specified in the URL
      InputStream stream;
      if ("https".equals(protocol)) {
         Collection<String> thumbprints = packageInfo.getSslThumbprints();
         if (thumbprints.isEmpty()) {
            // fail upfront, a secure download needs trusted thumbprints
            _lifecycleNotifier.dispatchPackageEvent(packageInfo,
               PluginPackageEvent.Type.DOWNLOAD_FAILED,
               PluginPackageEvent.Reason.DOWNLOAD_SSL_ERROR);
            return false;
         }

         SSLBuilder builder = new SSLBuilder();
         if (_sslConfigurationProvider != null) {
            builder.sslConfigurationProvider(_sslConfigurationProvider);
         }
         // The read and connect timeouts come from Config entries and apply only to the HTTPS
         // path.
         builder.socketReadTimeout(Config.VC_EXTENSION_MANAGER_SOCKET_READ_TIMEOUT.toIntMillis());
         builder.socketConnectionTimeout(
            Config.VC_EXTENSION_MANAGER_SOCKET_CONNECTION_TIMEOUT.toIntMillis());
         HttpClient httpClient = builder.thumbprints(
                  thumbprints.toArray(new String[thumbprints.size()])).buildHttpClientIgnoreErrors();
         stream = httpClient.executeMethodResponseAsStream(packageInfo.url, null, null, httpProxy);
      } else {
         Boolean httpEnabled = VcExtensionUtil.isHttpDownloadAllowed(_configurationService);
         if (!httpEnabled) {
            _lifecycleNotifier.dispatchPackageEvent(packageInfo,
               PluginPackageEvent.Type.DOWNLOAD_FAILED,
               PluginPackageEvent.Reason.DOWNLOAD_UNSECURE_ERROR);
            return false;
         }
         if (httpProxy != null) {
            stream = url.openConnection(httpProxy).getInputStream();
         } else {
            stream = url.openStream();
         }
      }

      // The stream is closed even when writing the file fails.
      try {
         FileUtil.writeFile(stream, file);
      } finally {
         StreamUtil.close(stream);
      }

      _logger.info("Done downloading plugin package from " + url);
      return true;
   }

   /**
    * Sets the signing state to SIGNED when verifySignature passes or the id is listed in
    * PluginConstants.VMWARE_CERTIFIED_PACKAGE_IDS, in which case no verification runs. It sets
    * UNSIGNED for an invalid signature or a remote package that isn't a zip, and UNKNOWN when
    * verification or opening the archive fails. It does nothing when checks are disabled, and none
    * of these cases throws.
    */
   private void performPluginSignatureCheckIfNecessary(PluginPackageInfo packageInfo,
      File fileToCheck) {

      if (!_signatureCheckEnabled) {
         _logger.debug("The plugin signature for " + packageInfo.getPackageRef()
            + " will not be verified since the plugin signature service is disabled");
         return;
      }

      if (packageInfo.isRemotePluginPackage() && !isZipFile(fileToCheck)) {
         packageInfo.setSigningState(PluginPackageInfo.PluginPackageSigningState.UNSIGNED);
         return;
      }

      // The outer catch covers a file that can't be opened as an archive at all.
      try (JarFile pluginZip = new JarFile(fileToCheck)) {
         try {
            if (!ArrayUtil.contains(packageInfo.getId(), PluginConstants.VMWARE_CERTIFIED_PACKAGE_IDS)) {
               _pluginSignatureService.verifySignature(pluginZip);
            }
            packageInfo.setSigningState(PluginPackageInfo.PluginPackageSigningState.SIGNED);
         } catch (PluginSignatureException e) {
            _logger.warn("Detected an invalid signature for plugin: "
               + packageInfo.getPackageRef() + " - " + e.toString());
            packageInfo.setSigningState(PluginPackageInfo.PluginPackageSigningState.UNSIGNED);
         } catch (PluginSignatureGeneralException e) {
            _logger.error("Unable to verify the signature for plugin: " + packageInfo.getPackageRef(), e);
            packageInfo.setSigningState(PluginPackageInfo.PluginPackageSigningState.UNKNOWN);
         }
      } catch (IOException e) {
         _logger.error("Couldn't open plugin zip file when trying to verify"
               + "the signature of plugin " + packageInfo.getPackageRef(), e);
         packageInfo.setSigningState(PluginPackageInfo.PluginPackageSigningState.UNKNOWN);
      }
   }

   /** Returns the name of the package dir that would store data for this package ref */
   private String getPackageDirName(IdVersionPair packageRef) {
      // Example: a ref with id "p" and version "1.0" maps to "p-1.0", which is also the base name
      // of the archive copy.
      return packageRef.getId() + "-" + packageRef.getVersion();
   }

   /** Returns {@link File} for the package directory. */
   protected File getPackageDir(String packageDirName) {
      // Rejects names that resolve outside the cache folder or to the folder itself. Example:
      // "../x" normalizes to a sibling of the cache folder and "." to the folder itself, and both
      // throw IllegalArgumentException.
      File packagesDir = getPackagesCacheDir();
      File packageDir = new File(packagesDir, packageDirName);
      Path basePath = packagesDir.toPath().toAbsolutePath().normalize();
      Path packagePath = packageDir.toPath().toAbsolutePath().normalize();
      if (!packagePath.startsWith(basePath) || packagePath.equals(basePath)) {
         throw new IllegalArgumentException("Invalid plugin package directory name: "
               + packageDirName);
      }
      return packageDir;
   }

   /**
    * Returns {@link File} for the dir containing downloaded plugin packages.
    *
    */
   protected File getPackagesCacheDir() {
      // The cache lives at <client app data>/vc-packages/<local extension type> and holds both
      // local and remote packages.
      File workDir = new File(Environment.clientAppDataFolder());
      File packagesDir = new File(new File(workDir, "vc-packages"), LOCAL_EXTENSIONS_TYPE);
      return packagesDir;
   }

   /**
    * Clean up plugin directory and other extension manager's bookkeeping
    */
   protected synchronized void packageUndeployed(IdVersionPair packageRef) {
      // Forget that the plugin was seen at all
      _packageRefs.remove(packageRef);
      // Removing the ref from _allPackageRefs makes shouldDeployPackage treat the next sighting as
      // a first one, so the package is deployed again.
      _allPackageRefs.remove(packageRef);

      //Delete plugin directory, if it exists
      File packageDir = getPackageDir(getPackageDirName(packageRef));
      // The cache dir is deleted as well, so a redeploy downloads afresh instead of reusing old
      // files.
      if (packageDir.exists()) {
         _logger.info("Delete vc package directory '" + packageDir
               + "' because the package is undeployed.");
         FileUtil.deleteDir(packageDir);
      }
   }

   /**
    * Example: "15" gives 15 minutes; a missing or empty value, "0", "-5" or "abc" give the default
    * 10, and "abc" is logged as a parse error first.
    */
   private long getPluginDeployTimeout() {
      try {
         String deployTimeout = _configurationService.getProperty(DEPLOYMENT_TIMEOUT_PROP_NAME);
         if (StringUtil.isNullOrEmpty(deployTimeout)) {
            return DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES;
         } else {
            long timeout = Long.parseLong(deployTimeout);
            if (timeout < 1) {
               return DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES;
            }
            return timeout;
         }
      } catch (Exception e) {
         _logger.error("Invalid " + DEPLOYMENT_TIMEOUT_PROP_NAME + " value in webclient.properties ", e);
         return DEFAULT_DEPLOYMENT_TIMEOUT_MINUTES;
      }
   }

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

   /**
    * Used both when registering instances and when building the per-VC sets that
    * uninstallRemotePlugins compares against, so both sides build instances the same way.
    */
   private RemotePluginInstance buildRemotePluginFromVcPackage(VcRemotePluginPackageInfo info) {
      return new RemotePluginInstance(info.getId(), info.getVersion(),
         info.pluginManifestServerInfo, info.serverInfos);
   }

   public static class VcRemotePluginPackageInfo extends PluginPackageInfo {
      /**
       * Server that serves the plugin manifest, taken from the client-info URL.
       */
      public RemotePluginServerInfo pluginManifestServerInfo;

      /**
       * Valid servers from the extension's server list, each with its thumbprint; after
       * buildRemotePackage this is empty rather than null when none are valid.
       */
      public Set<RemotePluginServerInfo> serverInfos;

      /**
       * Marks the info as a remote plugin package through setRemotePlugin(true).
       */
      public VcRemotePluginPackageInfo() {
         setRemotePlugin(true);
      }
   }

   /**
    * Contains a list of local, and a list of remote, plugin packages
    */
   static class DiscoveredVcPackages {
      /** The VC the plugins were discovered on */
      public VcService vcService;
      /** the list of discovered local plugins */
      public List<PluginPackageInfo> localPlugins = new ArrayList<>();
      /** The list of discovered remote plugins */
      public List<VcRemotePluginPackageInfo> remotePlugins = new ArrayList<>();
   }

   /**
    * Pairs a scheduled task's future with its package info, so a failure or timeout can be
    * reported with the package's name, version and URL.
    */
   private static class DownloadContext {
      public final PluginPackageInfo packageInfo;
      public final Future<Set<IdVersionPair>> future;

      public DownloadContext(PluginPackageInfo packageInfo, Future<Set<IdVersionPair>> future) {
         this.packageInfo = packageInfo;
         this.future = future;
      }
   }

}
