/*
 * Groups backup encryption with lists of backup locations and schedules, serialized by Gson under
 * the SerializedName keys. Each list can be replaced whole through a chaining method or a setter,
 * or grown one item at a time through its add method, which creates the list on first use. equals,
 * hashCode and toString cover all three fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Backup configuration Specification
 */
@Schema(description="Backup configuration Specification")
public class BackupConfigurationSpec {

  @SerializedName("encryption")
  private Encryption encryption = null;

  /**
   * Starts null rather than empty, so a spec with no locations keeps a null list until an add or
   * set call.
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
  @Schema(description="")
  public Encryption getEncryption() {
    return encryption;
  }
  public void setEncryption(Encryption encryption) {
    this.encryption = encryption;
  }

  public BackupConfigurationSpec backupLocations(List<BackupLocation> backupLocations) {
    // Keeps the caller's list object itself, so later add calls append into that same list; if
    // that list cannot be modified, as with one from List.of, addBackupLocationsItem throws
    // UnsupportedOperationException.
    this.backupLocations = backupLocations;
    return this;
  }

  public BackupConfigurationSpec addBackupLocationsItem(BackupLocation backupLocationsItem) {
    // Creates the list lazily: on a fresh spec, two calls with locations a and b leave [a, b], and
    // after backupLocations(null) the next call starts a new list.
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
  @Schema(description="List of backup locations")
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
    // Same lazy creation as for locations, and schedules keep the order in which they were added.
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
  @Schema(description="List of backup schedules")
  public List<BackupSchedule> getBackupSchedules() {
    return backupSchedules;
  }
  public void setBackupSchedules(List<BackupSchedule> backupSchedules) {
    this.backupSchedules = backupSchedules;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupConfigurationSpec backupConfigurationSpec = (BackupConfigurationSpec) o;
    // List equality depends on order, so schedules [s1, s2] and [s2, s1] make two specs unequal
    // even though they hold the same items.
    return Objects.equals(encryption, backupConfigurationSpec.encryption) &&
        Objects.equals(backupLocations, backupConfigurationSpec.backupLocations) &&
        Objects.equals(backupSchedules, backupConfigurationSpec.backupSchedules);
  }

  @Override
  public int hashCode() {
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
