/*
 * Holds read-only details of a base image: display name, display version, release date, release
 * timestamp and a list of Version entries marked quick-patch compatible. Each field has only a
 * getter, so values arrive when Gson fills the @SerializedName fields from JSON, and any key that
 * is absent leaves its field null. equals, hashCode and toString use all five fields in the same
 * order.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Objects;

/**
 * BaseImage contains bits to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.
 */
@Schema(
    description = "BaseImage contains bits to install/update the appropriate Cloud Foundation software components in your management domain or workload domain."
)
public class BaseImageDetails {
  @SerializedName("displayName")
  private String displayName = null;

  @SerializedName("displayVersion")
  private String displayVersion = null;

  /**
   * Stored as an OffsetDateTime, which keeps the UTC offset as well as the point in time.
   */
  @SerializedName("releaseDate")
  private OffsetDateTime releaseDate = null;

  @SerializedName("releaseTimestamp")
  private OffsetDateTime releaseTimestamp = null;

  /**
   * Null, not empty, when the JSON omits this key, so code that iterates the list must check for
   * null first.
   */
  @SerializedName("quickPatchCompatibleVersions")
  private List<Version> quickPatchCompatibleVersions = null;

  /**
   * BaseImage display name
   * @return displayName
   **/
   @Schema(example = "7.0.0-0.0.30340198", required = true, description = "BaseImage display name")
   public String getDisplayName() {
    return displayName;
  }

  /**
   * BaseImage display version
   * @return displayVersion
   **/
   @Schema(required = true, description = "BaseImage display version")
   public String getDisplayVersion() {
    return displayVersion;
  }

  /**
   * Get releaseDate
   * @return releaseDate
   **/
   @Schema(description = "BaseImage release date")
   public OffsetDateTime getReleaseDate() {
    return releaseDate;
  }

  /**
   * Timestamp of BaseImage release
   * @return releaseTimestamp
   **/
   @Schema(description = "Timestamp of BaseImage release")
   public OffsetDateTime getReleaseTimestamp() {
    return releaseTimestamp;
  }

  /**
   * ESX Quick Patch compatible source image versions
   * @return quickPatchCompatibleVersions
   **/
   @Schema(description = "ESX Quick Patch compatible source image versions")
   public List<Version> getQuickPatchCompatibleVersions() {
    return quickPatchCompatibleVersions;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseImageDetails baseImageDetails = (BaseImageDetails) o;
    // OffsetDateTime.equals compares both the local time and the offset. So a releaseDate of
    // 10:00Z on one object and 12:00+02:00 on another makes them unequal, even though both name
    // the same instant.
    return Objects.equals(this.displayName, baseImageDetails.displayName) &&
        Objects.equals(this.displayVersion, baseImageDetails.displayVersion) &&
        Objects.equals(this.releaseDate, baseImageDetails.releaseDate) &&
        Objects.equals(this.releaseTimestamp, baseImageDetails.releaseTimestamp) &&
        Objects.equals(this.quickPatchCompatibleVersions, baseImageDetails.quickPatchCompatibleVersions);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects share a hash code.
    return Objects.hash(displayName, displayVersion, releaseDate, releaseTimestamp, quickPatchCompatibleVersions);
  }


  @Override
  public String toString() {

    // Dates print through OffsetDateTime.toString in ISO-8601 form. The version list prints
    // through List.toString, with any nested line breaks indented.
    return "class BaseImageDetails {\n" +
        "    displayName: " + toIndentedString(displayName) + "\n" +
        "    displayVersion: " + toIndentedString(displayVersion) + "\n" +
        "    releaseDate: " + toIndentedString(releaseDate) + "\n" +
        "    releaseTimestamp: " + toIndentedString(releaseTimestamp) + "\n" +
        "    quickPatchCompatibleVersions: " + toIndentedString(quickPatchCompatibleVersions) + "\n" +
        "}";
  }

  /**
  * Convert the given object to string with each line indented by 4 spaces
  * (except the first line).
  */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of making toString throw.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
