/*
 * Holds the VLAN ID, netmask, gateway and switch name of a management network as a plain data
 * object whose fields Gson reads and writes under the JSON keys given in each @SerializedName.
 * Values can be set through chained fluent methods that return this, or through ordinary setters.
 * Both kinds write the same field, so the last call wins. equals, hashCode and toString all cover
 * the same four fields, so equal objects get equal hash codes.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The supervisor management network details
 */
@Schema(description = "The supervisor management network details")

public class SupervisorManagementNetworkDetails {

  /**
   * Boxed Integer, so an unset VLAN stays null instead of 0. Unboxing getVlanId() into an int
   * while it is unset throws NullPointerException.
   */
  @SerializedName("vlanId")
  private Integer vlanId = null;

  @SerializedName("netMask")
  private String netMask = null;

  @SerializedName("gateway")
  private String gateway = null;

  @SerializedName("vdsName")
  private String vdsName = null;


  public SupervisorManagementNetworkDetails vlanId(Integer vlanId) {
    this.vlanId = vlanId;
    return this;
  }

   /**
   * The management network VLAN ID.
   * @return vlanId
  **/
  @Schema(example = "1", required = true, description = "The management network VLAN ID.")
  public Integer getVlanId() {
    return vlanId;
  }

  public void setVlanId(Integer vlanId) {
    this.vlanId = vlanId;
  }

  public SupervisorManagementNetworkDetails netMask(String netMask) {
    this.netMask = netMask;
    return this;
  }

   /**
   * The management network netmask.
   * @return netMask
  **/
  @Schema(example = "255.255.255.0", required = true, description = "The management network netmask.")
  public String getNetMask() {
    return netMask;
  }

  public void setNetMask(String netMask) {
    this.netMask = netMask;
  }

  public SupervisorManagementNetworkDetails gateway(String gateway) {
    this.gateway = gateway;
    return this;
  }

   /**
   * The management network gateway.
   * @return gateway
  **/
  @Schema(example = "192.168.1.1", required = true, description = "The management network gateway.")
  public String getGateway() {
    return gateway;
  }

  public void setGateway(String gateway) {
    this.gateway = gateway;
  }

  public SupervisorManagementNetworkDetails vdsName(String vdsName) {
    this.vdsName = vdsName;
    return this;
  }

   /**
   * The management network vds name.
   * @return vdsName
  **/
  @Schema(example = "vds1", required = true, description = "The management network vds name.")
  public String getVdsName() {
    return vdsName;
  }

  public void setVdsName(String vdsName) {
    this.vdsName = vdsName;
  }


  /**
   * Two objects are equal only when they are the same runtime class and all four fields match via
   * Objects.equals, which treats two nulls as equal. Because of the getClass check, a subclass
   * instance never equals an instance of this class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupervisorManagementNetworkDetails supervisorManagementNetworkDetails = (SupervisorManagementNetworkDetails) o;
    return Objects.equals(this.vlanId, supervisorManagementNetworkDetails.vlanId) &&
        Objects.equals(this.netMask, supervisorManagementNetworkDetails.netMask) &&
        Objects.equals(this.gateway, supervisorManagementNetworkDetails.gateway) &&
        Objects.equals(this.vdsName, supervisorManagementNetworkDetails.vdsName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(vlanId, netMask, gateway, vdsName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SupervisorManagementNetworkDetails {\n");
    sb.append("    vlanId: ").append(toIndentedString(vlanId)).append("\n");
    sb.append("    netMask: ").append(toIndentedString(netMask)).append("\n");
    sb.append("    gateway: ").append(toIndentedString(gateway)).append("\n");
    sb.append("    vdsName: ").append(toIndentedString(vdsName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Multi-line nested values get four spaces after each newline, so "a\nb" becomes "a\n    b"
    // and lines up under its field label. A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
