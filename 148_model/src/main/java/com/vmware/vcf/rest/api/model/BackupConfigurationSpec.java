/*
 * Holds a backup configuration: an Encryption object, a list of BackupLocation entries and a list
 * of BackupSchedule entries, each mapped to JSON by Gson and null until set. Each field has a
 * fluent setter returning this, a plain setter and a getter; the two list fields also have add
 * methods that create the list on first use. equals, hashCode and toString all cover the same
 * three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.backups.BackupLocation;
import com.vmware.vcf.rest.api.model.v1.backups.Encryption;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Backup configuration Specification
 **/
@Schema(description = "Backup configuration Specification")
public class BackupConfigurationSpec {
  @SerializedName("encryption")
  private Encryption encryption = null;

  /**
   * Both lists start null, not empty, so a getter on a fresh spec returns null and callers must
   * check before iterating.
   */
  @SerializedName("backupLocations")
  private List<BackupLocation> backupLocations = null;

  @SerializedName("backupSchedules")
  private List<BackupSchedule> backupSchedules = null;

  public BackupConfigurationSpec encryption(Encryption encryption) {
    this.encryption = encryption;
    return this;
  }

   /**
   * Get encryption
   * @return encryption
  **/
  @Schema(description = "")
  public Encryption getEncryption() {
    return encryption;
  }

  public void setEncryption(Encryption encryption) {
    this.encryption = encryption;
  }

  /**
   * Keeps the caller's list itself, so later add calls append to that same list.
   */
  public BackupConfigurationSpec backupLocations(List<BackupLocation> backupLocations) {
    this.backupLocations = backupLocations;
    return this;
  }

  public BackupConfigurationSpec addBackupLocationsItem(BackupLocation backupLocationsItem) {
    // Lazy creation: the first add on a null list makes a new ArrayList, so
    // addBackupLocationsItem(a).addBackupLocationsItem(b) on a fresh spec yields the two-element
    // list [a, b].
    if (this.backupLocations == null) {
      this.backupLocations = new ArrayList<BackupLocation>();
    }
    this.backupLocations.add(backupLocationsItem);
    return this;
  }

   /**
   * List of backup locations
   * @return backupLocations
  **/
  @Schema(description = "List of backup locations")
  public List<BackupLocation> getBackupLocations() {
    return backupLocations;
  }

  public void setBackupLocations(List<BackupLocation> backupLocations) {
    this.backupLocations = backupLocations;
  }

  public BackupConfigurationSpec backupSchedules(List<BackupSchedule> backupSchedules) {
    this.backupSchedules = backupSchedules;
    return this;
  }

  public BackupConfigurationSpec addBackupSchedulesItem(BackupSchedule backupSchedulesItem) {
    // Same lazy creation as for locations; a list set earlier is appended to rather than replaced.
    if (this.backupSchedules == null) {
      this.backupSchedules = new ArrayList<BackupSchedule>();
    }
    this.backupSchedules.add(backupSchedulesItem);
    return this;
  }

   /**
   * List of backup schedules
   * @return backupSchedules
  **/
  @Schema(description = "List of backup schedules")
  public List<BackupSchedule> getBackupSchedules() {
    return backupSchedules;
  }

  public void setBackupSchedules(List<BackupSchedule> backupSchedules) {
    this.backupSchedules = backupSchedules;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupConfigurationSpec backupConfigurationSpec = (BackupConfigurationSpec) o;
    // The list fields compare in order, so the same schedules in a different order make two specs
    // unequal.
    return Objects.equals(this.encryption, backupConfigurationSpec.encryption) &&
        Objects.equals(this.backupLocations, backupConfigurationSpec.backupLocations) &&
        Objects.equals(this.backupSchedules, backupConfigurationSpec.backupSchedules);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal specs always get equal hash codes.
    return Objects.hash(encryption, backupLocations, backupSchedules);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupConfigurationSpec {\n");
    
    sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
    sb.append("    backupLocations: ").append(toIndentedString(backupLocations)).append("\n");
    sb.append("    backupSchedules: ").append(toIndentedString(backupSchedules)).append("\n");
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
    // Nested Encryption and list values may print across several lines; each extra line gets four
    // more spaces so it sits under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
