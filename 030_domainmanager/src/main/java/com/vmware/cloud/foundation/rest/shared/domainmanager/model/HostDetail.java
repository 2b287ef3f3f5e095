/*
 * Carries a host's id, host name, network configuration and availability-zone name as a
 * Gson-mapped object, with each field bound to its JSON key and null until set. Each field has a
 * chaining method that assigns and returns this, plus a plain setter. equals, hashCode and
 * toString cover all four fields, handing the nested HostNetworkConfiguration to its own methods.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Host Configuration
 */
@Schema(description = "Host Configuration")
public class HostDetail {
  @SerializedName("id")
    private String id = null;

  @SerializedName("hostName")
    private String hostName = null;

  /**
   * Held by reference. Equality, hashing and printing of this object defer to
   * HostNetworkConfiguration's own equals, hashCode and toString.
   */
  @SerializedName("hostNetworkConfiguration")
    private HostNetworkConfiguration hostNetworkConfiguration = null;

  @SerializedName("azName")
    private String azName = null;


  /**
   * Assigns and returns this, so a detail can be built in one expression, e.g. new
   * HostDetail().id(i).hostName(n).azName(z).
   */
  public HostDetail id(String id) {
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

  /**
   * Same assignment as id() without chaining. Null is accepted and clears the value.
   */
  public void setId(String id) {
    this.id = id;
  }


  public HostDetail hostName(String hostName) {
    this.hostName = hostName;
    return this;
  }

   /**
   * Host name of the vSphere host
   * @return hostName
  **/
  @Schema(description = "Host name of the vSphere host")
  public String getHostName() {
    return hostName;
  }

  public void setHostName(String hostName) {
    this.hostName = hostName;
  }


  public HostDetail hostNetworkConfiguration(HostNetworkConfiguration hostNetworkConfiguration) {
    this.hostNetworkConfiguration = hostNetworkConfiguration;
    return this;
  }

   /**
   * Get hostNetworkConfiguration
   * @return hostNetworkConfiguration
  **/
  @Schema(description = "")
  public HostNetworkConfiguration getHostNetworkConfiguration() {
    return hostNetworkConfiguration;
  }

  public void setHostNetworkConfiguration(HostNetworkConfiguration hostNetworkConfiguration) {
    this.hostNetworkConfiguration = hostNetworkConfiguration;
  }


  public HostDetail azName(String azName) {
    this.azName = azName;
    return this;
  }

   /**
   * Availability zone to which the host belongs when the cluster is stretched
   * @return azName
  **/
  @Schema(description = "Availability zone to which the host belongs when the cluster is stretched")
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
    // The getClass comparison means an instance of a subclass never equals a HostDetail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HostDetail hostDetail = (HostDetail) o;
    return Objects.equals(this.id, hostDetail.id) &&
        Objects.equals(this.hostName, hostDetail.hostName) &&
        Objects.equals(this.hostNetworkConfiguration, hostDetail.hostNetworkConfiguration) &&
        Objects.equals(this.azName, hostDetail.azName);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects produce equal hash codes.
    return Objects.hash(id, hostName, hostNetworkConfiguration, azName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HostDetail {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    hostName: ").append(toIndentedString(hostName)).append("\n");
    // The nested configuration prints over several lines, and toIndentedString shifts them so they
    // sit inside this block.
    sb.append("    hostNetworkConfiguration: ").append(toIndentedString(hostNetworkConfiguration)).append("\n");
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
    // Adds four spaces after each newline of a nested value. Null prints as the word null instead
    // of failing.
    return o.toString().replace("\n", "\n    ");
  }

}
