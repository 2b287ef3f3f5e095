/*
 * Holds one backup-schedule setting as a mutable bean that Gson maps to and from JSON through the
 * @SerializedName key on each field. Callers fill it with the chained methods, which set a field
 * and return this, or with the void setters. Both kinds write the same field, so the last call
 * wins. equals, hashCode and toString each read all eight fields, so a new field has to be added
 * to all three to keep them consistent.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Backup schedule configuration")

public class BackupSchedule {

  /**
   * The JSON key matches the field name, so renaming the Java field alone leaves the wire name
   * unchanged.
   */
  @SerializedName("resourceType")
  private String resourceType;

  @SerializedName("takeScheduledBackups")
  private Boolean takeScheduledBackups;

  @SerializedName("frequency")
  private String frequency;

  /**
   * Starts null rather than empty, so an instance whose days were never set is not equal to one
   * given an empty list, because Objects.equals(null, []) is false.
   */
  @SerializedName("daysOfWeek")
  private List<String> daysOfWeek = null;

  /**
   * Integer rather than int, so an unset hour stays null; hour and minute are stored as given,
   * with no range check here.
   */
  @SerializedName("hourOfDay")
  private Integer hourOfDay;

  @SerializedName("minuteOfHour")
  private Integer minuteOfHour;

  @SerializedName("takeBackupOnStateChange")
  private Boolean takeBackupOnStateChange;

  @SerializedName("retentionPolicy")
  private BackupRetentionPolicy retentionPolicy;

  /**
   * Assigns and returns the same instance so calls chain, e.g. new
   * BackupSchedule().resourceType("SDDC_MANAGER").frequency("WEEKLY").
   */
  public BackupSchedule resourceType(String resourceType) {
    this.resourceType = resourceType;
    return this;
  }

  /**
   * Resource type to configure backup schedule
   *
   * @return resourceType
   **/
  @Schema(example = "SDDC_MANAGER", required = true, description = "Resource type to configure backup schedule")
  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  public BackupSchedule takeScheduledBackups(Boolean takeScheduledBackups) {
    this.takeScheduledBackups = takeScheduledBackups;
    return this;
  }

  /**
   * Enable/disable scheduled backups
   *
   * @return takeScheduledBackups
   **/
  @Schema(example = "true", description = "Enable/disable scheduled backups")
  public Boolean isTakeScheduledBackups() {
    return takeScheduledBackups;
  }

  public void setTakeScheduledBackups(Boolean takeScheduledBackups) {
    this.takeScheduledBackups = takeScheduledBackups;
  }

  public BackupSchedule frequency(String frequency) {
    this.frequency = frequency;
    return this;
  }

  /**
   * Backup frequency
   *
   * @return frequency
   **/
  @Schema(example = "One among: WEEKLY, HOURLY", required = true, description = "Backup frequency")
  public String getFrequency() {
    return frequency;
  }

  public void setFrequency(String frequency) {
    this.frequency = frequency;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up here and in equals and hashCode.
   */
  public BackupSchedule daysOfWeek(List<String> daysOfWeek) {
    this.daysOfWeek = daysOfWeek;
    return this;
  }

  /**
   * Creates the list on first use because the field starts null; two calls with "MONDAY" then
   * "FRIDAY" on a fresh instance leave ["MONDAY", "FRIDAY"]. A repeated day is appended again, not
   * merged, and a list supplied earlier must accept add.
   */
  public BackupSchedule addDaysOfWeekItem(String daysOfWeekItem) {
    if (this.daysOfWeek == null) {
      this.daysOfWeek = new ArrayList<String>();
    }
    this.daysOfWeek.add(daysOfWeekItem);
    return this;
  }

  /**
   * List of days of the week to schedule backup
   *
   * @return daysOfWeek
   **/
  @Schema(example = "One among: SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY", description = "List of days of the week to schedule backup")
  public List<String> getDaysOfWeek() {
    return daysOfWeek;
  }

  public void setDaysOfWeek(List<String> daysOfWeek) {
    this.daysOfWeek = daysOfWeek;
  }

  public BackupSchedule hourOfDay(Integer hourOfDay) {
    this.hourOfDay = hourOfDay;
    return this;
  }

  /**
   * Hour of the day (UTC) when the backup should be scheduled
   *
   * @return hourOfDay
   **/
  @Schema(description = "Hour of the day (UTC) when the backup should be scheduled")
  public Integer getHourOfDay() {
    return hourOfDay;
  }

  public void setHourOfDay(Integer hourOfDay) {
    this.hourOfDay = hourOfDay;
  }

  public BackupSchedule minuteOfHour(Integer minuteOfHour) {
    this.minuteOfHour = minuteOfHour;
    return this;
  }

  /**
   * Minute of the hour (UTC) when the backup should be scheduled
   *
   * @return minuteOfHour
   **/
  @Schema(description = "Minute of the hour (UTC) when the backup should be scheduled")
  public Integer getMinuteOfHour() {
    return minuteOfHour;
  }

  public void setMinuteOfHour(Integer minuteOfHour) {
    this.minuteOfHour = minuteOfHour;
  }

  /**
   * Stored independently of takeScheduledBackups; the dependency stated in the description is not
   * checked in this class.
   */
  public BackupSchedule takeBackupOnStateChange(Boolean takeBackupOnStateChange) {
    this.takeBackupOnStateChange = takeBackupOnStateChange;
    return this;
  }

  /**
   * Enable/disable backups on state change. If enabled, SDDC Manager will take a backup after the successful completion of an operation that changes its state. This mode requires that scheduled backups be enabled.
   *
   * @return takeBackupOnStateChange
   **/
  @Schema(example = "true", description = "Enable/disable backups on state change. If enabled, SDDC Manager will take a backup after the successful completion of an operation that changes its state. This mode requires that scheduled backups be enabled.")
  public Boolean isTakeBackupOnStateChange() {
    return takeBackupOnStateChange;
  }

  public void setTakeBackupOnStateChange(Boolean takeBackupOnStateChange) {
    this.takeBackupOnStateChange = takeBackupOnStateChange;
  }

  public BackupSchedule retentionPolicy(BackupRetentionPolicy retentionPolicy) {
    this.retentionPolicy = retentionPolicy;
    return this;
  }

  /**
   * Get retentionPolicy
   *
   * @return retentionPolicy
   **/
  @Schema(description = "")
  public BackupRetentionPolicy getRetentionPolicy() {
    return retentionPolicy;
  }

  public void setRetentionPolicy(BackupRetentionPolicy retentionPolicy) {
    this.retentionPolicy = retentionPolicy;
  }


  /**
   * Equal only when both have the exact same runtime class and every field matches by
   * Objects.equals, which treats two nulls as a match; a subclass instance never equals a
   * BackupSchedule.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    BackupSchedule backupSchedule = (BackupSchedule) o;
    // daysOfWeek compares by List.equals, so order matters: [MONDAY, FRIDAY] differs from [FRIDAY,
    // MONDAY].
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
    // Hashes the same eight fields that equals compares, so equal objects hash alike; changing a
    // field after using the object as a map key moves its hash.
    return Objects.hash(resourceType, takeScheduledBackups, frequency, daysOfWeek, hourOfDay, minuteOfHour, takeBackupOnStateChange, retentionPolicy);
  }


  /**
   * Prints one field per line after four spaces, e.g. "    frequency: WEEKLY", and null fields as
   * the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupSchedule {\n");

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
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A nested value whose own toString spans lines gets each following line pushed in four more
    // spaces, so "a\nb" becomes "a\n    b" and stays under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
