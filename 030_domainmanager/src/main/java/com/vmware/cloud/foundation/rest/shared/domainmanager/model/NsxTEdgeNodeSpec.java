/*
 * Holds the inputs for deploying one edge node as a mutable bean that Gson maps to and from JSON,
 * while the Schema annotations feed the generated API description with texts and required flags.
 * Every field starts null, so a key missing from the JSON and a field never set look the same to
 * callers. Values go in through fluent methods that return this for chaining, or through plain
 * setters, and the getters hand back the stored reference as is. Equality and hashing cover all
 * fifteen fields, and toString builds an indented dump that calls toString on nested values such
 * as the uplink list.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains configuration inputs required to deploy and configure an edge node
 **/
@Schema(description = "This specification contains configuration inputs required to deploy and configure an edge node")
public class NsxTEdgeNodeSpec {

  /**
   * The SerializedName strings fix the JSON keys, so renaming a Java field leaves the wire format
   * unchanged, but editing a key string changes it for every client.
   */
  @SerializedName("edgeNodeName")
  private String edgeNodeName = null;
  @SerializedName("managementIP")
  private String managementIP = null;
  @SerializedName("managementGateway")
  private String managementGateway = null;
  /**
   * Boxed Integer so that null means the VLAN was not given, which stays distinct from a supplied
   * VLAN id of 0.
   */
  @SerializedName("vmManagementPortgroupVlan")
  private Integer vmManagementPortgroupVlan = null;
  @SerializedName("vmManagementPortgroupName")
  private String vmManagementPortgroupName = null;
  @SerializedName("edgeTepGateway")
  private String edgeTepGateway = null;
  @SerializedName("edgeTep1IP")
  private String edgeTep1IP = null;
  @SerializedName("edgeTep2IP")
  private String edgeTep2IP = null;
  /**
   * Serialized by Gson as a nested JSON object rather than a flat value.
   */
  @SerializedName("edgeTepIpAddressPool")
  private EdgeTepIpAddressPoolSpec edgeTepIpAddressPool = null;
  @SerializedName("edgeTepVlan")
  private Integer edgeTepVlan = null;
  @SerializedName("clusterId")
  private String clusterId = null;
  /**
   * Boxed Boolean with three states: null when not given, then true or false.
   */
  @SerializedName("interRackCluster")
  private Boolean interRackCluster = null;
  /**
   * Stays null until uplinkNetwork, setUplinkNetwork or addUplinkNetworkItem supplies a list.
   */
  @SerializedName("uplinkNetwork")
  private List<NsxTEdgeUplinkNetwork> uplinkNetwork = null;
  /**
   * Free text: nothing in this class checks the value against the uplink names listed in the
   * schema example.
   */
  @SerializedName("firstNsxVdsUplink")
  private String firstNsxVdsUplink = null;
  @SerializedName("secondNsxVdsUplink")
  private String secondNsxVdsUplink = null;

  public NsxTEdgeNodeSpec edgeNodeName(String edgeNodeName) {
    this.edgeNodeName = edgeNodeName;
    return this;
  }

   /**
   * Edge Node Name
   * @return edgeNodeName
  **/
  @Schema(required = true, description = "Edge Node Name")
  public String getEdgeNodeName() {
    // The required flag on the schema only documents the field; nothing in this class rejects a
    // null name.
    return edgeNodeName;
  }

  public void setEdgeNodeName(String edgeNodeName) {
    // Same effect as the fluent edgeNodeName method, but it returns nothing, as the bean
    // convention for setters expects.
    this.edgeNodeName = edgeNodeName;
  }

  public NsxTEdgeNodeSpec managementIP(String managementIP) {
    this.managementIP = managementIP;
    return this;
  }

   /**
   * Management Interface IP
   * @return managementIP
  **/
  @Schema(required = true, description = "Management Interface IP")
  public String getManagementIP() {
    return managementIP;
  }

  public void setManagementIP(String managementIP) {
    this.managementIP = managementIP;
  }

  public NsxTEdgeNodeSpec managementGateway(String managementGateway) {
    this.managementGateway = managementGateway;
    return this;
  }

   /**
   * Management Gateway IP
   * @return managementGateway
  **/
  @Schema(required = true, description = "Management Gateway IP")
  public String getManagementGateway() {
    return managementGateway;
  }

  public void setManagementGateway(String managementGateway) {
    this.managementGateway = managementGateway;
  }

  public NsxTEdgeNodeSpec vmManagementPortgroupVlan(Integer vmManagementPortgroupVlan) {
    this.vmManagementPortgroupVlan = vmManagementPortgroupVlan;
    return this;
  }

