package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains vmnic configurations for vSphere host
 */
@Schema(description = "This specification contains vmnic configurations for vSphere host")

public class VmNic {
  /**
   * id and vdsName are marked required in the schema, but this class itself does not enforce them.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("vdsName")
  private String vdsName = null;

  @SerializedName("moveToNvds")
  private Boolean moveToNvds = null;

  @SerializedName("uplink")
  private String uplink = null;

  public VmNic id(String id) {
    this.id = id;
    return this;
  }

   /**
   * VmNic ID of vSphere host to be associated with VDS, once added to cluster
   * @return id
  **/
  @Schema(required = true, description = "VmNic ID of vSphere host to be associated with VDS, once added to cluster")

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public VmNic vdsName(String vdsName) {
    this.vdsName = vdsName;
    return this;
  }

   /**
   * VDS name to associate with vSphere host. VDS name must match the cluster&#39;s VDS name
   * @return vdsName
  **/
  @Schema(required = true, description = "VDS name to associate with vSphere host. VDS name must match the cluster's VDS name")

  public String getVdsName() {
    return vdsName;
  }

  public void setVdsName(String vdsName) {
    this.vdsName = vdsName;
  }

  /**
   * A null flag means it was not given, which differs from an explicit false in equals and in the
   * JSON.
   */
  public VmNic moveToNvds(Boolean moveToNvds) {
    this.moveToNvds = moveToNvds;
    return this;
  }

   /**
   * This flag determines if the vmnic must be on N-VDS. Set this to true for a vmnic that will be moved to N-VDS
   * @return moveToNvds
  **/
  @Schema(description = "This flag determines if the vmnic must be on N-VDS. Set this to true for a vmnic that will be moved to N-VDS")

  public Boolean isMoveToNvds() {
    return moveToNvds;
  }

  public void setMoveToNvds(Boolean moveToNvds) {
    this.moveToNvds = moveToNvds;
  }

  public VmNic uplink(String uplink) {
    this.uplink = uplink;
    return this;
  }

   /**
   * Uplink to be associated with vmnic
   * @return uplink
  **/
  @Schema(description = "Uplink to be associated with vmnic")

  public String getUplink() {
    return uplink;
  }

  public void setUplink(String uplink) {
    this.uplink = uplink;
  }


  /**
   * All four fields must match, including the Boolean, so null and false count as different.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmNic vmNic = (VmNic) o;
    return Objects.equals(this.id, vmNic.id) &&
        Objects.equals(this.vdsName, vmNic.vdsName) &&
        Objects.equals(this.moveToNvds, vmNic.moveToNvds) &&
        Objects.equals(this.uplink, vmNic.uplink);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, vdsName, moveToNvds, uplink);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmNic {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    vdsName: ").append(toIndentedString(vdsName)).append("\n");
    sb.append("    moveToNvds: ").append(toIndentedString(moveToNvds)).append("\n");
    sb.append("    uplink: ").append(toIndentedString(uplink)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
