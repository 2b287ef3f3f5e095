/*
 * Describes one image choice as a Gson-mapped bean: a base image, an add-on, two component maps
 * keyed by String, hardware support, selection criteria and a display name. Base image, add-on,
 * hardware support and selection criteria can be set through chaining methods that return this, or
 * through setters. The two maps and the display name have only getters, so they stay null unless
 * Gson fills them from JSON. equals, hashCode and toString all walk the same seven fields in the
 * same order.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Objects;

/**
 * Alternative image details apart from the default image
 */
@Schema(
    description = "Alternative image details apart from the default image"
)
public class AlternativeImageInfo {
  @SerializedName("baseImage")
  private BaseImageInfo baseImage = null;

  @SerializedName("addOn")
  private AddOnInfo addOn = null;

  /**
   * No method in this class assigns this map, so a newly built instance returns null from
   * getComponents rather than an empty map.
   */
  @SerializedName("components")
  private Map<String, ComponentInfo> components = null;

  /**
   * Like components, this map is filled only when Gson reads it from JSON, so callers must handle
   * null.
   */
  @SerializedName("removedComponents")
  private Map<String, ComponentInfo> removedComponents = null;

  @SerializedName("hardwareSupport")
  private HardwareSupportInfo hardwareSupport = null;

  @SerializedName("selectionCriteria")
  private ImageSelectionInfo selectionCriteria = null;

  /**
   * getDisplayName is the only accessor for this field here, so Java code can read it but not set
   * it.
   */
  @SerializedName("displayName")
  private String displayName = null;

  public AlternativeImageInfo baseImage(BaseImageInfo baseImage) {
    this.baseImage = baseImage;
    return this;
  }

  /**
   * Get baseImage
   * @return baseImage
   **/
  @Schema(description = "")
  public BaseImageInfo getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImageInfo baseImage) {
    this.baseImage = baseImage;
  }

  public AlternativeImageInfo addOn(AddOnInfo addOn) {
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
   * Components
   * @return components
   **/
  @Schema(description = "Components")
  public Map<String, ComponentInfo> getComponents() {
    // Returns the stored map itself, not a copy, so any change made through the returned map also
    // changes this object's equals and hashCode results.
    return components;
  }


  /**
   * Removed components
   * @return removedComponents
   **/
  @Schema(description = "Removed components")
  public Map<String, ComponentInfo> getRemovedComponents() {
    return removedComponents;
  }

  public AlternativeImageInfo hardwareSupport(HardwareSupportInfo hardwareSupport) {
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

  public AlternativeImageInfo selectionCriteria(ImageSelectionInfo selectionCriteria) {
    this.selectionCriteria = selectionCriteria;
    return this;
  }

  /**
   * Get selectionCriteria
   * @return selectionCriteria
   **/
  @Schema(description = "")
  public ImageSelectionInfo getSelectionCriteria() {
    return selectionCriteria;
  }

  public void setSelectionCriteria(ImageSelectionInfo selectionCriteria) {
    this.selectionCriteria = selectionCriteria;
  }

  /**
   * Display name of the Alternative Image
   * @return displayName
   **/
  @Schema(description = "Display name of the Alternative Image")
  public String getDisplayName() {
    return displayName;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlternativeImageInfo alternativeImageInfo = (AlternativeImageInfo) o;
    // Map fields compare by Map.equals, so two instances whose component maps hold equal entries
    // in a different insertion order are still equal.
    return Objects.equals(this.baseImage, alternativeImageInfo.baseImage) &&
        Objects.equals(this.addOn, alternativeImageInfo.addOn) &&
        Objects.equals(this.components, alternativeImageInfo.components) &&
        Objects.equals(this.removedComponents, alternativeImageInfo.removedComponents) &&
        Objects.equals(this.hardwareSupport, alternativeImageInfo.hardwareSupport) &&
        Objects.equals(this.selectionCriteria, alternativeImageInfo.selectionCriteria) &&
        Objects.equals(this.displayName, alternativeImageInfo.displayName);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects share a hash code.
    // Changing a field after the object is used as a HashMap key or HashSet member means it can no
    // longer be found there.
    return Objects.hash(baseImage, addOn, components, removedComponents, hardwareSupport, selectionCriteria, displayName);
  }


  @Override
  public String toString() {

    // Maps print through their own toString, and toIndentedString shifts any line breaks inside
    // them by four spaces so nested output stays aligned.
    return "class AlternativeImageInfo {\n" +
        "    baseImage: " + toIndentedString(baseImage) + "\n" +
        "    addOn: " + toIndentedString(addOn) + "\n" +
        "    components: " + toIndentedString(components) + "\n" +
        "    removedComponents: " + toIndentedString(removedComponents) + "\n" +
        "    hardwareSupport: " + toIndentedString(hardwareSupport) + "\n" +
        "    selectionCriteria: " + toIndentedString(selectionCriteria) + "\n" +
        "    displayName: " + toIndentedString(displayName) + "\n" +
        "}";
  }

  /**
  * Convert the given object to string with each line indented by 4 spaces
  * (except the first line).
  */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
