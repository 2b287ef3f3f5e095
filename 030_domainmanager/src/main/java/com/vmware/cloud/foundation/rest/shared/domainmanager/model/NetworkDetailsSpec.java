package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains network parameters required for new virtual machines being added to a workload domain
 */
@Schema(description = "This specification contains network parameters required for new virtual machines being added to a workload domain")
public class NetworkDetailsSpec {

  /**
   * Fields default to null; IPv4 and IPv6 settings are independent and nothing here requires
   * either one.
   */
  @SerializedName("ipAddress")
  private String ipAddress = null;

  @SerializedName("dnsName")
  private String dnsName = null;

  @SerializedName("gateway")
  private String gateway = null;

  @SerializedName("subnetMask")
  private String subnetMask = null;

  /**
   * Boxed so that an unset prefix length (null) differs from 0; no range is checked here.
   */
  @SerializedName("ipv6PrefixLength")
  private Integer ipv6PrefixLength = null;

  @SerializedName("ipv6Gateway")
  private String ipv6Gateway = null;

  /**
   * Still settable even though the schema marks it deprecated; per the schema, it can be left out
   * when dnsName is given.
   */
  public NetworkDetailsSpec ipAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * [Deprecated] IPv4 address of the virtual machine. Can be omitted if hostname (dnsName) is provded.
   *
   * @return ipAddress
   **/
  @Schema(description = "[Deprecated] IPv4 address of the virtual machine. Can be omitted if hostname (dnsName) is provded.")
  public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  /**
   * dnsName is the only field marked required in the schema, yet nothing in this class rejects a
   * null.
   */
  public NetworkDetailsSpec dnsName(String dnsName) {
    this.dnsName = dnsName;
    return this;
  }

  /**
   * DNS name of the virtual machine, e.g., vc-1.domain1.vsphere.local
   * @return dnsName
  **/
  @Schema(required = true, description = "DNS name of the virtual machine, e.g., vc-1.domain1.vsphere.local")
  public String getDnsName() {
    return dnsName;
  }

  public void setDnsName(String dnsName) {
    this.dnsName = dnsName;
  }

  public NetworkDetailsSpec gateway(String gateway) {
    this.gateway = gateway;
    return this;
  }

  /**
   * IPv4 gateway the VM can use to connect to the outside world
   * @return gateway
  **/
  @Schema(description = "IPv4 gateway the VM can use to connect to the outside world")
  public String getGateway() {
    return gateway;
  }

  public void setGateway(String gateway) {
    this.gateway = gateway;
  }

  /**
   * Stored as a dotted String exactly as given; it is not parsed or checked against ipAddress.
   */
  public NetworkDetailsSpec subnetMask(String subnetMask) {
    this.subnetMask = subnetMask;
    return this;
  }

  /**
   * The subnet mask for the IPv4 address
   * @return subnetMask
  **/
  @Schema(description = "The subnet mask for the IPv4 address")
  public String getSubnetMask() {
    return subnetMask;
  }

  public void setSubnetMask(String subnetMask) {
    this.subnetMask = subnetMask;
  }

  /**
   * Pairs with the IPv6 address. A value such as 64 is stored as given, with no bounds check.
   */
  public NetworkDetailsSpec ipv6PrefixLength(Integer ipv6PrefixLength) {
    this.ipv6PrefixLength = ipv6PrefixLength;
    return this;
  }

  /**
   * The IPv6 network prefix length for the IPv6 address
   * @return ipv6PrefixLength
  **/
  @Schema(description = "The IPv6 network prefix length for the IPv6 address")
  public Integer getIpv6PrefixLength() {
    return ipv6PrefixLength;
  }

  public void setIpv6PrefixLength(Integer ipv6PrefixLength) {
    this.ipv6PrefixLength = ipv6PrefixLength;
  }

  /**
   * Not checked for consistency with ipv6PrefixLength or with the IPv4 fields.
   */
  public NetworkDetailsSpec ipv6Gateway(String ipv6Gateway) {
    this.ipv6Gateway = ipv6Gateway;
    return this;
  }

  /**
   * The IPv6 gateway address required by the Virtual Machine for external network connectivity.
   * @return ipv6Gateway
  **/
  @Schema(description = "The IPv6 gateway address required by the Virtual Machine for external network connectivity.")
  public String getIpv6Gateway() {
    return ipv6Gateway;
  }

  public void setIpv6Gateway(String ipv6Gateway) {
    this.ipv6Gateway = ipv6Gateway;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match keeps equals symmetric with any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkDetailsSpec networkDetailsSpec = (NetworkDetailsSpec) o;
    return Objects.equals(this.ipAddress, networkDetailsSpec.ipAddress) &&
        Objects.equals(this.dnsName, networkDetailsSpec.dnsName) &&
        Objects.equals(this.gateway, networkDetailsSpec.gateway) &&
        Objects.equals(this.subnetMask, networkDetailsSpec.subnetMask) &&
        Objects.equals(this.ipv6PrefixLength, networkDetailsSpec.ipv6PrefixLength) &&
        Objects.equals(this.ipv6Gateway, networkDetailsSpec.ipv6Gateway);
  }

  @Override
  public int hashCode() {
    // Hashes all six fields that equals compares; the two must change together.
    return Objects.hash(ipAddress, dnsName, gateway, subnetMask, ipv6PrefixLength, ipv6Gateway);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkDetailsSpec {\n");
    sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
    sb.append("    dnsName: ").append(toIndentedString(dnsName)).append("\n");
    sb.append("    gateway: ").append(toIndentedString(gateway)).append("\n");
    sb.append("    subnetMask: ").append(toIndentedString(subnetMask)).append("\n");
    sb.append("    ipv6PrefixLength: ").append(toIndentedString(ipv6PrefixLength)).append("\n");
    sb.append("    ipv6Gateway: ").append(toIndentedString(ipv6Gateway)).append("\n");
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
    // Indents each continuation line by four spaces for nested output.
    return o.toString().replace("\n", "\n    ");
  }
}
