/*
 * Holds one alternative image description as a Gson-mapped data object, with each private field
 * bound to a JSON key by its SerializedName annotation and described for the API by its Schema
 * annotation. Base image, add-on, hardware support and selection criteria can be set through a
 * chaining method that returns this or through a void setter. Components, removed components and
 * display name have getters only, so in this class they are filled from JSON. equals, hashCode and
 * toString all walk the same seven fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Objects;

/**
 * Alternative image details apart from the default image
 */
@Schema(description="Alternative image details apart from the default image")
public class AlternativeImageInfo {

  @SerializedName("baseImage")
  private BaseImageInfo baseImage = null;

  @SerializedName("addOn")
  private AddOnInfo addOn = null;

  /**
   * Keyed map of components; it starts null, and with no setter here it gets its entries when Gson
   * reads a components object from JSON.
   */
  @SerializedName("components")
  private Map<String, ComponentInfo> components = null;

  @SerializedName("removedComponents")
  private Map<String, ComponentInfo> removedComponents = null;

  @SerializedName("hardwareSupport")
  private HardwareSupportInfo hardwareSupport = null;

  @SerializedName("selectionCriteria")
  private ImageSelectionInfo selectionCriteria = null;

  @SerializedName("displayName")
  private String displayName = null;

  /**
   * Chaining form of setBaseImage that assigns the same field and returns this, so new
   * AlternativeImageInfo().baseImage(b).addOn(a) builds an instance in one expression.
   */
  public AlternativeImageInfo baseImage(BaseImageInfo baseImage) {
    this.baseImage = baseImage;
    return this;
   }

   /**
   * Get baseImage
   * @return baseImage
  **/
  @Schema(description="")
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
  @Schema(description="")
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
  @Schema(description="Components")
  public Map<String, ComponentInfo> getComponents() {
    // Returns the stored map itself rather than a copy, so changes made through it alter this
    // object's equals and hashCode results.
    return components;
  }

  /**
   * Removed components
   * @return removedComponents
  **/
  @Schema(description="Removed components")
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
  @Schema(description="")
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
  @Schema(description="")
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
  @Schema(description="Display name of the Alternative Image")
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
    // Objects.equals makes two nulls match and a null never match a set value; the getClass test
    // above means a subclass instance is never equal to this class.
    return Objects.equals(baseImage, alternativeImageInfo.baseImage) &&
        Objects.equals(addOn, alternativeImageInfo.addOn) &&
        Objects.equals(components, alternativeImageInfo.components) &&
        Objects.equals(removedComponents, alternativeImageInfo.removedComponents) &&
        Objects.equals(hardwareSupport, alternativeImageInfo.hardwareSupport) &&
        Objects.equals(selectionCriteria, alternativeImageInfo.selectionCriteria) &&
        Objects.equals(displayName, alternativeImageInfo.displayName);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects share a hash; changing a field
    // after the object is placed in a hash-based set or map changes its hash.
    return Objects.hash(baseImage, addOn, components, removedComponents, hardwareSupport, selectionCriteria, displayName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlternativeImageInfo {\n");
    
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    addOn: ").append(toIndentedString(addOn)).append("\n");
    sb.append("    components: ").append(toIndentedString(components)).append("\n");
    sb.append("    removedComponents: ").append(toIndentedString(removedComponents)).append("\n");
    sb.append("    hardwareSupport: ").append(toIndentedString(hardwareSupport)).append("\n");
    sb.append("    selectionCriteria: ").append(toIndentedString(selectionCriteria)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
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
    // Puts four spaces after every line break, so a nested object's multi-line output sits one
    // level deeper and its closing brace lines up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
