/*
 * Carries the software makeup of an image: a base image, an optional add-on, hardware support data
 * and three String-keyed maps of components, removed components and alternative images. The three
 * single-valued fields have chaining methods and setters. The maps have only getters here, so
 * their contents come from Gson filling the fields by key during deserialization. equals and
 * hashCode combine all six fields, and toString prints one field per line.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Objects;

/**
 * SoftwareSpec contains base os, components, hardware support, addOn metadata to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.
 */
@Schema(description="SoftwareSpec contains base os, components, hardware support, addOn metadata to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")
public class SoftwareInfo {
  
  /**
   * The schema marks this required, but that flag only shapes the generated schema; a new instance
   * still holds null here.
   */
  @SerializedName("baseImage")
  private BaseImageInfo baseImage = null;

  @SerializedName("addOn")
  private AddOnInfo addOn = null;

  /**
   * getComponents returns this stored map itself, so changes made through it alter this object and
   * its equals and hashCode results.
   */
  @SerializedName("components")
  private Map<String, ComponentInfo> components = null;

  /**
   * Same shape as components. It is kept as a separate map, so an entry can appear in either map
   * or in both.
   */
  @SerializedName("removedComponents")
  private Map<String, ComponentInfo> removedComponents = null;

  @SerializedName("hardwareSupport")
  private HardwareSupportInfo hardwareSupport = null;

  /**
   * Map equality ignores entry order, so two instances holding the same entries compare equal.
   */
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SoftwareInfo softwareInfo = (SoftwareInfo) o;
    return Objects.equals(this.baseImage, softwareInfo.baseImage) &&
        Objects.equals(this.addOn, softwareInfo.addOn) &&
        Objects.equals(this.components, softwareInfo.components) &&
        Objects.equals(this.removedComponents, softwareInfo.removedComponents) &&
        Objects.equals(this.hardwareSupport, softwareInfo.hardwareSupport) &&
        Objects.equals(this.alternativeImages, softwareInfo.alternativeImages);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the six fields in a fixed order, counting null as 0, so objects that are
    // equal by equals always hash alike.
    return Objects.hash(baseImage, addOn, components, removedComponents, hardwareSupport, alternativeImages);
  }


  @Override
  public String toString() {

    return "class SoftwareInfo {\n" +
        "    baseImage: " + toIndentedString(baseImage) + "\n" +
        "    addOn: " + toIndentedString(addOn) + "\n" +
        "    components: " + toIndentedString(components) + "\n" +
        "    removedComponents: " + toIndentedString(removedComponents) + "\n" +
        "    hardwareSupport: " + toIndentedString(hardwareSupport) + "\n" +
        "    alternativeImages: " + toIndentedString(alternativeImages) + "\n" +
        "}";
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For a nested value printing "class X {\n    a\n}", this yields "class X {\n        a\n
    // }", pushing it one indent deeper under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
