/*
 * Downloads one plugin package on a worker thread and reports its progress as package events. It
 * sends DOWNLOADING first and then asks the download service to fetch the package under the base
 * directory. On success it stores the returned directory on the package info and then sends
 * DOWNLOADED. If a PluginDownloadException occurs, it sends DOWNLOAD_FAILED with a reason and
 * rethrows the exception. Other exceptions pass through with no failure event.
 */
package com.vmware.vise.plugin.async.task;

import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.plugins.PluginPackageEventNotifier;
import com.vmware.vise.plugin.download.PluginDownloadException;
import com.vmware.vise.plugin.download.PluginDownloadService;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Download remote plugins.
 */
public class PluginDownloadTask implements Runnable {

   private final PluginPackageEventNotifier _lifecycleNotifier;
   private final PluginDownloadService _downloadService;
   private final PluginPackageInfo _packageInfo;
   private final String _downloadBaseDirectory;
   private final Log _logger;

   /**
    * Constructor.
    *
    * @param lifecycleNotifier Notifier used for package events.
    * @param pluginDownloadService Service used to download the plugin.
    * @param packageInfo Information about the plugin that needs to be downloaded.
    * @param downloadBaseDirectory Base directory where the plugin will be downloaded.
    */
   public PluginDownloadTask(
      final PluginPackageEventNotifier lifecycleNotifier,
      final PluginDownloadService pluginDownloadService,
      final PluginPackageInfo packageInfo,
      final String downloadBaseDirectory) {
      _lifecycleNotifier = lifecycleNotifier;
      _downloadService = pluginDownloadService;
      _packageInfo = packageInfo;
      _downloadBaseDirectory = downloadBaseDirectory;
      _logger = LogFactory.getLog(PluginDownloadTask.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void run() {
      _logger.info(String.format(
            "Starting download of plugin package: '%s'.",
            _packageInfo.getPackageRef()));

      // This event is sent before the download starts, so listeners see DOWNLOADING even when the
      // download fails at once.
      _lifecycleNotifier.dispatchPackageEvent(
            _packageInfo, PluginPackageEvent.Type.DOWNLOADING);

      try {
         final File packageDir = _downloadService.download(_packageInfo, _downloadBaseDirectory);
         // The directory is set on the shared package info before DOWNLOADED is sent, so listeners
         // handling that event can read where the files are.
         _packageInfo.setDirectory(packageDir);
         _lifecycleNotifier.dispatchPackageEvent(
            _packageInfo, PluginPackageEvent.Type.DOWNLOADED);
      } catch (final PluginDownloadException e) {
         // dispatch DOWNLOAD_FAILED event with related reason
         PluginPackageEvent.Reason reason = e.getReason();
         // The exception may carry no reason, and UNKNOWN_DOWNLOAD_ERROR fills that gap so every
         // DOWNLOAD_FAILED event has one.
         if (reason == null) {
            reason = PluginPackageEvent.Reason.UNKNOWN_DOWNLOAD_ERROR;
         }
         _lifecycleNotifier.dispatchPackageEvent(
            _packageInfo, PluginPackageEvent.Type.DOWNLOAD_FAILED, reason, e);

         // The exception is rethrown after the failure event has gone out, so whoever runs the
         // task still sees the failure.
         throw e;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      return String.format("Plugin Download Task for plugin package: '%s'.",
         _packageInfo.getPackageRef());
   }
}
