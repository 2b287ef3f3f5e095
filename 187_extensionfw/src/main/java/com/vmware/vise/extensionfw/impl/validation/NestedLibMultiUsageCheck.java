/*
 * Finds nested JAR libraries that appear under the same name in more than one bundle of a plugin.
 * createNestedLibToBundlesMap first builds a map from each library name to the ids of the bundles
 * that list it; validate then walks that map and logs one warning for each library held by two or
 * more entries, naming the hosting bundles.
 */
package com.vmware.vise.extensionfw.impl.validation;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.OsgiUsageValidationListener;
import com.vmware.vise.extensionfw.OsgiWarningInfo;
import com.vmware.vise.extensionfw.impl.PluginMetadataLookup;
import com.vmware.vise.util.IdVersionPair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Logs a warning if same nested jar library is found to belong to more than one bundle.
 *
 * See {@link OsgiValidationUtils} for description of error and warning entries.
 *
 */
public class NestedLibMultiUsageCheck extends OsgiUsageValidationCheckBase {

   private static final String DESCRIPTION = "JARs with one and the same name are found in multiple bundles";

   @Override
   public void validate(IdVersionPair pluginRef,
         PluginMetadataLookup metadataLookup, OsgiUsageValidationListener listener) {

      Map<String, List<String>> nestedLibsInBundles =
            createNestedLibToBundlesMap(pluginRef, metadataLookup);

      for (Map.Entry<String, List<String>> entry : nestedLibsInBundles.entrySet()) {

         String nestedLib = entry.getKey();
         List<String> hostingBundles = entry.getValue();

         if (hostingBundles == null) {
            // this should never happen
            continue;
         }

         // A library found in only one bundle raises nothing; for example, lib/a.jar listed by
         // bundles X and Y gives the list [X, Y] and one warning.
         if (hostingBundles.size() > 1) {
            OsgiWarningInfo warningInfo = new OsgiWarningInfo(pluginRef, DESCRIPTION,
                  OsgiWarningInfo.ObjectType.JAR, nestedLib,
                  OsgiWarningInfo.ObjectType.BUNDLE, OsgiValidationUtils.formatList(hostingBundles));
            logWarning(warningInfo, "Nested in bundles", listener);
         }
      }
   }

   private Map<String, List<String>>
        createNestedLibToBundlesMap(IdVersionPair pluginRef, PluginMetadataLookup metadataLookup) {
      Map<String, List<String>> map = new HashMap<>();

      // Bundles are visited in the order the lookup returns them, which sets the order of ids in
      // each list.
      List<BundleInfo> bundlesInfo = metadataLookup.getBundles(pluginRef);
      for (BundleInfo bundleInfo : bundlesInfo) {
         List<String> nestedLibs = metadataLookup.nestedLibrariesByBundle(bundleInfo);

         for (String nestedLib : nestedLibs) {
            // ignore if it's just a reference to self
            if (nestedLib.equals(".")) {
               continue;
            }
            // The first bundle naming a library creates its list and later ones append, so a
            // bundle that lists the same name twice appears twice and also triggers a warning.
            if (!map.containsKey(nestedLib)) {
               map.put(nestedLib, new ArrayList<String>());
            }
            map.get(nestedLib).add(bundleInfo.getId());
         }
      }
      return map;
   }
}
