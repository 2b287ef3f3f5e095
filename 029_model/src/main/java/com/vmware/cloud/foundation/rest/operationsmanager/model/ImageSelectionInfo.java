/*
 * Describes how an alternative image is matched to hosts: by a selection type, a list of host BIOS
 * IDs, or host hardware details. Gson fills selectionType and hostBiosIds, which have getters but
 * no setters or chaining methods. hostHardware can also be set in code.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * Selection criteria used to select the alternative image for one or more hosts
 */
@Schema(description = "Selection criteria used to select the alternative image for one or more hosts")
public class ImageSelectionInfo {
  /**
   * With no setter, this field is set only when Gson deserializes the object, and it stays null
   * otherwise.
   */
  @SerializedName("selectionType")
  private String selectionType = null;

  /**
   * Holds the list reference as given, and the getter returns that same reference.
   */
  @SerializedName("hostBiosIds")
  private List<String> hostBiosIds = null;

  @SerializedName("hostHardware")
  private HostHardwareInfo hostHardware = null;

  @Schema(example = "One among: HOST_UUID, HOST_HARDWARE_SPEC", description = "Specifies what type of selection is to be used for selecting an image for a host")
  public String getSelectionType() {
    return selectionType;
  }

  @Schema(description = "Set of host BIOS Ids")
  public List<String> getHostBiosIds() {
    return hostBiosIds;
  }

  /**
   * Returns this, so it can be chained with other calls on the same object.
   */
  public ImageSelectionInfo hostHardware(HostHardwareInfo hostHardware) {
    this.hostHardware = hostHardware;
    return this;
  }

  /**
   * Get hostHardware
   *
   * @return hostHardware
   **/
  @Schema(description = "")
  public HostHardwareInfo getHostHardware() {
    return hostHardware;
  }

  public void setHostHardware(HostHardwareInfo hostHardware) {
    this.hostHardware = hostHardware;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImageSelectionInfo imageSelectionInfo = (ImageSelectionInfo) o;
    // Comparing the lists with Objects.equals uses List.equals, which is order-sensitive. For
    // example, ["a","b"] and ["b","a"] make two objects unequal.
    return Objects.equals(this.selectionType, imageSelectionInfo.selectionType) &&
            Objects.equals(this.hostBiosIds, imageSelectionInfo.hostBiosIds) &&
            Objects.equals(this.hostHardware, imageSelectionInfo.hostHardware);
  }

  @Override
  public int hashCode() {
    return Objects.hash(selectionType, hostBiosIds, hostHardware);
  }

  @Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImageSelectionInfo {\n");
    sb.append("    selectionType: ").append(toIndentedString(selectionType)).append("\n");
    sb.append("    hostBiosIds: ").append(toIndentedString(hostBiosIds)).append("\n");
    sb.append("    hostHardware: ").append(toIndentedString(hostHardware)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the later lines of a multi-line value, such as the nested hostHardware output, by
    // four spaces so it sits under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
