/*
 * Holds the result of one cluster image compliance check as a Gson-mapped value. Each field is
 * read and written under the JSON key in its @SerializedName, and the @Schema notes describe it
 * for API docs. Fields are filled either by chained fluent methods, which return this, or by plain
 * setters; both write the same field, so the last write wins. The detail list starts as an empty
 * ArrayList and every other field starts null. equals, hashCode and toString all read the same six
 * fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents results of Cluster Image Compliance check
 */
@Schema(description = "Represents results of Cluster Image Compliance check")
public class ClusterImageCompliance {
  @SerializedName("cluster")
  private ClusterReference cluster = null;

  @SerializedName("clusterImage")
  private ClusterImageReference clusterImage = null;

  @SerializedName("clusterImageDetails")
  private SoftwareInfo clusterImageDetails = null;

  @SerializedName("status")
  private String status = null;

  /**
   * Starts as an empty list rather than null, so addImageComplianceDetailsItem can append without
   * any prior setup.
   */
  @SerializedName("imageComplianceDetails")
  private List<ClusterImageComplianceDetail> imageComplianceDetails = new ArrayList<>();

  @SerializedName("timestamp")
  private OffsetDateTime timestamp = null;

  public ClusterImageCompliance cluster(ClusterReference cluster) {
    this.cluster = cluster;
    return this;
  }

   /**
   * Get cluster
   * @return cluster
  **/
  @Schema(description = "")
  public ClusterReference getCluster() {
    return cluster;
  }

  public void setCluster(ClusterReference cluster) {
    this.cluster = cluster;
  }

  public ClusterImageCompliance clusterImage(ClusterImageReference clusterImage) {
    this.clusterImage = clusterImage;
    return this;
  }

   /**
   * Get clusterImage
   * @return clusterImage
  **/
  @Schema(description = "")
  public ClusterImageReference getClusterImage() {
    return clusterImage;
  }

  public void setClusterImage(ClusterImageReference clusterImage) {
    this.clusterImage = clusterImage;
  }

  public ClusterImageCompliance clusterImageDetails(SoftwareInfo clusterImageDetails) {
    this.clusterImageDetails = clusterImageDetails;
    return this;
  }

   /**
   * Get clusterImageDetails
   * @return clusterImageDetails
  **/
  @Schema(description = "")
  public SoftwareInfo getClusterImageDetails() {
    return clusterImageDetails;
  }

  public void setClusterImageDetails(SoftwareInfo clusterImageDetails) {
    this.clusterImageDetails = clusterImageDetails;
  }

  public ClusterImageCompliance status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Cluster image compliance status
   * @return status
  **/
  @Schema(example = "COMPLIANT, NON_COMPLIANT, INCOMPATIBLE, UNAVAILABLE, ERROR", required = true, description = "Cluster image compliance status")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through here;
   * if that list cannot be modified, addImageComplianceDetailsItem will throw when it appends.
   */
  public ClusterImageCompliance imageComplianceDetails(List<ClusterImageComplianceDetail> imageComplianceDetails) {
    this.imageComplianceDetails = imageComplianceDetails;
    return this;
  }

  /**
   * Appends to whichever list is current, either the initial empty one or one passed in through
   * the list methods; duplicates are kept and order follows call order.
   */
  public ClusterImageCompliance addImageComplianceDetailsItem(ClusterImageComplianceDetail imageComplianceDetailsItem) {
    this.imageComplianceDetails.add(imageComplianceDetailsItem);
    return this;
  }

   /**
   * Detailed results of cluster image compliance check
   * @return imageComplianceDetails
  **/
  @Schema(required = true, description = "Detailed results of cluster image compliance check")
  public List<ClusterImageComplianceDetail> getImageComplianceDetails() {
    // Returns the live list, so edits made through it change this object's equals and hashCode
    // results.
    return imageComplianceDetails;
  }

  public void setImageComplianceDetails(List<ClusterImageComplianceDetail> imageComplianceDetails) {
    this.imageComplianceDetails = imageComplianceDetails;
  }

  public ClusterImageCompliance timestamp(OffsetDateTime timestamp) {
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Update time for the cluster compliance, e.g. 2020-06-08T02:20:15.844Z, in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format
   * @return timestamp
  **/
  @Schema(required = true, description = "Update time for the cluster compliance, e.g. 2020-06-08T02:20:15.844Z, in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format")
  public OffsetDateTime getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(OffsetDateTime timestamp) {
    this.timestamp = timestamp;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // plain instance, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClusterImageCompliance clusterImageCompliance = (ClusterImageCompliance) o;
    // Objects.equals is null-safe, so two unset fields count as equal; the list compares element
    // by element in order, so the same details in a different order make two results unequal.
    return Objects.equals(this.cluster, clusterImageCompliance.cluster) &&
        Objects.equals(this.clusterImage, clusterImageCompliance.clusterImage) &&
        Objects.equals(this.clusterImageDetails, clusterImageCompliance.clusterImageDetails) &&
        Objects.equals(this.status, clusterImageCompliance.status) &&
        Objects.equals(this.imageComplianceDetails, clusterImageCompliance.imageComplianceDetails) &&
        Objects.equals(this.timestamp, clusterImageCompliance.timestamp);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal objects at equal hash
    // codes; a null field contributes 0.
    return Objects.hash(cluster, clusterImage, clusterImageDetails, status, imageComplianceDetails, timestamp);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClusterImageCompliance {\n");
    
    // Each value passes through toIndentedString so that a nested multi-line toString stays
    // indented under its label.
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    clusterImage: ").append(toIndentedString(clusterImage)).append("\n");
    sb.append("    clusterImageDetails: ").append(toIndentedString(clusterImageDetails)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    imageComplianceDetails: ").append(toIndentedString(imageComplianceDetails)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of causing a NullPointerException on
    // toString().
    if (o == null) {
      return "null";
    }
    // For example, a nested value printing as "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", so its body sits four spaces deeper than this object's own labels.
    return o.toString().replace("\n", "\n    ");
  }

}
