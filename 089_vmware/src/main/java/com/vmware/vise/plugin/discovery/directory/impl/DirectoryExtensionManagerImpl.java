package com.vmware.vise.plugin.discovery.directory.impl;

import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.compatibility.CompatibilityReason;
import com.vmware.vise.extensionfw.compatibility.PluginPackageCompatibilityService;
import com.vmware.vise.extensionfw.plugins.PluginPackageEventNotifier;
import com.vmware.vise.plugin.discovery.directory.DirectoryExtensionManager;
import com.vmware.vise.plugin.download.PluginDownloadService;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.common.Environment;
import com.vmware.vise.util.session.SessionUtil;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default implementation of the {@link DirectoryExtensionManager} interface.
 */
public class DirectoryExtensionManagerImpl implements ExtensionListener, DirectoryExtensionManager {

   private static final Log _logger = LogFactory.getLog(DirectoryExtensionManagerImpl.class);

   private final DirectoryExtensionManagerProvider _provider;

   private final ExtensionService _extensionService;

   protected final String _packageBaseFolderName;
   private final ExecutorService _downloadExecutor;
   /**
    * Refs known to be deployed; guarded by synchronizing on the set itself, since the event
    * listener and discovery may run on different threads.
    */
   private final Set<PluginPackageId> _registeredPackageRefs = new HashSet<>();

   private final PluginPackageEventNotifier _lifecycleNotifier;
   private final PluginPackageCompatibilityService _pluginCompatibilityService;
   private final PluginDownloadService _pluginDownloadService;

   /**
    * Create a new instance with given <code>provider</code>.
    * 
    * @param provider
    *           - a {@link DirectoryExtensionManagerProvider}.
    * @param extensionService
    *           - the {@link ExtensionService} used to register plugins with the server. Must not
    *           be null.
    * @param downloadExecutor
    *           - the executor used to download plugin packages on. Must not be null.
    * @param packageBaseFolderName
    *           - The name of the folder where the plugin JS and resources will be copied.
    *           Must not be null.
    * @param lifecycleNotifier
    *           - a {@link PluginPackageEventNotifier}. Must not be null.
    * @param pluginCompatibilityService
    *           - the {@link PluginPackageCompatibilityService} instance used to verify plugin
    *           compatibility. Must not be null.
    * @param pluginDownloadService
    *           - the {@link PluginDownloadService} instance used to download plugins.
    *           Must not be null.
    */
   public DirectoryExtensionManagerImpl(DirectoryExtensionManagerProvider provider,
         ExtensionService extensionService, ExecutorService downloadExecutor,
         String packageBaseFolderName, PluginPackageEventNotifier lifecycleNotifier,
         PluginPackageCompatibilityService pluginCompatibilityService,
         PluginDownloadService pluginDownloadService) {
      Validate.notNull(provider);
      Validate.notNull(extensionService);
      Validate.notNull(downloadExecutor);
      Validate.notNull(packageBaseFolderName);
      // Only the download service is not validated; a null one fails later inside each download
      // task, not here.
      Validate.notNull(lifecycleNotifier);
      Validate.notNull(pluginCompatibilityService);

      this._provider = provider;
      this._extensionService = extensionService;
      this._downloadExecutor = downloadExecutor;
      this._packageBaseFolderName = packageBaseFolderName;
      this._lifecycleNotifier = lifecycleNotifier;
      this._pluginCompatibilityService = pluginCompatibilityService;
      this._pluginDownloadService = pluginDownloadService;
   }

   /**
    * {@inheritDoc}
    * The implementation of this method is thread safe.
    */
   @Override
   public void handleEvent(PluginPackageEvent event) {
      // Only undeploy events matter, so that a package removed elsewhere is downloaded and
      // deployed again on the next discovery.
      if (event.getType() != PluginPackageEvent.Type.UNDEPLOYED) {
         return;
      }

      for (PluginPackageInfo packageInfo : event.getPluginPackageInfos()) {
         packageUndeployed(packageInfo.getPackageRef());
      }
   }

   /**
    * {@inheritDoc}
    * The implementation of this method is thread safe.
    */
   @Override
   public Set<PluginPackageId> deployNewPackages() {
      Collection<DirectoryExtensionManagerProvider.DirectoryPackageInfo> discoveredPackages =
            discoverPackages();

      return deployPackages(discoveredPackages);
   }

   /*
    * Discovers all the packages this provider provides.
    * Catches any problems that the directory service provider may incur.
    */
   private Collection<DirectoryExtensionManagerProvider.DirectoryPackageInfo> discoverPackages() {
      Collection<DirectoryExtensionManagerProvider.DirectoryPackageInfo> discoveredPackages;
      try {
         discoveredPackages = this._provider.discoverPackages();
      } catch (RuntimeException ex) {
         _logger.error("Directory service provider failed while discovering new plugin packages.",
               ex);

         // A provider failure counts as finding nothing, so the cycle deploys nothing and returns
         // only an empty set.
         discoveredPackages = Collections.emptySet();
      }

      return discoveredPackages;
   }
   
   /*
    * Returns the name of the package directory given the specified packageRef.
    */
   private String getPackageDirName(PluginPackageId packageRef) {
      // For example, a product "a.b" at version "1.0" gives the directory "a.b-1.0".
      return "" + packageRef.product() + "-" + packageRef.version();
   }
   
   protected File getPackageDir(String packageDirName) {
	   Path path = Paths.get(Environment.clientAppDataFolder(), _packageBaseFolderName, packageDirName);
	   return path.toFile();
	}
   
