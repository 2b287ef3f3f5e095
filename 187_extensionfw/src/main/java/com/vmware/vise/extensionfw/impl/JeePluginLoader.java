package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionManager;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A plugin loader for Java-based applications.
 * 
 * Note that in order to start working, the plugin loader needs to be
 * instantiated using the constructor.
 *
 */
public class JeePluginLoader {

   String _webAppsFolderName;
   /**
    * Delay passed to Thread.sleep before every load pass. A negative value throws an exception the
    * task does not catch.
    */
   long _sleepTimeInMs;

   //Names of the plugin folders already loaded. List used is thread-safe
   //because adds can occur from more than one thread
   List<String> _loadedPlugins = new CopyOnWriteArrayList<String>();

   /**
    * When true, a package event goes out after every folder scan, even if that scan loaded nothing
    * new.
    */
   boolean _needsDeployPackageEvent;

   private static final Log _logger = LogFactory.getLog(JeePluginLoader.class);

   static final String DEFAULT_WEBAPPS_FOLDER = "webapps";
   ExecutorService _taskExecutor;
   /**
    * Extra passes after the first. Only the task started from the constructor uses them.
    */
   private final int _retries;

   public JeePluginLoader(long sleepTimeInMs, String pluginDir,
         ExecutorService taskExecutor) {
      // Sends package events and makes a single pass.
      this(sleepTimeInMs, pluginDir, true, taskExecutor, 0);
   }

   public JeePluginLoader(long sleepTimeInMs, String pluginDir,
         boolean sendPackageEvent, ExecutorService taskExecutor, int retries) {
      this._sleepTimeInMs = sleepTimeInMs;
      this._webAppsFolderName = pluginDir;
      this._needsDeployPackageEvent = sendPackageEvent;
      this._taskExecutor = taskExecutor;
      this._retries = retries;

      // The task is submitted from the constructor, so every field must already be set. A subclass
      // overriding createPluginLoaderTask runs before its own fields are initialized.
      startPluginLoaderTask(true);

   }

   /**
    * Start the plugin loader task without retries.
    */
   void startPluginLoaderTask() {
      // One pass only; the configured retries are not used.
      startPluginLoaderTask(false);
   }
   
   /**
    * Handles undeployment of the plugin if it had been loaded. Currently,
    * does nothing, just a placeholder for future logic
    */
   void pluginUndeployed(String pluginFolderName) {
   }

   /**
    * Process all plugins in the specified plugin directory
    */
   void processPlugins(String folderName) {
      // Null when no ancestor of this class's code location has the given name.
      File pluginsDir = getWebAppsDir(folderName);
      if (pluginsDir == null) {
         _logger.error("Webapps directory not found.");
         return;
      }

      _logger.info("Processing plug-ins from the plug-in directory: "
            + pluginsDir);

      // Manifest order goes first. The full listing that follows only adds folders not yet loaded.
      List<String> assocPlugins = getPluginsByDeploymentOrder(pluginsDir);
      processPlugins(assocPlugins, pluginsDir);

      /*
       * Once the ordered list of plugins has been processed, the remaining
       * plugin directories are processed. The "_loadedPlugins" check skips
       * folders that were already loaded.
       */
      processPlugins(Arrays.asList(pluginsDir.list()), pluginsDir);

      // send package deployed event
      if (_needsDeployPackageEvent) {
         // Sent once per scanned folder per pass, so one pass can send it twice.
         dispatchPackageEvent();
      }
   }

   /**
    * Creates the task that loads the plugins. Derived classes may override
    * it.
    */
   Runnable createPluginLoaderTask(
         final JeePluginLoader pluginLoader, final boolean retry) {
      return new Runnable() {
         public void run() {
            try {
               int i = 0;
               // With _retries = 2 this runs 3 passes, each sleeping first. Later passes pick up
               // only folders not yet recorded in _loadedPlugins.
               int maxTries = retry ? _retries + 1 : 1;
               while (i < maxTries) {
                  i++;
                  // period to sleep before starting loading plugins
                  Thread.sleep(_sleepTimeInMs);
                  _logger.info("Starting plugin-loader task.");
                  // The configured folder is scanned before the default "webapps" folder.
                  if (!StringUtil.isNullOrEmpty(_webAppsFolderName)) {
                     processPlugins(_webAppsFolderName);
                  }
                  // in case embedded Tomcat for local dev is run
                  processPlugins(DEFAULT_WEBAPPS_FOLDER);
               }
            } catch (InterruptedException e) {
               // An interrupt ends all remaining passes.
               _logger.error("Error in plugin loader thread", e);
            } finally {
               _logger.info("Finished plugin-loader task.");
            }
         }
      };
   }

   /**
    * Common method to start plugin loader task
    */
   private void startPluginLoaderTask(boolean retry) {
      Runnable runnable = createPluginLoaderTask(this, retry);
      // Start plugin loading in a separate task
      _taskExecutor.execute(runnable);
   }

   /**
    * Process the list of plugins in the specified file list
    */
   private void processPlugins(List<String> assocPlugins, File pluginsDir) {
      for (String pluginDirName : assocPlugins) {
         File pluginDir = new File(pluginsDir, pluginDirName);

         if (pluginDir.isDirectory()
               && !_loadedPlugins.contains(pluginDir.getName())) {
            // Recorded before loading, so a folder that fails to load is never attempted again in
            // later passes.
            _loadedPlugins.add(pluginDir.getName());
            loadPlugin(pluginDir);
         }
      }
   }

