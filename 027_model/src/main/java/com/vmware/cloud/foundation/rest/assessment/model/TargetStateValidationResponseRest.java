/*
 * Holds the outcome of one validation run against one entity as a mutable bean that Gson reads
 * from and writes to JSON, with each field bound to the key named in its @SerializedName. Two
 * nested enums carry the fixed status and importance values. Each enum has a nested Adapter so
 * Gson writes and reads it as its bare string value. Fields start null and are filled either by
 * fluent methods that return this, so calls chain, or by plain setters; no call order is needed.
 * equals, hashCode and toString all cover the same seventeen fields.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Result of a single validation for a single entity
 */
@Schema(description = "Result of a single validation for a single entity")

public class TargetStateValidationResponseRest {
  /**
   * Every field starts null; nothing in this class fills defaults or checks that any field is set
   * before the object is serialized, compared or printed.
   */
  @SerializedName("name")
  private String name = null;

  /**
   * Status of the validation
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    
    /**
     * Each constant's wire string equals its own name, so the JSON text, getValue and toString all
     * give the same word, e.g. VALIDATION_FAILED.
     */
    VALIDATION_FAILED("VALIDATION_FAILED"),
    
    INTERNAL_ERROR("INTERNAL_ERROR"),
    
    VALIDATION_SUCCESSFUL("VALIDATION_SUCCESSFUL"),
    
    VALIDATION_SILENCED("VALIDATION_SILENCED");

    /**
     * The wire string for the constant; fromValue matches against this field, not against name().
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
     * Scans the constants in declaration order and returns the first whose string equals input
     * exactly, case included. An unknown or null input falls through to null instead of throwing,
     * e.g. "validation_failed" gives null.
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
        // Writes getValue() rather than name(), so the JSON depends on the constructor string and
        // not on the constant's identifier.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string; because fromValue returns null on no match, an
        // unrecognized status becomes a null field on the response instead of a parse error.
        Object value = jsonReader.nextString();
        return StatusEnum.fromValue((String) (value));
      }
    }  }

  /**
   * Null both when the status was never set and when the JSON carried a status string that
   * fromValue did not recognize.
   */
  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("validationDefinitionId")
  private String validationDefinitionId = null;

  @SerializedName("validationType")
  private String validationType = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("validationResultMessage")
  private String validationResultMessage = null;

  @SerializedName("remediation")
  private String remediation = null;

  @SerializedName("remediationLink")
  private String remediationLink = null;

  @SerializedName("errorResponseLabel")
  private String errorResponseLabel = null;

  /**
   * Boxed Boolean with three states: true, false, and null for not set. isAcknowledge returns the
   * box as is, so unboxing it in a condition throws NullPointerException when it is null.
   */
  @SerializedName("acknowledge")
  private Boolean acknowledge = null;

  @SerializedName("impactMessage")
  private String impactMessage = null;

  @SerializedName("expression")
  private String expression = null;

  @SerializedName("externalValidationPath")
  private String externalValidationPath = null;

  @SerializedName("validatorType")
  private String validatorType = null;

  /**
   * Importance level, represents the importance of the validation
   */
  @JsonAdapter(ImportanceEnum.Adapter.class)
  public enum ImportanceEnum {
    
    /**
     * Same string-valued pattern as StatusEnum: each constant's wire string equals its name.
     */
    OPTIONAL("OPTIONAL"),
    
    WARNING("WARNING"),
    
    CRITICAL("CRITICAL");

    private String value;

