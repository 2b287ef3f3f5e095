/*
 * Deploys the core plugin packages once, on a background task, and marks completion with a status
 * file. The constructor deletes any status file left behind. deploy then runs on the executor: it
 * finds the packages folder by walking up from this class's code location, hands every subfolder
 * to the extension service in a single call, writes the status file and finally invokes the
 * callback. The status file is written even when no folder is found or adding the packages fails,
 * so its presence means only that the attempt ended.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageInfo;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.task.TaskExecutor;

/**
 * Loads and registers core plugins which live under /plugin-packages folder.
 * <p>
 * Also on deploy it creates a status file. Its absence signals service that plugin deployment
 * may not have finished.
 *
 */
public class CorePluginsDeploymentActivator {
   protected static final String PACKAGES_FOLDER_NAME = "plugin-packages";

   private static final Log _logger = LogFactory.getLog(CorePluginsDeploymentActivator.class);

   private final TaskExecutor _executor;
   private final ExtensionService _extensionService;
   private final File _statusFile;

   /**
    * Notified on the executor thread once deployment has ended, whether or not it succeeded.
    */
   public interface Callback {
      void deployCompleted();
   }

   public CorePluginsDeploymentActivator(@Nonnull TaskExecutor executor,
         @Nonnull ExtensionService extensionService, @Nullable File statusFile) {
      _executor = executor;
      _extensionService = extensionService;
      _statusFile = statusFile;

      // remove status file from previous run, if any
      cleanupStatusFile();
   }

   /**
    * Deploys core plugin packages from {@value #PACKAGES_FOLDER_NAME} folder.
    * <p>
    * Informs when deployment process has finished.
    * @param callback to be executed after deployment. Cannot be {@code null}
    */
   public void deploy(final @Nonnull Callback callback) {
      _executor.execute(new Runnable() {
         @Override
         public void run() {
            deployInternal();
            // The callback runs after deployInternal has written the status file, so it can rely
            // on the file being present.
            callback.deployCompleted();
         }
      });
   }

   /**
    * The search starts at the jar's parent folder and checks each ancestor for a plugin-packages
    * child. Example: for /a/b/lib/x.jar it checks /a/b/lib, then /a/b, then /a, then the root. It
    * returns null if no ancestor has one.
    */
   protected File getPackagesDir() {
      URL jarUrl = this.getClass().getProtectionDomain().getCodeSource().getLocation();
      File jarFile = urlToFile(jarUrl);

      if (jarFile == null) {
         return null;
      }

      // Walk up from the jar location looking for the packages folder.
      File packagesDirectory = null;
      File result = jarFile;
      while (result != null) {
         result = result.getParentFile();
         if (result == null) {
            break;
         }

         File dir = new File(result, PACKAGES_FOLDER_NAME);
         if (dir.exists() && dir.isDirectory()) {
            packagesDirectory = dir;
            break;
         }
      }

      if (packagesDirectory == null) {
           _logger.warn("Plugin package directory not found.");
      }
      return packagesDirectory;
   }

   private void deployInternal() {
      File packagesDir = getPackagesDir();
      if (packagesDir != null) {
         deployPluginsFromDir(packagesDir);
      }

      // Written whether or not packages were found or added, so the file marks the end of the
      // attempt, not its success.
      writeStatusFile();
      _logger.info("[ServerEvent] Core plugins deployed.");
   }

   /**
    * A location URL with unescaped spaces fails URI parsing. Spaces are retried as %20, and any
    * other syntax error gives null.
    */
   private File urlToFile(URL url) {
      File file = null;
      try {
         file = new File(url.toURI());
      } catch (URISyntaxException e) {
         String urlStr = url.toString();
         if (urlStr.contains(" ")) {
            urlStr = urlStr.replace(" ", "%20");
            try {
               file = new File(new URI(urlStr));
            } catch (URISyntaxException e2) {
               // Never mind that. The original error will be logged.
            }
         }
         if (file == null) {
            _logger.error("Could not compute jar file", e);
         }
      }

      return file;
   }

   private void deployPluginsFromDir(File packagesDir) {
      File[] files = packagesDir.listFiles();
      if (files != null) {
         List<PluginPackageInfo> infos = new ArrayList<PluginPackageInfo>(files.length);
         for (File packageDir : files) {
            // Only subfolders count as packages. Plain files in the folder are skipped.
            if (Files.isDirectory(packageDir.toPath())) {
               PluginPackageInfo packageInfo = new PluginPackageInfo(packageDir);
               infos.add(packageInfo);
            }
         }

         PluginPackageInfo[] infosArr = infos.toArray(new PluginPackageInfo[infos.size()]);
         try {
            // All packages go in one call, even when the array is empty. A failure is logged
            // rather than thrown, so the status file and the callback still follow.
            _extensionService.addPluginPackages(infosArr);
         } catch (Exception e) {
            _logger.error("Failed to add plugin packages from folder "
                  + packagesDir.getName(), e);
         }
      }
   }

   private void cleanupStatusFile() {
      if (_statusFile != null && _statusFile.exists()) {
         _statusFile.delete();
      }
   }

   private void writeStatusFile() {
      try {
         if (_statusFile != null) {
            // deleteOnExit ties the file to this JVM's lifetime, so a stale file cannot signal
            // completion on the next start.
            _statusFile.createNewFile();
            _statusFile.deleteOnExit();
         }
      } catch (IOException e) {
         _logger.error("Could not create the status file " + _statusFile, e);
      }
   }
}
