/*
 * Holds a backup schedule as a mutable JSON model. Each field maps through @SerializedName to a
 * JSON key of the same name and starts null, so an unset value can be told apart from false or
 * zero. Callers fill it with plain setters or with fluent methods that return this for chaining,
 * and the days list can also grow one item at a time. equals, hashCode and toString all walk the
 * same eight fields, so a field added to one of them must be added to all three to keep them
 * consistent.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Backup schedule configuration
 */
@Schema(description = "Backup schedule configuration")
public class BackupSchedule  {
  
    
    
    
    
    
  /**
   * Every field is a wrapper or reference type initialised to null, so a property never set stays
   * null rather than defaulting to false or 0; with Gson's default settings such null fields are
   * left out of the serialized JSON.
   */
  @SerializedName("resourceType")
  private String resourceType = null;

  @SerializedName("takeScheduledBackups")
  private Boolean takeScheduledBackups = null;

  @SerializedName("frequency")
  private String frequency = null;

  /**
   * Holds whatever list reference is handed in; the schema example shows upper-case weekday names,
   * but the code accepts any strings and keeps them in the caller's order.
   */
  @SerializedName("daysOfWeek")
  private List<String> daysOfWeek = null;

  @SerializedName("hourOfDay")
  private Integer hourOfDay = null;

  @SerializedName("minuteOfHour")
  private Integer minuteOfHour = null;

  @SerializedName("takeBackupOnStateChange")
  private Boolean takeBackupOnStateChange = null;

  @SerializedName("retentionPolicy")
  private BackupRetentionPolicy retentionPolicy = null;

  /**
   * Resource type to configure backup schedule
   * @return resourceType
   **/
    @Schema(example = "SDDC_MANAGER", required = true, description = "Resource type to configure backup schedule")
  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  /**
   * Fluent form of setResourceType: it assigns and returns this, so calls chain, e.g. new
   * BackupSchedule().resourceType("SDDC_MANAGER").frequency("WEEKLY").addDaysOfWeekItem("MONDAY").
   */
  public BackupSchedule resourceType(String resourceType) {
    this.resourceType = resourceType;
    return this;
  }

    
    
    
    
    
    
  /**
   * Enable/disable scheduled backups
   * @return takeScheduledBackups
   **/
    @Schema(example = "true", description = "Enable/disable scheduled backups")
  public Boolean isTakeScheduledBackups() {
    // Returns the wrapper, which is null when never set; unboxing it directly in a condition would
    // throw NullPointerException.
    return takeScheduledBackups;
  }

  public void setTakeScheduledBackups(Boolean takeScheduledBackups) {
    this.takeScheduledBackups = takeScheduledBackups;
  }

  public BackupSchedule takeScheduledBackups(Boolean takeScheduledBackups) {
    this.takeScheduledBackups = takeScheduledBackups;
    return this;
  }

    
    
    
    
    
    
  /**
   * Backup frequency
   * @return frequency
   **/
    @Schema(example = "One among: WEEKLY, HOURLY", required = true, description = "Backup frequency")
  public String getFrequency() {
    return frequency;
  }

  public void setFrequency(String frequency) {
    this.frequency = frequency;
  }

  public BackupSchedule frequency(String frequency) {
    this.frequency = frequency;
    return this;
  }

    
    
    
    
    
    
  /**
   * List of days of the week to schedule backup
   * @return daysOfWeek
   **/
    @Schema(example = "One among: SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY", description = "List of days of the week to schedule backup")
  public List<String> getDaysOfWeek() {
    return daysOfWeek;
  }

  /**
   * Stores the given list itself, not a copy, so later changes by the caller show through
   * getDaysOfWeek and affect equals and hashCode.
   */
  public void setDaysOfWeek(List<String> daysOfWeek) {
    this.daysOfWeek = daysOfWeek;
  }

  public BackupSchedule daysOfWeek(List<String> daysOfWeek) {
    this.daysOfWeek = daysOfWeek;
    return this;
  }

  public BackupSchedule addDaysOfWeekItem(String daysOfWeekItem) {
    // The list is created lazily on the first add, so addDaysOfWeekItem("MONDAY") on a fresh
    // object yields a one-element ArrayList. If a list was set earlier, the item is appended to
    // that same list, which throws UnsupportedOperationException when that list is unmodifiable.
    // Duplicates are kept: adding "MONDAY" twice gives two entries.
    if (this.daysOfWeek == null) {
      this.daysOfWeek = new ArrayList<String>();
    }
    this.daysOfWeek.add(daysOfWeekItem);
    return this;
  }

    
    
    
    
    
    
  /**
   * Hour of the day (UTC) when the backup should be scheduled
   * @return hourOfDay
   **/
    @Schema(description = "Hour of the day (UTC) when the backup should be scheduled")
  public Integer getHourOfDay() {
    return hourOfDay;
  }

