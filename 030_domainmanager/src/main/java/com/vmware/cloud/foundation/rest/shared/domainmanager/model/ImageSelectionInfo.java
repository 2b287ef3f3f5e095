/*
 * Holds the JSON-mapped criteria for picking an alternative image for hosts: a selection type
 * string, a list of host BIOS ids and a hardware description. Gson maps each field to the JSON key
 * in its @SerializedName, and the @Schema annotations describe the same fields for the API
 * description. Value equality, hashing and the multi-line text form all read the same three
 * fields, so they stay consistent with each other.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * Selection criteria used to select the alternative image for one or more hosts
 **/
@Schema(description = "Selection criteria used to select the alternative image for one or more hosts")
public class ImageSelectionInfo {

    /**
     * No method here assigns this private field, so it keeps null unless Gson fills it from the
     * JSON key selectionType.
     */
    @SerializedName("selectionType")
    private String selectionType = null;

    @SerializedName("hostBiosIds")
    private List<String> hostBiosIds = null;

    @SerializedName("hostHardware")
    private HostHardwareInfo hostHardware = null;

    /**
     * Specifies what type of selection is to be used for selecting an image for a host
     */
    @Schema(description = "Specifies what type of selection is to be used for selecting an image for a host", example = "One among: HOST_UUID, HOST_HARDWARE_SPEC")
    public String getSelectionType() {
        return this.selectionType;
    }

    /**
     * Set of host BIOS Ids
     */
    @Schema(description = "Set of host BIOS Ids")
    public List<String> getHostBiosIds() {
        return this.hostBiosIds;
    }

    /**
     * Stores the given object by reference and returns this so calls can chain, for example new
     * ImageSelectionInfo().hostHardware(h).
     */
    public ImageSelectionInfo hostHardware(HostHardwareInfo hostHardware) {
        this.hostHardware = hostHardware;
        return this;
    }

    /**
     * Get hostHardware
     */
    @Schema(description = "")
    public HostHardwareInfo getHostHardware() {
        return this.hostHardware;
    }

    public void setHostHardware(HostHardwareInfo hostHardware) {
        this.hostHardware = hostHardware;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain ImageSelectionInfo, even with identical fields.
        if (o == null || getClass() != o.getClass())
            return false;
        ImageSelectionInfo imageSelectionInfo = (ImageSelectionInfo) o;
        return Objects.equals(this.selectionType, imageSelectionInfo.selectionType) &&
               Objects.equals(this.hostBiosIds, imageSelectionInfo.hostBiosIds) &&
               Objects.equals(this.hostHardware, imageSelectionInfo.hostHardware);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selectionType, hostBiosIds, hostHardware);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ImageSelectionInfo {\n");

        sb.append("    selectionType: ").append(toIndentedString(selectionType)).append("\n");
        sb.append("    hostBiosIds: ").append(toIndentedString(hostBiosIds)).append("\n");
        sb.append("    hostHardware: ").append(toIndentedString(hostHardware)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first so nested objects line up under their field label;
        // for example a nested text "class X {\n}" becomes "class X {\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
