/*
 * Describes the input needed to start a discovery: connection specs, domain inputs, discovery
 * metadata, a target state spec and discovery options. The two list fields have add methods that
 * create an ArrayList on first use. Every field also has a chainable method that returns this,
 * plus a getter and a setter. Gson maps the fields by their @SerializedName keys, and equals,
 * hashCode and toString cover the same five fields.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents the initial information necessary to start the Baseliner discovery
 */
@Schema(description = "Initial information necessary to start the Baseliner discovery")
public class DiscoverySpec  {

  /**
   * Null until it is assigned or until the first addConnectionSpecsItem call creates the list.
   */
  @SerializedName("connectionSpecs")
  private List<ConnectionSpec> connectionSpecs = null;

  /**
   * The JSON key is the singular domainInput, unlike domainInputs in AssessmentTaskInfoRest,
   * although both hold a list of DomainInput; payloads must use the key given here.
   */
  @SerializedName("domainInput")
  private List<DomainInput> domainInput = null;

  @SerializedName("metadata")
  private DiscoveryMetadata metadata = null;

  @SerializedName("targetStateSpec")
  private TargetStateSpec targetStateSpec = null;

  /**
   * Nested options object; if it is absent from the JSON, it stays null.
   */
  @SerializedName("discoveryOptions")
  private DiscoveryOptions discoveryOptions = null;

  /**
   * Keeps the caller's list itself, so later changes to it and items added here are shared with
   * the caller.
   */
  public DiscoverySpec connectionSpecs(List<ConnectionSpec> connectionSpecs) {
    this.connectionSpecs = connectionSpecs;
    return this;
  }

  public DiscoverySpec addConnectionSpecsItem(ConnectionSpec connectionSpecsItem) {
    if (this.connectionSpecs == null) {
      this.connectionSpecs = new ArrayList<>();
    }
    this.connectionSpecs.add(connectionSpecsItem);
    return this;
  }

   /**
   * All necessary connections to start the discovery
   * @return connectionSpecs
  **/
  @Schema(description = "All necessary connections to start the discovery")
  public List<ConnectionSpec> getConnectionSpecs() {
    return connectionSpecs;
  }

  public void setConnectionSpecs(List<ConnectionSpec> connectionSpecs) {
    this.connectionSpecs = connectionSpecs;
  }

  public DiscoverySpec domainInput(List<DomainInput> domainInput) {
    this.domainInput = domainInput;
    return this;
  }

  /**
   * Creates the list lazily and appends to it; duplicates are kept, since a List does not filter
   * them.
   */
  public DiscoverySpec addDomainInputItem(DomainInput domainInputItem) {
    if (this.domainInput == null) {
      this.domainInput = new ArrayList<>();
    }
    this.domainInput.add(domainInputItem);
    return this;
  }

   /**
   * Contain more information for the workload domains  (names, etc)
   * @return domainInput
  **/
  @Schema(description = "Additional information for the workload domains (names, etc)")
  public List<DomainInput> getDomainInput() {
    return domainInput;
  }

  public void setDomainInput(List<DomainInput> domainInput) {
    this.domainInput = domainInput;
  }

  public DiscoverySpec metadata(DiscoveryMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public DiscoveryMetadata getMetadata() {
    return metadata;
  }

  public void setMetadata(DiscoveryMetadata metadata) {
    this.metadata = metadata;
  }

  public DiscoverySpec targetStateSpec(TargetStateSpec targetStateSpec) {
    this.targetStateSpec = targetStateSpec;
    return this;
  }

   /**
   * Get targetStateSpec
   * @return targetStateSpec
  **/
  @Schema(description = "")
  public TargetStateSpec getTargetStateSpec() {
    return targetStateSpec;
  }

  public void setTargetStateSpec(TargetStateSpec targetStateSpec) {
    this.targetStateSpec = targetStateSpec;
  }

  public DiscoverySpec discoveryOptions(DiscoveryOptions discoveryOptions) {
    this.discoveryOptions = discoveryOptions;
    return this;
  }

   /**
   * Get discoveryOptions
   * @return discoveryOptions
  **/
  @Schema(description = "")
  public DiscoveryOptions getDiscoveryOptions() {
    return discoveryOptions;
  }

  public void setDiscoveryOptions(DiscoveryOptions discoveryOptions) {
    this.discoveryOptions = discoveryOptions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiscoverySpec discoverySpec = (DiscoverySpec) o;
    // Lists compare in order, and nested objects compare through their own equals, for example
    // DiscoveryOptions comparing both of its flags.
    return Objects.equals(this.connectionSpecs, discoverySpec.connectionSpecs) &&
        Objects.equals(this.domainInput, discoverySpec.domainInput) &&
        Objects.equals(this.metadata, discoverySpec.metadata) &&
        Objects.equals(this.targetStateSpec, discoverySpec.targetStateSpec) &&
        Objects.equals(this.discoveryOptions, discoverySpec.discoveryOptions);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal specs hash alike.
    return Objects.hash(connectionSpecs, domainInput, metadata, targetStateSpec, discoveryOptions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DiscoverySpec {\n");
    
    // The multi-line toString output of nested objects is shifted in by toIndentedString so it
    // sits under its label.
    sb.append("    connectionSpecs: ").append(toIndentedString(connectionSpecs)).append("\n");
    sb.append("    domainInput: ").append(toIndentedString(domainInput)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    targetStateSpec: ").append(toIndentedString(targetStateSpec)).append("\n");
    sb.append("    discoveryOptions: ").append(toIndentedString(discoveryOptions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the word null for an unset field instead of dereferencing it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