   /* Deletes the package's directory under the packageBaseFolder.
    * Removes the package from the list of registered package IDs.
    */
   private void packageUndeployed(PluginPackageId packageRef) {
      // The ref is dropped before the directory is deleted, so the next discovery cycle will treat
      // the package as new again.
      synchronized (this._registeredPackageRefs) {
         _registeredPackageRefs.remove(packageRef);
      }

      File packageDir = getPackageDir(getPackageDirName(packageRef));
      if (packageDir.exists()) {
         _logger.info("Delete package directory '" + packageDir + "' because the package is undeployed.");
         FileUtil.deleteDir(packageDir);
      }
   }

   /*
    * Downloads and deploys all packages that have not been deployed yet and returns their Refs. Downloading and
    * deployment are executed in parallel. Waits for downloads to complete before returning.
    */
   private Set<PluginPackageId> deployPackages(
         Collection<DirectoryExtensionManagerProvider.DirectoryPackageInfo> packageInfos) {
      List<Future<PluginPackageId>> deployedPackageFutures = new ArrayList<Future<PluginPackageId>>();
      Set<PluginPackageId> deployedRefs = new HashSet<PluginPackageId>();
      Set<PluginPackageId> pluginsInCurrentBatch = new HashSet<PluginPackageId>();
      for (final DirectoryExtensionManagerProvider.DirectoryPackageInfo packageInfo : packageInfos) {
         final PluginPackageId packageRef = packageInfo.getPackageRef();
         // The first entry for a ref wins and later duplicates in the same batch are skipped, so
         // one package is never deployed twice in parallel.
         boolean notInBatch = pluginsInCurrentBatch.add(packageRef);
         if (!notInBatch) {
            continue;
         }

         boolean registered;
         // A package counts as registered if it is known locally or to the extension service.
         synchronized (this._registeredPackageRefs) {
            registered = _registeredPackageRefs.contains(packageRef);
            // The extension-service lookup happens while holding the lock, so an undeploy event
            // cannot remove the ref partway through this check.
            if (!registered && this._extensionService.getPluginPackageInfo(packageRef) != null) {
               registered = true;
            }
         }

         if (registered) {
            deployedRefs.add(packageRef);
         } else if (this._pluginCompatibilityService.isIncompatible(packageInfo)) {
            final CompatibilityReason compatReason =
                  this._pluginCompatibilityService.getReason(packageInfo);

            // notify listeners that this package is incompatible
            this._lifecycleNotifier.dispatchPackageEvent(packageInfo,
                  PluginPackageEvent.Type.INCOMPATIBLE,
                  PluginPackageEvent.Reason.fromCompatibilityReason(compatReason));
         } else {
            // Taken on the calling thread and put in place on the pool thread, so the download
            // runs with the caller's session context.
            final SessionUtil.ThreadContext threadContext = SessionUtil.getThreadContext(true);

            Callable<PluginPackageId> task = () -> {
               try (SessionUtil.ThreadContextScope tcs = new SessionUtil.ThreadContextScope(
                     threadContext)) {
                  return downloadAndDeployPackage(packageInfo);
               }
            };

            Future<PluginPackageId> future = _downloadExecutor.submit(task);

            deployedPackageFutures.add(future);
         }
      }

      // Blocks until every submitted task finishes; failed or null results are left out of the
      // returned refs.
      Set<PluginPackageId> packageRefs = waitForPackagesToDeploy(deployedPackageFutures);
      deployedRefs.addAll(packageRefs);
      synchronized (this._registeredPackageRefs) {
         // Already-registered and newly deployed refs are recorded together; incompatible packages
         // are not recorded, so they are checked again in every cycle.
         this._registeredPackageRefs.addAll(deployedRefs);
      }

      return deployedRefs;
   }

   /*
    * Waits for all packages in a list of futures to be deployed by the extension service. Blocks until
    * all plugin packages from the list are deployed (successfully or with an error).
    * @param addPackageFutures
    * - futures for the addPlugin calls to the extension service.
    */
   private Set<PluginPackageId> waitForPackagesToDeploy(final Iterable<Future<PluginPackageId>> addPackageFutures) {
      Set<PluginPackageId> refs = new HashSet<PluginPackageId>();
      for (Future<PluginPackageId> future : addPackageFutures) {
         try {
            PluginPackageId packageRef = future.get();

            if (packageRef != null) {
               refs.add(packageRef);
            }
         } catch (Exception ex) {
            _logger.error("Error while waiting for plugin package to deploy.", ex);
         }
      }

      return refs;
   }

   /*
    * Downloads and deploys the plugin package described by <code>packageInfo</code> to the
    * Extension service.
    *
    * @param packageInfo the package info
    * @return the id of the deployed package, null when deployment fails.
    */
   protected PluginPackageId downloadAndDeployPackage(DirectoryExtensionManagerProvider.DirectoryPackageInfo packageInfo) {
      File packageDir = this._pluginDownloadService.download(packageInfo, this._packageBaseFolderName);
      if (packageDir == null) {
         return null;
      }

      // use the directory returned by the download service
      packageInfo.setDirectory(packageDir);

      // deploy package to the extension service
      PluginPackageId deployedRef = null;
      try {
         Set<PluginPackageId> deployedRefs = this._extensionService.addPluginPackages(new PluginPackageInfo[]{packageInfo});
         // A ref counts only if the service reports exactly one; an empty or larger set is treated
         // as a failed deployment and gives null.
         if (deployedRefs != null && deployedRefs.size() == 1) {
            deployedRef = deployedRefs.iterator().next();
         }
      } catch (Exception ex) {
         _logger.error("Deploying extension " + packageInfo.getPackageRef() + " failed", ex);
      }

      return deployedRef;
   }
}
