/*
 * Models the result of an assessment run: a status, presented data and artifacts, validation
 * errors, discovery progress, a related run ID and two timestamps. The nested StatusEnum carries
 * its own Gson TypeAdapter, so status travels as its plain string and is read back through
 * fromValue. Most fields have a fluent method, a getter and a setter. The artifact map and the
 * error list also get put and add helpers that create the collection on first use, while the two
 * timestamps have getters only. equals, hashCode and toString all cover the same nine fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryProgressRest;
import com.vmware.vcf.rest.api.model.v1.assessment.EntityRest;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Schema(description = "Result from the baseliner assessment run (execution result, presented artifacts or ask for extra info).")
public class AssessmentOutput {
  @SerializedName("physicalPresentedData")
  private EntityRest physicalPresentedData = null;

  /**
   * Values are declared as Object, so by default Gson reads a JSON object here as a generic map
   * rather than a typed class, and reads numbers as doubles.
   */
  @SerializedName("presentedArtifactsMap")
  private Map<String, Object> presentedArtifactsMap = null;

  @SerializedName("validationResult")
  private Error validationResult = null;

  /**
   * Execution status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Each constant's value string equals its name, and that string, not the Java constant, is
     * what the adapter writes and matches on read.
     */
    IN_PROGRESS("IN_PROGRESS"),
    
    COMPLETED_WITH_SUCCESS("COMPLETED_WITH_SUCCESS"),
    
    COMPLETED_WITH_FAILURE("COMPLETED_WITH_FAILURE");

    /**
     * Set once by the constructor and read by getValue, toString and fromValue.
     */
    private String value;

    StatusEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan over values(). It returns null rather than throwing when nothing matches:
     * "PENDING", or a different case such as "in_progress", yields null. A null input also yields
     * null, since equals(null) is false.
     */
    public static StatusEnum fromValue(String input) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        // Writes the value string, so COMPLETED_WITH_SUCCESS becomes the JSON string
        // "COMPLETED_WITH_SUCCESS".
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, which then fails to match
        // and produces a null status instead of an error.
        Object value = jsonReader.nextString();
        return StatusEnum.fromValue((String)(value));
      }
    }
  }  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("inputValidationErrors")
  private List<Error> inputValidationErrors = null;

  @SerializedName("discoveryProgress")
  private DiscoveryProgressRest discoveryProgress = null;

  @SerializedName("relatedAssessmentId")
  private String relatedAssessmentId = null;

  /**
   * Kept as raw text; no parsing, and no ordering check against completionTimestamp, is done here.
   */
  @SerializedName("timestamp")
  private String timestamp = null;

  @SerializedName("completionTimestamp")
  private String completionTimestamp = null;

  public AssessmentOutput physicalPresentedData(EntityRest physicalPresentedData) {
    this.physicalPresentedData = physicalPresentedData;
    return this;
  }

  /**
   * Get physicalPresentedData
   * @return physicalPresentedData
   **/
  @Schema(description = "")
  public EntityRest getPhysicalPresentedData() {
    return physicalPresentedData;
  }

  public void setPhysicalPresentedData(EntityRest physicalPresentedData) {
    this.physicalPresentedData = physicalPresentedData;
  }

  /**
   * Stores the given map reference; later putPresentedArtifactsMapItem calls write into it, so an
   * immutable map such as one from Map.of makes them throw.
   */
  public AssessmentOutput presentedArtifactsMap(Map<String, Object> presentedArtifactsMap) {
    this.presentedArtifactsMap = presentedArtifactsMap;
    return this;
  }

  /**
   * Creates a HashMap only when the map is null. A repeated key replaces the earlier value, and
   * HashMap keeps no insertion order.
   */
  public AssessmentOutput putPresentedArtifactsMapItem(String key, Object presentedArtifactsMapItem) {
    if (this.presentedArtifactsMap == null) {
      this.presentedArtifactsMap = new HashMap<>();
    }
    this.presentedArtifactsMap.put(key, presentedArtifactsMapItem);
    return this;
  }

  /**
   * Extra assessment artefacts produced by the workflow
   * @return presentedArtifactsMap
   **/
  @Schema(description = "Extra assessment artefacts produced by the workflow")
  public Map<String, Object> getPresentedArtifactsMap() {
    return presentedArtifactsMap;
  }

  public void setPresentedArtifactsMap(Map<String, Object> presentedArtifactsMap) {
    this.presentedArtifactsMap = presentedArtifactsMap;
  }

  public AssessmentOutput validationResult(Error validationResult) {
    this.validationResult = validationResult;
    return this;
  }

  /**
   * Get validationResult
   * @return validationResult
   **/
  @Schema(description = "")
  public Error getValidationResult() {
    return validationResult;
  }

  public void setValidationResult(Error validationResult) {
    this.validationResult = validationResult;
  }

  /**
   * Any constant or null may be set; no order between IN_PROGRESS and the two completed states is
   * enforced here.
   */
  public AssessmentOutput status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * Execution status
   * @return status
   **/
  @Schema(description = "Execution status")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public AssessmentOutput inputValidationErrors(List<Error> inputValidationErrors) {
    this.inputValidationErrors = inputValidationErrors;
    return this;
  }

  /**
   * Creates an ArrayList on first use and appends; duplicates and the order of addition are kept.
   */
  public AssessmentOutput addInputValidationErrorsItem(Error inputValidationErrorsItem) {
    if (this.inputValidationErrors == null) {
      this.inputValidationErrors = new ArrayList<>();
    }
    this.inputValidationErrors.add(inputValidationErrorsItem);
    return this;
  }

  /**
   * Set of the input validation errors
   * @return inputValidationErrors
   **/
  @Schema(description = "Set of the input validation errors")
  public List<Error> getInputValidationErrors() {
    return inputValidationErrors;
  }

  public void setInputValidationErrors(List<Error> inputValidationErrors) {
    this.inputValidationErrors = inputValidationErrors;
  }

  public AssessmentOutput discoveryProgress(DiscoveryProgressRest discoveryProgress) {
    this.discoveryProgress = discoveryProgress;
    return this;
  }

  /**
   * Get discoveryProgress
   * @return discoveryProgress
   **/
  @Schema(description = "")
  public DiscoveryProgressRest getDiscoveryProgress() {
    return discoveryProgress;
  }

  public void setDiscoveryProgress(DiscoveryProgressRest discoveryProgress) {
    this.discoveryProgress = discoveryProgress;
  }

  public AssessmentOutput relatedAssessmentId(String relatedAssessmentId) {
    this.relatedAssessmentId = relatedAssessmentId;
    return this;
  }

  /**
   * Related assessment run id
   * @return relatedAssessmentId
   **/
  @Schema(description = "Related assessment run id")
  public String getRelatedAssessmentId() {
    return relatedAssessmentId;
  }

  public void setRelatedAssessmentId(String relatedAssessmentId) {
    this.relatedAssessmentId = relatedAssessmentId;
  }

  /**
   * Assessment task creation timestamp
   * @return timestamp
   **/
  @Schema(description = "Assessment task creation timestamp")
  public String getTimestamp() {
    return timestamp;
  }

  /**
   * Assessment task completion timestamp
   * @return completionTimestamp
   **/
  @Schema(description = "Assessment task completion timestamp")
  public String getCompletionTimestamp() {
    return completionTimestamp;
  }

 
  /**
   * Status compares by enum identity through Objects.equals. An output read with an unknown status
   * string has a null status, so it equals one that has no status.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssessmentOutput assessmentOutput = (AssessmentOutput) o;
    return Objects.equals(this.physicalPresentedData, assessmentOutput.physicalPresentedData) &&
        Objects.equals(this.presentedArtifactsMap, assessmentOutput.presentedArtifactsMap) &&
        Objects.equals(this.validationResult, assessmentOutput.validationResult) &&
        Objects.equals(this.status, assessmentOutput.status) &&
        Objects.equals(this.inputValidationErrors, assessmentOutput.inputValidationErrors) &&
        Objects.equals(this.discoveryProgress, assessmentOutput.discoveryProgress) &&
        Objects.equals(this.relatedAssessmentId, assessmentOutput.relatedAssessmentId) &&
        Objects.equals(this.timestamp, assessmentOutput.timestamp) &&
        Objects.equals(this.completionTimestamp, assessmentOutput.completionTimestamp);
  }

  /**
   * Hashes the nine fields that equals compares; a mutable map or list that changes afterwards
   * changes the hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(physicalPresentedData, presentedArtifactsMap, validationResult, status, inputValidationErrors, discoveryProgress, relatedAssessmentId, timestamp, completionTimestamp);
  }


  /**
   * Status prints through StatusEnum.toString, which yields its wire value, and null fields print
   * as "null" through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssessmentOutput {\n");
    
    sb.append("    physicalPresentedData: ").append(toIndentedString(physicalPresentedData)).append("\n");
    sb.append("    presentedArtifactsMap: ").append(toIndentedString(presentedArtifactsMap)).append("\n");
    sb.append("    validationResult: ").append(toIndentedString(validationResult)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    inputValidationErrors: ").append(toIndentedString(inputValidationErrors)).append("\n");
    sb.append("    discoveryProgress: ").append(toIndentedString(discoveryProgress)).append("\n");
    sb.append("    relatedAssessmentId: ").append(toIndentedString(relatedAssessmentId)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    completionTimestamp: ").append(toIndentedString(completionTimestamp)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // For example, a list whose toString is "[e1\ne2]" prints as "[e1\n    e2]".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
