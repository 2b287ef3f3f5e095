package com.vmware.vise.extensionfw.impl.validation;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.OsgiUsageValidationListener;
import com.vmware.vise.extensionfw.OsgiWarningInfo;
import com.vmware.vise.extensionfw.impl.PluginMetadataLookup;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Warns if some packages are exported in one way and some in a different way.
 *
 * See {@link OsgiValidationUtils} for description of error and warning entries.
 *
 */
public class CompanyNameMismatchCheck extends OsgiUsageValidationCheckBase {

   private static final String DESCRIPTION =
         "Packages exported with reverse company name other than the one specified in the bundle symbolic name";

   @Override
   public void validate(IdVersionPair pluginRef, PluginMetadataLookup metadataLookup,
         OsgiUsageValidationListener listener) {
      List<BundleInfo> bundles = metadataLookup.getBundles(pluginRef);

      for (BundleInfo bundleInfo : bundles) {
         String bundleId = bundleInfo.getId();
         // Bundles without an id have no prefix to compare against, so they are skipped.
         if (StringUtil.isNullOrEmpty(bundleId)) {
            continue;
         }

         String reverseCompName = OsgiValidationUtils.companyPrefix(bundleId);

         List<String> exportPackages =
               metadataLookup.exportedPackagesByBundle(bundleInfo, false);

         List<String> problematicPackages = new ArrayList<>();
         boolean properPackagesExported = false;
         // This is a plain case-sensitive prefix match against the prefix taken from the bundle
         // id.
         for (String p : exportPackages) {
            // TODO Currently we do not compromise between lower and uppercase starts:
            //  "A extension bundle might decide to export packages with same name but
            // different case". Currently, such we issue a warning for this case.
            if (p.startsWith(reverseCompName)) {
               properPackagesExported = true;
            } else {
               problematicPackages.add(p);
            }
         }

         // The warning is raised only for a mix. A bundle whose exports all lack the prefix, or
         // that exports nothing, is not flagged.
         if (properPackagesExported && !problematicPackages.isEmpty()) {
            OsgiWarningInfo warningInfo = new OsgiWarningInfo(pluginRef, DESCRIPTION,
                  OsgiWarningInfo.ObjectType.PACKAGE, bundleId, OsgiWarningInfo.ObjectType.PACKAGE,
                  OsgiValidationUtils.formatList(problematicPackages));
            logWarning(warningInfo, listener);
         }
      }
   }
}
