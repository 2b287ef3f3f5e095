/*
 * Holds one bundle record for JSON exchange: Gson maps each field by its SerializedName key, and
 * the Schema annotations describe the fields for the OpenAPI document. No method in this class
 * assigns the descriptive fields from id through downloadStatus, so they get values only when Gson
 * fills them reflectively during parsing. The download-tracking fields have both chainable and
 * void setters. equals, hashCode and toString all cover the same thirteen fields, and toString
 * uses toIndentedString to nest child objects.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.bundles.download.BundleDownload;
import com.vmware.vcf.rest.api.model.v1.bundles.download.DownloadProgressIndicator;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * SDDC Manager Bundle consists the bits to perform the upgrade of an SDDC Manager
 **/
@Schema(description = "SDDC Manager Bundle consists the bits to perform the upgrade of an SDDC Manager")

public class SddcManagerBundle {

  /**
   * Every field starts as null, so a key missing from the parsed JSON stays null and its getter
   * returns null rather than a default.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("version")
  private String version = null;

  @SerializedName("vendor")
  private String vendor = null;

  @SerializedName("releasedDate")
  private String releasedDate = null;

  /**
   * Boxed Boolean so a missing flag is null, distinct from false; unboxing the getter's result
   * into a primitive boolean throws a NullPointerException when it is null.
   */
  @SerializedName("isCumulative")
  private Boolean isCumulative = null;

  /**
   * Compared through Objects.equals, which uses Double.equals: two NaN sizes count as equal, while
   * 0.0 and -0.0 do not.
   */
  @SerializedName("sizeMB")
  private Double sizeMB = null;

  @SerializedName("downloadStatus")
  private String downloadStatus = null;

  @SerializedName("downloadProgress")
  private DownloadProgressIndicator downloadProgress = null;

  /**
   * Start and end times are separate boxed Longs, so either may be null on its own; nothing here
   * checks how the two relate.
   */
  @SerializedName("downloadStartTime")
  private Long downloadStartTime = null;

  @SerializedName("downloadEndTime")
  private Long downloadEndTime = null;

  @SerializedName("bundleDownload")
  private BundleDownload bundleDownload = null;

   /**
   * Bundle ID
   * @return id
  **/
  @Schema(description = "Bundle ID")
  public String getId() {
    return id;
  }

   /**
   * Bundle Type
   * @return type
  **/
  @Schema(example = "One among: SDDC_MANAGER, VMWARE_SOFTWARE", required = true, description = "Bundle Type")
  public String getType() {
    return type;
  }

   /**
   * Bundle Description
   * @return description
  **/
  @Schema(description = "Bundle Description")
  public String getDescription() {
    return description;
  }

   /**
   * Bundle Version
   * @return version
  **/
  @Schema(description = "Bundle Version")
  public String getVersion() {
    return version;
  }

   /**
   * Bundle Vendor
   * @return vendor
  **/
  @Schema(description = "Bundle Vendor")
  public String getVendor() {
    return vendor;
  }

   /**
   * Bundle Release Date
   * @return releasedDate
  **/
  @Schema(description = "Bundle Release Date")
  public String getReleasedDate() {
    return releasedDate;
  }

   /**
   * Is Bundle Cumulative
   * @return isCumulative
  **/
  @Schema(description = "Is Bundle Cumulative")
  public Boolean isIsCumulative() {
    return isCumulative;
  }

   /**
   * Bundle Size in MB
   * @return sizeMB
  **/
  @Schema(description = "Bundle Size in MB")
  public Double getSizeMB() {
    return sizeMB;
  }

   /**
   * Bundle Download Status
   * @return downloadStatus
  **/
  @Schema(example = "One among: PENDING, AVAILABLE, SCHEDULED, INPROGRESS, VALIDATING, SUCCESS, CANCELLED, FAILED", required = true, description = "Bundle Download Status")
  public String getDownloadStatus() {
    return downloadStatus;
  }

  /**
   * Stores the value and returns this so calls can chain, e.g. new
   * SddcManagerBundle().downloadProgress(p).downloadStartTime(t); the void setter below does the
   * same assignment for bean-style callers.
   */
  public SddcManagerBundle downloadProgress(DownloadProgressIndicator downloadProgress) {
    this.downloadProgress = downloadProgress;
    return this;
  }

   /**
   * Get downloadProgress
   * @return downloadProgress
  **/
  @Schema(description = "")
  public DownloadProgressIndicator getDownloadProgress() {
    return downloadProgress;
  }

