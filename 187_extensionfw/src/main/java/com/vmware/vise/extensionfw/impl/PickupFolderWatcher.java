/*
 * Watches a pickup directory and, only in development mode, deploys, updates or undeploys bundles
 * from the jar and war files that change in it. start hands off to a one-shot task that blocks
 * until the core plugin packages are deployed. That task then creates and empties the directory,
 * registers it with a WatchService and schedules a periodic scan. Each scan polls for one
 * signalled key without blocking and sends modify events to deploy or update and delete events to
 * undeploy. The path-to-BundleInfo map is filled by modify handling and read by delete handling,
 * so a delete can only undeploy what this watcher itself deployed.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.CorePluginsDeploymentMonitor;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osgi.framework.Bundle;

public class PickupFolderWatcher {

   private static final Log _logger = LogFactory
         .getLog(PickupFolderWatcher.class);

   public static final Integer DEFAULT_WATCH_INTERVAL = Integer.valueOf(1);
   private static final String MAC_DS_STORE_FILENAME = ".DS_Store";
   /**
    * Configuration key; when true, findBundle is asked to match installed bundles by symbolic name
    * alone.
    */
   private static final String MATCH_ONLY_ON_BSN_MODE_PROPERTY = "pickup.deployer.matchByBundleSymbolicName";

   private final OsgiBundleDeployer _bundleDeployer;
   private final BundleInfoLoader _bundleInfoLoader;
   private final CorePluginsDeploymentMonitor _startupMonitor;
   private final ScheduledExecutorService _executorService;
   /**
    * Used as the delay before waiting for core deployment and as both the initial delay and the
    * period of the scan; it is not validated, so it must be non-null whenever dev mode is on.
    */
   private final Integer _scanIntervalInSeconds;
   private final File _pickupDirectory;
   /**
    * Holds an entry only for files whose deploy or update succeeded, keyed by the file's full path
    * inside the pickup directory.
    */
   private final Map<Path, BundleInfo> _currentState = new HashMap<Path, BundleInfo>();
   private final boolean _isInDevMode;
   private final boolean _matchByBsnOnly;
   /**
    * Assigned only once setup succeeds, and the scan task is scheduled after that, so scans never
    * see it null.
    */
   private WatchService _fsWatcher;

   public PickupFolderWatcher(final OsgiBundleDeployer bundleDeployer, 
         final ScheduledExecutorService executorService,
         final ConfigurationService configurationService,
         final CorePluginsDeploymentMonitor startupMonitor,
         final Integer scanIntervalInSeconds,
         final String pickupFolderName,
         final String devModeConfigPropertyName)
      {
      Validate.notNull(bundleDeployer);
      Validate.notNull(executorService);
      Validate.notNull(configurationService);
      Validate.notNull(startupMonitor);
      Validate.notNull(pickupFolderName);

      _bundleDeployer = bundleDeployer;
      _scanIntervalInSeconds = scanIntervalInSeconds;
      _executorService = executorService;
      _startupMonitor = startupMonitor;
      _pickupDirectory = new File(pickupFolderName);
      _bundleInfoLoader = new BundleInfoLoader();
      // Both flags default to false and are read once, so later configuration changes take effect
      // only in a new instance.
      _isInDevMode = PropertyUtil.getBooleanProperty(configurationService,
            devModeConfigPropertyName,
            false);
      _matchByBsnOnly = PropertyUtil.getBooleanProperty(configurationService,
            MATCH_ONLY_ON_BSN_MODE_PROPERTY,
            false);
      }

   /**
    * <p>
    * Starts the pickup deployer.
    * </p>
    * <p>
    * In the development mode it will start watching the pickup directory after the application is
    * ready, which means that all core bundles are deployed and ready.
    * 
    * In the production mode it does nothing.
    * </p>
    */
   public void start(){
      if (!_isInDevMode) {
         _logger.warn("Pickup folder watcher is deactivated in production mode.");
         return;
      }

      if (_matchByBsnOnly) {
         _logger.warn("Pickup folder is going to match only on bundle symbolic names, when searching for bundles to update");
      }
      // Returns at once; the wait for the core plugins runs on the executor instead of blocking
      // the caller.
      waitBeforeWatchingStarts();
   }

   private void waitBeforeWatchingStarts() {
      WaitForInitialDeploymentRunnable waitForInitialDeploy = 
         new WaitForInitialDeploymentRunnable();
      // Example: with an interval of 1, the wait begins after one second, and the first scan runs
      // one second after registration.
      _executorService.schedule(waitForInitialDeploy, _scanIntervalInSeconds.intValue(),
            TimeUnit.SECONDS);
   }

   private class WaitForInitialDeploymentRunnable implements Runnable {

      @Override
      public void run() {
         try {
            // Blocks an executor thread; an interruption or an I/O failure while registering is
            // only logged, so watching never starts and is not retried.
            _startupMonitor.waitForCorePluginPackagesDeployment();
            registerPickupFolderScanTask();
         } catch (InterruptedException | IOException e) {
            _logger.error(e.getMessage(), e);
         }
      }

   }
   
   /**
    * <p>
    * Do the actual initialization of the filesystem
    * watcher for the pickup folder: clean the folder,
    * get notifications and so on
    * </p>
    */
   private void registerPickupFolderScanTask() throws IOException {
      // A failed setup leaves no watch service and no scan task.
      if (!setupPickupDir()) {
         return;
      }

      _fsWatcher = FileSystems.getDefault().newWatchService();
      PickupFolderScanRunnable scanRunnable = new PickupFolderScanRunnable();

      Path pickupDirectoryPath = _pickupDirectory.toPath();
      // Registration covers only the directory's direct entries, not its subdirectories.
      pickupDirectoryPath.register(_fsWatcher,
                                   StandardWatchEventKinds.ENTRY_DELETE,
                                   StandardWatchEventKinds.ENTRY_MODIFY);

      // Runs of a fixed-rate task never overlap, so the state map is only touched by one scan at a
      // time.
      _executorService.scheduleAtFixedRate(
            scanRunnable, _scanIntervalInSeconds.intValue(),
            _scanIntervalInSeconds.intValue(),
            TimeUnit.SECONDS);
   }

   private class PickupFolderScanRunnable implements Runnable {

      @Override
      public void run() {
         // If the folder is gone this throws, and the executor then stops all later runs of this
         // periodic task.
         validatePickupFolderExists();

         // poll returns null when nothing is signalled; only one directory is registered, so one
         // key covers every event.
         WatchKey key = _fsWatcher.poll();
         processFileChanges(key);
      }
   }
   
   private boolean setupPickupDir() {
      boolean isPathValid;
      
      try {
         // mkdir returns false both when the directory already exists and when it cannot be
         // created (including a missing parent); the exists check below tells the two apart.
         isPathValid = _pickupDirectory.mkdir();
      } catch (SecurityException ex) {
         _logger.error(ex.getMessage());
         return false;
      }

      if (!_pickupDirectory.exists()) {
         if (isPathValid) {
            _logger.error("Could not create the pickup directory!");
         } else {
            _logger.error("Pickup directory path is not correct!");
         }
         
         return false;
      }
         
      // Its boolean result decides whether watching starts at all.
      return FileUtil.cleanupDir(_pickupDirectory);
   }

   private void validatePickupFolderExists() {
      if (_pickupDirectory == null || 
          !_pickupDirectory.exists() || 
          !_pickupDirectory.isDirectory()) {
         
         throw new IllegalStateException("Pickup directory doesn't exist");
      }
   }

   private void processFileChanges(WatchKey key) {
      if (key == null) {
         return;
      }
      
      for (WatchEvent<?> event : key.pollEvents()) {
         // An OVERFLOW event means events were lost, and no rescan is done. Its context is null.
         if (StandardWatchEventKinds.OVERFLOW == event.kind()) {
            continue;
         }
         // The context is relative to the watched directory, for example just "plugin.jar";
         // convertPathToFile resolves it to a full path.
         final Path path = (Path) event.context();
         // The URI form is used only for suffix checks, which are case-sensitive: "a.jar" passes,
         // "a.JAR" is rejected.
         final String fileUri = path.toUri()
                                    .toString();
         if (isDS_StoreFile(fileUri)) {
            continue;
         }
         if (!isFileExtensionSupported(fileUri)) {
            _logger.info("Unsupported file type operation in pickup directory");
            continue;
         }
         
         final WatchEvent.Kind<?> kind = event.kind();
         
         final File changedFile = convertPathToFile(key, path);
         if (changedFile == null) {
            continue;
         }

         /**
          * New files in the pickup folder are handled through ENTRY_MODIFY events;
          * ENTRY_CREATE is not watched.
          */
         if (StandardWatchEventKinds.ENTRY_MODIFY == kind) {         
            handleFileModify(changedFile);
         } else if (StandardWatchEventKinds.ENTRY_DELETE == kind) {         
            handleFileRemove(changedFile);
         }
      }
      
      /**
       * Reset the key so that further events are delivered; a failed reset
       * means the key is no longer valid.
       */
      if (!key.reset()) {
         _logger.error("Watch key reset failed, something is wrong with pickup folder");
      }
   }

   /**
    * Reads bundle metadata from the file, updates the installed bundle that findBundle returns or
    * deploys a new one, and records the path only when all of this succeeds; any exception is
    * logged and leaves the map unchanged.
    */
   private void handleFileModify(File newFile) {
      BundleInfo bundleInfo = null;
      try {
         bundleInfo = _bundleInfoLoader.getBundleInfo(newFile);
         
         if (bundleInfo == null){
            _logger.warn(String.format(
               "BundleInfo is null for file: %s, cannot deploy or update the bundle",
               newFile.getName()));
            return;
         }
         
         Bundle updatedBundle = _bundleDeployer.findBundle(bundleInfo, _matchByBsnOnly);

         // If the bundle to be updated exists, then update it.
         if(updatedBundle != null){
            redeployBundle(bundleInfo, updatedBundle);
         } else {
            deployBundle(bundleInfo);
         }

         // Overwrites any earlier entry for the same path, so a later delete undeploys the most
         // recently recorded bundle.
         _currentState.put(newFile.toPath(),  bundleInfo);
      } catch (Exception e) {
         // bundleInfo is still null here when the loader itself threw.
         String bundleId = bundleInfo != null ? bundleInfo.getId() : newFile.getName();
         _logger.error("Error when handling bundle deployment: " + bundleId + " " + e.getMessage(), e);
      }
   }

   private void deployBundle(BundleInfo bundleInfo) throws Exception{
      _logger.info(String.format("Deploying bundle: %s from pickup", bundleInfo.getId()));
      // The deployer takes a list, so the single bundle is wrapped in a one-element list.
      List<BundleInfo> bundleInfos = Collections.singletonList(bundleInfo);
      _bundleDeployer.deploy(bundleInfos);
   }

   private void redeployBundle(BundleInfo bundleInfo, Bundle updatedBundle) throws Exception{
      _logger.info(String.format("Refreshing bundle: %s from pickup", bundleInfo.getId()));

      _bundleDeployer.update(bundleInfo, updatedBundle);
      // The state is read after the update, and start is called only when the bundle is not
      // already ACTIVE.
      if(Bundle.ACTIVE != updatedBundle.getState()){
         // Start the bundle unless it is already active.
         updatedBundle.start();
      }
   }

   /**
    * Relies only on the recorded BundleInfo, since the deleted file can no longer be read.
    */
   private void handleFileRemove(File removedFile) {
      
      BundleInfo bundleInfo = _currentState.get(removedFile.toPath());
      if (bundleInfo == null) {
         _logger.error("Trying to undeploy a bundle, not deployed by the pickup deployer");
         return;
      }
      if (undeployBundle(bundleInfo)) {
         // The entry stays when undeploy fails, so another delete event for the same path tries
         // again.
         _currentState.remove(removedFile.toPath());
      }
   }

   private boolean undeployBundle(BundleInfo bundleInfo) {
      try {
         _logger.info(String.format("Undeploying bundle: %s from pickup", bundleInfo.getId()));
         List<BundleInfo> bundleInfos = Collections.singletonList(bundleInfo);

         _bundleDeployer.undeploy(bundleInfos);
         return true;
      } catch (Exception e) {
         String bsn = bundleInfo != null ? bundleInfo.getId() : "";
         _logger.error("Error when undeploying " + bsn + " " + e.getMessage(), e);
      }
      return false;
   }
   
   private boolean isFileExtensionSupported(String fileUri) {
      // Only these two suffixes are accepted; any other file is logged and ignored.
      return fileUri.endsWith(".jar") || fileUri.endsWith(".war");
   }
   
   private boolean isDS_StoreFile(String fileUri) {
      return fileUri.endsWith(MAC_DS_STORE_FILENAME);
   }
   
   /**
    * Resolves the event path against the key's directory; for example, directory "pickup" and
    * context "a.jar" give "pickup/a.jar". Returns null when either input is null or toFile fails.
    */
   private File convertPathToFile(WatchKey key, Path path) {
      if(key == null || path == null){
         return null;
      }
      
      File result = null;
      
      try {
         result = ((Path)key.watchable()).resolve(path).toFile();
      } catch (UnsupportedOperationException ex) {
         _logger.error(ex.getMessage(), ex);
      }
      
      return result;
   }
}
