/*
 * Holds the vSAN gateway IP and subnet CIDR for an ESXi host as two strings, which Gson maps to
 * the JSON keys vsanGatewayIP and vsanCidr. Values are stored as given, without parsing the
 * address or the prefix, and the class itself does not enforce the schema's required flags. Fluent
 * methods and setters write the same fields, and equals, hashCode and toString all use both.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Contains the vSAN Network details")
public class VSANNetworkSpec {
  @SerializedName("vsanGatewayIP")
  private String vsanGatewayIP = null;

  @SerializedName("vsanCidr")
  private String vsanCidr = null;

  public VSANNetworkSpec vsanGatewayIP(String vsanGatewayIP) {
    this.vsanGatewayIP = vsanGatewayIP;
    return this;
  }

  /**
   * vSAN Gateway IP of the ESXi host
   * @return vsanGatewayIP
  **/
  @Schema(required = true, description = "vSAN Gateway IP of the ESXi host")
  public String getVsanGatewayIP() {
    return vsanGatewayIP;
  }

  public void setVsanGatewayIP(String vsanGatewayIP) {
    this.vsanGatewayIP = vsanGatewayIP;
  }

  public VSANNetworkSpec vsanCidr(String vsanCidr) {
    this.vsanCidr = vsanCidr;
    return this;
  }

  /**
   * vSAN subnet cidr of the ESXi host
   * @return vsanCidr
  **/
  @Schema(required = true, description = "vSAN subnet cidr of the ESXi host")
  public String getVsanCidr() {
    return vsanCidr;
  }

  public void setVsanCidr(String vsanCidr) {
    this.vsanCidr = vsanCidr;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VSANNetworkSpec vsANNetworkSpec = (VSANNetworkSpec) o;
    return Objects.equals(this.vsanGatewayIP, vsANNetworkSpec.vsanGatewayIP) &&
        Objects.equals(this.vsanCidr, vsANNetworkSpec.vsanCidr);
  }

  @Override
  public int hashCode() {
    return Objects.hash(vsanGatewayIP, vsanCidr);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VSANNetworkSpec {\n");

    sb.append("    vsanGatewayIP: ").append(toIndentedString(vsanGatewayIP)).append("\n");
    sb.append("    vsanCidr: ").append(toIndentedString(vsanCidr)).append("\n");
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
