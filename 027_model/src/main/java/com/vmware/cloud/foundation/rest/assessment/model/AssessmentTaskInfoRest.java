/*
 * Describes one assessment run as returned by the REST layer: its task id, its state text, its
 * start and completion timestamps, the domain inputs that were assessed and an attached metadata
 * object. Each property has a chainable method that sets it and returns this, plus a plain getter
 * and setter. Only domainInputs also offers an add method, which builds its list lazily. Gson maps
 * the fields by their @SerializedName keys, and equals, hashCode and toString all cover the same
 * six fields, so adding a field means updating all three.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * A detailed summary of the result for a given assessment execution.
 */
@Schema(description = "A detailed summary of the result for a given assessment execution")
public class AssessmentTaskInfoRest  {

  /**
   * Gson's built-in UUID handling reads and writes this as the standard UUID string form.
   */
  @SerializedName("id")
  private UUID id = null;

  /**
   * Kept as free text rather than an enum, so any state string the server sends is stored
   * unchanged.
   */
  @SerializedName("state")
  private String state = null;

  /**
   * Boxed Long so an absent value stays null instead of turning into zero; completionTimestamp
   * below works the same way.
   */
  @SerializedName("timestamp")
  private Long timestamp = null;

  @SerializedName("completionTimestamp")
  private Long completionTimestamp = null;

  /**
   * Null until it is assigned or until the first addDomainInputsItem call creates the list.
   */
  @SerializedName("domainInputs")
  private List<DomainInput> domainInputs = null;

  @SerializedName("metadata")
  private AssessmentMetadata metadata = null;

  /**
   * Chainable setter that returns this, so several fields can be set in one expression.
   */
  public AssessmentTaskInfoRest id(UUID id) {
    this.id = id;
    return this;
  }

   /**
   * The related task id of the run associated to the given result
   * @return id
  **/
  @Schema(description = "The related task id of the run associated to the given result")
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public AssessmentTaskInfoRest state(String state) {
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

  public AssessmentTaskInfoRest timestamp(Long timestamp) {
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

  public AssessmentTaskInfoRest completionTimestamp(Long completionTimestamp) {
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

  public AssessmentTaskInfoRest domainInputs(List<DomainInput> domainInputs) {
    this.domainInputs = domainInputs;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, and later calls append in order; that order matters
   * because list equality is positional.
   */
  public AssessmentTaskInfoRest addDomainInputsItem(DomainInput domainInputsItem) {
    if (this.domainInputs == null) {
      this.domainInputs = new ArrayList<>();
    }
    this.domainInputs.add(domainInputsItem);
    return this;
  }

   /**
   * The domains that have been assessed in the run associated to the given result
   * @return domainInputs
  **/
  @Schema(description = "The domains that have been assessed in the run associated to the given result")
  public List<DomainInput> getDomainInputs() {
    return domainInputs;
  }

  public void setDomainInputs(List<DomainInput> domainInputs) {
    this.domainInputs = domainInputs;
  }

  public AssessmentTaskInfoRest metadata(AssessmentMetadata metadata) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssessmentTaskInfoRest assessmentTaskInfoRest = (AssessmentTaskInfoRest) o;
    // Compares all six fields with Objects.equals, which treats two nulls as equal; the list
    // compares element by element in order, so the same domains in a different order make the
    // objects unequal.
    return Objects.equals(this.id, assessmentTaskInfoRest.id) &&
        Objects.equals(this.state, assessmentTaskInfoRest.state) &&
        Objects.equals(this.timestamp, assessmentTaskInfoRest.timestamp) &&
        Objects.equals(this.completionTimestamp, assessmentTaskInfoRest.completionTimestamp) &&
        Objects.equals(this.domainInputs, assessmentTaskInfoRest.domainInputs) &&
        Objects.equals(this.metadata, assessmentTaskInfoRest.metadata);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(id, state, timestamp, completionTimestamp, domainInputs, metadata);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssessmentTaskInfoRest {\n");
    
    // Each field goes on its own line, indented four spaces; toIndentedString pushes any
    // multi-line nested text, such as the metadata's own toString, a further four spaces in.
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
    // A null field prints as the word null rather than causing an exception.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
