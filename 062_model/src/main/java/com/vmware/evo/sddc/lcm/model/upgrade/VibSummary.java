/*
 * Read-only snapshot of a few vib attributes, all stored as strings. Values enter only through the
 * five-argument constructor, which VibSummaryBuilder calls.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

/**
 * Represents subset of vib information.
 */
public class VibSummary {
  private String acceptanceLevel;
  private String installDate;
  private String name;
  private String vendor;
  private String version;

  /**
   * Every parameter is a String, so callers must keep this exact order, because swapped arguments
   * still compile.
   */
  public VibSummary(
      String acceptanceLevel, String installDate, String name, String vendor, String version) {
    this.acceptanceLevel = acceptanceLevel;
    this.installDate = installDate;
    this.name = name;
    this.vendor = vendor;
    this.version = version;
  }

  public String getAcceptanceLevel() {
    return acceptanceLevel;
  }

  public String getInstallDate() {
    return installDate;
  }

  public String getName() {
    return name;
  }

  public String getVendor() {
    return vendor;
  }

  public String getVersion() {
    return version;
  }
}
