/*
 * Pairs the name of one distributed-switch uplink with the name of one NSX switch uplink, as a
 * Gson-mapped bean whose JSON keys come from the SerializedName annotations. Both names start null
 * and can be set by the fluent methods, which return this for chaining, or by the setters; no
 * validation of either name happens here.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.
 */
@Schema(description = "The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.")

public class VdsUplinkToNsxUplinkConfiguration {
  @SerializedName("vdsUplinkName")
  private String vdsUplinkName = null;

  @SerializedName("nsxUplinkName")
  private String nsxUplinkName = null;

  /**
   * Returning this lets both names be set in one chain, for example new
   * VdsUplinkToNsxUplinkConfiguration().vdsUplinkName(a).nsxUplinkName(b).
   */
  public VdsUplinkToNsxUplinkConfiguration vdsUplinkName(String vdsUplinkName) {
    this.vdsUplinkName = vdsUplinkName;
    return this;
  }

   /**
   * The uplink name of the vSphere Distributed Switch
   * @return vdsUplinkName
  **/
  @Schema(description = "The uplink name of the vSphere Distributed Switch")

  public String getVdsUplinkName() {
    return vdsUplinkName;
  }

  public void setVdsUplinkName(String vdsUplinkName) {
    this.vdsUplinkName = vdsUplinkName;
  }

  public VdsUplinkToNsxUplinkConfiguration nsxUplinkName(String nsxUplinkName) {
    this.nsxUplinkName = nsxUplinkName;
    return this;
  }

   /**
   * The uplink name of the NSX switch
   * @return nsxUplinkName
  **/
  @Schema(description = "The uplink name of the NSX switch")

  public String getNsxUplinkName() {
    return nsxUplinkName;
  }

  public void setNsxUplinkName(String nsxUplinkName) {
    this.nsxUplinkName = nsxUplinkName;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VdsUplinkToNsxUplinkConfiguration vdsUplinkToNsxUplinkConfiguration = (VdsUplinkToNsxUplinkConfiguration) o;
    // Two mappings are equal only when both names match, with null matching null, and the exact
    // class must match too.
    return Objects.equals(this.vdsUplinkName, vdsUplinkToNsxUplinkConfiguration.vdsUplinkName) &&
        Objects.equals(this.nsxUplinkName, vdsUplinkToNsxUplinkConfiguration.nsxUplinkName);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal mappings hash alike.
    return Objects.hash(vdsUplinkName, nsxUplinkName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VdsUplinkToNsxUplinkConfiguration {\n");

    sb.append("    vdsUplinkName: ").append(toIndentedString(vdsUplinkName)).append("\n");
    sb.append("    nsxUplinkName: ").append(toIndentedString(nsxUplinkName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints a null name as "null" and indents any line break inside a name by four spaces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