    ImportanceEnum(String value) {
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
     * Exact, case-sensitive match over the three constants; anything else, such as "critical" or
     * null, yields null.
     */
    public static ImportanceEnum fromValue(String input) {
      for (ImportanceEnum b : ImportanceEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ImportanceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ImportanceEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public ImportanceEnum read(final JsonReader jsonReader) throws IOException {
        // An unrecognized importance string becomes null here rather than failing the whole read.
        Object value = jsonReader.nextString();
        return ImportanceEnum.fromValue((String) (value));
      }
    }  }

  @SerializedName("importance")
  private ImportanceEnum importance = null;

  /**
   * Boxed like acknowledge, so null means unset and isIsSilenceable hands that null back
   * unchanged.
   */
  @SerializedName("isSilenceable")
  private Boolean isSilenceable = null;

  /**
   * Starts null rather than empty. putExtraContextVariablesItem creates the map on first use,
   * while the setter and the fluent method replace it outright.
   */
  @SerializedName("extraContextVariables")
  private Map<String, Object> extraContextVariables = null;

  /**
   * Fluent setter: stores the value and returns this so calls chain, e.g. new
   * TargetStateValidationResponseRest().name("n").status(StatusEnum.VALIDATION_FAILED).
   */
  public TargetStateValidationResponseRest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name of the validation
   * @return name
  **/
  @Schema(description = "Name of the validation")
  public String getName() {
    return name;
  }

  /**
   * Same effect as name(String) but returns nothing, matching the bean-style setter shape; every
   * other field has the same pair.
   */
  public void setName(String name) {
    this.name = name;
  }

  public TargetStateValidationResponseRest status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Status of the validation
   * @return status
  **/
  @Schema(description = "Status of the validation")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public TargetStateValidationResponseRest validationDefinitionId(String validationDefinitionId) {
    this.validationDefinitionId = validationDefinitionId;
    return this;
  }

   /**
   * Id of the validation definition
   * @return validationDefinitionId
  **/
  @Schema(description = "Id of the validation definition")
  public String getValidationDefinitionId() {
    return validationDefinitionId;
  }

  public void setValidationDefinitionId(String validationDefinitionId) {
    this.validationDefinitionId = validationDefinitionId;
  }

  public TargetStateValidationResponseRest validationType(String validationType) {
    this.validationType = validationType;
    return this;
  }

   /**
   * Type of the validation
   * @return validationType
  **/
  @Schema(description = "Type of the validation")
  public String getValidationType() {
    return validationType;
  }

  public void setValidationType(String validationType) {
    this.validationType = validationType;
  }

  public TargetStateValidationResponseRest description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Description of the validation
   * @return description
  **/
  @Schema(description = "Description of the validation")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public TargetStateValidationResponseRest validationResultMessage(String validationResultMessage) {
    this.validationResultMessage = validationResultMessage;
    return this;
  }

   /**
   * Result message of the validation
   * @return validationResultMessage
  **/
  @Schema(description = "Result message of the validation")
  public String getValidationResultMessage() {
    return validationResultMessage;
  }

  public void setValidationResultMessage(String validationResultMessage) {
    this.validationResultMessage = validationResultMessage;
  }

  public TargetStateValidationResponseRest remediation(String remediation) {
    this.remediation = remediation;
    return this;
  }

   /**
   * Remediation message, only shown when the validation has failed
   * @return remediation
  **/
  @Schema(description = "Remediation message, only shown when the validation has failed")
  public String getRemediation() {
    return remediation;
  }

  public void setRemediation(String remediation) {
    this.remediation = remediation;
  }

  public TargetStateValidationResponseRest remediationLink(String remediationLink) {
    this.remediationLink = remediationLink;
    return this;
  }

   /**
   * Get remediationLink
   * @return remediationLink
  **/
  @Schema(description = "")
  public String getRemediationLink() {
    return remediationLink;
  }

  public void setRemediationLink(String remediationLink) {
    this.remediationLink = remediationLink;
  }

  public TargetStateValidationResponseRest errorResponseLabel(String errorResponseLabel) {
    this.errorResponseLabel = errorResponseLabel;
    return this;
  }

   /**
   * Get errorResponseLabel
   * @return errorResponseLabel
  **/
  @Schema(description = "")
  public String getErrorResponseLabel() {
    return errorResponseLabel;
  }

  public void setErrorResponseLabel(String errorResponseLabel) {
    this.errorResponseLabel = errorResponseLabel;
  }

  public TargetStateValidationResponseRest acknowledge(Boolean acknowledge) {
    this.acknowledge = acknowledge;
    return this;
  }

   /**
   * Get acknowledge
   * @return acknowledge
  **/
  @Schema(description = "")
  public Boolean isAcknowledge() {
    return acknowledge;
  }

  public void setAcknowledge(Boolean acknowledge) {
    this.acknowledge = acknowledge;
  }

  public TargetStateValidationResponseRest impactMessage(String impactMessage) {
    this.impactMessage = impactMessage;
    return this;
  }

   /**
   * Get impactMessage
   * @return impactMessage
  **/
  @Schema(description = "")
  public String getImpactMessage() {
    return impactMessage;
  }

  public void setImpactMessage(String impactMessage) {
    this.impactMessage = impactMessage;
  }

  public TargetStateValidationResponseRest expression(String expression) {
    this.expression = expression;
    return this;
  }

   /**
   * Validation expression that was ran
   * @return expression
  **/
  @Schema(description = "Validation expression that was ran")
  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  public TargetStateValidationResponseRest externalValidationPath(String externalValidationPath) {
    this.externalValidationPath = externalValidationPath;
    return this;
  }

   /**
   * Validation file that was run
   * @return externalValidationPath
  **/
  @Schema(description = "Validation file that was run")
  public String getExternalValidationPath() {
    return externalValidationPath;
  }

  public void setExternalValidationPath(String externalValidationPath) {
    this.externalValidationPath = externalValidationPath;
  }

  public TargetStateValidationResponseRest validatorType(String validatorType) {
    this.validatorType = validatorType;
    return this;
  }

   /**
   * Validator type, Ex: PYTHON
   * @return validatorType
  **/
  @Schema(description = "Validator type, Ex: PYTHON")
  public String getValidatorType() {
    return validatorType;
  }

  public void setValidatorType(String validatorType) {
    this.validatorType = validatorType;
  }

  public TargetStateValidationResponseRest importance(ImportanceEnum importance) {
    this.importance = importance;
    return this;
  }

   /**
   * Importance level, represents the importance of the validation
   * @return importance
  **/
  @Schema(description = "Importance level, represents the importance of the validation")
  public ImportanceEnum getImportance() {
    return importance;
  }

  public void setImportance(ImportanceEnum importance) {
    this.importance = importance;
  }

  public TargetStateValidationResponseRest isSilenceable(Boolean isSilenceable) {
    this.isSilenceable = isSilenceable;
    return this;
  }

   /**
   * Get isSilenceable
   * @return isSilenceable
  **/
  @Schema(description = "")
  public Boolean isIsSilenceable() {
    return isSilenceable;
  }

  public void setIsSilenceable(Boolean isSilenceable) {
    this.isSilenceable = isSilenceable;
  }

  /**
   * Stores the caller's map reference itself, not a copy, so later puts through
   * putExtraContextVariablesItem also change the caller's map; passing null clears the field.
   */
  public TargetStateValidationResponseRest extraContextVariables(Map<String, Object> extraContextVariables) {
    this.extraContextVariables = extraContextVariables;
    return this;
  }

  /**
   * Adds one entry and returns this. A repeated key replaces its earlier value, as HashMap.put
   * does.
   */
  public TargetStateValidationResponseRest putExtraContextVariablesItem(String key, Object extraContextVariablesItem) {
    // Creating the map lazily keeps the field null for responses that never get extra variables
    // and avoids a NullPointerException on the first put.
    if (this.extraContextVariables == null) {
      this.extraContextVariables = new HashMap<>();
    }
    this.extraContextVariables.put(key, extraContextVariablesItem);
    return this;
  }

   /**
   * Extra context variables used for the expression evaluation
   * @return extraContextVariables
  **/
  @Schema(description = "Extra context variables used for the expression evaluation")
  public Map<String, Object> getExtraContextVariables() {
    return extraContextVariables;
  }

  public void setExtraContextVariables(Map<String, Object> extraContextVariables) {
    this.extraContextVariables = extraContextVariables;
  }


  @Override
  public boolean equals(Object o) {
    // The same instance short-circuits before any field comparison.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass never equals an instance of
    // this class even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TargetStateValidationResponseRest targetStateValidationResponseRest = (TargetStateValidationResponseRest) o;
    // Null-safe field-by-field comparison through Objects.equals. Two responses with every field
    // null are equal, and the map compares by its entries.
    return Objects.equals(this.name, targetStateValidationResponseRest.name) &&
        Objects.equals(this.status, targetStateValidationResponseRest.status) &&
        Objects.equals(this.validationDefinitionId, targetStateValidationResponseRest.validationDefinitionId) &&
        Objects.equals(this.validationType, targetStateValidationResponseRest.validationType) &&
        Objects.equals(this.description, targetStateValidationResponseRest.description) &&
        Objects.equals(this.validationResultMessage, targetStateValidationResponseRest.validationResultMessage) &&
        Objects.equals(this.remediation, targetStateValidationResponseRest.remediation) &&
        Objects.equals(this.remediationLink, targetStateValidationResponseRest.remediationLink) &&
        Objects.equals(this.errorResponseLabel, targetStateValidationResponseRest.errorResponseLabel) &&
        Objects.equals(this.acknowledge, targetStateValidationResponseRest.acknowledge) &&
        Objects.equals(this.impactMessage, targetStateValidationResponseRest.impactMessage) &&
        Objects.equals(this.expression, targetStateValidationResponseRest.expression) &&
        Objects.equals(this.externalValidationPath, targetStateValidationResponseRest.externalValidationPath) &&
        Objects.equals(this.validatorType, targetStateValidationResponseRest.validatorType) &&
        Objects.equals(this.importance, targetStateValidationResponseRest.importance) &&
        Objects.equals(this.isSilenceable, targetStateValidationResponseRest.isSilenceable) &&
        Objects.equals(this.extraContextVariables, targetStateValidationResponseRest.extraContextVariables);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal objects get equal hash
    // codes. Changing a field after the object is used as a HashMap key or HashSet element changes
    // its hash and leaves it in the wrong bucket.
    return Objects.hash(name, status, validationDefinitionId, validationType, description, validationResultMessage, remediation, remediationLink, errorResponseLabel, acknowledge, impactMessage, expression, externalValidationPath, validatorType, importance, isSilenceable, extraContextVariables);
  }


  @Override
  public String toString()  {
    // Builds a multi-line readable dump with one indented line per field; each value goes through
    // toIndentedString so its own line breaks stay aligned under the label.
    StringBuilder sb = new StringBuilder();
    sb.append("class TargetStateValidationResponseRest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    validationDefinitionId: ").append(toIndentedString(validationDefinitionId)).append("\n");
    sb.append("    validationType: ").append(toIndentedString(validationType)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    validationResultMessage: ").append(toIndentedString(validationResultMessage)).append("\n");
    sb.append("    remediation: ").append(toIndentedString(remediation)).append("\n");
    sb.append("    remediationLink: ").append(toIndentedString(remediationLink)).append("\n");
    sb.append("    errorResponseLabel: ").append(toIndentedString(errorResponseLabel)).append("\n");
    sb.append("    acknowledge: ").append(toIndentedString(acknowledge)).append("\n");
    sb.append("    impactMessage: ").append(toIndentedString(impactMessage)).append("\n");
    sb.append("    expression: ").append(toIndentedString(expression)).append("\n");
    sb.append("    externalValidationPath: ").append(toIndentedString(externalValidationPath)).append("\n");
    sb.append("    validatorType: ").append(toIndentedString(validatorType)).append("\n");
    sb.append("    importance: ").append(toIndentedString(importance)).append("\n");
    sb.append("    isSilenceable: ").append(toIndentedString(isSilenceable)).append("\n");
    sb.append("    extraContextVariables: ").append(toIndentedString(extraContextVariables)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; e.g. a value whose toString is a,
    // newline, b comes out as a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

}
