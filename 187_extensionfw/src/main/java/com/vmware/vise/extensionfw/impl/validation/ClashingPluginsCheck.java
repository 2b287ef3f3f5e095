package com.vmware.vise.extensionfw.impl.validation;

import com.vmware.vise.extensionfw.OsgiUsageValidationListener;
import com.vmware.vise.extensionfw.OsgiWarningInfo;
import com.vmware.vise.extensionfw.impl.PluginMetadataLookup;
import com.vmware.vise.util.IdVersionPair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * OSGi Usage checks how many bundles in total export the
 * given package among all installed plugins. If there are more than one,
 * a warning is printed.
 *
 * See {@link OsgiValidationUtils} for description of error and warning entries.
 *
 */
public class ClashingPluginsCheck extends OsgiUsageValidationCheckBase {

   private static final String DESCRIPTION = "Conflicting package exports";

   @Override
   public void validate(IdVersionPair pluginRef, PluginMetadataLookup metadataLookup,
         OsgiUsageValidationListener listener) {

      // get all the exported packages for the given plugin
      List<String> exportedPackages = metadataLookup
            .exportedPackagesByPluginPackage(pluginRef);

      // check if each of the exported packages does not have clashing exporters
      for (String exportedPackage : exportedPackages) {

         // get the list of all bundles that export this package
         Map<IdVersionPair, IdVersionPair> exporters =
               metadataLookup.bundlesByExportedPackage(exportedPackage);

         // The plugin's own bundle should appear among the exporters of its own package, so an
         // empty map is treated as inconsistent metadata rather than reported as a warning.
         if (exporters.isEmpty()) {
            throw new IllegalStateException(
                  "A package exported by " + pluginRef + " has no exporters.");
         }


         // just use a list to print the output
         List<String> exportersOutput = new ArrayList<>();
         // Each exporter is shown as "bundle(plugin)". The map goes from exporter bundle to its
         // owning plugin.
         for (IdVersionPair exporterBundleRef : exporters.keySet()) {
            IdVersionPair exporterPluginRef = exporters.get(exporterBundleRef);
            exportersOutput.add(exporterBundleRef + "(" + exporterPluginRef + ")");
         }

         // log a warning if there are more than one exporting bundles
         if (exportersOutput.size() > 1) {
            OsgiWarningInfo warningInfo = new OsgiWarningInfo(pluginRef, DESCRIPTION,
                  OsgiWarningInfo.ObjectType.PACKAGE, exportedPackage, OsgiWarningInfo.ObjectType.BUNDLE,
                  OsgiValidationUtils.formatList(exportersOutput));
            logWarning(warningInfo, "Clashing bundles", listener);
         }
      }

   }
}
