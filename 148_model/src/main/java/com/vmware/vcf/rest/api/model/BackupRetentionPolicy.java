package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Backup retention policy for SDDC Manager comprising three attributes. Backup files are deleted if they do not satisfy any of the three attributes.
 **/
@Schema(description = "Backup retention policy for SDDC Manager comprising three attributes. Backup files are deleted if they do not satisfy any of the three attributes.")
public class BackupRetentionPolicy {
  /**
   * The described ranges, 1 to 600 recent files, 0 to 14 days hourly and 0 to 30 days daily, are
   * not enforced by this class; any Integer or null is accepted.
   */
  @SerializedName("numberOfMostRecentBackups")
  private Integer numberOfMostRecentBackups = null;

  /**
   * At the upper bound of 14 days, one file per hour keeps at most 14 × 24 = 336 hourly backups.
   */
  @SerializedName("numberOfDaysOfHourlyBackups")
  private Integer numberOfDaysOfHourlyBackups = null;

  /**
   * At the upper bound of 30 days, one file per day keeps at most 30 daily backups.
   */
  @SerializedName("numberOfDaysOfDailyBackups")
  private Integer numberOfDaysOfDailyBackups = null;

  /**
   * Fluent setter returning this so the three limits can be chained on one new instance.
   */
  public BackupRetentionPolicy numberOfMostRecentBackups(Integer numberOfMostRecentBackups) {
    this.numberOfMostRecentBackups = numberOfMostRecentBackups;
    return this;
  }

   /**
   * This attribute controls the number of recent backup files to retain. Range 1 to 600 backup files.
   * @return numberOfMostRecentBackups
  **/
  @Schema(example = "15", required = true, description = "This attribute controls the number of recent backup files to retain. Range 1 to 600 backup files.")
  public Integer getNumberOfMostRecentBackups() {
    return numberOfMostRecentBackups;
  }

  public void setNumberOfMostRecentBackups(Integer numberOfMostRecentBackups) {
    this.numberOfMostRecentBackups = numberOfMostRecentBackups;
  }

  public BackupRetentionPolicy numberOfDaysOfHourlyBackups(Integer numberOfDaysOfHourlyBackups) {
    this.numberOfDaysOfHourlyBackups = numberOfDaysOfHourlyBackups;
    return this;
  }

   /**
   * This attribute controls the number of hourly backup files to retain, measured in days. Range 0 to 14 days. The system will filter the existing backup files, and retain one for every hour for the specified number of days, counting back from the most recent backup.
   * @return numberOfDaysOfHourlyBackups
  **/
  @Schema(example = "10", description = "This attribute controls the number of hourly backup files to retain, measured in days. Range 0 to 14 days. The system will filter the existing backup files, and retain one for every hour for the specified number of days, counting back from the most recent backup.")
  public Integer getNumberOfDaysOfHourlyBackups() {
    return numberOfDaysOfHourlyBackups;
  }

  public void setNumberOfDaysOfHourlyBackups(Integer numberOfDaysOfHourlyBackups) {
    this.numberOfDaysOfHourlyBackups = numberOfDaysOfHourlyBackups;
  }

  public BackupRetentionPolicy numberOfDaysOfDailyBackups(Integer numberOfDaysOfDailyBackups) {
    this.numberOfDaysOfDailyBackups = numberOfDaysOfDailyBackups;
    return this;
  }

   /**
   * This attribute controls the number of daily backup files to retain, measured in days. Range 0 to 30 days. The system will filter the existing backup files, and retain one for every day for the specified number of days, counting back from the most recent backup.
   * @return numberOfDaysOfDailyBackups
  **/
  @Schema(example = "20", description = "This attribute controls the number of daily backup files to retain, measured in days. Range 0 to 30 days. The system will filter the existing backup files, and retain one for every day for the specified number of days, counting back from the most recent backup.")
  public Integer getNumberOfDaysOfDailyBackups() {
    return numberOfDaysOfDailyBackups;
  }

  public void setNumberOfDaysOfDailyBackups(Integer numberOfDaysOfDailyBackups) {
    this.numberOfDaysOfDailyBackups = numberOfDaysOfDailyBackups;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRetentionPolicy backupRetentionPolicy = (BackupRetentionPolicy) o;
    // All three limits take part in equality, and a null limit only equals another null.
    return Objects.equals(this.numberOfMostRecentBackups, backupRetentionPolicy.numberOfMostRecentBackups) &&
        Objects.equals(this.numberOfDaysOfHourlyBackups, backupRetentionPolicy.numberOfDaysOfHourlyBackups) &&
        Objects.equals(this.numberOfDaysOfDailyBackups, backupRetentionPolicy.numberOfDaysOfDailyBackups);
  }

  @Override
  public int hashCode() {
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
