/*
 * Holds the request body for a credential operation: an operation type string, the list of
 * resource credentials it acts on, and an optional auto-rotate policy. Gson binds each field to
 * the JSON key named in its @SerializedName. Callers fill it through chained fluent methods or
 * plain setters, and equals, hashCode and toString all read the same three fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "This specification contains password operation request details")
public class CredentialsUpdateSpec {
  @SerializedName("operationType")
  private String operationType = null;

  /**
   * Starts as an empty list rather than null, so addElementsItem works right after construction.
   * After elements(null) or setElements(null), the next addElementsItem throws
   * NullPointerException.
   */
  @SerializedName("elements")
  private List<ResourceCredentials> elements = new ArrayList<ResourceCredentials>();

  @SerializedName("autoRotatePolicy")
  private AutoRotateCredentialPolicyInputSpec autoRotatePolicy = null;

  public CredentialsUpdateSpec operationType(String operationType) {
    this.operationType = operationType;
    return this;
  }


  /**
   * Any string is accepted here; nothing in this class checks it against the values listed in the
   * example.
   */
  @Schema(example = "One among: UPDATE, ROTATE, REMEDIATE, UPDATE_AUTO_ROTATE_POLICY",
      required = true, description = "Operation type")
  public String getOperationType() {
    return operationType;
  }

  public void setOperationType(String operationType) {
    this.operationType = operationType;
  }

  /**
   * Stores the caller's list itself, not a copy, so later addElementsItem calls also change that
   * list.
   */
  public CredentialsUpdateSpec elements(List<ResourceCredentials> elements) {
    this.elements = elements;
    return this;
  }

  public CredentialsUpdateSpec addElementsItem(ResourceCredentials elementsItem) {
    this.elements.add(elementsItem);
    return this;
  }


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


  @Schema(description = "")
  public AutoRotateCredentialPolicyInputSpec getAutoRotatePolicy() {
    return autoRotatePolicy;
  }

  public void setAutoRotatePolicy(AutoRotateCredentialPolicyInputSpec autoRotatePolicy) {
    this.autoRotatePolicy = autoRotatePolicy;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain CredentialsUpdateSpec, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CredentialsUpdateSpec credentialsUpdateSpec = (CredentialsUpdateSpec) o;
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Lines of a nested object after its first gain four spaces, so its fields sit at eight spaces
    // and its closing brace at four, one level inside this object's fields.
    return o.toString().replace("\n", "\n    ");
  }

}