   private void dispatchPackageEvent() {
      ExtensionManager extensionManager = ExtensionManager.getInstance();

      List<ExtensionListener> listeners = extensionManager.getListeners();
      if (listeners.isEmpty()) {
         return;
      }

      // The event carries an empty package array.
      final PluginPackageInfo[] info = new PluginPackageInfo[0];
      final PluginPackageEvent event = new PluginPackageEvent(
            "pluginPackageDeployed", info);

      // Exceptions from a listener are ignored so the remaining listeners still receive the event.
      for (ExtensionListener listener : listeners) {
         try {
            listener.handleEvent(event);
         } catch (Exception e) {
         }
      }
   }

   private List<String> getPluginsByDeploymentOrder(File webAppsDir) {
      try {
         ExtensionManager extensionManager = ExtensionManager.getInstance();
         //create package info for the plugin package
         PluginPackageInfo packageInfo = new PluginPackageInfo(webAppsDir);
         // Registers the folder as a deployed package on every call, whether or not a manifest
         // exists.
         extensionManager.addDeployedPluginPackage(packageInfo);
         File pluginXml = new File(webAppsDir, "plugin-package.xml");
         if (pluginXml.exists()) {
            PackageManifestParser manifestParser = new PackageManifestParser();
            // The parse fills a new info object, not the one registered above.
            PluginPackageInfo pkgInfo = new PluginPackageInfo();
            PluginPackageManifest manifest =
                     manifestParser.parse(pluginXml, pkgInfo);
            return manifest.orderedBundleIds;

         }
      } catch (Exception ex) {
         _logger.error("Error when processing plugin-package.xml.");
      }
      // A missing manifest or any failure falls back to the plain directory listing.
      return Arrays.asList(webAppsDir.list());
   }

   File getWebAppsDir() {
      return getWebAppsDir(DEFAULT_WEBAPPS_FOLDER);
   }
   
   private File getWebAppsDir(String folderName) {
      URL location =
            JeePluginLoader.class.getProtectionDomain().getCodeSource()
                  .getLocation();
      File pluginDir = null;
      try {
         // Location of the jar or class folder that holds this class.
         pluginDir = new File(location.toURI());
      } catch (URISyntaxException ex) {
         _logger.error("Could not compute jar file", ex);
         return null;
      }
      /*
       * Derive the plugins folder (e.g., consider that the bundle is in the
       * location:
       * <tomcat>/webapps/plugin.war/WEB-INF/lib/com/vmware/vsphere/
       * client/server/all/server/server.jar
       * 
       * and derive the folder to: <tomcat>/webapps/plugin.war
       */
      while (pluginDir != null) {
         // Walks up until a directory's name equals folderName, or null at the root. For example,
         // with ".../tomcat/webapps/plugin.war/WEB-INF/lib/x.jar" and "webapps", the walk stops at
         // ".../tomcat/webapps".
         pluginDir = pluginDir.getParentFile();
         if (pluginDir != null && pluginDir.getName().equals(folderName)) {
            break;
         }
      }
      // If running as standalone instance from the embedded Tomcat
      if (folderName.equals(DEFAULT_WEBAPPS_FOLDER) && pluginDir == null
            && !StringUtil.isNullOrEmpty(_webAppsFolderName)
            && !_webAppsFolderName.equals(DEFAULT_WEBAPPS_FOLDER)) {
         // Fallback for the default folder: finds the configured folder, then replaces its name
         // everywhere in the path. For example, ".../plugins" becomes ".../webapps".
         File configuredDir = getWebAppsDir(_webAppsFolderName);
         if (configuredDir != null) {
            String webAppPath = configuredDir.getPath();
            String tmpWebAppPath = webAppPath.replace(_webAppsFolderName, "webapps");
            pluginDir = new File(tmpWebAppPath);
            if (!pluginDir.isDirectory()) {
               pluginDir = null;
            }
         }
      }
      return pluginDir;
   }

   /**
    * Load a plugin from the specified directory
    */
   private void loadPlugin(File pluginDir) {
      // check that this is actually a plugin directory
      File pluginXml = new File(pluginDir, "plugin.xml");
      // Such folders stay in _loadedPlugins, so they are not checked again.
      if (!pluginXml.exists()) {
         _logger.warn("Directory" + pluginDir + " is not a plugin (no "
               + "plugin.xml file).");
         return;
      }

      BundleInfoLoader bundleInfoLoader = new BundleInfoLoader();
      BundleInfo bundleInfo = null;
      try {
         bundleInfo = bundleInfoLoader.getBundleInfo(pluginDir);
         if (bundleInfo == null) {
            _logger.error("Directory " + pluginDir + " does not have a "
                  + "MANIFEST.MF file.");
            return;
         }
      } catch (IOException e) {
         _logger.error("Could not load plugin at " + pluginDir, e);
         return;
      }

      _logger.info("Loading plugin from: " + pluginDir);
      try {
         URL pluginXmlUrl = pluginXml.toURI().toURL();
         // Hands the bundle and the plugin.xml location to the extension manager.
         ExtensionManager.getInstance().bundleStarted(bundleInfo, pluginXmlUrl);
         _logger.info("Successfully loaded plugin from: " + pluginDir);
      } catch (Exception e) {
         // Avoid breaking the entire plugin bundle loading process for an
         // exception with a specific plugin
         _logger.error("Could not load plugin", e);
      }
   }
}
