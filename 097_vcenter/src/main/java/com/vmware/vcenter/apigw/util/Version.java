package com.vmware.vcenter.apigw.util;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.StringUtils;

/**
 * Immutable version object
 *
 */
@Immutable
public final class Version implements Comparable<Version> {

   /** Major version number */
   public final int major;

   /** Minor version number */
   public final int minor;

   /** Revision version number */
   public final int revision;

   /** Build number */
   public final int buildNumber;

   /**
    * Zero means not yet computed; a version whose hash is genuinely 0 is recomputed on every call,
    * which gives the same result.
    */
   private int _hashCode;

   /**
    * Constructs a new version object
    *
    * @param version a version string in the form {@code <major>.<minor>.<revision>.<buildnumber>}
    * @throws NumberFormatException If any of the components of the version string
    *      is not a valid integer.
    */
   public Version(@Nullable String version) {
      // Blank or null yields version 0.0.0.0
      if (StringUtils.isBlank(version)) {
         this.major = 0;
         this.minor = 0;
         this.revision = 0;
         this.buildNumber = 0;
         return;
      }

      final String[] versionComponents = version.split("\\.");
      // More than four components are rejected before any parsing.
      if (versionComponents.length > 4) {
         throw new IllegalArgumentException("Too many components: " + version);
      }
      // major - at least one component needed - mandatory
      final int major = Integer.parseInt(versionComponents[0]);
      // Integer.parseInt accepts a leading minus sign, so negatives must be rejected explicitly.
      if (major < 0) {
         throw new IllegalArgumentException("Negative major: " + major);
      }
      this.major = major;

      // minor - default 0 if not specified
      int minor = 0;
      // revision - default 0 if not specified
      int revision = 0;
      // buildNumber - default 0 if not specified
      int buildNumber = 0;

      // minor
      if (versionComponents.length > 1) {
         // Each component is parsed only when present; "7.1" becomes 7.1.0.0.
         minor = Integer.parseInt(versionComponents[1]);
         if (minor < 0) {
            throw new IllegalArgumentException("Negative minor: " + minor);
         }
         // revision
         if (versionComponents.length > 2) {
            revision = Integer.parseInt(versionComponents[2]);
            if (revision < 0) {
               throw new IllegalArgumentException("Negative revision: " + revision);
            }
            // buildNumber
            if (versionComponents.length > 3) {
               buildNumber = Integer.parseInt(versionComponents[3]);
               if (buildNumber < 0) {
                  throw new IllegalArgumentException("Negative buildNumber: " + buildNumber);
               }
            }
         }
      }

      this.minor = minor;
      this.revision = revision;
      this.buildNumber = buildNumber;
   }

   @Override
   public int compareTo(@Nonnull Version o) {
      // compare majors - most significant
      int compare = Integer.compare(major, o.major);
      if (compare != 0) {
         return compare;
      }

      // compare minors
      compare = Integer.compare(minor, o.minor);
      if (compare != 0) {
         return compare;
      }

      // compare revisions
      compare = Integer.compare(revision, o.revision);
      if (compare != 0) {
         return compare;
      }

      // compare build numbers - least significant
      return Integer.compare(buildNumber, o.buildNumber);
   }

   /**
    * Compares two version objects
    *
    * @param v1 a version object
    * @param v2 a version object
    * @return The value {@code 0} if {@code v1} is equal to {@code v2};
    *     a value less than {@code 0} if {@code v1} is numerically less than {@code v2};
    *     and a value greater than {@code 0} if {@code v1} is numerically
    *     greater than {@code v2}. Null values are treated as equal if both
    *     are null or less than a version object otherwise.
    */
   public static int compare(@Nullable Version v1, @Nullable Version v2) {
      // Null sorts before any version, so a list sorted with this method puts nulls first.
      if (v1 == null && v2 == null) {
         return 0;
      }
      if (v1 == null) {
         return -1;
      }
      if (v2 == null) {
         return 1;
      }
      return v1.compareTo(v2);
   }

   // Object methods

   @Override
   public String toString() {
      return new StringBuilder(20)
            .append(major).append('.').append(minor).append('.')
            .append(revision).append('.').append(buildNumber)
            .toString();
   }

   /**
    * The race is benign: the fields are final, so every thread computes the same value and int
    * writes are atomic.
    */
   @Override
   public int hashCode() {
      // No need to synchronize
      int result = _hashCode;
      if (result != 0) {
         return result;
      }
      final int prime = 31;
      result = 1;
      // Order of mixing differs from compareTo but matches equals, which compares the same four
      // fields.
      result = prime * result + buildNumber;
      result = prime * result + major;
      result = prime * result + minor;
      result = prime * result + revision;
      return _hashCode = result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || !(obj instanceof Version)) {
         return false;
      }
      final Version other = (Version) obj;
      if (buildNumber != other.buildNumber || major != other.major
            || minor != other.minor || revision != other.revision) {
         return false;
      }
      return true;
   }
}
