/*
 * Read-only record of a base image's name, version, release times and Quick Patch source versions,
 * filled from JSON by Gson through the @SerializedName keys. It has no setters or chained methods,
 * so values arrive only by deserialization, which writes the private fields by reflection. The
 * getters return those values unchanged. equals, hashCode and toString all cover the same five
 * fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Objects;

@Schema(description = "BaseImage contains bits to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")

public class BaseImageDetails {

  @SerializedName("displayName")
  private String displayName;

  @SerializedName("displayVersion")
  private String displayVersion;

  @SerializedName("releaseDate")
  private OffsetDateTime releaseDate;

  @SerializedName("releaseTimestamp")
  private OffsetDateTime releaseTimestamp;

  /**
   * Starts null and nothing in this class creates a list, so when the JSON lacks this key the
   * getter returns null, not an empty list.
   */
  @SerializedName("quickPatchCompatibleVersions")
  private List<Version> quickPatchCompatibleVersions = null;


  /**
   * BaseImage display name
   *
   * @return displayName
   **/
  @Schema(example = "7.0.0-0.0.30340198", required = true, description = "BaseImage display name")
  public String getDisplayName() {
    return displayName;
  }


  /**
   * BaseImage display version
   *
   * @return displayVersion
   **/
  @Schema(required = true, description = "BaseImage display version")
  public String getDisplayVersion() {
    return displayVersion;
  }


  /**
   * BaseImage release date
   *
   * @return releaseDate
   **/
  @Schema(description = "BaseImage release date")
  public OffsetDateTime getReleaseDate() {
    return releaseDate;
  }


  /**
   * Timestamp of BaseImage release
   *
   * @return releaseTimestamp
   **/
  @Schema(description = "Timestamp of BaseImage release")
  public OffsetDateTime getReleaseTimestamp() {
    return releaseTimestamp;
  }


  /**
   * ESX Quick Patch compatible source image versions
   *
   * @return quickPatchCompatibleVersions
   **/
  @Schema(description = "ESX Quick Patch compatible source image versions")
  public List<Version> getQuickPatchCompatibleVersions() {
    // Returns the stored list itself, so a caller that edits it changes this object's state and
    // hash code.
    return quickPatchCompatibleVersions;
  }


  /**
   * Equal only for the same runtime class with all five fields matching by Objects.equals; null on
   * both sides counts as a match, and list equality follows element order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    BaseImageDetails baseImageDetails = (BaseImageDetails) o;
    return Objects.equals(this.displayName, baseImageDetails.displayName) &&
        Objects.equals(this.displayVersion, baseImageDetails.displayVersion) &&
        Objects.equals(this.releaseDate, baseImageDetails.releaseDate) &&
        Objects.equals(this.releaseTimestamp, baseImageDetails.releaseTimestamp) &&
        Objects.equals(this.quickPatchCompatibleVersions, baseImageDetails.quickPatchCompatibleVersions);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal instances hash alike.
    return Objects.hash(displayName, displayVersion, releaseDate, releaseTimestamp, quickPatchCompatibleVersions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BaseImageDetails {\n");

    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    displayVersion: ").append(toIndentedString(displayVersion)).append("\n");
    sb.append("    releaseDate: ").append(toIndentedString(releaseDate)).append("\n");
    sb.append("    releaseTimestamp: ").append(toIndentedString(releaseTimestamp)).append("\n");
    sb.append("    quickPatchCompatibleVersions: ").append(toIndentedString(quickPatchCompatibleVersions)).append("\n");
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
    // Indents continuation lines of nested output by four spaces, so "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
