/*
 * Represents the result of one compliance audit: identifiers, timestamps, the standard that was
 * checked, status strings, counts and the list of individual items, mapped from JSON by Gson
 * through the @SerializedName keys. The class has getters only and no setters or fluent methods,
 * so within this class every field keeps its null default and only reflective deserialization,
 * such as Gson's, fills it in. No value is derived from another here; each getter returns exactly
 * what was read. equals, hashCode and toString all cover the same fourteen fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

@Schema(description = "Represents a compliance audit report")
public class ComplianceAudit {

    /**
     * Null until filled by deserialization, since no method in this class assigns it.
     */
    @SerializedName("id")
    private String id = null;

    /**
     * Timestamps stay as raw strings; nothing here parses them, checks their format or compares
     * them.
     */
    @SerializedName("creationTimestamp")
    private String creationTimestamp = null;

    @SerializedName("completionTimestamp")
    private String completionTimestamp = null;

    @SerializedName("standardType")
    private String standardType = null;

    @SerializedName("standardVersion")
    private String standardVersion = null;

    /**
     * Domain id as a plain string; nothing in this class looks it up or checks it.
     */
    @SerializedName("domainId")
    private String domainId = null;

    /**
     * Kept as a String, not an enum, so a value outside the set listed in the schema example is
     * still accepted.
     */
    @SerializedName("configurationEvaluationStatus")
    private String configurationEvaluationStatus = null;

    /**
     * Free-form text that goes with configurationEvaluationStatus; nothing ties the two together
     * here.
     */
    @SerializedName("configurationEvaluationStatusDetails")
    private String configurationEvaluationStatusDetails = null;

    /**
     * Also a String; nothing checks it against the listed values or against the counts below.
     */
    @SerializedName("compliantStatus")
    private String compliantStatus = null;

    /**
     * Boxed Integer, so null means the count was absent from the JSON, which is not the same as 0;
     * unboxing a null count into int throws NullPointerException.
     */
    @SerializedName("totalConfigurationsEvaluated")
    private Integer totalConfigurationsEvaluated = null;

    /**
     * Nothing checks this count against totalConfigurationsEvaluated, so it may exceed that total
     * if the source data does.
     */
    @SerializedName("numberOfNonCompliantConfigurations")
    private Integer numberOfNonCompliantConfigurations = null;

    @SerializedName("numberOfSkippedConfigurations")
    private Integer numberOfSkippedConfigurations = null;

    /**
     * A separate count read from the JSON, not computed from auditItems, so it can differ from
     * auditItems.size() or be set while the list is null.
     */
    @SerializedName("numberOfAuditItems")
    private Integer numberOfAuditItems = null;

    /**
     * Null when the key is missing, or an empty list when the JSON has an empty array; callers
     * must handle both cases.
     */
    @SerializedName("auditItems")
    private List<ComplianceAuditItem> auditItems = null;

    /**
     * Compliance audit id
     * @return id
     */
    @Schema(description = "Compliance audit id")
    public String getId() {
        // Returns the value as read, possibly null.
        return id;
    }

    /**
     * The timestamp at which audit was initiated
     * @return creationTimestamp
     */
    @Schema(description = "The timestamp at which audit was initiated")
    public String getCreationTimestamp() {
        return creationTimestamp;
    }

    /**
     * The timestamp at which audit was completed
     * @return completionTimestamp
     */
    @Schema(description = "The timestamp at which audit was completed")
    public String getCompletionTimestamp() {
        return completionTimestamp;
    }

    /**
     * Compliance standard type
     * @return standardType
     */
    @Schema(example = "One among: PCI", description = "Compliance standard type")
    public String getStandardType() {
        return standardType;
    }

    /**
     * Compliance standard version
     * @return standardVersion
     */
    @Schema(description = "Compliance standard version")
    public String getStandardVersion() {
        return standardVersion;
    }

    /**
     * Domain id
     * @return domainId
     */
    @Schema(description = "Domain id")
    public String getDomainId() {
        return domainId;
    }

    /**
     * Configuration evaluation status
     * @return configurationEvaluationStatus
     */
    @Schema(example = "One among: ALL_EVALUATED, SOME_EVALUATED, NONE_EVALUATED, UNKNOWN", description = "Configuration evaluation status")
    public String getConfigurationEvaluationStatus() {
        return configurationEvaluationStatus;
    }

    /**
     * Details about evaluation status
     * @return configurationEvaluationStatusDetails
     */
    @Schema(description = "Details about evaluation status")
    public String getConfigurationEvaluationStatusDetails() {
        return configurationEvaluationStatusDetails;
    }

    /**
     * Compliant status of overall task
     * @return compliantStatus
     */
    @Schema(example = "One among: COMPLIANT, NON_COMPLIANT, PARTIALLY_COMPLIANT, UNKNOWN", description = "Compliant status of overall task")
    public String getCompliantStatus() {
        return compliantStatus;
    }

    /**
     * Total number of configurations evaluated
     * @return totalConfigurationsEvaluated
     */
    @Schema(description = "Total number of configurations evaluated")
    public Integer getTotalConfigurationsEvaluated() {
        return totalConfigurationsEvaluated;
    }

    /**
     * Number of non compliant configurations
     * @return numberOfNonCompliantConfigurations
     */
    @Schema(description = "Number of non compliant configurations")
    public Integer getNumberOfNonCompliantConfigurations() {
        return numberOfNonCompliantConfigurations;
    }

    /**
     * Number of configurations skipped
     * @return numberOfSkippedConfigurations
     */
    @Schema(description = "Number of configurations skipped")
    public Integer getNumberOfSkippedConfigurations() {
        return numberOfSkippedConfigurations;
    }

    /**
     * Number of audit items
     * @return numberOfAuditItems
     */
    @Schema(description = "Number of audit items")
    public Integer getNumberOfAuditItems() {
        return numberOfAuditItems;
    }

    /**
     * Compliance audit items
     * @return auditItems
     */
    @Schema(description = "Compliance audit items")
    public List<ComplianceAuditItem> getAuditItems() {
        // Returns the stored list itself, not a copy, so if that list is mutable, a caller's
        // changes alter this audit.
        return auditItems;
    }

    /**
     * Field-by-field equality; getClass() means a subclass instance is never equal to a
     * ComplianceAudit.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComplianceAudit complianceAudit = (ComplianceAudit) o;
        // The list comparison uses List.equals, so the same items in a different order make two
        // audits unequal.
        return Objects.equals(this.id, complianceAudit.id) &&
                Objects.equals(this.creationTimestamp, complianceAudit.creationTimestamp) &&
                Objects.equals(this.completionTimestamp, complianceAudit.completionTimestamp) &&
                Objects.equals(this.standardType, complianceAudit.standardType) &&
                Objects.equals(this.standardVersion, complianceAudit.standardVersion) &&
                Objects.equals(this.domainId, complianceAudit.domainId) &&
                Objects.equals(this.configurationEvaluationStatus, complianceAudit.configurationEvaluationStatus) &&
                Objects.equals(this.configurationEvaluationStatusDetails, complianceAudit.configurationEvaluationStatusDetails) &&
                Objects.equals(this.compliantStatus, complianceAudit.compliantStatus) &&
                Objects.equals(this.totalConfigurationsEvaluated, complianceAudit.totalConfigurationsEvaluated) &&
                Objects.equals(this.numberOfNonCompliantConfigurations, complianceAudit.numberOfNonCompliantConfigurations) &&
                Objects.equals(this.numberOfSkippedConfigurations, complianceAudit.numberOfSkippedConfigurations) &&
                Objects.equals(this.numberOfAuditItems, complianceAudit.numberOfAuditItems) &&
                Objects.equals(this.auditItems, complianceAudit.auditItems);
    }

    /**
     * Hashes the same fourteen fields that equals compares, the list included, so the hash depends
     * on item order as well.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, creationTimestamp, completionTimestamp, standardType, standardVersion, domainId, configurationEvaluationStatus, configurationEvaluationStatusDetails, compliantStatus, totalConfigurationsEvaluated, numberOfNonCompliantConfigurations, numberOfSkippedConfigurations, numberOfAuditItems, auditItems);
    }

    /**
     * One line per field in declaration order; the audit item list prints through its own
     * toString, and its later lines are indented.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ComplianceAudit {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    creationTimestamp: ").append(toIndentedString(creationTimestamp)).append("\n");
        sb.append("    completionTimestamp: ").append(toIndentedString(completionTimestamp)).append("\n");
        sb.append("    standardType: ").append(toIndentedString(standardType)).append("\n");
        sb.append("    standardVersion: ").append(toIndentedString(standardVersion)).append("\n");
        sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
        sb.append("    configurationEvaluationStatus: ").append(toIndentedString(configurationEvaluationStatus)).append("\n");
        sb.append("    configurationEvaluationStatusDetails: ").append(toIndentedString(configurationEvaluationStatusDetails)).append("\n");
        sb.append("    compliantStatus: ").append(toIndentedString(compliantStatus)).append("\n");
        sb.append("    totalConfigurationsEvaluated: ").append(toIndentedString(totalConfigurationsEvaluated)).append("\n");
        sb.append("    numberOfNonCompliantConfigurations: ").append(toIndentedString(numberOfNonCompliantConfigurations)).append("\n");
        sb.append("    numberOfSkippedConfigurations: ").append(toIndentedString(numberOfSkippedConfigurations)).append("\n");
        sb.append("    numberOfAuditItems: ").append(toIndentedString(numberOfAuditItems)).append("\n");
        sb.append("    auditItems: ").append(toIndentedString(auditItems)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Pushes every embedded line break four spaces further in, for example "[x,\ny]" becomes
        // "[x,\n    y]".
        return o.toString().replace("\n", "\n    ");
    }

}
