/*
 * Carries one warning raised against a resource: codes and messages, the resource it concerns, its
 * type and severity, when it happened, optional key-value context and a linked task. It is a
 * mutable Gson bean, with JSON keys taken from @SerializedName and API descriptions from @Schema.
 * Chained methods set a field and return the same instance, plain setters do the same without
 * returning, and all fields start as null. equals, hashCode and toString each cover all thirteen
 * fields in the same order.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.resourcewarnings.AssociatedTask;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Represents a warning associated to a specific resource
 */
@Schema(description = "Represents a warning associated to a specific resource")
public class ResourceWarning {
    /**
     * Compared like any other field in equals; it is not an identity key there, so two warnings
     * with the same id but different messages are unequal.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("warningCode")
    private String warningCode = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("remediationMessage")
    private String remediationMessage = null;

    /**
     * Held as opaque text; nothing in this class builds or checks it.
     */
    @SerializedName("referenceToken")
    private String referenceToken = null;

    @SerializedName("resourceId")
    private String resourceId = null;

    /**
     * Free-form String rather than an enum, so values outside the schema example still deserialize
     * without error.
     */
    @SerializedName("resourceType")
    private String resourceType = null;

    @SerializedName("resourceName")
    private String resourceName = null;

    @SerializedName("warningType")
    private String warningType = null;

    /**
     * Plain String, so no ordering between severities is defined here; callers that rank them must
     * compare the text themselves.
     */
    @SerializedName("severity")
    private String severity = null;

    /**
     * Marked required only in the schema; the field still starts as null and no code here enforces
     * a value.
     */
    @SerializedName("occurredAtTimestamp")
    private String occurredAtTimestamp = null;

    /**
     * Null until context or putContextItem runs; an empty map and null are different states and
     * compare unequal in equals.
     */
    @SerializedName("context")
    private Map<String, String> context = null;

    @SerializedName("associatedTask")
    private AssociatedTask associatedTask = null;

    /**
     * Returns this, e.g. new ResourceWarning().id("w1").severity("MAJOR") sets two fields and
     * yields the same object.
     */
    public ResourceWarning id(String id) {
        this.id = id;
        return this;
    }

   /**
     * ID of the resource warning
     *
     * @return id
    **/
      @Schema(description = "ID of the resource warning")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ResourceWarning warningCode(String warningCode) {
        this.warningCode = warningCode;
        return this;
    }

   /**
     * The warning code
     *
     * @return warningCode
    **/
      @Schema(description = "The warning code")
    public String getWarningCode() {
        return warningCode;
    }

    public void setWarningCode(String warningCode) {
        this.warningCode = warningCode;
    }

    public ResourceWarning message(String message) {
        this.message = message;
        return this;
    }

   /**
     * The localized warning message
     *
     * @return message
    **/
      @Schema(description = "The localized warning message")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResourceWarning remediationMessage(String remediationMessage) {
        this.remediationMessage = remediationMessage;
        return this;
    }

   /**
     * The localized remediation warning message
     *
     * @return remediationMessage
    **/
      @Schema(description = "The localized remediation warning message")
    public String getRemediationMessage() {
        return remediationMessage;
    }

    public void setRemediationMessage(String remediationMessage) {
        this.remediationMessage = remediationMessage;
    }

    public ResourceWarning referenceToken(String referenceToken) {
        this.referenceToken = referenceToken;
        return this;
    }

   /**
     * A reference token correlating the warning with the relevant detailed logs. Should be sent to the service provider when reporting issues
     *
     * @return referenceToken
    **/
      @Schema(description = "A reference token correlating the warning with the relevant detailed logs. Should be sent to the service provider when reporting issues")
    public String getReferenceToken() {
        return referenceToken;
    }

    public void setReferenceToken(String referenceToken) {
        this.referenceToken = referenceToken;
    }

    public ResourceWarning resourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

   /**
     * ID of the associated resource
     *
     * @return resourceId
    **/
      @Schema(description = "ID of the associated resource")
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public ResourceWarning resourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

   /**
     * Type of the associated resource
     *
     * @return resourceType
    **/
      @Schema(example = "One among: HOST, CLUSTER, DOMAIN, VCENTER, NSXT_MANAGER, NSX_ALB, NSXT_EDGE_CLUSTER, SDDC_MANAGER, DEPOT_SERVICE", description = "Type of the associated resource")
    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public ResourceWarning resourceName(String resourceName) {
        this.resourceName = resourceName;
        return this;
    }

   /**
     * Name of the associated resource
     *
     * @return resourceName
    **/
      @Schema(description = "Name of the associated resource")
    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public ResourceWarning warningType(String warningType) {
        this.warningType = warningType;
        return this;
    }

