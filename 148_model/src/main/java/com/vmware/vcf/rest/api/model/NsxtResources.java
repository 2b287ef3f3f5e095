/*
 * Groups the NSX resources of one upgrade: host and edge cluster lists, a manager cluster, an
 * upgrade coordinator and a finalize entry, plus the bundle id and domain id they relate to. Each
 * field maps to a JSON key through Gson's SerializedName and starts null. Lists can be replaced
 * whole through the chained methods and setters, or grown one entry at a time through the add
 * methods, which create the list on first use. equals, hashCode and toString all cover the same
 * seven fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.upgradables.NsxtEdgeCluster;
import com.vmware.vcf.rest.api.model.v1.upgradables.NsxtFinalize;
import com.vmware.vcf.rest.api.model.v1.upgradables.NsxtManagerCluster;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NSX Upgrade Resources for an NSX instance
 */
@Schema(description = "NSX Upgrade Resources for an NSX instance")

public class NsxtResources {
  /**
   * Null until set or first added to; it stays null rather than empty when nothing was supplied,
   * so readers must check for null.
   */
  @SerializedName("nsxtHostClusters")
  private List<NsxtHostCluster> nsxtHostClusters = null;

  @SerializedName("nsxtEdgeClusters")
  private List<NsxtEdgeCluster> nsxtEdgeClusters = null;

  @SerializedName("nsxtManagerCluster")
  private NsxtManagerCluster nsxtManagerCluster = null;

  @SerializedName("nsxtUpgradeCoordinator")
  private NsxtUpgradeCoordinator nsxtUpgradeCoordinator = null;

  @SerializedName("nsxtFinalize")
  private NsxtFinalize nsxtFinalize = null;

  @SerializedName("bundleId")
  private String bundleId = null;

  @SerializedName("domainId")
  private String domainId = null;