   /**
   * Management Vlan Id
   * @return vmManagementPortgroupVlan
  **/
  @Schema(description = "Management Vlan Id")
  public Integer getVmManagementPortgroupVlan() {
    // May return null when the JSON had no such key, so callers that unbox to int must check for
    // null first.
    return vmManagementPortgroupVlan;
  }

  public void setVmManagementPortgroupVlan(Integer vmManagementPortgroupVlan) {
    this.vmManagementPortgroupVlan = vmManagementPortgroupVlan;
  }

  public NsxTEdgeNodeSpec vmManagementPortgroupName(String vmManagementPortgroupName) {
    this.vmManagementPortgroupName = vmManagementPortgroupName;
    return this;
  }

   /**
   * Management Network Name
   * @return vmManagementPortgroupName
  **/
  @Schema(description = "Management Network Name")
  public String getVmManagementPortgroupName() {
    return vmManagementPortgroupName;
  }

  public void setVmManagementPortgroupName(String vmManagementPortgroupName) {
    this.vmManagementPortgroupName = vmManagementPortgroupName;
  }

  public NsxTEdgeNodeSpec edgeTepGateway(String edgeTepGateway) {
    this.edgeTepGateway = edgeTepGateway;
    return this;
  }

   /**
   * Edge TEP Gateway IP
   * @return edgeTepGateway
  **/
  @Schema(description = "Edge TEP Gateway IP")
  public String getEdgeTepGateway() {
    return edgeTepGateway;
  }

  public void setEdgeTepGateway(String edgeTepGateway) {
    this.edgeTepGateway = edgeTepGateway;
  }

  public NsxTEdgeNodeSpec edgeTep1IP(String edgeTep1IP) {
    this.edgeTep1IP = edgeTep1IP;
    return this;
  }

   /**
   * Edge TEP 1 IP
   * @return edgeTep1IP
  **/
  @Schema(description = "Edge TEP 1 IP")
  public String getEdgeTep1IP() {
    return edgeTep1IP;
  }

  public void setEdgeTep1IP(String edgeTep1IP) {
    this.edgeTep1IP = edgeTep1IP;
  }

  public NsxTEdgeNodeSpec edgeTep2IP(String edgeTep2IP) {
    this.edgeTep2IP = edgeTep2IP;
    return this;
  }

   /**
   * Edge TEP 2 IP
   * @return edgeTep2IP
  **/
  @Schema(description = "Edge TEP 2 IP")
  public String getEdgeTep2IP() {
    return edgeTep2IP;
  }

  public void setEdgeTep2IP(String edgeTep2IP) {
    this.edgeTep2IP = edgeTep2IP;
  }

  public NsxTEdgeNodeSpec edgeTepIpAddressPool(EdgeTepIpAddressPoolSpec edgeTepIpAddressPool) {
    this.edgeTepIpAddressPool = edgeTepIpAddressPool;
    return this;
  }

   /**
   * Get edgeTepIpAddressPool
   * @return edgeTepIpAddressPool
  **/
  @Schema(description = "")
  public EdgeTepIpAddressPoolSpec getEdgeTepIpAddressPool() {
    // Returns the nested pool object itself, so changes made through it show up in this spec's
    // equals, hashCode and toString.
    return edgeTepIpAddressPool;
  }

  public void setEdgeTepIpAddressPool(EdgeTepIpAddressPoolSpec edgeTepIpAddressPool) {
    this.edgeTepIpAddressPool = edgeTepIpAddressPool;
  }

  public NsxTEdgeNodeSpec edgeTepVlan(Integer edgeTepVlan) {
    this.edgeTepVlan = edgeTepVlan;
    return this;
  }

   /**
   * Edge TEP VLAN
   * @return edgeTepVlan
  **/
  @Schema(required = true, description = "Edge TEP VLAN")
  public Integer getEdgeTepVlan() {
    // Marked required in the schema, but like every field here it is null until set, so unboxing
    // it without a check can throw NullPointerException.
    return edgeTepVlan;
  }

  public void setEdgeTepVlan(Integer edgeTepVlan) {
    this.edgeTepVlan = edgeTepVlan;
  }

  public NsxTEdgeNodeSpec clusterId(String clusterId) {
    this.clusterId = clusterId;
    return this;
  }

   /**
   * ID of vSphere cluster where the Edge node will be deployed
   * @return clusterId
  **/
  @Schema(description = "ID of vSphere cluster where the Edge node will be deployed")
  public String getClusterId() {
    return clusterId;
  }

