/*
 * Carries details of a base image: display name and version, release date and timestamp, and the
 * versions listed as ESX Quick Patch compatible sources. Each field is bound by @SerializedName to
 * the JSON key of the same name for Gson and is read through a getter. equals, hashCode and
 * toString each cover the same five fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.personalities.Version;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * BaseImage contains bits to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.
 */
@Schema(description = "BaseImage contains bits to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")
public class BaseImageDetails  {
  
    
    
    
  @SerializedName("displayName")
  private String displayName = null;

  @SerializedName("displayVersion")
  private String displayVersion = null;

  /**
   * Both release fields are kept as plain strings; no date parsing or format check happens in this
   * class.
   */
  @SerializedName("releaseDate")
  private String releaseDate = null;

  @SerializedName("releaseTimestamp")
  private String releaseTimestamp = null;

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
   * BaseImage release date
   * @return releaseDate
   **/
    @Schema(description = "BaseImage release date")
  public String getReleaseDate() {
    return releaseDate;
  }
    
    
    
    
    
    
  /**
   * Timestamp of BaseImage release
   * @return releaseTimestamp
   **/
    @Schema(description = "Timestamp of BaseImage release")
  public String getReleaseTimestamp() {
    return releaseTimestamp;
  }
    
    
    
    
    
    
  /**
   * ESX Quick Patch compatible source image versions
   * @return quickPatchCompatibleVersions
   **/
    @Schema(description = "ESX Quick Patch compatible source image versions")
  public List<Version> getQuickPatchCompatibleVersions() {
    // Returns the stored list reference itself, so changes made through it alter this object's
    // equals and hashCode results.
    return quickPatchCompatibleVersions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The classes must match exactly, so an instance of a subclass never compares equal to a
    // BaseImageDetails.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseImageDetails baseImageDetails = (BaseImageDetails) o;
    // Compares field by field with Objects.equals, so a null matches only a null. The Version list
    // is compared element by element in order, relying on Version's own equals.
    return Objects.equals(this.displayName, baseImageDetails.displayName) &&
        Objects.equals(this.displayVersion, baseImageDetails.displayVersion) &&
        Objects.equals(this.releaseDate, baseImageDetails.releaseDate) &&
        Objects.equals(this.releaseTimestamp, baseImageDetails.releaseTimestamp) &&
        Objects.equals(this.quickPatchCompatibleVersions, baseImageDetails.quickPatchCompatibleVersions);
  }

  @Override
  public int hashCode() {
    // Covers the same five fields as equals, so equal objects hash alike.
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
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as null, which keeps toString from throwing on an unset value.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so the multi-line output of the nested Version list
    // indents under its quickPatchCompatibleVersions label.
    return o.toString().replace("\n", "\n    ");
  }

}
