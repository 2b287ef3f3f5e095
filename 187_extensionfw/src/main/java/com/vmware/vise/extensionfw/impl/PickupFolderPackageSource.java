package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionManager;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginPackageSource;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;
import com.vmware.vise.extensionfw.impl.sandboxing.PackageManifestScopeManager;
import com.vmware.vise.extensionfw.plugins.PluginPackageEventNotifier;
import com.vmware.vise.plugin.model.VcRemotePluginPackageInfo;
import com.vmware.vise.util.ZipUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The pickup folder of plug-in packages served by this host (no OSGi bundles): each folder or
 * zip file put in it that holds a package manifest ({@code plugin-package.xml}: id, version,
 * name, vendor, description) and a plug-in manifest ({@code plugin.json}) is deployed through
 * the extension service as a plug-in package; a package whose folder or zip file is removed is
 * undeployed. The folder is scanned every second once {@link #start()} is called.
 * Each folder or zip file is tried once until its modification time changes: one that is not a
 * package or is refused is not tried again before then.
 * A package is a remote plug-in package whose manifest server is this host (its folder or zip
 * file, {@code file://localhost/...}); its removal is announced to the extension listeners
 * (UNDEPLOYED, also of a refused package, whose failed state it drops) through the notifier set
 * with {@link #setPackageEventNotifier}.
 */
public class PickupFolderPackageSource implements PluginPackageSource {
   private static final Log _logger = LogFactory.getLog(PickupFolderPackageSource.class);
   private static final long WATCH_INTERVAL_SECONDS = 1;

   private final ExtensionService _extensionService;
   private final ConfigurationService _configurationService;
   private final File _pickupDirectory;
   /** The tried folders and zip files (deployed or not) by their name in the pickup folder. */
   private final Map<String, Deployed> _deployedByName = new ConcurrentHashMap<>();
   private ScheduledExecutorService _scanner;
   private PluginPackageEventNotifier _packageEventNotifier;

   /**
    * The record of one tried entry. lastModified decides whether the entry is tried again.
    * deployed is false when the entry was refused or failed, so undeploy skips the extension
    * service but still announces the removal.
    */
   private static final class Deployed {
      final long lastModified;
      /** null when the entry is no package */
      final PluginPackageInfo packageInfo;
      final boolean deployed;

      Deployed(long lastModified, PluginPackageInfo packageInfo, boolean deployed) {
         this.lastModified = lastModified;
         this.packageInfo = packageInfo;
         this.deployed = deployed;
      }
   }

   public PickupFolderPackageSource(final ExtensionService extensionService,
         final ConfigurationService configurationService, final String pickupFolderName) {
      _extensionService = Validate.notNull(extensionService);
      _configurationService = Validate.notNull(configurationService);
      // Validate.notEmpty throws on a null or empty name. A relative name resolves against the
      // process's working directory.
      _pickupDirectory = new File(Validate.notEmpty(pickupFolderName));
   }

   public void setPackageEventNotifier(final PluginPackageEventNotifier packageEventNotifier) {
      _packageEventNotifier = packageEventNotifier;
   }

   public synchronized void start() {
      // a pickup folder made later is picked up by the next scan
      _logger.info("Watching the pickup folder " + _pickupDirectory.getAbsolutePath());
      _scanner = Executors.newSingleThreadScheduledExecutor();
      // Fixed delay counts from the end of each scan, so a slow scan never overlaps the next one.
      // The first scan runs at once.
      _scanner.scheduleWithFixedDelay(() -> {
         try {
            deployNewPackages();
         } catch (RuntimeException e) {
            _logger.error("Scanning the pickup folder failed", e);
         }
      }, 0, WATCH_INTERVAL_SECONDS, TimeUnit.SECONDS);
   }

   /**
    * Can be called before start or more than once. shutdownNow interrupts a scan in progress.
    */
   public synchronized void stop() {
      if (_scanner != null) {
         _scanner.shutdownNow();
         _scanner = null;
      }
   }

   @Override
   public synchronized void deployNewPackages() {
      // null when the folder is missing or unreadable. The scan then ends without undeploying
      // anything, so the recorded packages stay.
      File[] entries = _pickupDirectory.listFiles();
      if (entries == null) {
         return;
      }
      java.util.Set<String> present = new java.util.HashSet<>();
      for (File entry : entries) {
         // Hidden entries are never tried. An entry renamed to a leading dot is no longer present,
         // so its package is undeployed below.
         if (entry.getName().startsWith(".")) {
            continue;
         }
         present.add(entry.getName());
         Deployed deployed = _deployedByName.get(entry.getName());
         // An unchanged entry is skipped, whether it was deployed, refused or not a package.
         if (deployed != null && deployed.lastModified == entry.lastModified()) {
            continue;
         }
         // A changed entry is undeployed first, so its old package ref is gone before the new
         // content is added.
         if (deployed != null) {
            undeploy(entry.getName());
         }
         deploy(entry);
      }
      // A copy of the names, since undeploy removes from the map while it is walked.
      for (String name : new java.util.ArrayList<>(_deployedByName.keySet())) {
         if (!present.contains(name)) {
            undeploy(name);
         }
      }
   }

   @Override
   public synchronized void redeployPackage(final PluginPackageId packageId) {
      for (Map.Entry<String, Deployed> e : _deployedByName.entrySet()) {
         if (e.getValue().packageInfo != null
               && e.getValue().packageInfo.getPackageRef().equals(packageId)) {
            String name = e.getKey();
            undeploy(name);
            deploy(new File(_pickupDirectory, name));
            return;
         }
      }
   }

   /**
    * The finally block always records the entry, even when it is not a zip, lacks a manifest or
    * throws. It is not tried again until its modification time changes.
    */
   private void deploy(File entry) {
      VcRemotePluginPackageInfo packageInfo = null;
      boolean deployed = false;
      try {
         File packageDir = entry;
         if (entry.isFile()) {
            if (!ZipUtil.isZipFile(entry)) {
               return;
            }
            // Each attempt unzips into a new temporary folder, and the package is served from
            // there rather than from the zip.
            packageDir = Files.createTempDirectory("plugin-package").toFile();
            ZipUtil.unzip(new ZipFile(entry), packageDir);
         }
         File packageManifest = new File(packageDir, ExtensionManager.PACKAGE_MANIFEST_URI);
         File pluginManifest = new File(packageDir, ExtensionManager.JSON_PLUGIN_MANIFEST_NAME);
         if (!packageManifest.isFile() || !pluginManifest.isFile()) {
            _logger.warn(entry + " holds no " + ExtensionManager.PACKAGE_MANIFEST_URI + " and "
                  + ExtensionManager.JSON_PLUGIN_MANIFEST_NAME + ": not a plug-in package");
            return;
         }
         PackageManifest manifest = new PackageManifestParser(
               new PackageManifestScopeManager(_configurationService))
               .parse(packageManifest, new PluginPackageInfo(packageDir));

         packageInfo = new VcRemotePluginPackageInfo();
         packageInfo.setDirectory(packageDir);
         packageInfo.url = entry.toURI().toString();
         // Port -1 means no port. The path is the entry itself, so the manifest server is this
         // host's pickup folder entry.
         packageInfo.pluginManifestServerInfo = new RemotePluginServerInfo(
               new RemotePluginServerUrl("file", "localhost", -1, entry.getAbsolutePath()));
         PluginPackageId packageRef = new PluginPackageId(manifest.packageId, manifest.version,
               PluginNamespace.SYSTEM);
         packageInfo.setPackageRef(packageRef);
         packageInfo.setName(manifest.name);
         packageInfo.setVendor(manifest.vendor);
         packageInfo.setDescription(manifest.description);

         // Deployed only when the extension service reports this exact ref among the packages it
         // added.
         if (_extensionService.addPluginPackages(new PluginPackageInfo[] { packageInfo })
               .contains(packageRef)) {
            // a package served from this host is ready once deployed (no plug-in server to wait for)
            _extensionService.markPluginReady(packageInfo);
            deployed = true;
            _logger.info("Deployed plug-in package " + packageRef + " from " + entry);
         } else {
            _logger.error("Plug-in package " + packageRef + " from " + entry + " was not deployed");
         }
      } catch (IOException | RuntimeException e) {
         _logger.error("Cannot deploy the plug-in package " + entry, e);
      } finally {
         _deployedByName.put(entry.getName(),
               new Deployed(entry.lastModified(), packageInfo, deployed));
      }
   }

   private void undeploy(String name) {
      // Nothing to announce for an unknown entry or one that held no package.
      Deployed deployed = _deployedByName.remove(name);
      if (deployed == null || deployed.packageInfo == null) {
         return;
      }
      if (deployed.deployed) {
         _extensionService.removeRemotePluginPackages(
               Collections.singleton(deployed.packageInfo.getPackageRef()));
      }
      if (_packageEventNotifier != null) {
         _packageEventNotifier.dispatchPackageEvent(deployed.packageInfo,
               PluginPackageEvent.Type.UNDEPLOYED);
      }
      _logger.info("Undeployed plug-in package " + deployed.packageInfo.getPackageRef() + " of " + name);
   }
}
