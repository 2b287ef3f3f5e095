package com.vmware.vise.extensionfw.compatibility.impl;

import com.vmware.vise.util.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents set of version intervals specified by a value.
 * <p>Supported format for <i>value</i> is <code>'[minVersion, maxVersion]',
 * '(minVersion, maxVersion)', '[minVersion, maxVersion)' etc., 'version1, version2, version3'.</code>
 * <p> 'minVersion' value can be omitted. If omitted <code>minVersion=0</code> is set.
 * <p> 'maxVersion' value can be omitted. If omitted <code>maxVersion=10000</code> is set.
 */
public class VersionRange {

   /**
    * Creates versions range using a value.
    */
   public VersionRange(String value) {
      _value = value;
      init();
   }

   /**
    * Gets encapsulated value.
    */
   @Override
   public String toString() {
      return _value;
   }

   /**
    * Checks whether versions range contains a given version.
    */
   public boolean contains(Version version) {
      // Intervals are a union: the first one containing the version returns true.
      for(VersionInterval interval : _intervals) {
         boolean result = interval.contains(version);
         if ( result ) {
            return result;
         }
      }

      return false;
   }

   private String _value;
   private List<VersionInterval> _intervals;


   /**
    * Builds the version intervals from the encapsulated value.
    */
   private void init() {
      _intervals = new ArrayList<VersionInterval>();

      // A null or empty value yields a single interval from 0 to 10000 inclusive, which also
      // accepts a null version.
      if (_value == null || _value.isEmpty()) {
         // Open interval
         _intervals.add(new VersionInterval(null, null));
         return;
      }

      // A bracketed group is matched before a loose version, so the digits inside "[1.0, 2.0]"
      // form one interval, not two single versions.
      Pattern versions = Pattern.compile("(?<interval>(\\[|\\()[^\\]\\)]*(\\]|\\)))|"
            + "(?<version>[\\d\\.]+)");
      Matcher m = versions.matcher(_value);
      while ( m.find() ) {
         String interval = m.group("interval");
         if (interval != null) {
            initInterval(interval);
            continue;
         }

         String version = m.group("version");
         if (version != null) {
            initVersion(version);
         }
      }
   }

   private void initInterval(String interval) {
      // A bracketed group must hold a comma; "[1.0]" gives one element and reading index 1 throws
      // ArrayIndexOutOfBoundsException.
      String[] boundaries = interval.split(",");
      String left = boundaries[0].trim();
      String right = boundaries[1].trim();

      _intervals.add(new VersionInterval(left, right));
   }

   private void initVersion(String version) {
      // A listed version becomes a one-point interval with both ends inclusive.
      _intervals.add(new VersionInterval(version, version));
   }

}
