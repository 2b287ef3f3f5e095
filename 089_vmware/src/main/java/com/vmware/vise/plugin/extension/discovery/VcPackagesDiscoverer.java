/*
 * Queries each vCenter's extension manager in parallel, with a timeout, and sorts every registered
 * extension into a local plugin package, a remote plugin package (one per extension, or a list of
 * them for the SRM product), or a plain list of other extension keys. Local and remote builders
 * share populatePackageInfo, which checks key, version, URL and server thumbprints. Any failure
 * there is logged and turned into null, so the extension falls through to the next category.
 * Remote packages are also filtered by the configured processing mode. A thumbprint with an
 * unrecognised algorithm is reported on the discovery event bus before the package is rejected.
 */
package com.vmware.vise.plugin.extension.discovery;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.Extension.ClientInfo;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.impl.remote.MalformedRemotePluginServerUrlException;
import com.vmware.vise.extensionfw.impl.remote.PluginServerThumbprintAlgorithm;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginRefValidator;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.RemotePluginProcessingMode;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.model.DiscoveredVcPackages;
import com.vmware.vise.plugin.model.VcRemotePluginPackageInfo;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.concurrent.ExecutorUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Discovers packages from VC.
 */

public class VcPackagesDiscoverer {
   /**
    * Shared by all instances; also reached by subclasses because it is protected.
    */
   protected static final Log _logger = LogFactory
         .getLog(VcPackagesDiscoverer.class);

   /**
    * Runs one discovery task per vCenter; how many run at once depends on this executor.
    */
   private final Executor _executor;
   /**
    * Receives PluginServerThumbprintValidationFailedEvent when a thumbprint's algorithm cannot be
    * detected.
    */
   private final PluginDiscoveryEventBus _pluginDiscoveryEventBus;
   /**
    * Upper bound, in seconds, on waiting for all per-vCenter tasks together; the
    * configuration-based constructor defaults it to 60.
    */
   private final int _vcPackagesDiscoveryTimeout;
   /**
    * Consulted per product through isAllowed when remote packages are stored; disallowed products
    * are dropped with a warning.
    */
   private final RemotePluginProcessingMode _rpProcessingMode;

   /**
    * Reads the timeout from the "vc.packages.discovery.timeout" property and the remote plugin
    * mode from the web client configuration, then delegates.
    */
   public VcPackagesDiscoverer(ConfigurationService configurationService,
                               Executor executor,
                               PluginDiscoveryEventBus pluginDiscoveryEventBus) {
      this(executor,
           pluginDiscoveryEventBus,
           PropertyUtil.getIntProperty(
                   configurationService, "vc.packages.discovery.timeout", 60),
           RemotePluginProcessingMode.fromWebclientConfig(configurationService));
   }

   /**
    * Creates new {@link VcPackagesDiscoverer}.
    * @param vcPackagesDiscoveryTimeout discovery timeout in seconds
    */
   public VcPackagesDiscoverer(Executor executor,
                               PluginDiscoveryEventBus pluginDiscoveryEventBus,
                               int vcPackagesDiscoveryTimeout,
                               RemotePluginProcessingMode rpDiscoveryMode) {
      _executor = executor;
      _pluginDiscoveryEventBus = pluginDiscoveryEventBus;
      _vcPackagesDiscoveryTimeout = vcPackagesDiscoveryTimeout;
      _rpProcessingMode = rpDiscoveryMode;
      // Only a warning: construction still succeeds, and the effect of NONE is left to isAllowed
      // during discovery.
      if (this._rpProcessingMode == RemotePluginProcessingMode.NONE) {
         _logger.warn("Processing of VC remote plugins is disabled.");
      }
   }

