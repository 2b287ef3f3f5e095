/*
 * Fluent builder for VibSummary. Each setter stores one field and returns this, so calls chain,
 * and build passes the collected values to the constructor.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

/**
 * The class is responsible to manage
 * the creation of objects for VibSummary class
 */
public class VibSummaryBuilder {
  /**
   * Fields that are never set stay null and pass straight into the built VibSummary.
   */
  private String acceptanceLevel;
  private String installDate;
  private String name;
  private String vendor;
  private String version;

  public VibSummaryBuilder acceptanceLevel(String acceptanceLevel) {
    this.acceptanceLevel = acceptanceLevel;
    return this;
  }

  public VibSummaryBuilder installDate(String installDate) {
    this.installDate = installDate;
    return this;
  }

  public VibSummaryBuilder name(String name) {
    this.name = name;
    return this;
  }

  public VibSummaryBuilder vendor(String vendor) {
    this.vendor = vendor;
    return this;
  }

  public VibSummaryBuilder version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Reads the current fields on each call, so one builder can produce several summaries without
   * altering those already built.
   */
  public VibSummary build() {
    return new VibSummary(acceptanceLevel, installDate, name, vendor, version);
  }
}
