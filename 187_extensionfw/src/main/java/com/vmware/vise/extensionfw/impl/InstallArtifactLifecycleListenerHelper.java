/*
 * Logs each lifecycle stage that an installed artifact passes through (installing, resolving,
 * starting, stopping, uninstalling, and their failures) as a debug message. Each callback hands a
 * fixed stage label to one shared helper, which writes the label together with the artifact's
 * name. The listener keeps no state of its own, so the callbacks can arrive in any order or repeat
 * without effect beyond logging.
 */
package com.vmware.vise.extensionfw.impl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.virgo.kernel.install.artifact.InstallArtifact;
import org.eclipse.virgo.kernel.install.artifact.InstallArtifactLifecycleListener;

/**
 * Implements the InstallArtifactLifecycleListener interface to log
 * debug information as installation of the given artifact
 * goes through its various stages.
 */
public class InstallArtifactLifecycleListenerHelper
   implements InstallArtifactLifecycleListener {

   /**
    * Static, so every instance shares one logger, and that logger's debug setting alone decides
    * whether any message is built.
    */
   private static final Log _logger =
      LogFactory.getLog(InstallArtifactLifecycleListenerHelper.class);

   public void onInstalling(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Installing");
   }

   public void onInstallFailed(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Install Failed");
   }

   public void onInstalled(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Installed");
   }

   public void onResolving(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Resolving");
   }

   public void onResolveFailed(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Resolve Failed");
   }

   public void onResolved(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Resolved");
   }

   public void onStarting(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Starting");
   }

   /**
    * The throwable is not passed to the helper, so the logged line holds only the stage label and
    * the artifact name, the same as for a successful stage.
    */
   public void onStartFailed(
      InstallArtifact installArtifact, Throwable throwable) {
      logDebugMessageIfNeeded(installArtifact, "Start Failed");
   }

   public void onStartAborted(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Start Aborted");
   }

   public void onStarted(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Started");
   }

   public void onStopping(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Stopping");
   }

   public void onStopFailed(
      InstallArtifact installArtifact, Throwable throwable) {
      logDebugMessageIfNeeded(installArtifact, "Stop Failed");
   }

   public void onStopped(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Stopped");
   }

   public void onUnresolved(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Unresolved");
   }

   public void onUninstalling(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Uninstalling");
   }

   public void onUninstallFailed(
      InstallArtifact installArtifact, Throwable throwable) {
      logDebugMessageIfNeeded(installArtifact, "Uninstall Failed");
   }

   public void onUninstalled(InstallArtifact installArtifact) {
      logDebugMessageIfNeeded(installArtifact, "Uninstalled");
   }

   /**
    * Checking isDebugEnabled first skips the String.format call and the getName lookup when debug
    * is off; with debug on, stage "Started" for an artifact named "web" yields "Artifact Stage /
    * Name: Started / web ", trailing space included.
    */
   private void logDebugMessageIfNeeded(InstallArtifact installArtifact, String stage) {
      if (_logger.isDebugEnabled()) {
         _logger.debug(
            String.format(
               "Artifact Stage / Name: %s / %s ",
               stage,
               installArtifact.getName()
            )
         );
      }
   }
}
