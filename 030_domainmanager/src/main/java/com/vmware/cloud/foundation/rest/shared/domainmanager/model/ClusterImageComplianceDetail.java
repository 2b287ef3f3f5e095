/*
 * Describes one finding from a cluster image compliance check: the entity and component concerned,
 * its current and target versions, vendor, status, severity, message and impact. All ten fields
 * are plain Strings mapped to JSON keys by Gson's @SerializedName and start null. Each can be set
 * by a fluent method that returns this, so calls can be chained, or by a void setter. equals,
 * hashCode and toString each cover all ten fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents details of Cluster Image Compliance check results
 */
@Schema(description = "Represents details of Cluster Image Compliance check results")
public class ClusterImageComplianceDetail {
  @SerializedName("entityName")
  private String entityName = null;

  @SerializedName("componentType")
  private String componentType = null;

  @SerializedName("complianceStatus")
  private String complianceStatus = null;

  @SerializedName("severity")
  private String severity = null;

  @SerializedName("componentCurrentVersion")
  private String componentCurrentVersion = null;

  @SerializedName("componentTargetVersion")
  private String componentTargetVersion = null;

  @SerializedName("componentName")
  private String componentName = null;

  @SerializedName("componentVendor")
  private String componentVendor = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("impact")
  private String impact = null;

  /**
   * Like every fluent method in this class, it writes the same field as its setter and returns
   * this, so a detail can be built in one chained expression.
   */
  public ClusterImageComplianceDetail entityName(String entityName) {
    this.entityName = entityName;
    return this;
  }

   /**
   * Name of the entity
   * @return entityName
  **/
  @Schema(required = true, description = "Name of the entity")
  public String getEntityName() {
    return entityName;
  }

  public void setEntityName(String entityName) {
    this.entityName = entityName;
  }

  public ClusterImageComplianceDetail componentType(String componentType) {
    this.componentType = componentType;
    return this;
  }

   /**
   * Type of the component
   * @return componentType
  **/
  @Schema(example = "ADD_ON, BASE_IMAGE, COMPONENTS, HARDWARE_SUPPORT, SOLUTIONS", required = true, description = "Type of the component")
  public String getComponentType() {
    return componentType;
  }

  public void setComponentType(String componentType) {
    this.componentType = componentType;
  }

  public ClusterImageComplianceDetail complianceStatus(String complianceStatus) {
    this.complianceStatus = complianceStatus;
    return this;
  }

   /**
   * Compliance status of the component
   * @return complianceStatus
  **/
  @Schema(example = "COMPLIANT, NON_COMPLIANT, INCOMPATIBLE, UNAVAILABLE, ERROR", required = true, description = "Compliance status of the component")
  public String getComplianceStatus() {
    return complianceStatus;
  }

  public void setComplianceStatus(String complianceStatus) {
    this.complianceStatus = complianceStatus;
  }

  public ClusterImageComplianceDetail severity(String severity) {
    this.severity = severity;
    return this;
  }

   /**
   * Message severity
   * @return severity
  **/
  @Schema(example = "ERROR, INFO, WARNING", required = true, description = "Message severity")
  public String getSeverity() {
    return severity;
  }

  public void setSeverity(String severity) {
    this.severity = severity;
  }

  public ClusterImageComplianceDetail componentCurrentVersion(String componentCurrentVersion) {
    this.componentCurrentVersion = componentCurrentVersion;
    return this;
  }

   /**
   * Current version of component
   * @return componentCurrentVersion
  **/
  @Schema(required = true, description = "Current version of component")
  public String getComponentCurrentVersion() {
    return componentCurrentVersion;
  }

  public void setComponentCurrentVersion(String componentCurrentVersion) {
    this.componentCurrentVersion = componentCurrentVersion;
  }

  public ClusterImageComplianceDetail componentTargetVersion(String componentTargetVersion) {
    this.componentTargetVersion = componentTargetVersion;
    return this;
  }

   /**
   * Target version of component
   * @return componentTargetVersion
  **/
  @Schema(required = true, description = "Target version of component")
  public String getComponentTargetVersion() {
    return componentTargetVersion;
  }

