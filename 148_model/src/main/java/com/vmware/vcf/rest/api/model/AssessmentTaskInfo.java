/*
 * Holds the Gson-mapped fields of one assessment run: its id, state, start and completion
 * timestamps, the assessed domains and a metadata object. Each field can be set through a chained
 * method that returns this or through a plain setter, and read through a getter. None of these
 * check their input, so every field may stay null. equals, hashCode and toString all walk the same
 * six fields, and toString passes each one through toIndentedString so nested objects are indented
 * under their labels.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.assessment.DomainInfoRest;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A summary of an assessment execution
 **/
@Schema(description = "A summary of an assessment execution")
public class AssessmentTaskInfo {
  @SerializedName("id")
  private String id = null;

  @SerializedName("state")
  private String state = null;

  @SerializedName("timestamp")
  private Long timestamp = null;

  @SerializedName("completionTimestamp")
  private Long completionTimestamp = null;

  @SerializedName("domainInputs")
  private List<DomainInfoRest> domainInputs = null;

  @SerializedName("metadata")
  private AssessmentMetadata metadata = null;

  /**
   * Fluent setter: it assigns the field and returns this, so calls chain, e.g. new
   * AssessmentTaskInfo().id(x).state(y).
   */
  public AssessmentTaskInfo id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The id of the assessment run
   * @return id
  **/
  @Schema(description = "The id of the assessment run")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public AssessmentTaskInfo state(String state) {
    this.state = state;
    return this;
  }

   /**
   * The related task state of the run associated to the given result
   * @return state
  **/
  @Schema(description = "The related task state of the run associated to the given result")
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public AssessmentTaskInfo timestamp(Long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Timestamp corresponding to the time when the assessment was initiated
   * @return timestamp
  **/
  @Schema(description = "Timestamp corresponding to the time when the assessment was initiated")
  public Long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }

  public AssessmentTaskInfo completionTimestamp(Long completionTimestamp) {
    this.completionTimestamp = completionTimestamp;
    return this;
  }

   /**
   * Timestamp corresponding to the time when the assessment was finished
   * @return completionTimestamp
  **/
  @Schema(description = "Timestamp corresponding to the time when the assessment was finished")
  public Long getCompletionTimestamp() {
    return completionTimestamp;
  }

  public void setCompletionTimestamp(Long completionTimestamp) {
    this.completionTimestamp = completionTimestamp;
  }

  /**
   * Stores the caller's list reference itself, not a copy, so later edits to that list show
   * through this object.
   */
  public AssessmentTaskInfo domainInputs(List<DomainInfoRest> domainInputs) {
    this.domainInputs = domainInputs;
    return this;
  }

  public AssessmentTaskInfo addDomainInputsItem(DomainInfoRest domainInputsItem) {
    // The list is created lazily on the first add, so a fresh object keeps domainInputs null until
    // an item is added; after domainInputs(null) the next add starts a new list.
    if (this.domainInputs == null) {
      this.domainInputs = new ArrayList<DomainInfoRest>();
    }
    this.domainInputs.add(domainInputsItem);
    return this;
  }

   /**
   * The domains that have been assessed in the run associated to the given result
   * @return domainInputs
  **/
  @Schema(description = "The domains that have been assessed in the run associated to the given result")
  public List<DomainInfoRest> getDomainInputs() {
    return domainInputs;
  }

  public void setDomainInputs(List<DomainInfoRest> domainInputs) {
    this.domainInputs = domainInputs;
  }

  public AssessmentTaskInfo metadata(AssessmentMetadata metadata) {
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // AssessmentTaskInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssessmentTaskInfo assessmentTaskInfo = (AssessmentTaskInfo) o;
    // Objects.equals treats two nulls as equal, so two empty instances compare equal; the list
    // field compares element by element in order through List.equals.
    return Objects.equals(this.id, assessmentTaskInfo.id) &&
        Objects.equals(this.state, assessmentTaskInfo.state) &&
        Objects.equals(this.timestamp, assessmentTaskInfo.timestamp) &&
        Objects.equals(this.completionTimestamp, assessmentTaskInfo.completionTimestamp) &&
        Objects.equals(this.domainInputs, assessmentTaskInfo.domainInputs) &&
        Objects.equals(this.metadata, assessmentTaskInfo.metadata);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects get equal hash codes; null
    // fields are hashed as 0.
    return Objects.hash(id, state, timestamp, completionTimestamp, domainInputs, metadata);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssessmentTaskInfo {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    completionTimestamp: ").append(toIndentedString(completionTimestamp)).append("\n");
    sb.append("    domainInputs: ").append(toIndentedString(domainInputs)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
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
    // Example: a nested value whose toString is "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", lining it up under this object's four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }

}