   /**
     * Type of the warning
     *
     * @return warningType
    **/
      @Schema(example = "One among: SKIPPED_RESOURCE, VALIDATION, CONFIGURATION, OTHER", description = "Type of the warning")
    public String getWarningType() {
        return warningType;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    public ResourceWarning severity(String severity) {
        this.severity = severity;
        return this;
    }

   /**
     * Severity of the warning
     *
     * @return severity
    **/
      @Schema(example = "One among: MINOR, MAJOR", description = "Severity of the warning")
    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public ResourceWarning occurredAtTimestamp(String occurredAtTimestamp) {
        this.occurredAtTimestamp = occurredAtTimestamp;
        return this;
    }

   /**
     * Timestamp when the warning occurred
     *
     * @return occurredAtTimestamp
    **/
      @Schema(required = true, description = "Timestamp when the warning occurred")
    public String getOccurredAtTimestamp() {
        return occurredAtTimestamp;
    }

    public void setOccurredAtTimestamp(String occurredAtTimestamp) {
        this.occurredAtTimestamp = occurredAtTimestamp;
    }

    /**
     * Keeps the given map reference itself, so later putContextItem calls write into the caller's
     * map.
     */
    public ResourceWarning context(Map<String, String> context) {
        this.context = context;
        return this;
    }

    /**
     * Creates a HashMap on first use. Putting an existing key replaces its value, so
     * putContextItem("k","a") then putContextItem("k","b") leaves {k=b}. HashMap accepts a null
     * key or value, and an unmodifiable map set earlier makes put throw
     * UnsupportedOperationException.
     */
    public ResourceWarning putContextItem(String key, String contextItem) {
        if (this.context == null) {
            this.context = new HashMap<String, String>();
        }
        this.context.put(key, contextItem);
        return this;
    }

   /**
     * Optional additional context information in a key value form
     *
     * @return context
    **/
      @Schema(description = "Optional additional context information in a key value form")
    public Map<String, String> getContext() {
        // Returns the live map or null, not a copy; HashMap iteration order is not the insertion
        // order.
        return context;
    }

    public void setContext(Map<String, String> context) {
        this.context = context;
    }

    public ResourceWarning associatedTask(AssociatedTask associatedTask) {
        this.associatedTask = associatedTask;
        return this;
    }

   /**
     * Get associatedTask
     *
     * @return associatedTask
    **/
      @Schema(description = "")
    public AssociatedTask getAssociatedTask() {
        return associatedTask;
    }

    public void setAssociatedTask(AssociatedTask associatedTask) {
        this.associatedTask = associatedTask;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality means subclass instances never match a base ResourceWarning, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourceWarning resourceWarning = (ResourceWarning) o;
        // Every field must match through null-safe Objects.equals; the context maps are equal when
        // they hold the same key-value pairs, whatever their iteration order.
        return Objects.equals(this.id, resourceWarning.id) &&
                Objects.equals(this.warningCode, resourceWarning.warningCode) &&
                Objects.equals(this.message, resourceWarning.message) &&
                Objects.equals(this.remediationMessage, resourceWarning.remediationMessage) &&
                Objects.equals(this.referenceToken, resourceWarning.referenceToken) &&
                Objects.equals(this.resourceId, resourceWarning.resourceId) &&
                Objects.equals(this.resourceType, resourceWarning.resourceType) &&
                Objects.equals(this.resourceName, resourceWarning.resourceName) &&
                Objects.equals(this.warningType, resourceWarning.warningType) &&
                Objects.equals(this.severity, resourceWarning.severity) &&
                Objects.equals(this.occurredAtTimestamp, resourceWarning.occurredAtTimestamp) &&
                Objects.equals(this.context, resourceWarning.context) &&
                Objects.equals(this.associatedTask, resourceWarning.associatedTask);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal warnings hash alike; mutating one after storing
        // it in a hash-based collection makes it unreachable there.
        return Objects.hash(id, warningCode, message, remediationMessage, referenceToken, resourceId, resourceType, resourceName, warningType, severity, occurredAtTimestamp, context, associatedTask);
    }


    @java.lang.Override
    public java.lang.String toString() {

        // Produces a header, one indented line per field, and a closing brace; context prints
        // through the map's own toString, such as {k=v}.
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class ResourceWarning {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    warningCode: ").append(toIndentedString(warningCode)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    remediationMessage: ").append(toIndentedString(remediationMessage)).append("\n");
        sb.append("    referenceToken: ").append(toIndentedString(referenceToken)).append("\n");
        sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
        sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
        sb.append("    resourceName: ").append(toIndentedString(resourceName)).append("\n");
        sb.append("    warningType: ").append(toIndentedString(warningType)).append("\n");
        sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
        sb.append("    occurredAtTimestamp: ").append(toIndentedString(occurredAtTimestamp)).append("\n");
        sb.append("    context: ").append(toIndentedString(context)).append("\n");
        sb.append("    associatedTask: ").append(toIndentedString(associatedTask)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        // Turns a missing field into the word null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of multi-line values by four spaces; a single-line value
        // such as a map's {k=v} comes out unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
