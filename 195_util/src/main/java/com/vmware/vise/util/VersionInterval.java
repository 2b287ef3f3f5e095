package com.vmware.vise.util;

import com.google.common.annotations.VisibleForTesting;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * Represents an interval of {@link Version}s. This is useful to specify
 * compatible version ranges, version validators, etc.
 * The string must begin/end with an interval endpoint. The first endpoint
 * must be 'before' the second endpoint otherwise an {@link IllegalArgumentException} is thrown.
 *
 * Examples:
 * <ul>
 * <li> (2,8] - compatible with versions 2 to 8 (excluding 2,
 * including 8)
 * </li>
 * <li> (,3] - compatible with versions including 3 and below.
 * Left side is open and hence is equivalent to infinity.
 * </li>
 * <li> [9,) - compatible with version including 9 and above.
 * Right side is open and hence is equivalent to infinity.
 * </li>
 * </ul>
 */
public class VersionInterval {

   /* Limits used when the version of an endpoint is omitted.
    * These constants are package-private for ease of testing.
    */
   static final Version LEFT_LIMIT = new Version("0");
   /**
    * An omitted right endpoint is replaced by this version, so a version above it falls outside an
    * open-ended interval.
    */
   static final Version RIGHT_LIMIT = new Version("9999999");

   /**
    * The endpoint with smaller values (see {@link Endpoint#isBefore} and
    * {@link Endpoint#isAfter}). {@link #LEFT_LIMIT} is used if value is omitted.
    */
   private Endpoint _leftEndpoint;

   /**
    * The endpoint with bigger values (see {@link Endpoint#isBefore} and
    * {@link Endpoint#isAfter}). {@link #RIGHT_LIMIT} is used if value is omitted.
    */
   private Endpoint _rightEndpoint;

   /**
    * Constructor
    * @param rangeString a comma separated interval.
    * <ul>
    * <li> (2,8] - compatible with versions 2 to 8 (excluding 2, including 8)</li>
    * <li> (,3] - compatible with versions including and below 3. Left side is open and hence is
    * equivalent to infinity </li>
    * <li> [9,) - compatible with versions including and after 9. Right side is open and hence
    * is equivalent to infinity</li>
    * </ul>
    *
    * @see Version
    */
   public VersionInterval(String rangeString) {
      Validate.notBlank(rangeString);
      rangeString = rangeString.trim();

      /* a valid interval starts with an opening bracket, contains two endpoints
       * separated by a comma, and ends with a closing bracket */
      final char leftmostChar = rangeString.charAt(0);
      // Validate.notBlank plus trim means the string has at least one character here, so both
      // charAt calls are in range.
      final char rightmostChar = rangeString.charAt(rangeString.length()-1);
      if (rangeString.length() < 2 || !(leftmostChar == '(' || leftmostChar == '[')
            || !(rightmostChar == ')' || rightmostChar == ']')) {
         throw new IllegalArgumentException("The range string " + rangeString +
               " must start and end with a bracket");
      }

      // An extra comma gives more than two parts and is rejected. A trailing comma, as in "[9,)",
      // still gives two parts because the closing bracket follows it.
      String[] parts = rangeString.split(",");
      if (parts.length != 2) {
         throw new IllegalArgumentException("The range string " + rangeString + " must be an interval.");
      }
      _leftEndpoint = new Endpoint(parts[0]);
      // If endpoint equivalent of infinity, set to the LEFT_LIMIT by default.
      if (_leftEndpoint.version == null) {
         _leftEndpoint.version = LEFT_LIMIT;
      }
      _rightEndpoint = new Endpoint(parts[1]);
      // If endpoint equivalent of infinity, set to the RIGHT_LIMIT by default.
      if (_rightEndpoint.version == null) {
         _rightEndpoint.version = RIGHT_LIMIT;
      }

      // Interval must be provided in increasing order (e.g. no (3,2]).
      // That said, the interval (x,x] is not valid either. The interval [x,x] is OK though.
      int cmp = _leftEndpoint.version.compareTo(_rightEndpoint.version);
      // A single-point interval such as [3,3] is allowed, but (3,3] or [3,3) is rejected because
      // it would contain nothing.
      if (cmp > 0 || (cmp == 0 && (!_leftEndpoint.inclusive || !_rightEndpoint.inclusive))) {
         throw new IllegalArgumentException("The left endpoint must either be before the right endpoint" +
               "or both endpoints need to be equal and inclusive: " + rangeString);
      }
   }