   /**
    * Discover packages from every vc service in parallel
    *
    * @param vcServices list of vc services the packages will be discovered
    * @return list of discovered vc packages in each vc service
    */
   public List<DiscoveredVcPackages> discoverVcPackages(final List<? extends VcService> vcServices) {
      //package vc packages discovery job into callables
      List<Callable<DiscoveredVcPackages>> callables = new ArrayList<Callable<DiscoveredVcPackages>>();
      // Each callable captures its own final vcService, so tasks running on different threads
      // never share loop state.
      for (final VcService vcService : vcServices) {
         Callable<DiscoveredVcPackages> callable = new Callable<DiscoveredVcPackages>() {
            @Override
            public DiscoveredVcPackages call() {
               if (_logger.isDebugEnabled()) {
                  _logger.debug("Checking for new plugin packages in VC "
                          + vcService.getServiceUrl());
               }
               return getVcPackages(vcService);
            }

            // Gives each task a readable name built from the service URL.
            @Override
            public String toString() {
               return "getVcPackages:" + vcService.getServiceUrl();
            }
         };
         callables.add(callable);
      }

      //execute all vc jobs
      List<ExecutorUtil.TaskResult<DiscoveredVcPackages>> taskResults = null;
      try {
         // A timeout or interrupt abandons the whole batch, so results of tasks that had already
         // finished are not kept.
         taskResults = ExecutorUtil.executeTasks(
                 callables, _executor, _vcPackagesDiscoveryTimeout, TimeUnit.SECONDS, true);
      } catch (InterruptedException e) {
         _logger.error("The thread was interrupted while retrieving extensions", e);
         // Restores the interrupt flag cleared by catching the exception, so callers further up
         // can still see the interruption.
         Thread.currentThread().interrupt();
         return new ArrayList<>();
      } catch (TimeoutException e) {
         // As with an interrupt, executeTasks returned no result list, so only an empty list is
         // returned.
         _logger.error("Retrieving all the VC extensions timed out. "
                 + "Proceeding with installing the extensions that "
                 + "were retrieved on time", e);
         return new ArrayList<>();
      }

      List<DiscoveredVcPackages> discoveredVcPackages = new ArrayList<DiscoveredVcPackages>();
      // Both exception branches return early, so taskResults is assigned here.
      assert(taskResults != null);
      Iterator<ExecutorUtil.TaskResult<DiscoveredVcPackages>> tasksIterator
              = taskResults.iterator();
      // Pairs results with services by position, which relies on executeTasks returning results in
      // the order the callables were passed.
      for (VcService vcService : vcServices) {
         ExecutorUtil.TaskResult<DiscoveredVcPackages> taskResult = tasksIterator.next();
         Exception ex = taskResult.getException();
         // A failed vCenter is logged and left out, so the returned list can be shorter than the
         // input; for example, three services with one failure give two entries.
         if (ex != null) {
            _logger.error("Retrieving vc packages for VC " + vcService.getServiceUrl() +
                          " failed", ex);
         } else {
            discoveredVcPackages.add(taskResult.getResult());
         }
      }

      return discoveredVcPackages;
   }

   /**
    * Retrieves the extensions registered in the given VC and builds its packages.
    */
   DiscoveredVcPackages getVcPackages(VcService vcService) {
      // The early-return result is created without toVcInfo, so unlike the output of
      // buildDiscoveredVcPackages its vc field is not filled in.
      DiscoveredVcPackages result = new DiscoveredVcPackages();
      ExtensionManager em = null;
      try {
         final ManagedObjectReference mor
                 = vcService.getServiceInstanceContent().getExtensionManager();
         em = (ExtensionManager) vcService.getManagedObject(mor);
      } catch (Exception e) {
         _logger.error("Couldn't retrieve ExtensionManager: ", e);
      }
      if (em == null) {
         return result;
      }

      // A null extension list is treated like a missing manager: an empty result with no packages.
      Extension[] extensions = em.getExtensionList();
      if (extensions == null) {
         return result;
      }

      return buildDiscoveredVcPackages(Arrays.asList(extensions), vcService);
   }

   /**
    * Public, so an extension list fetched elsewhere can be classified without going through
    * getVcPackages.
    */
   public DiscoveredVcPackages buildDiscoveredVcPackages(final List<Extension> extensions,
                                                         final VcService vcService) {
      DiscoveredVcPackages discoveredPackages = new DiscoveredVcPackages();
      discoveredPackages.vc = toVcInfo(vcService);

      // The order matters: if the local build succeeds, remote client infos are never looked at;
      // if it fails, the remote build is still tried, and only then is the key filed as other.
      for (final Extension extension : extensions) {
         //try to construct local package
         boolean processed = constructLocalPackage(extension, discoveredPackages);

         //try to construct remote package
         if (!processed) {
            processed = constructRemotePackage(extension, discoveredPackages);
         }

         //put the rest to otherExtensionIds
         if (!processed) {
            // The raw key is stored here, whereas package ids go through
            // filterExtensionSpecificContent first.
            discoveredPackages.otherExtensionIds.add(extension.getKey());
         }
      }
      return discoveredPackages;
   }