  /**
   * Stores the caller's list reference itself, so later changes to that list show through here,
   * and the add method below appends to that same list.
   */
  public NsxtResources nsxtHostClusters(List<NsxtHostCluster> nsxtHostClusters) {
    this.nsxtHostClusters = nsxtHostClusters;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends; e.g. two calls on a fresh
   * object leave a two-element list. If the list came from a caller and does not support add, the
   * add call throws UnsupportedOperationException.
   */
  public NsxtResources addNsxtHostClustersItem(NsxtHostCluster nsxtHostClustersItem) {
    if (this.nsxtHostClusters == null) {
      this.nsxtHostClusters = new ArrayList<>();
    }
    this.nsxtHostClusters.add(nsxtHostClustersItem);
    return this;
  }

   
  /**
   * List of host clusters that are candidates for upgrade
  **/
  @Schema(description = "List of host clusters that are candidates for upgrade")
  public List<NsxtHostCluster> getNsxtHostClusters() {
    return nsxtHostClusters;
  }

  public void setNsxtHostClusters(List<NsxtHostCluster> nsxtHostClusters) {
    this.nsxtHostClusters = nsxtHostClusters;
  }

  public NsxtResources nsxtEdgeClusters(List<NsxtEdgeCluster> nsxtEdgeClusters) {
    this.nsxtEdgeClusters = nsxtEdgeClusters;
    return this;
  }

  /**
   * Same lazy creation as for host clusters; duplicate and null items are appended without checks.
   */
  public NsxtResources addNsxtEdgeClustersItem(NsxtEdgeCluster nsxtEdgeClustersItem) {
    if (this.nsxtEdgeClusters == null) {
      this.nsxtEdgeClusters = new ArrayList<>();
    }
    this.nsxtEdgeClusters.add(nsxtEdgeClustersItem);
    return this;
  }

   
  /**
   * List of edge clusters that are candidates for upgrade
  **/
  @Schema(description = "List of edge clusters that are candidates for upgrade")
  public List<NsxtEdgeCluster> getNsxtEdgeClusters() {
    return nsxtEdgeClusters;
  }

  public void setNsxtEdgeClusters(List<NsxtEdgeCluster> nsxtEdgeClusters) {
    this.nsxtEdgeClusters = nsxtEdgeClusters;
  }

  public NsxtResources nsxtManagerCluster(NsxtManagerCluster nsxtManagerCluster) {
    this.nsxtManagerCluster = nsxtManagerCluster;
    return this;
  }

  @Schema(description = "")
  public NsxtManagerCluster getNsxtManagerCluster() {
    return nsxtManagerCluster;
  }

  public void setNsxtManagerCluster(NsxtManagerCluster nsxtManagerCluster) {
    this.nsxtManagerCluster = nsxtManagerCluster;
  }

  public NsxtResources nsxtUpgradeCoordinator(NsxtUpgradeCoordinator nsxtUpgradeCoordinator) {
    this.nsxtUpgradeCoordinator = nsxtUpgradeCoordinator;
    return this;
  }

  @Schema(description = "")
  public NsxtUpgradeCoordinator getNsxtUpgradeCoordinator() {
    return nsxtUpgradeCoordinator;
  }

  public void setNsxtUpgradeCoordinator(NsxtUpgradeCoordinator nsxtUpgradeCoordinator) {
    this.nsxtUpgradeCoordinator = nsxtUpgradeCoordinator;
  }

  public NsxtResources nsxtFinalize(NsxtFinalize nsxtFinalize) {
    this.nsxtFinalize = nsxtFinalize;
    return this;
  }

  @Schema(description = "")
  public NsxtFinalize getNsxtFinalize() {
    return nsxtFinalize;
  }

  public void setNsxtFinalize(NsxtFinalize nsxtFinalize) {
    this.nsxtFinalize = nsxtFinalize;
  }

  public NsxtResources bundleId(String bundleId) {
    this.bundleId = bundleId;
    return this;
  }

   
  /**
   * Bundle id used to compute the upgradability
  **/
  @Schema(description = "Bundle id used to compute the upgradability")
  public String getBundleId() {
    return bundleId;
  }

  public void setBundleId(String bundleId) {
    this.bundleId = bundleId;
  }

  /**
   * Chained setter for the domain id; the value is stored unchecked, null included.
   */
  public NsxtResources domainId(String domainId) {
    this.domainId = domainId;
    return this;
  }

   
  /**
   * Domain id associated with the NSX cluster
  **/
  @Schema(description = "Domain id associated with the NSX cluster")
  public String getDomainId() {
    return domainId;
  }

  public void setDomainId(String domainId) {
    this.domainId = domainId;
  }


  /**
   * Equal only for the exact same class with all seven fields equal; the lists compare element by
   * element in order, so [a, b] and [b, a] differ, and a null list differs from an empty one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxtResources nsxtResources = (NsxtResources) o;
    return Objects.equals(this.nsxtHostClusters, nsxtResources.nsxtHostClusters) &&
        Objects.equals(this.nsxtEdgeClusters, nsxtResources.nsxtEdgeClusters) &&
        Objects.equals(this.nsxtManagerCluster, nsxtResources.nsxtManagerCluster) &&
        Objects.equals(this.nsxtUpgradeCoordinator, nsxtResources.nsxtUpgradeCoordinator) &&
        Objects.equals(this.nsxtFinalize, nsxtResources.nsxtFinalize) &&
        Objects.equals(this.bundleId, nsxtResources.bundleId) &&
        Objects.equals(this.domainId, nsxtResources.domainId);
  }

  /**
   * Uses the same seven fields in the same order as equals, so equal objects get equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(nsxtHostClusters, nsxtEdgeClusters, nsxtManagerCluster, nsxtUpgradeCoordinator, nsxtFinalize, bundleId, domainId);
  }


  /**
   * Builds one line per field; toIndentedString indents nested objects whose toString spans
   * several lines so they sit under their label.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxtResources {\n");
    
    sb.append("    nsxtHostClusters: ").append(toIndentedString(nsxtHostClusters)).append("\n");
    sb.append("    nsxtEdgeClusters: ").append(toIndentedString(nsxtEdgeClusters)).append("\n");
    sb.append("    nsxtManagerCluster: ").append(toIndentedString(nsxtManagerCluster)).append("\n");
    sb.append("    nsxtUpgradeCoordinator: ").append(toIndentedString(nsxtUpgradeCoordinator)).append("\n");
    sb.append("    nsxtFinalize: ").append(toIndentedString(nsxtFinalize)).append("\n");
    sb.append("    bundleId: ").append(toIndentedString(bundleId)).append("\n");
    sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, e.g. "a\nb" becomes "a\n    b", and leaves the
    // first line as it is.
    return o.toString().replace("\n", "\n    ");
  }

}