  public void setClusterId(String clusterId) {
    this.clusterId = clusterId;
  }

  public NsxTEdgeNodeSpec interRackCluster(Boolean interRackCluster) {
    this.interRackCluster = interRackCluster;
    return this;
  }

   /**
   * Is inter-rack cluster(true for L2 non-uniform and L3 : At least one of management, uplink, Edge and host TEP networks is different for hosts of the cluster, false for L2 uniform :   All hosts in cluster have identical management, uplink, Edge and host TEP networks)
   * @return interRackCluster
  **/
  @Schema(description = "Is inter-rack cluster(true for L2 non-uniform and L3 : At least one of management, uplink, Edge and host TEP networks is different for hosts of the cluster, false for L2 uniform :   All hosts in cluster have identical management, uplink, Edge and host TEP networks)")
  public Boolean isInterRackCluster() {
    // The getter uses the is prefix yet returns a boxed Boolean, so a test such as if
    // (spec.isInterRackCluster()) throws NullPointerException when the value was never set.
    return interRackCluster;
  }

  public void setInterRackCluster(Boolean interRackCluster) {
    this.interRackCluster = interRackCluster;
  }

  public NsxTEdgeNodeSpec uplinkNetwork(List<NsxTEdgeUplinkNetwork> uplinkNetwork) {
    // Stores the caller's list reference; later changes to that list show through this spec, and
    // addUplinkNetworkItem on an immutable list such as List.of() throws
    // UnsupportedOperationException.
    this.uplinkNetwork = uplinkNetwork;
    return this;
  }

  public NsxTEdgeNodeSpec addUplinkNetworkItem(NsxTEdgeUplinkNetwork uplinkNetworkItem) {
    // Creates the list only on the first add, so a spec with no uplinks keeps null and Gson, which
    // skips null fields by default, leaves the key out; two adds on a fresh spec give a list of
    // size 2.
    if (this.uplinkNetwork == null) {
      this.uplinkNetwork = new ArrayList<>();
    }
    this.uplinkNetwork.add(uplinkNetworkItem);
    return this;
  }

   /**
   * Specifications of Tier0 uplinks for the Edge Node. For edge cluster creation uplink network is mandatory otherwise its optional an field
   * @return uplinkNetwork
  **/
  @Schema(description = "Specifications of Tier0 uplinks for the Edge Node. For edge cluster creation uplink network is mandatory otherwise its optional an field")
  public List<NsxTEdgeUplinkNetwork> getUplinkNetwork() {
    // Returns the live list, not a copy, so adding to it changes this spec and its hash code.
    return uplinkNetwork;
  }

  public void setUplinkNetwork(List<NsxTEdgeUplinkNetwork> uplinkNetwork) {
    this.uplinkNetwork = uplinkNetwork;
  }

  public NsxTEdgeNodeSpec firstNsxVdsUplink(String firstNsxVdsUplink) {
    this.firstNsxVdsUplink = firstNsxVdsUplink;
    return this;
  }

   /**
   * First NSX enabled VDS uplink for the Edge node
   * @return firstNsxVdsUplink
  **/
  @Schema(example = "One among: uplink1, uplink2, uplink3, uplink4, uplink5, uplink6, uplink7, uplink8", description = "First NSX enabled VDS uplink for the Edge node")
  public String getFirstNsxVdsUplink() {
    return firstNsxVdsUplink;
  }

  public void setFirstNsxVdsUplink(String firstNsxVdsUplink) {
    this.firstNsxVdsUplink = firstNsxVdsUplink;
  }

  public NsxTEdgeNodeSpec secondNsxVdsUplink(String secondNsxVdsUplink) {
    this.secondNsxVdsUplink = secondNsxVdsUplink;
    return this;
  }

   /**
   * Second NSX enabled VDS uplink for the Edge node
   * @return secondNsxVdsUplink
  **/
  @Schema(example = "One among: uplink1, uplink2, uplink3, uplink4, uplink5, uplink6, uplink7, uplink8", description = "Second NSX enabled VDS uplink for the Edge node")
  public String getSecondNsxVdsUplink() {
    return secondNsxVdsUplink;
  }