   /**
    * Returns true only when a serenity client info exists and its package builds; the package is
    * then appended to localPlugins.
    */
   private boolean constructLocalPackage(final Extension extension,
                                         final DiscoveredVcPackages discoveredPackages) {
      Extension.ClientInfo[] clientInfos = extension.client;
      if (clientInfos == null) {
         return false;
      }
      for (final Extension.ClientInfo clientInfo : clientInfos) {
         // Only the first serenity entry counts: the method returns on it whether or not the build
         // succeeds, so later serenity entries are ignored.
         if ("vsphere-client-serenity".equals(clientInfo.type)) {
            PluginPackageInfo localPackage = buildLocalPackage(extension, clientInfo, discoveredPackages.vc);
            if (localPackage != null) {
               discoveredPackages.localPlugins.add(localPackage);
               return true;
            } else {
               return false;
            }
         }
      }
      return false;
   }

   /**
    * Returns null instead of throwing, which lets constructLocalPackage report false and the
    * caller try the remote path.
    */
   private PluginPackageInfo buildLocalPackage(final Extension extension,
                                               final ClientInfo clientInfo, final VcInfo vcInfo) {
      PluginPackageInfo info = new PluginPackageInfo();

      try {
         populatePackageInfo(info, extension, clientInfo, vcInfo);
      } catch (RuntimeException ex) {
         _logger.warn(String.format("An exception occurred while building local package " +
                         "with id %s:%s registered on vCenter %s.",
                 extension.getKey(), extension.getVersion(), vcInfo.guid), ex);
         return null;
      }

      return info;
   }

