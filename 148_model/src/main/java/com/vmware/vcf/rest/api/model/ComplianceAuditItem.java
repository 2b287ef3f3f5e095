/*
 * Holds one audited configuration result for one resource: what was checked, the recommended and
 * actual values, the compliance verdict and the outcome of the audit task. Fields are read from
 * and written to JSON under their @SerializedName keys. The class exposes only getters, so no code
 * in it changes a value after construction; field-level deserialization such as Gson's is what
 * fills them. equals, hashCode and toString all walk the same thirteen fields, and toString relies
 * on toIndentedString to keep nested multi-line values aligned.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a compliance audit item
 */
@Schema(description = "Represents a compliance audit item")

public class ComplianceAuditItem {
  /**
   * Every field starts as null, so a key absent from the JSON stays null and reads back as null
   * from its getter.
   */
  @SerializedName("resourceType")
  private String resourceType = null;

  @SerializedName("resourceVersion")
  private String resourceVersion = null;

  @SerializedName("resourceName")
  private String resourceName = null;

  @SerializedName("configurationId")
  private String configurationId = null;

  @SerializedName("configurationTitle")
  private String configurationTitle = null;

  /**
   * A boxed Boolean rather than a primitive boolean, so three states survive: true, false, and
   * null when the key was not sent.
   */
  @SerializedName("isConfigurationRecommendedByStandard")
  private Boolean isConfigurationRecommendedByStandard = null;

  @SerializedName("citationReference")
  private String citationReference = null;

  @SerializedName("recommendedValue")
  private String recommendedValue = null;

  @SerializedName("actualValue")
  private String actualValue = null;

  /**
   * Held as free text rather than an enum; the schema example lists COMPLIANT, NON_COMPLIANT,
   * PARTIALLY_COMPLIANT and UNKNOWN, but nothing in this class rejects any other string.
   */
  @SerializedName("complianceStatus")
  private String complianceStatus = null;

  @SerializedName("remediationStep")
  private String remediationStep = null;

  /**
   * Reports whether the audit task itself ran, separately from complianceStatus; the schema
   * example lists SUCCEEDED, FAILED and NOT_SUPPORTED, and per its schema description errorMessage
   * carries the reason when the audit fails.
   */
  @SerializedName("complianceAuditStatus")
  private String complianceAuditStatus = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * Compliance resource type
   * @return resourceType
  */
  @Schema(example = "One among: SDDC_MANAGER", description = "Compliance resource type")
  public String getResourceType() {
    return resourceType;
  }

  /**
   * Compliance resource version
   * @return resourceVersion
  */
  @Schema(description = "Compliance resource version")
  public String getResourceVersion() {
    return resourceVersion;
  }

  /**
   * Compliance resource name
   * @return resourceName
  */
  @Schema(description = "Compliance resource name")
  public String getResourceName() {
    return resourceName;
  }

  /**
   * Compliance configuration id
   * @return configurationId
  */
  @Schema(description = "Compliance configuration id")
  public String getConfigurationId() {
    return configurationId;
  }

  /**
   * Compliance configuration title
   * @return configurationTitle
  */
  @Schema(description = "Compliance configuration title")
  public String getConfigurationTitle() {
    return configurationTitle;
  }

  /**
   * Whether the configuration is recommended by compliance standard
   * @return isConfigurationRecommendedByStandard
  */
  @Schema(description = "Whether the configuration is recommended by compliance standard")
  public Boolean isIsConfigurationRecommendedByStandard() {
    // May return null; unboxing the result straight into a primitive boolean throws
    // NullPointerException when the key was missing from the JSON.
    return isConfigurationRecommendedByStandard;
  }

  /**
   * Compliance configuration citation in compliance standard documentation
   * @return citationReference
  */
  @Schema(description = "Compliance configuration citation in compliance standard documentation")
  public String getCitationReference() {
    return citationReference;
  }

  /**
   * Recommended value for compliance configuration
   * @return recommendedValue
  */
  @Schema(description = "Recommended value for compliance configuration")
  public String getRecommendedValue() {
    return recommendedValue;
  }

  /**
   * Actual value for compliance configuration
   * @return actualValue
  */
  @Schema(description = "Actual value for compliance configuration")
  public String getActualValue() {
    return actualValue;
  }

  /**
   * Compliance status of the configuration
   * @return complianceStatus
  */
  @Schema(example = "One among: COMPLIANT, NON_COMPLIANT, PARTIALLY_COMPLIANT, UNKNOWN", description = "Compliance status of the configuration")
  public String getComplianceStatus() {
    return complianceStatus;
  }