  public void setSecondNsxVdsUplink(String secondNsxVdsUplink) {
    this.secondNsxVdsUplink = secondNsxVdsUplink;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes instead of using instanceof, so an instance of a subclass never
    // equals an instance of this class, and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxTEdgeNodeSpec nsxTEdgeNodeSpec = (NsxTEdgeNodeSpec) o;
    // Objects.equals treats two nulls as equal, and List.equals compares elements in order, so an
    // empty uplink list and a null one count as different.
    return Objects.equals(this.edgeNodeName, nsxTEdgeNodeSpec.edgeNodeName) &&
        Objects.equals(this.managementIP, nsxTEdgeNodeSpec.managementIP) &&
        Objects.equals(this.managementGateway, nsxTEdgeNodeSpec.managementGateway) &&
        Objects.equals(this.vmManagementPortgroupVlan, nsxTEdgeNodeSpec.vmManagementPortgroupVlan) &&
        Objects.equals(this.vmManagementPortgroupName, nsxTEdgeNodeSpec.vmManagementPortgroupName) &&
        Objects.equals(this.edgeTepGateway, nsxTEdgeNodeSpec.edgeTepGateway) &&
        Objects.equals(this.edgeTep1IP, nsxTEdgeNodeSpec.edgeTep1IP) &&
        Objects.equals(this.edgeTep2IP, nsxTEdgeNodeSpec.edgeTep2IP) &&
        Objects.equals(this.edgeTepIpAddressPool, nsxTEdgeNodeSpec.edgeTepIpAddressPool) &&
        Objects.equals(this.edgeTepVlan, nsxTEdgeNodeSpec.edgeTepVlan) &&
        Objects.equals(this.clusterId, nsxTEdgeNodeSpec.clusterId) &&
        Objects.equals(this.interRackCluster, nsxTEdgeNodeSpec.interRackCluster) &&
        Objects.equals(this.uplinkNetwork, nsxTEdgeNodeSpec.uplinkNetwork) &&
        Objects.equals(this.firstNsxVdsUplink, nsxTEdgeNodeSpec.firstNsxVdsUplink) &&
        Objects.equals(this.secondNsxVdsUplink, nsxTEdgeNodeSpec.secondNsxVdsUplink);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal specs get equal hashes; changing a field after
    // the spec is put in a HashSet or used as a HashMap key leaves that entry unreachable.
    return Objects.hash(edgeNodeName, managementIP, managementGateway, vmManagementPortgroupVlan, vmManagementPortgroupName, edgeTepGateway, edgeTep1IP, edgeTep2IP, edgeTepIpAddressPool, edgeTepVlan, clusterId, interRackCluster, uplinkNetwork, firstNsxVdsUplink, secondNsxVdsUplink);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field goes on its own line, indented four spaces, between the class header and a
    // closing brace.
    sb.append("class NsxTEdgeNodeSpec {\n");
    
    sb.append("    edgeNodeName: ").append(toIndentedString(edgeNodeName)).append("\n");
    sb.append("    managementIP: ").append(toIndentedString(managementIP)).append("\n");
    sb.append("    managementGateway: ").append(toIndentedString(managementGateway)).append("\n");
    sb.append("    vmManagementPortgroupVlan: ").append(toIndentedString(vmManagementPortgroupVlan)).append("\n");
    sb.append("    vmManagementPortgroupName: ").append(toIndentedString(vmManagementPortgroupName)).append("\n");
    sb.append("    edgeTepGateway: ").append(toIndentedString(edgeTepGateway)).append("\n");
    sb.append("    edgeTep1IP: ").append(toIndentedString(edgeTep1IP)).append("\n");
    sb.append("    edgeTep2IP: ").append(toIndentedString(edgeTep2IP)).append("\n");
    sb.append("    edgeTepIpAddressPool: ").append(toIndentedString(edgeTepIpAddressPool)).append("\n");
    sb.append("    edgeTepVlan: ").append(toIndentedString(edgeTepVlan)).append("\n");
    sb.append("    clusterId: ").append(toIndentedString(clusterId)).append("\n");
    sb.append("    interRackCluster: ").append(toIndentedString(interRackCluster)).append("\n");
    // The uplink list's own toString spans several lines, and toIndentedString shifts those lines
    // so they sit under this field.
    sb.append("    uplinkNetwork: ").append(toIndentedString(uplinkNetwork)).append("\n");
    sb.append("    firstNsxVdsUplink: ").append(toIndentedString(firstNsxVdsUplink)).append("\n");
    sb.append("    secondNsxVdsUplink: ").append(toIndentedString(secondNsxVdsUplink)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adding four spaces after every newline indents all lines but the first, so "a\nb" becomes
    // "a\n    b", and each nesting level adds one more step of indentation.
    return o.toString().replace("\n", "\n    ");
  }
}
