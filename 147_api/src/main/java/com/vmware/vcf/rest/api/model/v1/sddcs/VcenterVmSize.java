/*
 * Lists the accepted vCenter VM size names both as a display string joined by ", " and as a set
 * built by splitting that string. Callers can test membership against the set and show the string
 * in messages.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Defines the VM sizes for vcenter
 */
public final class VcenterVmSize {
  private static final String SEPARATOR = ", ";
  public static final String XLARGE = "xlarge";
  public static final String LARGE = "large";
  public static final String MEDIUM = "medium";
  public static final String SMALL = "small";
  public static final String TINY = "tiny";
  public static final String ALLOWED_VALUES =
      XLARGE + SEPARATOR +
      LARGE + SEPARATOR +
      MEDIUM + SEPARATOR +
      SMALL + SEPARATOR +
      TINY;
  /**
   * Splitting the five-name string at ", " gives a set of five entries. Lookups are
   * case-sensitive, so "Large" is not found.
   */
  public static final Set<String> ALLOWED_VALUES_SET = getAllowedValues();

  private VcenterVmSize() {
    // Throwing here blocks instantiation even through reflection.
    throw new AssertionError();
  }

  private static Set<String> getAllowedValues() {
    return Arrays.stream(ALLOWED_VALUES.split(SEPARATOR)).collect(Collectors.toSet());
  }
}
