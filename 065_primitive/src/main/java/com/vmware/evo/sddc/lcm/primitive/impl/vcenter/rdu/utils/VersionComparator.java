/*
 * Compares version strings numerically field by field, then by build number. Each input is first
 * normalised by inserting a ".0" field into short versions whose major is 6 or lower. It is then
 * split into version and build, on the first "-" or, when there are four dots, on the last dot.
 * The version part must have at least four numeric fields. The build is compared only when both
 * sides have one. The class holds no state.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils;

import java.util.Objects;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Below class activities are only applicable for X.Y.Z.UPPHH-<Build Number> supports X.Y.Z-<Build
 * Number> and X.Y.Z.EPHH.<Build Number> VersionFormat.
 */
@Slf4j
public class VersionComparator {

  /**
   * Returns a negative, zero or positive value. Example: "7.0.3.00100-200" against
   * "7.0.3.00200-100" differs at the fourth field (100 < 200), so the result is negative and the
   * builds are never read.
   */
  public int compare(final String o1, final String o2) {
    log.info("Given versions to compare , first {} , second {}", o1, o2);
    if (Objects.isNull(o1) || Objects.isNull(o2)) {
      throw new IllegalArgumentException("Cannot compare null versions");
    }

    String inputBuildAndVersionString1 = insertLastSignificantBitIfRequired(o1);
    String inputBuildAndVersionString2 = insertLastSignificantBitIfRequired(o2);
    String version1 = getVersion(inputBuildAndVersionString1);
    String version2 = getVersion(inputBuildAndVersionString2);

    final String VERSION_SEPARATOR = Pattern.quote(".");
    String[] ver1 = version1.split(VERSION_SEPARATOR);
    String[] ver2 = version2.split(VERSION_SEPARATOR);
    if (ver1.length < 4 || ver2.length < 4) {
      throw new RuntimeException(
          "Versions are not in either of the following formats" + "X.Y.Z.UPPHH-<Build Number>"
              + ", " + "X.Y.Z-<Build Number>" + ", " + "X.Y.Z.EPHH.<Build Number>");
    }
    // Fields are parsed as longs, so "00100" equals "100". The first differing field decides the
    // result.
    for (int i = 0; i < ver1.length; i++) {
      long currentVersion = Long.parseLong(ver1[i]);
      long targetVersion = Long.parseLong(ver2[i]);
      int comparisonResult = Long.compare(currentVersion, targetVersion);
      if (comparisonResult != 0) {
        return comparisonResult;
      }
    }
    // getBuild normalises again, which has no further effect: after one insertion the last dot is
    // no longer at index 3.
    String build1 = getBuild(inputBuildAndVersionString1);
    String build2 = getBuild(inputBuildAndVersionString2);

    // A missing build on either side makes equal versions compare as 0, whatever the other build
    // is.
    if (StringUtils.isEmpty(build1) || StringUtils.isEmpty(build2)) {
      return 0;
    } else {
      Long presentBuildNumber = Long.parseLong(build1);
      Long targetBuildNumber = Long.parseLong(build2);
      return presentBuildNumber.compareTo(targetBuildNumber);
    }
  }

  private String insertLastSignificantBitIfRequired(String versionAndBuildString) {
    String majorVersionString = versionAndBuildString
        .substring(0, versionAndBuildString.indexOf("."));
    long majorVersion = Long.parseLong(majorVersionString);
    if (majorVersion <= 6 && versionAndBuildString.lastIndexOf(".") == 3) {
      log.info("Inserting the last significant bit as 0 to {}", versionAndBuildString);
      versionAndBuildString =
          versionAndBuildString.substring(0, 4) + "0." + versionAndBuildString.substring(4);
    }
    return versionAndBuildString;
  }

  /**
   * "-" wins over the dot rule and returns the text after the first "-" ("a-b-c" gives "b"). With
   * exactly four dots, the text after the last dot is returned ("7.0.3.00100.12345" gives
   * "12345"). Otherwise it returns "".
   */
  public String getBuild(String versionAndBuild) {

    versionAndBuild = insertLastSignificantBitIfRequired(versionAndBuild);
    if (versionAndBuild.contains("-")) {
      log.info("Found \"-\" in the given string {}, returning build after it", versionAndBuild);

      return versionAndBuild.split("-")[1];
    } else if (StringUtils.countMatches(versionAndBuild, ".") == 4) {
      log.info(
          "Found there are 4 \".\" in given string {}, splitting by last index of . to get build number",
          versionAndBuild);
      int lastDotIndex = versionAndBuild.lastIndexOf(".");
      return versionAndBuild.substring(lastDotIndex + 1);
    } else {
      log.info("Could not find build number in given string {}", versionAndBuild);
      return "";
    }
  }


  /**
   * Mirrors getBuild: it returns the text before the first "-", or before the last of four dots,
   * or else the whole normalised string.
   */
  public String getVersion(String versionAndBuild) {
    versionAndBuild = insertLastSignificantBitIfRequired(versionAndBuild);
    if (versionAndBuild.contains("-")) {
      log.info("Found \"-\" in the given string {}, returning version before it", versionAndBuild);

      return versionAndBuild.split("-")[0];
    } else if (StringUtils.countMatches(versionAndBuild, ".") == 4) {
      log.info(
          "Found there are 4 \".\" in given string {}, splitting by last index of . to get  version",
          versionAndBuild);
      int lastDotIndex = versionAndBuild.lastIndexOf(".");
      return versionAndBuild.substring(0, lastDotIndex);
    } else {
      log.info("Could not find build number in given string {} returning version as it is",
          versionAndBuild);
      return versionAndBuild;
    }
  }
}
