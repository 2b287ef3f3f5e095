/*
 * Carries the result of a discovery run back to the client: a status, the presented inventory
 * data, validation errors, progress, the related assessment id and start and completion
 * timestamps. The status is a nested enum whose Gson adapter writes and reads its string value, so
 * the JSON holds plain strings such as COMPLETED_WITH_SUCCESS. The list and map fields are created
 * lazily by their add and put methods. Every field can also be set through a chainable method or a
 * setter and read through a getter. The equals, hashCode and toString methods each cover all nine
 * fields in the same order.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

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

/**
 * Result from the baseliner discovery (execution result, presented artifacts or ask for extra info)
 */
@Schema(description = "Result from the baseliner discovery (execution result, presented artifacts or ask for extra info)")
public class DiscoveryOutput  {

  /**
   * Single presented entity tree; it stays null unless set or present in the JSON.
   */
  @SerializedName("physicalPresentedData")
  private EntityRest physicalPresentedData = null;

  /**
   * The values are typed Object, so on read Gson builds them from the JSON shape alone: objects
   * become maps, arrays become lists and numbers become Double.
   */
  @SerializedName("presentedArtifactsMap")
  private Map<String, Object> presentedArtifactsMap = null;

  /**
   * Holds a single ErrorResponse, while inputValidationErrors below holds a list of them.
   */
  @SerializedName("validationResult")
  private ErrorResponse validationResult = null;

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * The string passed to each constant is what goes over the wire, not name(); it currently
     * matches the constant name, so changing either side alone breaks the match only in the
     * direction that was changed.
     */
    IN_PROGRESS("IN_PROGRESS"),
    
    COMPLETED_WITH_SUCCESS("COMPLETED_WITH_SUCCESS"),
    