   private boolean constructRemotePackage(final Extension extension,
                                          final DiscoveredVcPackages discoveredPackages) {
      Extension.ClientInfo[] clientInfos = extension.client;
      if (clientInfos == null) {
         return false;
      }

      // Multiple client infos of type vsphere-client-remote are processed only for SRM;
      // for all other products the first one is used.
      List<ClientInfo> remoteClientInfos = getRemoteClientInfos(clientInfos);
      // No remote client infos means the extension is not remote, and the caller records its key
      // among the other extension ids.
      if (remoteClientInfos.isEmpty()) {
         return false;
      }

      // Both conditions are needed. A non-SRM extension with two remote entries takes the else
      // branch and uses only the first entry; SRM with a single entry does the same.
      if (remoteClientInfos.size() > 1 &&
              PluginConstants.SRM_PRODUCT_ID.name().equals(extension.getKey())) {
         // Construct multi manifest server plugin only if SRM is the product id
         List<VcRemotePluginPackageInfo> multiManifestPlugins =
               constructRemotePluginWithMultipleManifestServers(
                       extension, discoveredPackages.vc, remoteClientInfos);
         // Null means at least one entry failed to build, so the whole SRM extension is left
         // unprocessed rather than stored partially.
         if (multiManifestPlugins != null) {
            PluginProductId productId = new PluginProductId(extension.getKey());
            // A disallowed product still returns true below, so it counts as processed and is not
            // added to otherExtensionIds.
            if (_rpProcessingMode.isAllowed(productId)) {
               discoveredPackages.multiManifestRemotePlugins
                       .put(productId, multiManifestPlugins);
            } else {
               _logger.warn("Plugin " + productId + " is not allowed in processing mode "
                       + _rpProcessingMode.name());
            }
            // Reached for allowed and disallowed products alike.
            return true;
         } else {
            return false;
         }
      } else {
         // Process the remote manifest server as usual.
         VcRemotePluginPackageInfo remotePackage =
                 buildRemotePackage(extension, remoteClientInfos.get(0), discoveredPackages.vc);
         if (remotePackage != null) {
            // The check uses the product taken from the built package reference, which is derived
            // from the filtered extension key.
            if (_rpProcessingMode.isAllowed(remotePackage.getPackageRef().product())) {
               discoveredPackages.remotePlugins.add(remotePackage);
            } else {
               _logger.warn("Plugin " + remotePackage.getPackageRef().product() +
                            " is not allowed in processing mode " +
                            _rpProcessingMode.name());
            }
            // As in the multi-manifest branch, a package blocked by the processing mode still
            // counts as handled.
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Keeps the array order, so index 0 is the first remote entry as registered on the extension.
    */
   private List<ClientInfo> getRemoteClientInfos(ClientInfo[] clientInfos) {
      List<ClientInfo> remoteClientInfos = new ArrayList<ClientInfo>();
      for (final Extension.ClientInfo clientInfo : clientInfos) {
         if ("vsphere-client-remote".equals(clientInfo.type)) {
            remoteClientInfos.add(clientInfo);
         }
      }
      return remoteClientInfos;
   }

   private List<VcRemotePluginPackageInfo> constructRemotePluginWithMultipleManifestServers(
           Extension extension,
           VcInfo vc,
           List<ClientInfo> remoteClientInfos) {
      List<VcRemotePluginPackageInfo> multiManifestPlugins =
              new ArrayList<VcRemotePluginPackageInfo>();
      // All or nothing: the first entry that fails to build discards every package built so far.
      for (ClientInfo clientInfo : remoteClientInfos) {
         VcRemotePluginPackageInfo remotePackage =
                 buildRemotePackage(extension, clientInfo, vc);
         if (remotePackage == null) {
            return null;
         }
         multiManifestPlugins.add(remotePackage);
      }

      return multiManifestPlugins;
   }

   /**
    * The steps run in order: populatePackageInfo sets packageRef and url, which the ref check and
    * the manifest-server lookup depend on.
    */
   private VcRemotePluginPackageInfo buildRemotePackage(final Extension extension,
                                                        final ClientInfo clientInfo,
                                                        final VcInfo vcInfo) {
      VcRemotePluginPackageInfo info = new VcRemotePluginPackageInfo();

      try {
         populatePackageInfo(info, extension, clientInfo, vcInfo);
         // Validation runs before any server infos are built, so an invalid reference rejects the
         // package without further work.
         RemotePluginRefValidator.validatePluginRef(info.getPackageRef().soleRemotePluginRef());
         info.serverInfos = buildRemotePluginServerInfos(info, extension);
         // Uses info.url, taken from the client info, together with the server set just built to
         // find the manifest server's thumbprint.
         info.pluginManifestServerInfo = buildPluginManifestServerInfo(info.url, info.serverInfos);
      } catch (RuntimeException ex) {
         _logger.warn(String.format("An exception occurred while building remote package " +
                         "with id %s:%s registered on vCenter %s.",
                 extension.getKey(), extension.getVersion(), vcInfo.guid), ex);
         return null;
      }

      return info;
   }

   private void populatePackageInfo(final PluginPackageInfo packageInfo,
                                    final Extension extension,
                                    final ClientInfo clientInfo,
                                    final VcInfo vcInfo) {
      // The key is filtered before validation, so a key that is empty after filtering fails the
      // notEmpty check.
      String id = extension.getKey();
      id = VcExtensionUtil.filterExtensionSpecificContent(id);
      String version = clientInfo.getVersion();
      String url = clientInfo.getUrl();

      // commons-lang3 Validate.notEmpty throws NullPointerException for null and
      // IllegalArgumentException for an empty string; both are RuntimeExceptions the builders
      // catch.
      Validate.notEmpty(id, "Extension.key should not be empty");
      Validate.notEmpty(version, "Extension.client[].version should not be empty for " + id);
      Validate.notEmpty(url, "Extension.client[].url should not be empty for " + id + ":" + version);

      // Every package discovered from vCenter is placed in the VC namespace, versioned by the
      // client info rather than the extension.
      packageInfo.setPackageRef(new PluginPackageId(id, version, PluginNamespace.VC));

      // Name and description are set only when the client info has a description; otherwise they
      // keep their default values.
      Description description = clientInfo.getDescription();
      if (description != null) {
         packageInfo.setName(description.getLabel());
         packageInfo.setDescription(description.getSummary());
      }

      packageInfo.setVendor(clientInfo.getCompany());
      packageInfo.url = url;

      // Thumbprints are collected from every server entry of the extension, not only the ones
      // matching this client info's URL.
      Extension.ServerInfo[] serverInfos = extension.server;
      if (serverInfos != null) {
         Set<String> serverThumbprints = new HashSet<String>();
         Set<String> thumbprintDigestAlgorithms = new HashSet<String>();
         for (Extension.ServerInfo serverInfo : serverInfos) {
            String thumbprint = serverInfo.getServerThumbprint();
            // Blank thumbprints are skipped, not rejected, so a server without a thumbprint does
            // not fail the package.
            if (StringUtils.isNotBlank(thumbprint)) {
               PluginServerThumbprintAlgorithm algorithm =
                       PluginServerThumbprintAlgorithm.detect(thumbprint);
               // The event is posted before throwing, so listeners get packageInfo with its
               // reference, name and URL already set.
               if (algorithm == PluginServerThumbprintAlgorithm.UNKNOWN) {
                  _pluginDiscoveryEventBus.post(
                          new PluginServerThumbprintValidationFailedEvent(packageInfo, vcInfo));
                  throw new IllegalArgumentException(
                          String.format("The specified thumbprint %s for extension with key %s, " +
                                  "version %s was not produced with any of the allowed algorithms %s.",
                                  thumbprint, id, version, PluginServerThumbprintAlgorithm.allAlgorithms()));
               }
               // The set holds algorithm names, so its size tells how many distinct algorithms the
               // thumbprints use.
               thumbprintDigestAlgorithms.add(algorithm.algorithmName());
               serverThumbprints.add(thumbprint);
            }
         }
         // Mixed algorithms are rejected: two thumbprints detected as different algorithms put two
         // names in the set and throw.
         if (thumbprintDigestAlgorithms.size() > 1) {
            throw new IllegalArgumentException(
                    "Extension ServerInfos (key = " + id + ", version = " + version +
                    ") thumbprints should be produced with the same digest algorithm. " +
                    "Currently all of " + thumbprintDigestAlgorithms + " are used.");
         }
         // With no non-blank thumbprints the set is empty and no SSL thumbprints are set on the
         // package.
         if (thumbprintDigestAlgorithms.size() == 1) {
            packageInfo.setSslThumbprints(serverThumbprints, thumbprintDigestAlgorithms.iterator().next());
         }
      }
   }

   /**
    * A malformed server URL skips only that entry and does not fail the package; thumbprint and
    * type are copied as registered.
    */
   private Set<RemotePluginServerInfo> buildRemotePluginServerInfos(
           final VcRemotePluginPackageInfo info, final Extension extension) {
      Extension.ServerInfo[] servers = extension.getServer();
      Set<RemotePluginServerInfo> remotePluginServers = new HashSet<RemotePluginServerInfo>();

      if (servers != null) {
         for (Extension.ServerInfo rpServer : servers) {
            RemotePluginServerUrl pluginServerUrl;
            try {
               // Parses rpServer.url; this is the only step in the loop that can reject an entry.
               pluginServerUrl = new RemotePluginServerUrl(rpServer.url);
            } catch (MalformedRemotePluginServerUrlException e) {
               _logger.warn("Unable to construct plugin server URL from " + rpServer.url +
                            ". Skipping this Extension.ServerInfo entry for " +
                            info.getPackageRef(), e);
               continue;
            }

            remotePluginServers.add(
                    new RemotePluginServerInfo(pluginServerUrl,
                                               rpServer.type,
                                               rpServer.serverThumbprint,
                                               null));
         }
      }

      return remotePluginServers;
   }

   /**
    * Looks for a server entry with the same host and port as the manifest URL so the manifest
    * server can inherit its thumbprint; the set is a HashSet, so with several matches whichever
    * one comes first in iteration is used.
    */
   private RemotePluginServerInfo buildPluginManifestServerInfo(
           final String manifestUrlStr, final Set<RemotePluginServerInfo> serverInfos) {
      RemotePluginServerUrl manifestUrl = new RemotePluginServerUrl(manifestUrlStr);
      for (RemotePluginServerInfo serverInfo : serverInfos) {
         // The path is ignored: a manifest URL and a server URL on the same host and port match
         // even when their paths differ.
         if (manifestUrl.getHost().equals(serverInfo.url.getHost()) &&
                 manifestUrl.getPort() == serverInfo.url.getPort()) {
            return new RemotePluginServerInfo(manifestUrl,
                                              "MANIFEST_SERVER",
                                              serverInfo.thumbprint,
                                              null);
         }
      }

      // Without a matching host and port the manifest server gets no thumbprint.
      return new RemotePluginServerInfo(manifestUrl,
                                        "MANIFEST_SERVER",
                                        null,
                                        null);
   }

   /**
    * Builds the VcInfo attached to every package and event; it calls getSsoDomain().getType() on
    * the service.
    */
   public static VcInfo toVcInfo(VcService service) {
      return new VcInfo(service.getServiceGuid(), service.getNodeId(),
              PluginServiceUtil.getVcHost(service.getServiceUrl()),
              service.getServiceVersion(), service.getSsoDomain().getType());
   }

   /**
    * Event: The specified thumbprint for a plugin package is invalid.
    */
   public static class PluginServerThumbprintValidationFailedEvent {
      /**
       * The package as built when the thumbprint check failed.
       */
      public final PluginPackageInfo packageInfo;
      /**
       * The vCenter the rejected package was registered on.
       */
      public final VcInfo vcInfo;

      public PluginServerThumbprintValidationFailedEvent(PluginPackageInfo packageInfo, VcInfo vcInfo) {
         this.packageInfo = packageInfo;
         this.vcInfo = vcInfo;
      }
   }
}
