/*
 * Describes a software image as a Gson-mapped bean: a base image, an optional add-on, hardware
 * support data, and three maps from string keys to component or alternative image details, one of
 * them for removed components. baseImage, addOn and hardwareSupport have both fluent and plain
 * setters. components, removedComponents and alternativeImages have only getters, so this class
 * fills them only when Gson writes fields by reflection during deserialisation, or when a caller
 * changes a map returned by a getter. equals, hashCode and toString cover all six fields and call
 * the nested types' own methods.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.personalities.AddOnInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.BaseImageInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.ComponentInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.HardwareSupportInfo;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Objects;

@Schema(description = "SoftwareSpec contains base os, components, hardware support, addOn metadata to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")
public class SoftwareInfo {
    @SerializedName("baseImage")
    private BaseImageInfo baseImage = null;

    @SerializedName("addOn")
    private AddOnInfo addOn = null;

    /**
     * Keys are strings taken from the JSON object's property names; the map stays null when the
     * key is absent from the input.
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
     * required = true only marks the schema; nothing here rejects a null base image.
     */
    @Schema(required = true, description = "")
    public BaseImageInfo getBaseImage() {
        return baseImage;
    }

    public void setBaseImage(BaseImageInfo baseImage) {
        this.baseImage = baseImage;
    }

    /**
     * Stores the add-on by reference; a later change to that object shows up through getAddOn.
     */
    public SoftwareInfo addOn(AddOnInfo addOn) {
        this.addOn = addOn;
        return this;
    }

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
        // Returns the stored map itself, not a copy, so changes through it alter this object; it
        // is null unless deserialisation set it.
        return components;
    }

    /**
     * Get removedComponents
     * @return removedComponents
     **/
    @Schema(description = "Personality removed components")
    public Map<String, ComponentInfo> getRemovedComponents() {
        // Same rule as getComponents: the live map or null.
        return removedComponents;
    }

    public SoftwareInfo hardwareSupport(HardwareSupportInfo hardwareSupport) {
        this.hardwareSupport = hardwareSupport;
        return this;
    }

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
        // Same rule again: the live map or null, keyed by image name as read from JSON.
        return alternativeImages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Comparing getClass rather than using instanceof means a subclass instance never
            // equals a plain SoftwareInfo.
            return false;
        }
        SoftwareInfo softwareInfo = (SoftwareInfo) o;
        // Map equality ignores insertion order and checks only entries, so two maps holding the
        // same keys with equal values match, and nested equality rests on each value type's own
        // equals.
        return Objects.equals(this.baseImage, softwareInfo.baseImage)
                && Objects.equals(this.addOn, softwareInfo.addOn)
                && Objects.equals(this.components, softwareInfo.components)
                && Objects.equals(this.removedComponents, softwareInfo.removedComponents)
                && Objects.equals(this.hardwareSupport, softwareInfo.hardwareSupport)
                && Objects.equals(this.alternativeImages, softwareInfo.alternativeImages);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects hash alike; a map
        // changed through a getter changes the hash.
        return Objects.hash(baseImage, addOn, components, removedComponents, hardwareSupport, alternativeImages);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SoftwareInfo {\n");
        sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
        sb.append("    addOn: ").append(toIndentedString(addOn)).append("\n");
        // A map prints through its own toString as {key=value, ...}; any line breaks inside values
        // are indented by toIndentedString.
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
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: "k\nv" becomes "k\n    v", keeping nested lines under their field.
        return o.toString().replace("\n", "\n    ");
    }

}
