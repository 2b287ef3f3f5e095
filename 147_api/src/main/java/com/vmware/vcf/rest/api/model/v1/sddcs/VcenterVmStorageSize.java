/*
 * Lists the two accepted vCenter storage size names as a comma-joined string and as a set derived
 * from it. The string reads "lstorage, xlstorage" and splits into a two-entry set.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Defines the additional storage VM sizes for vcenter
 */
public final class VcenterVmStorageSize {
  public static final String SEPARATOR = ", ";
  public static final String LARGE = "lstorage";
  public static final String XLARGE = "xlstorage";

  public static final String ALLOWED_VALUES =
          LARGE + SEPARATOR +
          XLARGE;
  public static final Set<String> ALLOWED_VALUES_SET = getAllowedValues();

  private VcenterVmStorageSize() {
    throw new AssertionError();
  }

  private static Set<String> getAllowedValues() {
    // The separator is used as a regex, but it holds no special characters, so it matches
    // literally.
    return Arrays.stream(ALLOWED_VALUES.split(SEPARATOR)).collect(Collectors.toSet());
  }
}
