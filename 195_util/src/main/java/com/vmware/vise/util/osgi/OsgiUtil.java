package com.vmware.vise.util.osgi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.Validate;

public class OsgiUtil {

   private static final char   DIRECTIVE_DELIMITER      = ';';
   private static final String REGEX_PACKAGE_USES       = "^uses\\s*:\\s*=.*$";

   /**
    * An OSGi manifest lists packages using "," as a separator.
    *
    * Need to take into account a package specification may be
    * escaped with '"' and may contain ';' and/or ',' characters.
    */
   public static List<String> splitPackageList(final String rawPackageList) {

      if (rawPackageList == null) {
         return Collections.emptyList();
      }

      // Append a trailing separator to simplify parsing code.
      final String packageList = rawPackageList + ",";
      final List<String> packages = new ArrayList<String>();

      int startIdx = 0;

      boolean quoteScope = false;

      for (int i = 0; i < packageList.length(); i++) {
         if (packageList.charAt(i) == '"') {
            // Commas between quotes do not split, so version ranges stay whole.
            quoteScope = !quoteScope;
         }

         else if ((packageList.charAt(i) == ',') && (!quoteScope)) {
            final String newPack = packageList.substring(startIdx, i).trim();

            if (!newPack.isEmpty()) {
               packages.add(stripUsesDirective(newPack));
            }
            startIdx = i + 1;

         }
      }

      return packages;
   }

   /**
    * Drops every uses:= part and trims the rest: "a; uses:=b ;version=1" gives "a;version=1".
    */
   static String stripUsesDirective(final String packageEntry) {

      final String[] parts = packageEntry.split(";");

      if (parts.length == 0) {
         return "";
      }

      final StringBuilder sb = new StringBuilder(parts[0].trim());

      for (int i = 1; i < parts.length; i++) {

         final String d = parts[i].trim();

         if (!d.matches(REGEX_PACKAGE_USES)) {
            sb.append(DIRECTIVE_DELIMITER).append(d);
         }
      }

      return sb.toString();
   }

   /**
    * Keeps only the text before the first ';', trimmed: "a ;version=1" gives "a".
    */
   static String stripPackageDirectives(final String packageEntry) {
      final int firstDirectiveOffset = packageEntry.indexOf(DIRECTIVE_DELIMITER);

      final String strippedEntry;

      // No directive present
      if (firstDirectiveOffset == -1) {

         strippedEntry = packageEntry;

      } else {

         strippedEntry = packageEntry.substring(0, firstDirectiveOffset);
      }

      return strippedEntry.trim();
   }

   /**
    * Strip the directives from each package entry.
    *
    * @param packages see {@link #splitPackageList(String)}
    * @return the list of packages without their directives.
    */
   public static List<String> stripPackageDirectives(final List<String> packages) {
      Validate.notNull(packages);

      final List<String> unversionedPackages = new ArrayList<String>();

      for (final String packageEntry : packages) {
         unversionedPackages.add(stripPackageDirectives(packageEntry));
      }
      return unversionedPackages;
   }

}
