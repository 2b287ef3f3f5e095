/*
 * Rewrites a bundle manifest's Import-Bundle header into Require-Bundle clauses. ";version="
 * becomes ";bundle-version=", and the first aop alliance clause is swapped for the Spring AOP
 * bundle. The result is appended to any existing Require-Bundle value after a comma, and
 * Import-Bundle is then removed.
 */
package com.vmware.vise.extensionfw.impl.sandboxing;

import com.vmware.vise.extensionfw.BundleInfo;

import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.apache.commons.lang3.StringUtils;

/**
 * Adds support for Import-Bundle in bundle manifest by turning it into Require-Bundle.
 */
final class ImportBundlePreprocessor extends BundleManifestPreprocessor {
   
   static final String AOP_ALLIANCE_BSN = "oevm.org.aopalliance";

   static final String SPRING_AOP_ALLIANCE_BSN = "org.springframework.aop";

   static final String IMPORT_BUNDLE_HEADER = "Import-Bundle";

   static final String REQUIRE_BUNDLE_HEADER = "Require-Bundle";

   static final String VERSION_DIRECTIVE = ";version=";

   static final String BUNDLE_VERSION_DIRECTIVE = ";bundle-version=";

   @Override
   public boolean isApplicable(BundleInfo bundleInfo) {
      return StringUtils.isNotEmpty(bundleInfo.getImportBundle());
   }

   @Override
   public void processBundleManifest(final Manifest manifest) {
      Attributes attributes = manifest.getMainAttributes();
      String importBundleHeader = attributes.getValue(IMPORT_BUNDLE_HEADER);

      if (StringUtils.isEmpty(importBundleHeader)) {
         return;
      }

      String processedImportBundleHeader = turnImportBundleToRequireBundle(importBundleHeader);

      String requireBundleHeader = attributes.getValue(REQUIRE_BUNDLE_HEADER);
      // Example: an existing "a" plus processed "b" gives "a,b"; with no existing header the
      // result is just "b".
      if (requireBundleHeader == null) {
         requireBundleHeader = "";
      } else {
         requireBundleHeader = requireBundleHeader.concat(",");
      }

      attributes.putValue(
            REQUIRE_BUNDLE_HEADER,
            requireBundleHeader.concat(processedImportBundleHeader));
      attributes.remove(new Attributes.Name(IMPORT_BUNDLE_HEADER));
   }

   private String turnImportBundleToRequireBundle(String importBundleHeader) {
      // The pattern has no regex metacharacters. ";bundle-version=" is left as it is, because its
      // "version=" is not preceded by ";".
      String fixedVersionDirective =
            importBundleHeader.replaceAll(VERSION_DIRECTIVE, BUNDLE_VERSION_DIRECTIVE);
      return replaceAopAllianceBundleWithSpringAopAllianceBundle(fixedVersionDirective);
   }

   private String replaceAopAllianceBundleWithSpringAopAllianceBundle(
         final String importBundleClause) {
      StringBuilder builder = new StringBuilder(importBundleClause);

      // Only the first occurrence is replaced, and the whole clause up to the next comma outside
      // quotes, attributes included, is dropped.
      int startOfAopAlliance = builder.indexOf(AOP_ALLIANCE_BSN);
      if (startOfAopAlliance == -1) {
         return importBundleClause;
      }

      int endOfAopAlliance = -1;
      boolean inQuotes = false;
      // Quote tracking keeps commas inside version ranges from ending the clause. Example:
      // "oevm.org.aopalliance;bundle-version=\"[1.0,2.0)\",x" ends at the comma before x and
      // becomes "org.springframework.aop,x".
      for (int i = startOfAopAlliance; i < builder.length() && endOfAopAlliance == -1; i++) {
         char c = builder.charAt(i);
         if (c == '"') {
            inQuotes = !inQuotes;
         } else if (c == ',' && !inQuotes) {
            endOfAopAlliance = i;
         }
      }
      if (endOfAopAlliance == -1) {
         endOfAopAlliance = builder.length();
      }

      builder.replace(startOfAopAlliance, endOfAopAlliance, "");
      builder.insert(startOfAopAlliance, SPRING_AOP_ALLIANCE_BSN);

      return builder.toString();
   }
}
