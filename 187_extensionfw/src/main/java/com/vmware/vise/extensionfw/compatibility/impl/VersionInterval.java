/*
 * Decides whether a version lies between a lower and an upper endpoint, each of which may be
 * inclusive or exclusive. The constructor turns the two endpoint strings into endpoints once, and
 * contains then compares a version against both bounds. A missing or empty bound is filled with a
 * fixed lowest or highest version and made inclusive, so every interval ends up with two concrete
 * endpoints.
 */
package com.vmware.vise.extensionfw.compatibility.impl;

import com.vmware.vise.util.Version;

/**
 * Represents an interval of versions.
 *
 */
class VersionInterval {

   /**
    * Creates an interval of versions by interval strings.
    */
   public VersionInterval(String min, String max) {
      init(min, max);
   }

   /**
    * Checks whether this version interval contains the given version.
    */
   public boolean contains(Version version) {
      // A null version cannot be compared, so it counts as inside only when both bounds were left
      // open. The == checks work because init assigns the very same constant objects in that case.
      if (version == null) {
         if ( _minEndpoint.value == MIN_VERSION
               && _maxEndpoint.value == MAX_VERSION) {
            // Null value is treated being inside open interval.
            return true;
         }

         return false;
      }

      int compareToMinValue = version.compareTo(_minEndpoint.value);
      int compareToMaxValue = version.compareTo(_maxEndpoint.value);

      // Rejects versions outside the bounds first, so the two checks below only have to handle a
      // version equal to an endpoint.
      if ( compareToMinValue < 0 || compareToMaxValue > 0) {
         return false;
      }

      // Example: for "(1.0" as min and "2.0)" as max, version 1.0 gives compareToMinValue 0 with
      // an exclusive min, so the result is false.
      if ( compareToMinValue == 0 && _minEndpoint.isInclusive == false) {
         return false;
      }

      if ( compareToMaxValue == 0 && _maxEndpoint.isInclusive == false) {
         return false;
      }

      return true;
   }


   private Endpoint _minEndpoint;
   private Endpoint _maxEndpoint;

   private void init(String min, String max) {
      if (min == null || min.isEmpty()) {
         _minEndpoint = new Endpoint(MIN_VERSION, true);
      } else {
         _minEndpoint = parseIntervalEndpoint(min);
         // A bare bracket such as "(" parses to a null value. It becomes the lowest version, made
         // inclusive, so "(" means no lower bound.
         if (_minEndpoint.value == null) {
            // Open interval
            _minEndpoint.value = MIN_VERSION;
            _minEndpoint.isInclusive = true;
         }
      }

      if (max == null || max.isEmpty()) {
         _maxEndpoint = new Endpoint(MAX_VERSION, true);
      } else {
         _maxEndpoint = parseIntervalEndpoint(max);
         if (_maxEndpoint.value == null) {
            // Open interval
            _maxEndpoint.value = MAX_VERSION;
            _maxEndpoint.isInclusive = true;
         }
      }
   }

   /**
    * The bracket may sit on either end of the string, and a leading bracket is tested before a
    * trailing one. Example: "[1.0" yields 1.0 inclusive, "2.0)" yields 2.0 exclusive, and a plain
    * "1.0" yields 1.0 inclusive.
    */
   private static Endpoint parseIntervalEndpoint(String value) {
      Endpoint result = new Endpoint();

      if (value.startsWith("[")) {
         result.isInclusive = true;

         String v = value.substring(1);
         result.value = v.isEmpty() ? null : new Version(v);
      } else if (value.endsWith("]")) {
         result.isInclusive = true;

         String v = value.substring(0, value.length() - 1);
         result.value = v.isEmpty() ? null : new Version(v);
      } else if (value.startsWith("(")) {
         result.isInclusive = false;

         String v = value.substring(1);
         result.value = v.isEmpty() ? null : new Version(v);
      } else if (value.endsWith(")")) {
         result.isInclusive = false;

         String v = value.substring(0, value.length() - 1);
         result.value = v.isEmpty() ? null : new Version(v);
      } else {
         result.isInclusive = true;
         result.value = new Version(value);
      }

      return result;
   }

   /**
    * These two values stand in for unbounded ends. Any version at or above 10000 falls outside
    * every interval.
    */
   private static final Version MIN_VERSION = new Version("0");
   private static final Version MAX_VERSION = new Version("10000");

   private static class Endpoint {

      public Endpoint() {
      }

      public Endpoint(Version v, boolean isInclusive) {
         value = v;
         this.isInclusive = isInclusive;
      }

      public boolean isInclusive = false;
      public Version value;

   }

}
