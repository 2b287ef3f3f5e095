/*
 * Describes a supervisor activation for a cluster: a zone name, an optional supervisor name, a
 * service CIDR, and management and VPC network parts, each mapped to a JSON key by Gson. Every
 * field has a fluent setter that returns this for chaining and a plain setter, and all five fields
 * feed equals, hashCode and toString. The nested Cidr and network objects are stored by reference,
 * so edits made to them after they are set show up here too.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains cluster&#39;s supervisor configuration.
 **/
@Schema(description = "This specification contains cluster's supervisor configuration.")

public class SupervisorActivationSpec {

  /**
   * The schema marks this required, but the class never checks it; it stays null until a setter or
   * Gson fills it.
   */
  @SerializedName("zoneName")
  private String zoneName = null;

  /**
   * This is the one field the schema calls optional; a null here is still compared and hashed like
   * any other value.
   */
  @SerializedName("supervisorName")
  private String supervisorName = null;

  @SerializedName("serviceCidr")
  private Cidr serviceCidr = null;

  @SerializedName("managementNetwork")
  private SupervisorManagementNetwork managementNetwork = null;

  @SerializedName("vpcNetwork")
  private SupervisorVpcNetwork vpcNetwork = null;

  public SupervisorActivationSpec zoneName(String zoneName) {
    this.zoneName = zoneName;
    return this;
  }

  /**
   * The zone name
   * @return zoneName
   **/
  @Schema(required = true, description = "The zone name")
  public String getZoneName() {
    return zoneName;
  }

  public void setZoneName(String zoneName) {
    this.zoneName = zoneName;
  }

  public SupervisorActivationSpec supervisorName(String supervisorName) {
    this.supervisorName = supervisorName;
    return this;
  }

  /**
   * The supervisor name. Optional.
   * @return supervisorName
   **/
  @Schema(description = "The supervisor name. Optional.")
  public String getSupervisorName() {
    return supervisorName;
  }

  public void setSupervisorName(String supervisorName) {
    this.supervisorName = supervisorName;
  }

  public SupervisorActivationSpec serviceCidr(Cidr serviceCidr) {
    this.serviceCidr = serviceCidr;
    return this;
  }

  /**
   * Get serviceCidr
   * @return serviceCidr
   **/
  @Schema(required = true, description = "")
  public Cidr getServiceCidr() {
    return serviceCidr;
  }

  public void setServiceCidr(Cidr serviceCidr) {
    this.serviceCidr = serviceCidr;
  }

  public SupervisorActivationSpec managementNetwork(SupervisorManagementNetwork managementNetwork) {
    this.managementNetwork = managementNetwork;
    return this;
  }

  /**
   * Get managementNetwork
   * @return managementNetwork
   **/
  @Schema(required = true, description = "")
  public SupervisorManagementNetwork getManagementNetwork() {
    return managementNetwork;
  }

  public void setManagementNetwork(SupervisorManagementNetwork managementNetwork) {
    this.managementNetwork = managementNetwork;
  }

  public SupervisorActivationSpec vpcNetwork(SupervisorVpcNetwork vpcNetwork) {
    this.vpcNetwork = vpcNetwork;
    return this;
  }

  /**
   * Get vpcNetwork
   * @return vpcNetwork
   **/
  @Schema(required = true, description = "")
  public SupervisorVpcNetwork getVpcNetwork() {
    return vpcNetwork;
  }

  public void setVpcNetwork(SupervisorVpcNetwork vpcNetwork) {
    this.vpcNetwork = vpcNetwork;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupervisorActivationSpec supervisorActivationSpec = (SupervisorActivationSpec) o;
    // Equality delegates to each nested object's own equals. Whether two specs holding separate
    // but identical Cidr or network objects compare equal therefore depends on those classes
    // overriding equals.
    return Objects.equals(this.zoneName, supervisorActivationSpec.zoneName) &&
        Objects.equals(this.supervisorName, supervisorActivationSpec.supervisorName) &&
        Objects.equals(this.serviceCidr, supervisorActivationSpec.serviceCidr) &&
        Objects.equals(this.managementNetwork, supervisorActivationSpec.managementNetwork) &&
        Objects.equals(this.vpcNetwork, supervisorActivationSpec.vpcNetwork);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal specs hash alike. Changing any nested part
    // while the spec is a key in a hash-based collection changes its hash, and lookups may then
    // miss it.
    return Objects.hash(zoneName, supervisorName, serviceCidr, managementNetwork, vpcNetwork);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SupervisorActivationSpec {\n");

    sb.append("    zoneName: ").append(toIndentedString(zoneName)).append("\n");
    sb.append("    supervisorName: ").append(toIndentedString(supervisorName)).append("\n");
    // Nested objects go through toIndentedString, so their own multi-line toString output is
    // pushed four spaces deeper and stays under this field's label.
    sb.append("    serviceCidr: ").append(toIndentedString(serviceCidr)).append("\n");
    sb.append("    managementNetwork: ").append(toIndentedString(managementNetwork)).append("\n");
    sb.append("    vpcNetwork: ").append(toIndentedString(vpcNetwork)).append("\n");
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