  public void setDownloadProgress(DownloadProgressIndicator downloadProgress) {
    this.downloadProgress = downloadProgress;
  }

  public SddcManagerBundle downloadStartTime(Long downloadStartTime) {
    this.downloadStartTime = downloadStartTime;
    return this;
  }

   /**
   * Bundle download start time
   * @return downloadStartTime
  **/
  @Schema(description = "Bundle download start time")
  public Long getDownloadStartTime() {
    return downloadStartTime;
  }

  public void setDownloadStartTime(Long downloadStartTime) {
    this.downloadStartTime = downloadStartTime;
  }

  public SddcManagerBundle downloadEndTime(Long downloadEndTime) {
    this.downloadEndTime = downloadEndTime;
    return this;
  }

   /**
   * Bundle download end time
   * @return downloadEndTime
  **/
  @Schema(description = "Bundle download end time")
  public Long getDownloadEndTime() {
    return downloadEndTime;
  }

  public void setDownloadEndTime(Long downloadEndTime) {
    this.downloadEndTime = downloadEndTime;
  }

  public SddcManagerBundle bundleDownload(BundleDownload bundleDownload) {
    this.bundleDownload = bundleDownload;
    return this;
  }

   /**
   * Get bundleDownload
   * @return bundleDownload
  **/
  @Schema(description = "")
  public BundleDownload getBundleDownload() {
    return bundleDownload;
  }

  public void setBundleDownload(BundleDownload bundleDownload) {
    this.bundleDownload = bundleDownload;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain SddcManagerBundle, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SddcManagerBundle sddcManagerBundle = (SddcManagerBundle) o;
    // Objects.equals treats two nulls as equal, so two bundles with no fields set compare equal.
    return Objects.equals(this.id, sddcManagerBundle.id) &&
        Objects.equals(this.type, sddcManagerBundle.type) &&
        Objects.equals(this.description, sddcManagerBundle.description) &&
        Objects.equals(this.version, sddcManagerBundle.version) &&
        Objects.equals(this.vendor, sddcManagerBundle.vendor) &&
        Objects.equals(this.releasedDate, sddcManagerBundle.releasedDate) &&
        Objects.equals(this.isCumulative, sddcManagerBundle.isCumulative) &&
        Objects.equals(this.sizeMB, sddcManagerBundle.sizeMB) &&
        Objects.equals(this.downloadStatus, sddcManagerBundle.downloadStatus) &&
        Objects.equals(this.downloadProgress, sddcManagerBundle.downloadProgress) &&
        Objects.equals(this.downloadStartTime, sddcManagerBundle.downloadStartTime) &&
        Objects.equals(this.downloadEndTime, sddcManagerBundle.downloadEndTime) &&
        Objects.equals(this.bundleDownload, sddcManagerBundle.bundleDownload);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal bundles give equal hashes;
    // changing a field after using the object as a HashMap key or HashSet element makes it
    // unfindable there.
    return Objects.hash(id, type, description, version, vendor, releasedDate, isCumulative, sizeMB, downloadStatus, downloadProgress, downloadStartTime, downloadEndTime, bundleDownload);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one labelled line per field; null fields print as the word
    // null.
    StringBuilder sb = new StringBuilder();
    sb.append("class SddcManagerBundle {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    vendor: ").append(toIndentedString(vendor)).append("\n");
    sb.append("    releasedDate: ").append(toIndentedString(releasedDate)).append("\n");
    sb.append("    isCumulative: ").append(toIndentedString(isCumulative)).append("\n");
    sb.append("    sizeMB: ").append(toIndentedString(sizeMB)).append("\n");
    sb.append("    downloadStatus: ").append(toIndentedString(downloadStatus)).append("\n");
    sb.append("    downloadProgress: ").append(toIndentedString(downloadProgress)).append("\n");
    sb.append("    downloadStartTime: ").append(toIndentedString(downloadStartTime)).append("\n");
    sb.append("    downloadEndTime: ").append(toIndentedString(downloadEndTime)).append("\n");
    sb.append("    bundleDownload: ").append(toIndentedString(bundleDownload)).append("\n");
    sb.append("}");
    // The closing brace gets no trailing newline, so an enclosing object's toIndentedString adds
    // no stray indented empty line after it.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of having toString called on it, which would
    // throw.
    if (o == null) {
      return "null";
    }
    // Each newline inside the nested text gets four extra spaces, so a child whose toString is
    // "class A {\n    x: 1\n}" appears with x indented eight spaces and its closing brace four,
    // lining up inside the outer block.
    return o.toString().replace("\n", "\n    ");
  }

}
