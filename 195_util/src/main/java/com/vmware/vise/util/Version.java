package com.vmware.vise.util;

import java.io.Serializable;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * A dotted version 'major.minor.micro.build' (1 to 4 numeric parts, e.g. 4, 4.5, 4.5.1 or
 * 4.5.1.123). Missing parts count as 0 when versions are compared.
 */
public class Version implements Comparable<Version>, Serializable {
   private static final long serialVersionUID = 1L;
   /**
    * One to four digit runs separated by dots, with no sign or letters; blanks around the whole
    * text are trimmed before matching.
    */
   private static final Pattern FORMAT = Pattern.compile("\\d+(\\.\\d+){0,3}");

   /** The first, second and third numbers of the version. */
   public final int major;
   public final int minor;
   public final int revision;

   private final int[] _parts;
   private final String _text;

   public Version(String version) {
      if (!isValidVersion(version)) {
         throw new IllegalArgumentException("Invalid version: " + version);
      }
      // toString keeps the trimmed text, so equal versions such as "4.5" and "4.5.0" print
      // differently.
      _text = version.trim();
      String[] split = _text.split("\\.");
      _parts = new int[4];
      for (int i = 0; i < split.length; i++) {
         // A part too large for an int passes the pattern but makes parseInt throw
         // NumberFormatException.
         _parts[i] = Integer.parseInt(split[i]);
      }
      major = _parts[0];
      minor = _parts[1];
      revision = _parts[2];
   }

   public static boolean isValidVersion(String version) {
      return version != null && FORMAT.matcher(version.trim()).matches();
   }

   /** Compares two version strings; an invalid or null one sorts first. */
   public static int compare(String v1, String v2) {
      boolean valid1 = isValidVersion(v1), valid2 = isValidVersion(v2);
      if (!valid1 || !valid2) {
         // false sorts before true: an invalid v1 against a valid v2 gives a negative result, and
         // two invalid ones compare as equal.
         return Boolean.compare(valid1, valid2);
      }
      return new Version(v1).compareTo(new Version(v2));
   }

   /** Compares two versions; a null one sorts first. */
   public static int compare(Version v1, Version v2) {
      if (v1 == null || v2 == null) {
         return Boolean.compare(v1 != null, v2 != null);
      }
      return v1.compareTo(v2);
   }

   /**
    * True when the version matches one of the supported versions, given as "5.0 U2" or "5.1":
    * the number before the first blank must be the version itself or a prefix of its parts
    * ("5.1" supports "5.1.0.1234").
    */
   public static boolean isSupportedVersion(String[] supportedVersions, String version) {
      if (supportedVersions == null || !isValidVersion(version)) {
         return false;
      }
      String[] parts = version.trim().split("\\.");
      for (String supported : supportedVersions) {
         // Only the text before the first whitespace counts: "5.0 U2" is checked as 5.0.
         String number = supported.trim().split("\\s+")[0];
         if (!isValidVersion(number)) {
            continue;
         }
         String[] supportedParts = number.split("\\.");
         // A supported number with more parts than the version never matches; parts compare as
         // numbers, so "5.01" matches "5.1.0".
         boolean matches = supportedParts.length <= parts.length;
         for (int i = 0; matches && i < supportedParts.length; i++) {
            matches = Integer.parseInt(supportedParts[i]) == Integer.parseInt(parts[i]);
         }
         if (matches) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int compareTo(Version other) {
      // Compares part by part as numbers, so 4.10 is greater than 4.9.
      return Arrays.compare(_parts, other._parts);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof Version && Arrays.equals(_parts, ((Version) o)._parts);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(_parts);
   }

   @Override
   public String toString() {
      return _text;
   }
}
