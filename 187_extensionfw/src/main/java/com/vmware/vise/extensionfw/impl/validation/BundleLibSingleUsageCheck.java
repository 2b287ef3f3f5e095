package com.vmware.vise.extensionfw.impl.validation;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.OsgiUsageValidationListener;
import com.vmware.vise.extensionfw.OsgiWarningInfo;
import com.vmware.vise.extensionfw.impl.PluginMetadataLookup;
import com.vmware.vise.util.IdVersionPair;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *
 *         Warns if the packages exported by a bundle are not used by more than one
 *         other bundle inside the plugin
 *
 *         See {@link OsgiValidationUtils} for description of error and warning
 *         entries.
 *
 */
public class BundleLibSingleUsageCheck extends OsgiUsageValidationCheckBase {

   private static final String DESCRIPTION = "Bundle not used more than once";

   @Override
   public void validate(IdVersionPair pluginRef,
         PluginMetadataLookup metadataLookup, OsgiUsageValidationListener listener) {
      // Each bundle in the plugin is checked against every other bundle of the same plugin, so the
      // cost is quadratic in the bundle count.
      List<BundleInfo> bundlesInfo = metadataLookup.getBundles(pluginRef);
      // iterate through the bundles inside the plugin
      for (BundleInfo bundleInfo : bundlesInfo) {
         Set<BundleInfo> packageUserBundles = new HashSet<>();
         // Find and print a warning for the case where the package is used in only one bundle
         // get all of the packages exported by the iterated bundle
         List<String> exportedPackages = metadataLookup.exportedPackagesByBundle(bundleInfo, true);
         // Bundles that export nothing are never flagged.
         if (exportedPackages.isEmpty()) {
            continue;
         }
         Set<String> exportedPackagesSet = new HashSet<>(exportedPackages);
         // iterate through the bundles inside the plugin
         for (BundleInfo userBundleInfo : bundlesInfo) {
            // check if the using bundle is different  from the iterated bundle
            if (!userBundleInfo.getBundleRef().equals(bundleInfo.getBundleRef())) {
               // check which packages are imported by this user bundle
               List<String> importedPackages = metadataLookup.importedPackagesByBundle(
                     userBundleInfo, true);
               Set<String> importedPackagesSet = new HashSet<>(importedPackages);
               // find the packages imported by the user bundle that are exported by the iterated bundle
               importedPackagesSet.retainAll(exportedPackagesSet);
               // A user bundle is counted once, however many of the exported packages it imports.
               if (!importedPackagesSet.isEmpty()) {
                  packageUserBundles.add(userBundleInfo);
               }
            }
         }

         // A warning is raised when zero or one other bundles use the exports. The user ids are
         // concatenated with no separator, so the string is empty when there are no users.
         if (packageUserBundles.size() < 2) {
            String userBundlesStr = "";
            for (BundleInfo userBundleInfo : packageUserBundles) {
               userBundlesStr = userBundlesStr + userBundleInfo.getId();
            }

            OsgiWarningInfo warningInfo = new OsgiWarningInfo(pluginRef, DESCRIPTION,
                  OsgiWarningInfo.ObjectType.BUNDLE, bundleInfo.getId(),
                  OsgiWarningInfo.ObjectType.BUNDLE, userBundlesStr);
            logWarning(warningInfo, "Referencing bundles", listener);
         }
      }
   }
}
