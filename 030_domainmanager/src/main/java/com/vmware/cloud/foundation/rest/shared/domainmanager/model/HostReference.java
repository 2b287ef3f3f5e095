/*
 * Identifies one ESXi host by id, IP address, FQDN, NIC list and fault-domain name, as a
 * Gson-mapped object whose fields bind to the JSON keys in their annotations and stay null until
 * set. Each field has a chaining method returning this plus a plain setter. The vmNics list can
 * also be grown with addVmNicsItem, which creates it on first use. equals and hashCode cover all
 * five fields, and toString prints them one per line.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents an ESXi host reference.
 */
@Schema(description = "Represents an ESXi host reference")
public class HostReference {
  @SerializedName("id")
    private String id = null;

  /**
   * Plain String with no format check, so any value, including null, is stored as given by
   * ipAddress() or setIpAddress().
   */
  @SerializedName("ipAddress")
    private String ipAddress = null;

  @SerializedName("fqdn")
    private String fqdn = null;

  /**
   * Held by reference: the list passed to vmNics() or setVmNics(), and the one getVmNics()
   * returns, is the same object this reference uses.
   */
  @SerializedName("vmNics")
    private List<VMNicInfo> vmNics = null;

  @SerializedName("azName")
    private String azName = null;


  /**
   * Returns this so fields chain, e.g. new HostReference().id(i).fqdn(f).
   */
  public HostReference id(String id) {
    this.id = id;
    return this;
  }

   /**
   * ID of the host
   * @return id
  **/
  @Schema(description = "ID of the host")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public HostReference ipAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

   /**
   * [Deprecated] IP address of the host
   * @return ipAddress
  **/
  @Schema(description = "[Deprecated] IP address of the host")
  public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }


  public HostReference fqdn(String fqdn) {
    this.fqdn = fqdn;
    return this;
  }

   /**
   * FQDN of the host
   * @return fqdn
  **/
  @Schema(description = "FQDN of the host")
  public String getFqdn() {
    return fqdn;
  }

  public void setFqdn(String fqdn) {
    this.fqdn = fqdn;
  }


  public HostReference vmNics(List<VMNicInfo> vmNics) {
    this.vmNics = vmNics;
    return this;
  }

  /**
   * Creates an ArrayList when vmNics is null, then appends; e.g. starting empty,
   * addVmNicsItem(a).addVmNicsItem(b) leaves [a, b]. A list set earlier must support add.
   */
  public HostReference addVmNicsItem(VMNicInfo vmNicsItem) {
    if (this.vmNics == null) {
      this.vmNics = new ArrayList<>();
    }
    this.vmNics.add(vmNicsItem);
    return this;
  }

   /**
   * VM NICs of the host
   * @return vmNics
  **/
  @Schema(description = "VM NICs of the host")
  public List<VMNicInfo> getVmNics() {
    return vmNics;
  }

  public void setVmNics(List<VMNicInfo> vmNics) {
    this.vmNics = vmNics;
  }


  public HostReference azName(String azName) {
    this.azName = azName;
    return this;
  }

   /**
   * Fault domain name of the host
   * @return azName
  **/
  @Schema(description = "Fault domain name of the host")
  public String getAzName() {
    return azName;
  }

  public void setAzName(String azName) {
    this.azName = azName;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HostReference hostReference = (HostReference) o;
    // Two nulls count as equal for each field, and vmNics compares element by element in order.
    return Objects.equals(this.id, hostReference.id) &&
        Objects.equals(this.ipAddress, hostReference.ipAddress) &&
        Objects.equals(this.fqdn, hostReference.fqdn) &&
        Objects.equals(this.vmNics, hostReference.vmNics) &&
        Objects.equals(this.azName, hostReference.azName);
  }

  @Override
  public int hashCode() {
    // Same five fields as equals, which keeps hash codes consistent with it.
    return Objects.hash(id, ipAddress, fqdn, vmNics, azName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HostReference {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
    sb.append("    vmNics: ").append(toIndentedString(vmNics)).append("\n");
    sb.append("    azName: ").append(toIndentedString(azName)).append("\n");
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
    // Shifts each nested line four spaces so multi-line values stay inside the block. Null prints
    // as null.
    return o.toString().replace("\n", "\n    ");
  }

}
