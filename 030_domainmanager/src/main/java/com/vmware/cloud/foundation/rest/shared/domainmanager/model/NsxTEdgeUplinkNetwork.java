/*
 * Describes one uplink of an edge node as a Gson-mapped bean with Schema annotations, and serves
 * as the element type of the node spec's uplink list. It carries the uplink VLAN and interface
 * address, and it can name routing peers in two ways: the single peerIP, asnPeer and
 * bgpPeerPassword fields, or the bgpPeers list. Nothing here reconciles those two forms, so both
 * can be set at once. Fields start null, fluent methods return this for chaining, equality and
 * hashing cover all six fields, and toString prints a block that the parent's dump indents one
 * more level.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains input  parameters required to configure  uplink network for NSX  edge node VM
 **/
@Schema(description = "This specification contains input  parameters required to configure  uplink network for NSX  edge node VM")
public class NsxTEdgeUplinkNetwork {

  @SerializedName("uplinkVlan")
  private Integer uplinkVlan = null;
  @SerializedName("uplinkInterfaceIP")
  private String uplinkInterfaceIP = null;
  @SerializedName("peerIP")
  private String peerIP = null;
  /**
   * Long rather than Integer so that four-byte AS numbers up to 4294967295 fit, since Integer
   * stops at 2147483647.
   */
  @SerializedName("asnPeer")
  private Long asnPeer = null;
  @SerializedName("bgpPeerPassword")
  private String bgpPeerPassword = null;
  /**
   * Stays null until bgpPeers, setBgpPeers or addBgpPeersItem supplies a list.
   */
  @SerializedName("bgpPeers")
  private List<BgpPeerSpec> bgpPeers = null;

  public NsxTEdgeUplinkNetwork uplinkVlan(Integer uplinkVlan) {
    this.uplinkVlan = uplinkVlan;
    return this;
  }

   /**
   * Uplink Vlan
   * @return uplinkVlan
  **/
  @Schema(required = true, description = "Uplink Vlan")
  public Integer getUplinkVlan() {
    return uplinkVlan;
  }

  public void setUplinkVlan(Integer uplinkVlan) {
    this.uplinkVlan = uplinkVlan;
  }

  public NsxTEdgeUplinkNetwork uplinkInterfaceIP(String uplinkInterfaceIP) {
    this.uplinkInterfaceIP = uplinkInterfaceIP;
    return this;
  }

   /**
   * Uplink IP
   * @return uplinkInterfaceIP
  **/
  @Schema(required = true, description = "Uplink IP")
  public String getUplinkInterfaceIP() {
    return uplinkInterfaceIP;
  }

  public void setUplinkInterfaceIP(String uplinkInterfaceIP) {
    this.uplinkInterfaceIP = uplinkInterfaceIP;
  }

  public NsxTEdgeUplinkNetwork peerIP(String peerIP) {
    this.peerIP = peerIP;
    return this;
  }

   /**
   * [Deprecated] BGP Peer IP (please use bgpPeers instead)
   * @return peerIP
  **/
  @Schema(description = "[Deprecated] BGP Peer IP (please use bgpPeers instead)")
  public String getPeerIP() {
    return peerIP;
  }

  public void setPeerIP(String peerIP) {
    this.peerIP = peerIP;
  }

  public NsxTEdgeUplinkNetwork asnPeer(Long asnPeer) {
    this.asnPeer = asnPeer;
    return this;
  }

   /**
   * [Deprecated] ASN of Peer (please use bgpPeers instead)
   * @return asnPeer
  **/
  @Schema(description = "[Deprecated] ASN of Peer (please use bgpPeers instead)")
  public Long getAsnPeer() {
    return asnPeer;
  }

  public void setAsnPeer(Long asnPeer) {
    this.asnPeer = asnPeer;
  }

  public NsxTEdgeUplinkNetwork bgpPeerPassword(String bgpPeerPassword) {
    this.bgpPeerPassword = bgpPeerPassword;
    return this;
  }

   /**
   * [Deprecated] BGP Peer Password (please use bgpPeers instead)
   * @return bgpPeerPassword
  **/
  @Schema(description = "[Deprecated] BGP Peer Password (please use bgpPeers instead)")
  public String getBgpPeerPassword() {
    return bgpPeerPassword;
  }

  public void setBgpPeerPassword(String bgpPeerPassword) {
    this.bgpPeerPassword = bgpPeerPassword;
  }

  public NsxTEdgeUplinkNetwork bgpPeers(List<BgpPeerSpec> bgpPeers) {
    // Keeps the caller's list reference, so later edits to that list change this uplink, and
    // adding to an immutable list fails.
    this.bgpPeers = bgpPeers;
    return this;
  }

  public NsxTEdgeUplinkNetwork addBgpPeersItem(BgpPeerSpec bgpPeersItem) {
    // Creates the list only on the first add, so an uplink that never gets peers keeps null and
    // Gson leaves the key out of its output.
    if (this.bgpPeers == null) {
      this.bgpPeers = new ArrayList<>();
    }
    this.bgpPeers.add(bgpPeersItem);
    return this;
  }

   /**
   * List of BGP Peer configuration
   * @return bgpPeers
  **/
  @Schema(description = "List of BGP Peer configuration")
  public List<BgpPeerSpec> getBgpPeers() {
    // Returns the live list, not a copy, so changes made through it reach this object and its hash
    // code.
    return bgpPeers;
  }

  public void setBgpPeers(List<BgpPeerSpec> bgpPeers) {
    this.bgpPeers = bgpPeers;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison keeps equals symmetric between this class and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxTEdgeUplinkNetwork nsxTEdgeUplinkNetwork = (NsxTEdgeUplinkNetwork) o;
    // The single-peer fields and the bgpPeers list all take part, so two uplinks that give the
    // same peer in different forms are not equal.
    return Objects.equals(this.uplinkVlan, nsxTEdgeUplinkNetwork.uplinkVlan) &&
        Objects.equals(this.uplinkInterfaceIP, nsxTEdgeUplinkNetwork.uplinkInterfaceIP) &&
        Objects.equals(this.peerIP, nsxTEdgeUplinkNetwork.peerIP) &&
        Objects.equals(this.asnPeer, nsxTEdgeUplinkNetwork.asnPeer) &&
        Objects.equals(this.bgpPeerPassword, nsxTEdgeUplinkNetwork.bgpPeerPassword) &&
        Objects.equals(this.bgpPeers, nsxTEdgeUplinkNetwork.bgpPeers);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal uplinks hash equally; changing a field after
    // insertion into a hash-based collection strands the entry.
    return Objects.hash(uplinkVlan, uplinkInterfaceIP, peerIP, asnPeer, bgpPeerPassword, bgpPeers);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxTEdgeUplinkNetwork {\n");
    
    sb.append("    uplinkVlan: ").append(toIndentedString(uplinkVlan)).append("\n");
    sb.append("    uplinkInterfaceIP: ").append(toIndentedString(uplinkInterfaceIP)).append("\n");
    sb.append("    peerIP: ").append(toIndentedString(peerIP)).append("\n");
    sb.append("    asnPeer: ").append(toIndentedString(asnPeer)).append("\n");
    sb.append("    bgpPeerPassword: ").append(toIndentedString(bgpPeerPassword)).append("\n");
    // The peer list's multi-line output is indented to sit under its label, and the parent spec
    // indents this whole block again when it prints its uplink list.
    sb.append("    bgpPeers: ").append(toIndentedString(bgpPeers)).append("\n");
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
    // Indents every line after the first by four spaces, so nested dumps keep their structure on
    // screen.
    return o.toString().replace("\n", "\n    ");
  }
}
