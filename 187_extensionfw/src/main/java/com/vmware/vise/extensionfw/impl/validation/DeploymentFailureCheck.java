/*
 * Reports a plugin whose deployment did not succeed: validate asks the metadata lookup whether the
 * plugin is deployed and, if it is not, logs one error entry through the base class to the
 * listener.
 */
package com.vmware.vise.extensionfw.impl.validation;

import com.vmware.vise.extensionfw.OsgiUsageValidationListener;
import com.vmware.vise.extensionfw.OsgiWarningInfo;
import com.vmware.vise.extensionfw.impl.PluginMetadataLookup;
import com.vmware.vise.util.IdVersionPair;

/**
 *
 * Logs an error if OSGi deployment failed.
 *
 * See {@link OsgiValidationUtils} for description of what error and warning
 * messages entries (template) look like.
 *
 */
public class DeploymentFailureCheck extends OsgiUsageValidationCheckBase {

   private static final String DESCRIPTION = "Plugin deployment failed";

   @Override
   public void validate(IdVersionPair pluginRef, PluginMetadataLookup metadataLookup,
         OsgiUsageValidationListener listener) {

      if (!metadataLookup.isPluginDeployed(pluginRef)) {
         // The plugin reference fills both the subject and the related object of the entry, since
         // no bundle or package is involved.
         OsgiWarningInfo warningInfo = new OsgiWarningInfo(pluginRef, DESCRIPTION,
               OsgiWarningInfo.ObjectType.PLUGIN_PACKAGE, pluginRef.toString(),
               OsgiWarningInfo.ObjectType.PLUGIN_PACKAGE, pluginRef.toString());
         // Logged as an error rather than a warning, with an extra note pointing the reader to
         // where troubleshooting details are found.
         logError(warningInfo,
               "[For troubleshooting information check the warnings below, the main- and the event logs.]",
               listener);
      }
   }
}