  /**
   * Remediation steps if the configuration is non compliant
   * @return remediationStep
  */
  @Schema(description = "Remediation steps if the configuration is non compliant")
  public String getRemediationStep() {
    return remediationStep;
  }

  /**
   * Compliance audit task status
   * @return complianceAuditStatus
  */
  @Schema(example = "One among: SUCCEEDED, FAILED, NOT_SUPPORTED", description = "Compliance audit task status")
  public String getComplianceAuditStatus() {
    return complianceAuditStatus;
  }

  /**
   * Error message if compliance audit fails
   * @return errorMessage
  */
  @Schema(description = "Error message if compliance audit fails")
  public String getErrorMessage() {
    return errorMessage;
  }


  /**
   * Two items are equal only when their runtime classes match exactly and each of the thirteen
   * fields matches through Objects.equals, where two nulls count as equal; because of the getClass
   * check, a subclass instance is never equal to a plain ComplianceAuditItem.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ComplianceAuditItem complianceAuditItem = (ComplianceAuditItem) o;
    // The chain stops at the first field that differs, so the order of the comparisons changes
    // only the cost, not the result.
    return Objects.equals(this.resourceType, complianceAuditItem.resourceType) &&
        Objects.equals(this.resourceVersion, complianceAuditItem.resourceVersion) &&
        Objects.equals(this.resourceName, complianceAuditItem.resourceName) &&
        Objects.equals(this.configurationId, complianceAuditItem.configurationId) &&
        Objects.equals(this.configurationTitle, complianceAuditItem.configurationTitle) &&
        Objects.equals(this.isConfigurationRecommendedByStandard, complianceAuditItem.isConfigurationRecommendedByStandard) &&
        Objects.equals(this.citationReference, complianceAuditItem.citationReference) &&
        Objects.equals(this.recommendedValue, complianceAuditItem.recommendedValue) &&
        Objects.equals(this.actualValue, complianceAuditItem.actualValue) &&
        Objects.equals(this.complianceStatus, complianceAuditItem.complianceStatus) &&
        Objects.equals(this.remediationStep, complianceAuditItem.remediationStep) &&
        Objects.equals(this.complianceAuditStatus, complianceAuditItem.complianceAuditStatus) &&
        Objects.equals(this.errorMessage, complianceAuditItem.errorMessage);
  }

  /**
   * Hashes exactly the fields that equals compares, which keeps equal items at equal hash codes as
   * HashMap and HashSet require; a null field contributes 0 to the hash of the argument array.
   */
  @Override
  public int hashCode() {
    return Objects.hash(resourceType, resourceVersion, resourceName, configurationId, configurationTitle, isConfigurationRecommendedByStandard, citationReference, recommendedValue, actualValue, complianceStatus, remediationStep, complianceAuditStatus, errorMessage);
  }

  /**
   * Writes one labelled line per field between the class header and the closing brace; for
   * example, resourceName "rm" with every other field null prints "    resourceName: rm" and the
   * text null on the other twelve lines.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ComplianceAuditItem {\n");
    
    sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
    sb.append("    resourceVersion: ").append(toIndentedString(resourceVersion)).append("\n");
    sb.append("    resourceName: ").append(toIndentedString(resourceName)).append("\n");
    sb.append("    configurationId: ").append(toIndentedString(configurationId)).append("\n");
    sb.append("    configurationTitle: ").append(toIndentedString(configurationTitle)).append("\n");
    sb.append("    isConfigurationRecommendedByStandard: ").append(toIndentedString(isConfigurationRecommendedByStandard)).append("\n");
    sb.append("    citationReference: ").append(toIndentedString(citationReference)).append("\n");
    sb.append("    recommendedValue: ").append(toIndentedString(recommendedValue)).append("\n");
    sb.append("    actualValue: ").append(toIndentedString(actualValue)).append("\n");
    sb.append("    complianceStatus: ").append(toIndentedString(complianceStatus)).append("\n");
    sb.append("    remediationStep: ").append(toIndentedString(remediationStep)).append("\n");
    sb.append("    complianceAuditStatus: ").append(toIndentedString(complianceAuditStatus)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the four-letter text null, which cannot be told apart from a field
    // whose string is literally "null".
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each embedded newline so a nested value lines up under its label,
    // turning "a\nb" into "a\n    b"; the first line gets no indent because the caller has already
    // written the label in front of it.
    return o.toString().replace("\n", "\n    ");
  }

}
