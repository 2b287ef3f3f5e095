/*
 * Defines the JSON and Swagger model of a personality record, which carries identity, descriptive
 * text, image size and checksum, three exported file paths, tags, a nested SoftwareInfo and a
 * type. Gson maps each field to the JSON key named in its @SerializedName. Most fields have only a
 * getter, so in the code shown they are filled by Gson writing the fields directly through
 * reflection. Only softwareInfo also has a fluent setter and a plain setter. All seventeen fields
 * feed equals, hashCode and toString in the same order, so the three stay consistent with one
 * another.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

@Schema(description = "Personality contains bits to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")

public class Personality   {
  @SerializedName("version")
  private String version = null;

  @SerializedName("personalityId")
  private String personalityId = null;

  @SerializedName("personalityName")
  private String personalityName = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("createdBy")
  private String createdBy = null;

  /**
   * Size and checksum are held as plain strings; no parsing or numeric check happens here.
   */
  @SerializedName("imageSize")
  private String imageSize = null;

  @SerializedName("imageChecksum")
  private String imageChecksum = null;

  @SerializedName("vsphereExportedZipPath")
  private String vsphereExportedZipPath = null;

  @SerializedName("vsphereExportedIsoPath")
  private String vsphereExportedIsoPath = null;

  @SerializedName("vsphereExportedJsonPath")
  private String vsphereExportedJsonPath = null;

  @SerializedName("displayName")
  private String displayName = null;

  @SerializedName("releaseDate")
  private String releaseDate = null;

  @SerializedName("importTimestamp")
  private String importTimestamp = null;

  /**
   * A missing "tags" key leaves this null, which equals treats as different from an empty list, so
   * null and [] do not compare equal.
   */
  @SerializedName("tags")
  private List<String> tags = null;

  @SerializedName("kbArticles")
  private String kbArticles = null;

  /**
   * This is the only field with setters; the other fields have no setter in this class.
   */
  @SerializedName("softwareInfo")
  private SoftwareInfo softwareInfo = null;

  /**
   * The schema example lists SINGLE and COMPOSITE, but the field is a free String and any value is
   * stored unchanged.
   */
  @SerializedName("type")
  private String type = null;

  /**
   * Get version
   * @return version
  **/
  @Schema(required = true, description = "Personality Version")
  public String getVersion() {
    return version;
  }

  /**
   * Get personalityId
   * @return personalityId
  **/
  @Schema(required = true, description = "Personality id")
  public String getPersonalityId() {
    return personalityId;
  }

  /**
   * Get personalityName
   * @return personalityName
  **/
  @Schema(required = true, description = "Personality name")
  public String getPersonalityName() {
    return personalityName;
  }

  /**
   * Get description
   * @return description
  **/
  @Schema(example = "ESXi 7.0 Dell Personality", required = true, description = "Personality description")
  public String getDescription() {
    return description;
  }

  /**
   * Get createdBy
   * @return createdBy
  **/
  @Schema(description = "Personality created by")
  public String getCreatedBy() {
    return createdBy;
  }

  /**
   * Get imageSize
   * @return imageSize
  **/
  @Schema(required = true, description = "Personality image size")
  public String getImageSize() {
    return imageSize;
  }

  /**
   * Get imageChecksum
   * @return imageChecksum
  **/
  @Schema(required = true, description = "Personality image checksum")
  public String getImageChecksum() {
    return imageChecksum;
  }

  /**
   * Get vsphereExportedZipPath
   * @return vsphereExportedZipPath
  **/
  @Schema(required = true, description = "Personality depot path")
  public String getVsphereExportedZipPath() {
    return vsphereExportedZipPath;
  }

  /**
   * Get vsphereExportedIsoPath
   * @return vsphereExportedIsoPath
  **/
  @Schema(required = true, description = "Personality depot path")
  public String getVsphereExportedIsoPath() {
    return vsphereExportedIsoPath;
  }

  /**
   * Get vsphereExportedJsonPath
   * @return vsphereExportedJsonPath
  **/
  @Schema(required = true, description = "Personality depot path")
  public String getVsphereExportedJsonPath() {
    return vsphereExportedJsonPath;
  }

  /**
   * Get displayName
   * @return displayName
  **/
  @Schema(example = "ESXi 7.0 Dell Personality", required = true, description = "Personality displayName")
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Get releaseDate
   * @return releaseDate
  **/
  @Schema(description = "Personality Release date")
  public String getReleaseDate() {
    return releaseDate;
  }

  /**
   * Get importTimestamp
   * @return importTimestamp
  **/
  @Schema(description = "Timestamp of Personality import into SDDC Manager")
  public String getImportTimestamp() {
    return importTimestamp;
  }

  /**
   * Get tags
   * @return tags
  **/
  @Schema(description = "Personality tags")
  public List<String> getTags() {
    // Returns the stored list itself, so a caller who changes it also changes this object's equals
    // and hashCode results.
    return tags;
  }

  /**
   * Get kbArticles
   * @return kbArticles
  **/
  @Schema(description = "Personality kb articles")
  public String getKbArticles() {
    return kbArticles;
  }

  /**
   * Fluent form of setSoftwareInfo; it returns this so that calls can be chained, for example new
   * Personality().softwareInfo(info).
   */
  public Personality softwareInfo(SoftwareInfo softwareInfo) {
    this.softwareInfo = softwareInfo;
    return this;
  }

  /**
   * Get softwareInfo
   * @return softwareInfo
  **/
  @Schema(required = true, description = "")
  public SoftwareInfo getSoftwareInfo() {
    return softwareInfo;
  }

  /**
   * A bean-style setter that does the same assignment as the fluent method but returns nothing.
   */
  public void setSoftwareInfo(SoftwareInfo softwareInfo) {
    this.softwareInfo = softwareInfo;
  }

  /**
   * Get type
   * @return type
  **/
  @Schema(example = "One among: SINGLE, COMPOSITE", description = "Personality type")
  public String getType() {
    return type;
  }

  /**
   * Two personalities are equal only when all seventeen fields match pairwise.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means that an instance of a subclass never
    // equals a plain Personality, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Personality personality = (Personality) o;
    // Objects.equals is null-safe, so two null fields count as equal, and a null on only one side
    // makes the whole result false; tags compare element by element in order, following the List
    // contract.
    return Objects.equals(this.version, personality.version) &&
        Objects.equals(this.personalityId, personality.personalityId) &&
        Objects.equals(this.personalityName, personality.personalityName) &&
        Objects.equals(this.description, personality.description) &&
        Objects.equals(this.createdBy, personality.createdBy) &&
        Objects.equals(this.imageSize, personality.imageSize) &&
        Objects.equals(this.imageChecksum, personality.imageChecksum) &&
        Objects.equals(this.vsphereExportedZipPath, personality.vsphereExportedZipPath) &&
        Objects.equals(this.vsphereExportedIsoPath, personality.vsphereExportedIsoPath) &&
        Objects.equals(this.vsphereExportedJsonPath, personality.vsphereExportedJsonPath) &&
        Objects.equals(this.displayName, personality.displayName) &&
        Objects.equals(this.releaseDate, personality.releaseDate) &&
        Objects.equals(this.importTimestamp, personality.importTimestamp) &&
        Objects.equals(this.tags, personality.tags) &&
        Objects.equals(this.kbArticles, personality.kbArticles) &&
        Objects.equals(this.softwareInfo, personality.softwareInfo) &&
        Objects.equals(this.type, personality.type);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects give equal hash codes; a change
   * to any field, including an element inside tags, changes the hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(version, personalityId, personalityName, description, createdBy, imageSize, imageChecksum, vsphereExportedZipPath, vsphereExportedIsoPath, vsphereExportedJsonPath, displayName, releaseDate, importTimestamp, tags, kbArticles, softwareInfo, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a multi-line dump with one "    name: value" line for each field, closed by "}".
    sb.append("class Personality {\n");

    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    personalityId: ").append(toIndentedString(personalityId)).append("\n");
    sb.append("    personalityName: ").append(toIndentedString(personalityName)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    createdBy: ").append(toIndentedString(createdBy)).append("\n");
    sb.append("    imageSize: ").append(toIndentedString(imageSize)).append("\n");
    sb.append("    imageChecksum: ").append(toIndentedString(imageChecksum)).append("\n");
    sb.append("    vsphereExportedZipPath: ").append(toIndentedString(vsphereExportedZipPath)).append("\n");
    sb.append("    vsphereExportedIsoPath: ").append(toIndentedString(vsphereExportedIsoPath)).append("\n");
    sb.append("    vsphereExportedJsonPath: ").append(toIndentedString(vsphereExportedJsonPath)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    releaseDate: ").append(toIndentedString(releaseDate)).append("\n");
    sb.append("    importTimestamp: ").append(toIndentedString(importTimestamp)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    kbArticles: ").append(toIndentedString(kbArticles)).append("\n");
    // softwareInfo's own toString may span several lines, and toIndentedString pushes those lines
    // in by four spaces so they nest under this field.
    sb.append("    softwareInfo: ").append(toIndentedString(softwareInfo)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Only the lines after the first gain indentation; for example "a\nb" becomes "a\n    b",
    // because the first line already follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