    COMPLETED_WITH_FAILURE("COMPLETED_WITH_FAILURE");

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
     * Looks up a constant by an exact, case-sensitive match on its wire string; unknown or null
     * input returns null instead of throwing, so "completed_with_success" yields null.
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
        // Writes the wire string, so COMPLETED_WITH_FAILURE becomes the JSON string
        // "COMPLETED_WITH_FAILURE".
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unrecognised
        // status leaves the field null rather than failing the whole parse.
        Object value = jsonReader.nextString();
        return StatusEnum.fromValue((String)(value));
      }
    }
  }  @SerializedName("status")
  private StatusEnum status = null;

  /**
   * Null until it is assigned or until the first addInputValidationErrorsItem call creates the
   * list.
   */
  @SerializedName("inputValidationErrors")
  private List<ErrorResponse> inputValidationErrors = null;

  @SerializedName("discoveryProgress")
  private DiscoveryProgress discoveryProgress = null;

  /**
   * Held as plain text, so no UUID format check happens when it is read.
   */
  @SerializedName("relatedAssessmentId")
  private String relatedAssessmentId = null;

  /**
   * Boxed so a missing value stays null rather than becoming zero; completionTimestamp behaves the
   * same way.
   */
  @SerializedName("timestamp")
  private Long timestamp = null;

  @SerializedName("completionTimestamp")
  private Long completionTimestamp = null;

  public DiscoveryOutput physicalPresentedData(EntityRest physicalPresentedData) {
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
   * Keeps the caller's map reference, so later puts, here or by the caller, affect the same map.
   */
  public DiscoveryOutput presentedArtifactsMap(Map<String, Object> presentedArtifactsMap) {
    this.presentedArtifactsMap = presentedArtifactsMap;
    return this;
  }

  /**
   * Creates a HashMap on first use; putting an existing key replaces its earlier value, and the
   * iteration order seen in toString follows hashing, not insertion.
   */
  public DiscoveryOutput putPresentedArtifactsMapItem(String key, Object presentedArtifactsMapItem) {
    if (this.presentedArtifactsMap == null) {
      this.presentedArtifactsMap = new HashMap<>();
    }
    this.presentedArtifactsMap.put(key, presentedArtifactsMapItem);
    return this;
  }

   /**
   * All discovered inventory trees by type of the component.
   * @return presentedArtifactsMap
  **/
  @Schema(description = "All discovered inventory trees by type of the component")
  public Map<String, Object> getPresentedArtifactsMap() {
    return presentedArtifactsMap;
  }

  public void setPresentedArtifactsMap(Map<String, Object> presentedArtifactsMap) {
    this.presentedArtifactsMap = presentedArtifactsMap;
  }

  public DiscoveryOutput validationResult(ErrorResponse validationResult) {
    this.validationResult = validationResult;
    return this;
  }

   /**
   * Get validationResult
   * @return validationResult
  **/
  @Schema(description = "")
  public ErrorResponse getValidationResult() {
    return validationResult;
  }

  public void setValidationResult(ErrorResponse validationResult) {
    this.validationResult = validationResult;
  }

  /**
   * Sets the enum directly; to convert from text, go through StatusEnum.fromValue, which returns
   * null for unknown strings.
   */
  public DiscoveryOutput status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "Execution status")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public DiscoveryOutput inputValidationErrors(List<ErrorResponse> inputValidationErrors) {
    this.inputValidationErrors = inputValidationErrors;
    return this;
  }

  /**
   * Creates the list lazily, then appends; a list assigned earlier through the setter is appended
   * to directly.
   */
  public DiscoveryOutput addInputValidationErrorsItem(ErrorResponse inputValidationErrorsItem) {
    if (this.inputValidationErrors == null) {
      this.inputValidationErrors = new ArrayList<>();
    }
    this.inputValidationErrors.add(inputValidationErrorsItem);
    return this;
  }

   /**
   * Represents a set of the input validation errors ( when there are any ).
   * @return inputValidationErrors
  **/
  @Schema(description = "Set of the input validation errors")
  public List<ErrorResponse> getInputValidationErrors() {
    return inputValidationErrors;
  }

  public void setInputValidationErrors(List<ErrorResponse> inputValidationErrors) {
    this.inputValidationErrors = inputValidationErrors;
  }

  public DiscoveryOutput discoveryProgress(DiscoveryProgress discoveryProgress) {
    this.discoveryProgress = discoveryProgress;
    return this;
  }

   /**
   * Get discoveryProgress
   * @return discoveryProgress
  **/
  @Schema(description = "")
  public DiscoveryProgress getDiscoveryProgress() {
    return discoveryProgress;
  }

  public void setDiscoveryProgress(DiscoveryProgress discoveryProgress) {
    this.discoveryProgress = discoveryProgress;
  }

  public DiscoveryOutput relatedAssessmentId(String relatedAssessmentId) {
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

  public DiscoveryOutput timestamp(Long timestamp) {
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

  public DiscoveryOutput completionTimestamp(Long completionTimestamp) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiscoveryOutput discoveryOutput = (DiscoveryOutput) o;
    // Map equality ignores entry order while list equality is positional, so reordered artifacts
    // still compare equal but reordered validation errors do not.
    return Objects.equals(this.physicalPresentedData, discoveryOutput.physicalPresentedData) &&
        Objects.equals(this.presentedArtifactsMap, discoveryOutput.presentedArtifactsMap) &&
        Objects.equals(this.validationResult, discoveryOutput.validationResult) &&
        Objects.equals(this.status, discoveryOutput.status) &&
        Objects.equals(this.inputValidationErrors, discoveryOutput.inputValidationErrors) &&
        Objects.equals(this.discoveryProgress, discoveryOutput.discoveryProgress) &&
        Objects.equals(this.relatedAssessmentId, discoveryOutput.relatedAssessmentId) &&
        Objects.equals(this.timestamp, discoveryOutput.timestamp) &&
        Objects.equals(this.completionTimestamp, discoveryOutput.completionTimestamp);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, keeping hash codes consistent with
    // equality.
    return Objects.hash(physicalPresentedData, presentedArtifactsMap, validationResult, status, inputValidationErrors, discoveryProgress, relatedAssessmentId, timestamp, completionTimestamp);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DiscoveryOutput {\n");
    
    sb.append("    physicalPresentedData: ").append(toIndentedString(physicalPresentedData)).append("\n");
    sb.append("    presentedArtifactsMap: ").append(toIndentedString(presentedArtifactsMap)).append("\n");
    sb.append("    validationResult: ").append(toIndentedString(validationResult)).append("\n");
    // Status prints through the enum's toString, which returns its wire string.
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so nested multi-line output stays aligned under its
    // field label.
    return o.toString().replace("\n", "\n    ");
  }
}
