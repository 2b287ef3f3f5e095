package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Backup retention policy for SDDC Manager comprising three attributes. Backup files are deleted if they do not satisfy any of the three attributes.
 */
@Schema(description="Backup retention policy for SDDC Manager comprising three attributes. Backup files are deleted if they do not satisfy any of the three attributes.")
public class BackupRetentionPolicy {

  /**
   * Boxed Integer distinguishes an unset count (null) from zero; the documented ranges are not
   * checked anywhere in this class.
   */
  @SerializedName("numberOfMostRecentBackups")
  private Integer numberOfMostRecentBackups = null;

  @SerializedName("numberOfDaysOfHourlyBackups")
  private Integer numberOfDaysOfHourlyBackups = null;

  @SerializedName("numberOfDaysOfDailyBackups")
  private Integer numberOfDaysOfDailyBackups = null;

  /**
   * Per the schema this value must fall in 1 to 600 and is required, yet any Integer, including
   * null or negatives, is stored unchanged.
   */
  public BackupRetentionPolicy numberOfMostRecentBackups(Integer numberOfMostRecentBackups) {
    this.numberOfMostRecentBackups = numberOfMostRecentBackups;
    return this;
   }

   /**
   * This attribute controls the number of recent backup files to retain. Range 1 to 600 backup files.
   * minimum: 1
   * maximum: 600
   * @return numberOfMostRecentBackups
  **/
  @Schema(example="15", required=true, description="This attribute controls the number of recent backup files to retain. Range 1 to 600 backup files.")
  public Integer getNumberOfMostRecentBackups() {
    return numberOfMostRecentBackups;
  }
  public void setNumberOfMostRecentBackups(Integer numberOfMostRecentBackups) {
    this.numberOfMostRecentBackups = numberOfMostRecentBackups;
  }

  /**
   * Range 0 to 14 days; at 10 the rule keeps one backup per hour over 10 days, up to 240 files.
   */
  public BackupRetentionPolicy numberOfDaysOfHourlyBackups(Integer numberOfDaysOfHourlyBackups) {
    this.numberOfDaysOfHourlyBackups = numberOfDaysOfHourlyBackups;
    return this;
   }

   /**
   * This attribute controls the number of hourly backup files to retain, measured in days. Range 0 to 14 days. The system will filter the existing backup files, and retain one for every hour for the specified number of days, counting back from the most recent backup.
   * minimum: 0
   * maximum: 14
   * @return numberOfDaysOfHourlyBackups
  **/
  @Schema(example="10", description="This attribute controls the number of hourly backup files to retain, measured in days. Range 0 to 14 days. The system will filter the existing backup files, and retain one for every hour for the specified number of days, counting back from the most recent backup.")
  public Integer getNumberOfDaysOfHourlyBackups() {
    return numberOfDaysOfHourlyBackups;
  }
  public void setNumberOfDaysOfHourlyBackups(Integer numberOfDaysOfHourlyBackups) {
    this.numberOfDaysOfHourlyBackups = numberOfDaysOfHourlyBackups;
  }

  /**
   * Range 0 to 30 days; at 20 the rule keeps one backup per day over 20 days, up to 20 files.
   */
  public BackupRetentionPolicy numberOfDaysOfDailyBackups(Integer numberOfDaysOfDailyBackups) {
    this.numberOfDaysOfDailyBackups = numberOfDaysOfDailyBackups;
    return this;
   }

   /**
   * This attribute controls the number of daily backup files to retain, measured in days. Range 0 to 30 days. The system will filter the existing backup files, and retain one for every day for the specified number of days, counting back from the most recent backup.
   * minimum: 0
   * maximum: 30
   * @return numberOfDaysOfDailyBackups
  **/
  @Schema(example="20", description="This attribute controls the number of daily backup files to retain, measured in days. Range 0 to 30 days. The system will filter the existing backup files, and retain one for every day for the specified number of days, counting back from the most recent backup.")
  public Integer getNumberOfDaysOfDailyBackups() {
    return numberOfDaysOfDailyBackups;
  }
  public void setNumberOfDaysOfDailyBackups(Integer numberOfDaysOfDailyBackups) {
    this.numberOfDaysOfDailyBackups = numberOfDaysOfDailyBackups;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRetentionPolicy backupRetentionPolicy = (BackupRetentionPolicy) o;
    // A file survives if any of the three rules keeps it, so the retained set is the union of the
    // three, not their overlap.
    return Objects.equals(numberOfMostRecentBackups, backupRetentionPolicy.numberOfMostRecentBackups) &&
        Objects.equals(numberOfDaysOfHourlyBackups, backupRetentionPolicy.numberOfDaysOfHourlyBackups) &&
        Objects.equals(numberOfDaysOfDailyBackups, backupRetentionPolicy.numberOfDaysOfDailyBackups);
  }

  @Override
  public int hashCode() {
    // Must list the same three fields as equals so equal policies hash alike.
    return Objects.hash(numberOfMostRecentBackups, numberOfDaysOfHourlyBackups, numberOfDaysOfDailyBackups);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupRetentionPolicy {\n");
    
    sb.append("    numberOfMostRecentBackups: ").append(toIndentedString(numberOfMostRecentBackups)).append("\n");
    sb.append("    numberOfDaysOfHourlyBackups: ").append(toIndentedString(numberOfDaysOfHourlyBackups)).append("\n");
    sb.append("    numberOfDaysOfDailyBackups: ").append(toIndentedString(numberOfDaysOfDailyBackups)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null count prints as null, which shows an unset value apart from zero in logs.
    if (o == null) {
      return "null";
    }
    // Integer text has no newlines, so for these fields this returns the number unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
