/*
 * Describes an image variant offered alongside a default one: base image, add-on, added and
 * removed component maps, hardware support, selection criteria and a display name. baseImage,
 * addOn, hardwareSupport and selectionCriteria each have a fluent method that assigns and returns
 * this, plus a getter and setter. components, removedComponents and displayName have getters only
 * and are filled by a reflective binder such as Gson through the SerializedName keys. All seven
 * fields start null, and equals, hashCode and toString read the same seven fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.personalities.AddOnInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.BaseImageInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.ComponentInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.HardwareSupportInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.ImageSelectionInfo;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Objects;

@Schema(description = "Alternative image details apart from the default image")
public class AlternativeImageInfo {
  @SerializedName("baseImage")
  private BaseImageInfo baseImage = null;

  @SerializedName("addOn")
  private AddOnInfo addOn = null;

  /**
   * Keyed by string, with each JSON value bound as ComponentInfo. It stays null when the key is
   * absent, and a null map is distinct from an empty map in equals.
   */
  @SerializedName("components")
  private Map<String, ComponentInfo> components = null;

  /**
   * Same shape as components but held in a separate map; nothing here relates the two, so one key
   * may appear in both.
   */
  @SerializedName("removedComponents")
  private Map<String, ComponentInfo> removedComponents = null;

  @SerializedName("hardwareSupport")
  private HardwareSupportInfo hardwareSupport = null;

  @SerializedName("selectionCriteria")
  private ImageSelectionInfo selectionCriteria = null;

  @SerializedName("displayName")
  private String displayName = null;

  /**
   * Fluent form of setBaseImage: assigns the reference and returns this, so calls chain, for
   * example new AlternativeImageInfo().baseImage(b).addOn(a).
   */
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
    // Returns the stored map itself, not a copy, so edits made by the caller change this object's
    // equality and hash.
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

 
  /**
   * Map fields compare by their entries, so key order does not matter; a null map and an empty map
   * are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlternativeImageInfo alternativeImageInfo = (AlternativeImageInfo) o;
    return Objects.equals(this.baseImage, alternativeImageInfo.baseImage) &&
        Objects.equals(this.addOn, alternativeImageInfo.addOn) &&
        Objects.equals(this.components, alternativeImageInfo.components) &&
        Objects.equals(this.removedComponents, alternativeImageInfo.removedComponents) &&
        Objects.equals(this.hardwareSupport, alternativeImageInfo.hardwareSupport) &&
        Objects.equals(this.selectionCriteria, alternativeImageInfo.selectionCriteria) &&
        Objects.equals(this.displayName, alternativeImageInfo.displayName);
  }

  /**
   * Combines the same seven fields that equals uses, so equal objects get equal hashes; changing a
   * map after the object is placed in a HashSet changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(baseImage, addOn, components, removedComponents, hardwareSupport, selectionCriteria, displayName);
  }


  /**
   * Each field becomes one labeled line; map fields print in the map's own {key=value} form, with
   * values through their toString.
   */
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
    if (o == null) {
      return "null";
    }
    // For example, if baseImage prints as "class B {\n  v: 1\n}", it is emitted as "class B {\n
    // v: 1\n    }", so its inner lines sit under the label.
    return o.toString().replace("\n", "\n    ");
  }

}
