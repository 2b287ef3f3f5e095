/*
 * Holds the body of a check-set run request: a query id, the chosen resources and optional
 * assessment metadata. Gson maps these to and from the JSON keys named in @SerializedName. Values
 * go in through chainable methods that return this or through plain setters, and come out through
 * getters. equals, hashCode and toString all read the same three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.assessment.checksets.ResourceSelectionInput;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Check-set selection for resources
 */
@Schema(description = "Check-set selection for resources")


public class CheckSetRunInput {
  @SerializedName("queryId")
  private String queryId = null;

  /**
   * Starts as an empty list rather than null, so addResourcesItem can append without first
   * creating one. After resources(null) or setResources(null), that append throws
   * NullPointerException.
   */
  @SerializedName("resources")
  private List<ResourceSelectionInput> resources = new ArrayList<>();

  @SerializedName("metadata")
  private AssessmentMetadata metadata = null;

  public CheckSetRunInput queryId(String queryId) {
    this.queryId = queryId;
    return this;
  }

   /**
   * Id of the query the selection was based on
   * @return queryId
  **/
  @Schema(required = true, description = "Id of the query the selection was based on")
  public String getQueryId() {
    return queryId;
  }

  public void setQueryId(String queryId) {
    this.queryId = queryId;
  }

  public CheckSetRunInput resources(List<ResourceSelectionInput> resources) {
    // Stores the caller's list itself, not a copy, so later changes to that list show through this
    // object and through equals and hashCode.
    this.resources = resources;
    return this;
  }

  public CheckSetRunInput addResourcesItem(ResourceSelectionInput resourcesItem) {
    this.resources.add(resourcesItem);
    return this;
  }

   /**
   * Information about the resource and its selection
   * @return resources
  **/
  @Schema(required = true, description = "Information about the resource and its selection")
  public List<ResourceSelectionInput> getResources() {
    return resources;
  }

  public void setResources(List<ResourceSelectionInput> resources) {
    this.resources = resources;
  }

  public CheckSetRunInput metadata(AssessmentMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public AssessmentMetadata getMetadata() {
    return metadata;
  }

  public void setMetadata(AssessmentMetadata metadata) {
    this.metadata = metadata;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to a plain CheckSetRunInput.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckSetRunInput checkSetRunInput = (CheckSetRunInput) o;
    return Objects.equals(this.queryId, checkSetRunInput.queryId) &&
        Objects.equals(this.resources, checkSetRunInput.resources) &&
        Objects.equals(this.metadata, checkSetRunInput.metadata);
  }

  @Override
  public int hashCode() {
    // Agrees with equals by hashing the same three fields; with all three null the result is
    // 29791, that is 31*(31*(31*1+0)+0)+0.
    return Objects.hash(queryId, resources, metadata);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckSetRunInput {\n");

    sb.append("    queryId: ").append(toIndentedString(queryId)).append("\n");
    sb.append("    resources: ").append(toIndentedString(resources)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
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
    // Indents every line after the first so nested objects line up under their label; for example
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
