/*
 * Holds the request body for a credential operation: an operation type string, the list of
 * resource credentials it applies to, and an optional auto-rotate policy, each tied to its JSON
 * key through @SerializedName. Callers set values either through the chainable methods, which
 * return this so calls can be strung together, or through plain setters, and neither kind checks
 * its input. equals, hashCode and toString all read the same three fields, so a new field has to
 * be added to each of them to keep them consistent.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.credentials.ResourceCredentials;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains password operation request details
 */
@Schema(description = "This specification contains password operation request details")

public class CredentialsUpdateSpec {
  /**
   * A plain String; the values listed in the schema example are not checked anywhere in this
   * class.
   */
  @SerializedName("operationType")
  private String operationType = null;

  /**
   * Starts as an empty ArrayList, so addElementsItem works on a fresh instance; after
   * elements(null) or setElements(null), the next addElementsItem throws NullPointerException.
   */
  @SerializedName("elements")
  private List<ResourceCredentials> elements = new ArrayList<>();

  @SerializedName("autoRotatePolicy")
  private AutoRotateCredentialPolicyInputSpec autoRotatePolicy = null;

  public CredentialsUpdateSpec operationType(String operationType) {
    this.operationType = operationType;
    return this;
  }

   /**
   * Operation type
   * @return operationType
  **/
  @Schema(example = "One among: UPDATE, ROTATE, REMEDIATE, UPDATE_AUTO_ROTATE_POLICY", required = true, description = "Operation type")
  public String getOperationType() {
    return operationType;
  }

  public void setOperationType(String operationType) {
    this.operationType = operationType;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later changes to that list show through
   * getElements, equals and hashCode.
   */
  public CredentialsUpdateSpec elements(List<ResourceCredentials> elements) {
    this.elements = elements;
    return this;
  }

  public CredentialsUpdateSpec addElementsItem(ResourceCredentials elementsItem) {
    this.elements.add(elementsItem);
    return this;
  }

   /**
   * List of resource credentials to be changed
   * @return elements
  **/
  @Schema(required = true, description = "List of resource credentials to be changed")
  public List<ResourceCredentials> getElements() {
    return elements;
  }

  public void setElements(List<ResourceCredentials> elements) {
    this.elements = elements;
  }

  public CredentialsUpdateSpec autoRotatePolicy(AutoRotateCredentialPolicyInputSpec autoRotatePolicy) {
    this.autoRotatePolicy = autoRotatePolicy;
    return this;
  }

   /**
   * Get autoRotatePolicy
   * @return autoRotatePolicy
  **/
  @Schema(description = "")
  public AutoRotateCredentialPolicyInputSpec getAutoRotatePolicy() {
    return autoRotatePolicy;
  }

  public void setAutoRotatePolicy(AutoRotateCredentialPolicyInputSpec autoRotatePolicy) {
    this.autoRotatePolicy = autoRotatePolicy;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass is never
    // equal to a plain CredentialsUpdateSpec.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CredentialsUpdateSpec credentialsUpdateSpec = (CredentialsUpdateSpec) o;
    // List equality goes element by element in order, so the same credentials in a different order
    // make two specs unequal.
    return Objects.equals(this.operationType, credentialsUpdateSpec.operationType) &&
        Objects.equals(this.elements, credentialsUpdateSpec.elements) &&
        Objects.equals(this.autoRotatePolicy, credentialsUpdateSpec.autoRotatePolicy);
  }

  @Override
  public int hashCode() {
    return Objects.hash(operationType, elements, autoRotatePolicy);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class CredentialsUpdateSpec {\n");

    sb.append("    operationType: ").append(toIndentedString(operationType)).append("\n");
    sb.append("    elements: ").append(toIndentedString(elements)).append("\n");
    sb.append("    autoRotatePolicy: ").append(toIndentedString(autoRotatePolicy)).append("\n");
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
    // For example, nested text "x {\n  y\n}" becomes "x {\n      y\n    }", which lines it up
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