  /**
   * Any Integer, including null, is stored as given with no range check; the schema describes the
   * value as an hour in UTC.
   */
  public void setHourOfDay(Integer hourOfDay) {
    this.hourOfDay = hourOfDay;
  }

  public BackupSchedule hourOfDay(Integer hourOfDay) {
    this.hourOfDay = hourOfDay;
    return this;
  }

    
    
    
    
    
    
  /**
   * Minute of the hour (UTC) when the backup should be scheduled
   * @return minuteOfHour
   **/
    @Schema(description = "Minute of the hour (UTC) when the backup should be scheduled")
  public Integer getMinuteOfHour() {
    return minuteOfHour;
  }

  public void setMinuteOfHour(Integer minuteOfHour) {
    this.minuteOfHour = minuteOfHour;
  }

  public BackupSchedule minuteOfHour(Integer minuteOfHour) {
    this.minuteOfHour = minuteOfHour;
    return this;
  }

    
    
    
    
    
    
  /**
   * Enable/disable backups on state change. If enabled, SDDC Manager will take a backup after the successful completion of an operation that changes its state. This mode requires that scheduled backups be enabled.
   * @return takeBackupOnStateChange
   **/
    @Schema(example = "true", description = "Enable/disable backups on state change. If enabled, SDDC Manager will take a backup after the successful completion of an operation that changes its state. This mode requires that scheduled backups be enabled.")
  public Boolean isTakeBackupOnStateChange() {
    return takeBackupOnStateChange;
  }

  public void setTakeBackupOnStateChange(Boolean takeBackupOnStateChange) {
    this.takeBackupOnStateChange = takeBackupOnStateChange;
  }

  public BackupSchedule takeBackupOnStateChange(Boolean takeBackupOnStateChange) {
    this.takeBackupOnStateChange = takeBackupOnStateChange;
    return this;
  }

    
    
    
    
    
    
  /**
   * Get retentionPolicy
   * @return retentionPolicy
   **/
    @Schema(description = "")
  public BackupRetentionPolicy getRetentionPolicy() {
    return retentionPolicy;
  }

  public void setRetentionPolicy(BackupRetentionPolicy retentionPolicy) {
    this.retentionPolicy = retentionPolicy;
  }

  public BackupSchedule retentionPolicy(BackupRetentionPolicy retentionPolicy) {
    this.retentionPolicy = retentionPolicy;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // BackupSchedule, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupSchedule backupSchedule = (BackupSchedule) o;
    // Objects.equals treats two nulls as equal, and list comparison is order-sensitive: days
    // [MONDAY, FRIDAY] and [FRIDAY, MONDAY] make two schedules unequal.
    return Objects.equals(this.resourceType, backupSchedule.resourceType) &&
        Objects.equals(this.takeScheduledBackups, backupSchedule.takeScheduledBackups) &&
        Objects.equals(this.frequency, backupSchedule.frequency) &&
        Objects.equals(this.daysOfWeek, backupSchedule.daysOfWeek) &&
        Objects.equals(this.hourOfDay, backupSchedule.hourOfDay) &&
        Objects.equals(this.minuteOfHour, backupSchedule.minuteOfHour) &&
        Objects.equals(this.takeBackupOnStateChange, backupSchedule.takeBackupOnStateChange) &&
        Objects.equals(this.retentionPolicy, backupSchedule.retentionPolicy);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects give equal hash codes.
    // Mutating a field, or the shared days list, changes the hash of an object already stored in a
    // hash-based collection.
    return Objects.hash(
        resourceType,
        takeScheduledBackups,
        frequency,
        daysOfWeek,
        hourOfDay,
        minuteOfHour,
        takeBackupOnStateChange,
        retentionPolicy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupSchedule {\n");
    
    // Each value goes through toIndentedString so that nested multi-line output, such as the
    // retention policy's own toString, stays indented under its key.
    sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
    sb.append("    takeScheduledBackups: ").append(toIndentedString(takeScheduledBackups)).append("\n");
    sb.append("    frequency: ").append(toIndentedString(frequency)).append("\n");
    sb.append("    daysOfWeek: ").append(toIndentedString(daysOfWeek)).append("\n");
    sb.append("    hourOfDay: ").append(toIndentedString(hourOfDay)).append("\n");
    sb.append("    minuteOfHour: ").append(toIndentedString(minuteOfHour)).append("\n");
    sb.append("    takeBackupOnStateChange: ").append(toIndentedString(takeBackupOnStateChange)).append("\n");
    sb.append("    retentionPolicy: ").append(toIndentedString(retentionPolicy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of failing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b" and nested
    // blocks line up under the outer field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