  public void setComponentTargetVersion(String componentTargetVersion) {
    this.componentTargetVersion = componentTargetVersion;
  }

  public ClusterImageComplianceDetail componentName(String componentName) {
    this.componentName = componentName;
    return this;
  }

   /**
   * Component name
   * @return componentName
  **/
  @Schema(required = true, description = "Component name")
  public String getComponentName() {
    return componentName;
  }

  public void setComponentName(String componentName) {
    this.componentName = componentName;
  }

  public ClusterImageComplianceDetail componentVendor(String componentVendor) {
    this.componentVendor = componentVendor;
    return this;
  }

   /**
   * Component vendor
   * @return componentVendor
  **/
  @Schema(required = true, description = "Component vendor")
  public String getComponentVendor() {
    return componentVendor;
  }

  public void setComponentVendor(String componentVendor) {
    this.componentVendor = componentVendor;
  }

  public ClusterImageComplianceDetail message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Message included with the error or warning
   * @return message
  **/
  @Schema(required = true, description = "Message included with the error or warning")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public ClusterImageComplianceDetail impact(String impact) {
    this.impact = impact;
    return this;
  }

   /**
   * Impact if any for the entity
   * @return impact
  **/
  @Schema(required = true, description = "Impact if any for the entity")
  public String getImpact() {
    return impact;
  }

  public void setImpact(String impact) {
    this.impact = impact;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to a plain detail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClusterImageComplianceDetail clusterImageComplianceDetail = (ClusterImageComplianceDetail) o;
    // Compares the fields in the order listed and stops at the first mismatch; Objects.equals
    // treats two nulls as equal, and the Strings compare case-sensitively by content.
    return Objects.equals(this.entityName, clusterImageComplianceDetail.entityName) &&
        Objects.equals(this.componentType, clusterImageComplianceDetail.componentType) &&
        Objects.equals(this.complianceStatus, clusterImageComplianceDetail.complianceStatus) &&
        Objects.equals(this.severity, clusterImageComplianceDetail.severity) &&
        Objects.equals(this.componentCurrentVersion, clusterImageComplianceDetail.componentCurrentVersion) &&
        Objects.equals(this.componentTargetVersion, clusterImageComplianceDetail.componentTargetVersion) &&
        Objects.equals(this.componentName, clusterImageComplianceDetail.componentName) &&
        Objects.equals(this.componentVendor, clusterImageComplianceDetail.componentVendor) &&
        Objects.equals(this.message, clusterImageComplianceDetail.message) &&
        Objects.equals(this.impact, clusterImageComplianceDetail.impact);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the ten fields that equals compares, so equal details always share a hash
    // code; a null field contributes 0. That lets details be deduplicated in a HashSet or used as
    // map keys, as long as no field changes after insertion.
    return Objects.hash(entityName, componentType, complianceStatus, severity, componentCurrentVersion, componentTargetVersion, componentName, componentVendor, message, impact);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClusterImageComplianceDetail {\n");
    
    // Labels are written in field order, one per line, each indented four spaces inside the
    // braces.
    sb.append("    entityName: ").append(toIndentedString(entityName)).append("\n");
    sb.append("    componentType: ").append(toIndentedString(componentType)).append("\n");
    sb.append("    complianceStatus: ").append(toIndentedString(complianceStatus)).append("\n");
    sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
    sb.append("    componentCurrentVersion: ").append(toIndentedString(componentCurrentVersion)).append("\n");
    sb.append("    componentTargetVersion: ").append(toIndentedString(componentTargetVersion)).append("\n");
    sb.append("    componentName: ").append(toIndentedString(componentName)).append("\n");
    sb.append("    componentVendor: ").append(toIndentedString(componentVendor)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    // Multi-line text such as a long message or impact is passed through toIndentedString first so
    // its extra lines stay aligned under the label.
    sb.append("    impact: ").append(toIndentedString(impact)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of making toString() throw.
    if (o == null) {
      return "null";
    }
    // For example, a message of "line1\nline2" prints as "    message: line1\n    line2", so the
    // second line lines up with the labels rather than starting at column zero.
    return o.toString().replace("\n", "\n    ");
  }

}
