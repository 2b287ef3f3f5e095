/*
 * Carries a software description as a Gson-mapped data object: a base image, an add-on, maps of
 * components and removed components, hardware support, and a map of alternative images. The base
 * image, add-on and hardware support each have a fluent and a plain setter. The three maps have
 * only getters, so in this class they are filled by Gson's field reflection when JSON is read and
 * otherwise stay null. equals, hashCode and toString each cover all six fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Objects;

/**
 * SoftwareSpec contains base os, components, hardware support, addOn metadata
 * to install/update the appropriate Cloud Foundation software components in
 * your management domain or workload domain.
 **/
@Schema(description = "SoftwareSpec contains base os, components, hardware support, addOn metadata to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")

public class SoftwareInfo {

  /**
   * The schema marks this required, but nothing here checks it; the field stays null until it is
   * set.
   */
  @SerializedName("baseImage")
  private BaseImageInfo baseImage = null;

  @SerializedName("addOn")
  private AddOnInfo addOn = null;

  /**
   * Map equality ignores entry order, so two objects holding the same key-to-value pairs, inserted
   * in different orders, still compare equal.
   */
  @SerializedName("components")
  private Map<String, ComponentInfo> components = null;

  @SerializedName("removedComponents")
  private Map<String, ComponentInfo> removedComponents = null;

  @SerializedName("hardwareSupport")
  private HardwareSupportInfo hardwareSupport = null;

  @SerializedName("alternativeImages")
  private Map<String, AlternativeImageInfo> alternativeImages = null;

  public SoftwareInfo baseImage(BaseImageInfo baseImage) {
    this.baseImage = baseImage;
    return this;
  }

  /**
   * Get baseImage
   * @return baseImage
   **/
  @Schema(required = true, description = "")
  public BaseImageInfo getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImageInfo baseImage) {
    this.baseImage = baseImage;
  }

  public SoftwareInfo addOn(AddOnInfo addOn) {
    this.addOn = addOn;
    return this;
  }

  /**
   * Get addOn
   * @return addOn
   **/
  @Schema(description = "")
  public AddOnInfo getAddOn() {
    return addOn;
  }

  public void setAddOn(AddOnInfo addOn) {
    this.addOn = addOn;
  }

  /**
   * Personality components
   * @return components
   **/
  @Schema(description = "Personality components")
  public Map<String, ComponentInfo> getComponents() {
    // Returns the stored map itself, so changes made through it alter this object; the result is
    // null when no JSON value was read.
    return components;
  }

  /**
   * Personality removed components
   * @return removedComponents
   **/
  @Schema(description = "Personality removed components")
  public Map<String, ComponentInfo> getRemovedComponents() {
    return removedComponents;
  }

  public SoftwareInfo hardwareSupport(HardwareSupportInfo hardwareSupport) {
    this.hardwareSupport = hardwareSupport;
    return this;
  }

  /**
   * Get hardwareSupport
   * @return hardwareSupport
   **/
  @Schema(description = "")
  public HardwareSupportInfo getHardwareSupport() {
    return hardwareSupport;
  }

  public void setHardwareSupport(HardwareSupportInfo hardwareSupport) {
    this.hardwareSupport = hardwareSupport;
  }

  /**
   * Personality alternative images apart from the default image
   * @return alternativeImages
   **/
  @Schema(description = "Personality alternative images apart from the default image")
  public Map<String, AlternativeImageInfo> getAlternativeImages() {
    return alternativeImages;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SoftwareInfo softwareInfo = (SoftwareInfo) o;
    // Compares every field with Objects.equals, which treats two nulls as equal, so two fresh
    // instances with nothing set are equal.
    return Objects.equals(this.baseImage, softwareInfo.baseImage) &&
        Objects.equals(this.addOn, softwareInfo.addOn) &&
        Objects.equals(this.components, softwareInfo.components) &&
        Objects.equals(this.removedComponents, softwareInfo.removedComponents) &&
        Objects.equals(this.hardwareSupport, softwareInfo.hardwareSupport) &&
        Objects.equals(this.alternativeImages, softwareInfo.alternativeImages);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects get equal hash codes.
    // Changing a field, or a map's contents, while the object sits in a HashSet or serves as a
    // HashMap key changes its hash.
    return Objects.hash(baseImage, addOn, components, removedComponents, hardwareSupport,alternativeImages);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SoftwareInfo {\n");

    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    addOn: ").append(toIndentedString(addOn)).append("\n");
    sb.append("    components: ").append(toIndentedString(components)).append("\n");
    sb.append("    removedComponents: ").append(toIndentedString(removedComponents)).append("\n");
    sb.append("    hardwareSupport: ").append(toIndentedString(hardwareSupport)).append("\n");
    sb.append("    alternativeImages: ").append(toIndentedString(alternativeImages)).append("\n");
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
    // Indents nested output: a value whose toString is "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }", so its lines sit one level under the outer field name.
    return o.toString().replace("\n", "\n    ");
  }

}
