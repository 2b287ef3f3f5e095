package com.vmware.cis.data.internal.adapters.federation;

import org.apache.commons.lang3.StringUtils;

/**
 * Compares the versions of management servers with the first version whose data service the
 * federation can query (6.5).
 */
public final class VersionAnalyzer {

   private static final int[] FIRST_DATA_SERVICE_VERSION = { 6, 5 };

   private VersionAnalyzer() {
   }

   /**
    * Whether a server of this version ({@code major.minor[.patch]}) predates the data service;
    * a version that cannot be read counts as a current one.
    */
   public static boolean isVersionBeforeRise(String version) {
      if (StringUtils.isBlank(version)) {
         return false;
      }
      // Only major and minor are compared. "6.0.5" is before, "6.5.1" and "7" are not, and "6"
      // (minor taken as 0) is before.
      String[] parts = version.trim().split("\\.");
      for (int i = 0; i < FIRST_DATA_SERVICE_VERSION.length; i++) {
         int part;
         try {
            part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
         } catch (NumberFormatException e) {
            // An unreadable part counts as a current version, as a blank one does.
            return false;
         }
         if (part != FIRST_DATA_SERVICE_VERSION[i]) {
            return part < FIRST_DATA_SERVICE_VERSION[i];
         }
      }
      return false;
   }
}