   /**
    * Determines if a <code>version</code> falls in the this interval.
    * @param version the candidate version
    * @return true if <code>version</code> is in the interval, false otherwise.
    */
   public boolean contains(final Version version) {
      // Both ends are checked with their inclusiveness. Example: for (2,8], the version 2 is
      // excluded and 8 is included.
      return _leftEndpoint.isBefore(version) && _rightEndpoint.isAfter(version);
   }

   /* Needed for testing only */
   Endpoint getLeftEndpoint() {
      return _leftEndpoint;
   }

   /* Needed for testing only */
   Endpoint getRightEndpoint() {
      return _rightEndpoint;
   }

   /**
    * Holds information about the left or right part
    * of the interval.
    */
   @VisibleForTesting
   static class Endpoint {
      Version version;
      /* true if the endpoint is part of the interval ('[' or ']' bracket),
       * false if not ('(' or ')' bracket).
       * not inclusive by default */
      boolean inclusive = false;

      /**
       * Constructor.
       * @param endpointString either an opening bracket followed by a {@link Version} string,
       * or a {@link Version} string followed by a closing bracket. The version string may be
       * omitted, in which case the version is <code>null</code>. The bracket specifies
       * whether the endpoint is inclusive or exclusive.
       */
      public Endpoint(String endpointString) {
         endpointString = endpointString.trim();
         if (endpointString.length() < 1) {
            throw new IllegalArgumentException(
                  "The interval endpoint must begin/end with an" +
                  "open interval bracket/closing interval bracket.");
         }

         int versionBeginIdx = 0;
         int versionEndIdx = endpointString.length();
         final char leftmostChar = endpointString.charAt(0);
         final char rightmostChar = endpointString.charAt(endpointString.length()-1);
         // Only one bracket is looked at, checking the left side first. So "(3)" would keep its
         // ')' as part of the version text.
         if (leftmostChar == '(') {
            versionBeginIdx++;
         } else if (leftmostChar == '[') {
            versionBeginIdx++;
            inclusive = true;
         } else if (rightmostChar == ')') {
            versionEndIdx--;
         } else if (rightmostChar == ']') {
            versionEndIdx--;
            inclusive = true;
         }

         // Try to parse the remaining part of the string as Version
         if (versionBeginIdx >= endpointString.length() || versionEndIdx <= 0) {
            version = null;
            return;
         }
         String endpointNumberString = endpointString.substring(versionBeginIdx, versionEndIdx);
         endpointNumberString = endpointNumberString.trim();
         if (StringUtils.isBlank(endpointNumberString)) {
            version = null;
            return;
         }

         try {
            // A parse failure is rethrown as IllegalArgumentException so that callers see a single
            // exception type.
            version = new Version(endpointNumberString);
         } catch (Exception e) {
            throw new IllegalArgumentException("Couldn't transform the " + endpointNumberString +
                  " to a version.", e);
         }
      }

      /**
       * Compares the current endpoint to <code>candidate</code> version.
       * Returns true if the current endpoint is before the <code>candidate</code>,
       * or equals it and is inclusive.
       * @param candidate the version to compare with
       * @see Version#compareTo
       * @see #isAfter
       */
      public boolean isBefore(final Version candidate) {
         // The version is never null here, because the VersionInterval constructor replaces a null
         // with the left or right limit.
         int cmp = version.compareTo(candidate);
         if (cmp < 0) {
            return true; // candidate is after this endpoint
         }

         return inclusive && cmp == 0; // candidate equals this endpoint
      }

      /**
       * Compares the current endpoint to <code>candidate</code> version.
       * Returns true if the current endpoint is after the <code>candidate</code>,
       * or equals it and is inclusive.
       * @param candidate the version to compare with
       * @see Version#compareTo
       * @see #isBefore
       */
      public boolean isAfter(final Version candidate) {
         int cmp = version.compareTo(candidate);
         if (cmp > 0) {
            return true; // candidate is before this endpoint
         }

         return inclusive && cmp == 0; // candidate equals this endpoint
      }

   }
}
