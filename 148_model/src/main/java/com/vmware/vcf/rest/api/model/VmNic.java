package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Gson bean that links one host vmnic to a VDS and, optionally, an uplink.
 */
@Schema(description = "This specification contains vmnic configurations for vSphere host")
public class VmNic   {
  @SerializedName("id")
  private String id = null;

  @SerializedName("vdsName")
  private String vdsName = null;

  /**
   * Null, true and false are distinct here and compare as different in equals().
   */
  @SerializedName("moveToNvds")
  private Boolean moveToNvds = null;

  @SerializedName("uplink")
  private String uplink = null;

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

  /**
   * VDS name to associate with vSphere host. VDS name must match the cluster's VDS name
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

  

  

  

  

  public VmNic id(String id) {
    this.id = id;
    return this;
  }

  public VmNic vdsName(String vdsName) {
    this.vdsName = vdsName;
    return this;
  }

  public VmNic moveToNvds(Boolean moveToNvds) {
    this.moveToNvds = moveToNvds;
    return this;
  }

  public VmNic uplink(String uplink) {
    this.uplink = uplink;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmNic vmNic = (VmNic) o;
    // Field-by-field comparison through Objects.equals, so two null fields count as equal.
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
    // Four-space continuation indent for values that span several lines.
    return o.toString().replace("\n", "\n    ");
  }

}
