/*
 * Holds the result of a topology discovery against a VCF Operations instance as a Gson-mapped
 * bean. It carries two version strings, one management node, one vcfLcm product record, and lists
 * of node, automation, VIDB, adapter and managed-unit records. Each field has a chaining setter
 * that assigns and returns this, a plain setter that only assigns, and a getter that returns the
 * stored reference. List fields also have an add method that appends one element, and every list
 * except vcfOperationsNodes starts null and is created on the first add. equals, hashCode and
 * toString all cover the same ten fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.sddcs.discovery.ManagedUnit;
import com.vmware.vcf.rest.api.model.v1.sddcs.discovery.NsxAdapterInfo;
import com.vmware.vcf.rest.api.model.v1.sddcs.discovery.VcenterAdapterInfo;
import com.vmware.vcf.rest.api.model.v1.sddcs.discovery.VcfAutomationNodeInfo;
import com.vmware.vcf.rest.api.model.v1.sddcs.discovery.VcfOperationsManagementNodeInfo;
import com.vmware.vcf.rest.api.model.v1.sddcs.discovery.VcfOperationsNodeInfo;
import com.vmware.vcf.rest.api.model.v1.sddcs.discovery.VcfOperationsProductInfo;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Topology discovery result from querying VCF Operations instance.
 */
@Schema(description = "Topology discovery result from querying VCF Operations instance.")

public class VcfOperationsDiscoveryResult {
  /**
   * Each SerializedName value matches its Java field name. Renaming the field therefore leaves the
   * JSON key unchanged, but editing the annotation string changes the key.
   */
  @SerializedName("vcfOperationsVersion")
  private String vcfOperationsVersion = null;

  @SerializedName("vcfOperationsBuildNumber")
  private String vcfOperationsBuildNumber = null;

  /**
   * Starts as an empty ArrayList rather than null, so addVcfOperationsNodesItem can append at
   * once. With Gson's default settings, a fresh object writes this key as [] while the null lists
   * below are left out.
   */
  @SerializedName("vcfOperationsNodes")
  private List<VcfOperationsNodeInfo> vcfOperationsNodes = new ArrayList<>();

  @SerializedName("vcfOperationsManagementNode")
  private VcfOperationsManagementNodeInfo vcfOperationsManagementNode = null;

  /**
   * Null until addVcfAutomationNodesItem or a setter assigns it. Under equals, a null list and an
   * empty list are not equal.
   */
  @SerializedName("vcfAutomationNodes")
  private List<VcfAutomationNodeInfo> vcfAutomationNodes = null;

  @SerializedName("vcfVidbs")
  private List<VcfOperationsProductInfo> vcfVidbs = null;

  @SerializedName("vcfLcm")
  private VcfOperationsProductInfo vcfLcm = null;

  @SerializedName("vcenterAdapters")
  private List<VcenterAdapterInfo> vcenterAdapters = null;

  @SerializedName("nsxAdapters")
  private List<NsxAdapterInfo> nsxAdapters = null;
  
  @SerializedName("managedUnits")
  private List<ManagedUnit> managedUnits = null;

  /**
   * Returns this so calls chain. For example, new
   * VcfOperationsDiscoveryResult().vcfOperationsVersion(v).vcfOperationsBuildNumber(b) sets both
   * fields on the same instance.
   */
  public VcfOperationsDiscoveryResult vcfOperationsVersion(String vcfOperationsVersion) {
    this.vcfOperationsVersion = vcfOperationsVersion;
    return this;
  }

  /**
   * VCF Operations instance version.
   * @return vcfOperationsVersion
  **/
  @Schema(required = true, description = "VCF Operations instance version.")
  public String getVcfOperationsVersion() {
    return vcfOperationsVersion;
  }

  /**
   * Same assignment as the chaining form but returns void; passing null clears the value.
   */
  public void setVcfOperationsVersion(String vcfOperationsVersion) {
    this.vcfOperationsVersion = vcfOperationsVersion;
  }

  public VcfOperationsDiscoveryResult vcfOperationsBuildNumber(String vcfOperationsBuildNumber) {
    this.vcfOperationsBuildNumber = vcfOperationsBuildNumber;
    return this;
  }

  /**
   * VCF Operations instance build number.
   * @return vcfOperationsBuildNumber
  **/
  @Schema(required = true, description = "VCF Operations instance build number.")
  public String getVcfOperationsBuildNumber() {
    return vcfOperationsBuildNumber;
  }

  public void setVcfOperationsBuildNumber(String vcfOperationsBuildNumber) {
    this.vcfOperationsBuildNumber = vcfOperationsBuildNumber;
  }

  public VcfOperationsDiscoveryResult vcfOperationsNodes(List<VcfOperationsNodeInfo> vcfOperationsNodes) {
    // Stores the caller's list itself, not a copy. Later changes the caller makes to that list
    // appear in this result and in its equals and hashCode.
    this.vcfOperationsNodes = vcfOperationsNodes;
    return this;
  }

  /**
   * Has no null check, so after vcfOperationsNodes(null) or setVcfOperationsNodes(null) this call
   * throws NullPointerException. It also fails if the stored list rejects add, such as one built
   * by List.of and passed to the setter.
   */
  public VcfOperationsDiscoveryResult addVcfOperationsNodesItem(VcfOperationsNodeInfo vcfOperationsNodesItem) {
    this.vcfOperationsNodes.add(vcfOperationsNodesItem);
    return this;
  }

  /**
   * VCF Operations nodes info.
   * @return vcfOperationsNodes
  **/
  @Schema(required = true, description = "VCF Operations nodes info.")
  public List<VcfOperationsNodeInfo> getVcfOperationsNodes() {
    // Returns the live list, so adding to it changes this object directly.
    return vcfOperationsNodes;
  }

  public void setVcfOperationsNodes(List<VcfOperationsNodeInfo> vcfOperationsNodes) {
    this.vcfOperationsNodes = vcfOperationsNodes;
  }

  public VcfOperationsDiscoveryResult vcfOperationsManagementNode(VcfOperationsManagementNodeInfo vcfOperationsManagementNode) {
    this.vcfOperationsManagementNode = vcfOperationsManagementNode;
    return this;
  }

  /**
   * Get vcfOperationsManagementNode
   * @return vcfOperationsManagementNode
  **/
  @Schema(description = "")
  public VcfOperationsManagementNodeInfo getVcfOperationsManagementNode() {
    return vcfOperationsManagementNode;
  }

  public void setVcfOperationsManagementNode(VcfOperationsManagementNodeInfo vcfOperationsManagementNode) {
    this.vcfOperationsManagementNode = vcfOperationsManagementNode;
  }

  public VcfOperationsDiscoveryResult vcfAutomationNodes(List<VcfAutomationNodeInfo> vcfAutomationNodes) {
    this.vcfAutomationNodes = vcfAutomationNodes;
    return this;
  }

  public VcfOperationsDiscoveryResult addVcfAutomationNodesItem(VcfAutomationNodeInfo vcfAutomationNodesItem) {
    // Creates the list on first use, so a result that never receives an automation node keeps a
    // null field rather than an empty list.
    if (this.vcfAutomationNodes == null) {
      this.vcfAutomationNodes = new ArrayList<>();
    }
    this.vcfAutomationNodes.add(vcfAutomationNodesItem);
    return this;
  }

  /**
   * VCF Automation nodes info.
   * @return vcfAutomationNodes
  **/
  @Schema(description = "VCF Automation nodes info.")
  public List<VcfAutomationNodeInfo> getVcfAutomationNodes() {
    return vcfAutomationNodes;
  }

  public void setVcfAutomationNodes(List<VcfAutomationNodeInfo> vcfAutomationNodes) {
    this.vcfAutomationNodes = vcfAutomationNodes;
  }

  public VcfOperationsDiscoveryResult vcfVidbs(List<VcfOperationsProductInfo> vcfVidbs) {
    this.vcfVidbs = vcfVidbs;
    return this;
  }

  public VcfOperationsDiscoveryResult addVcfVidbsItem(VcfOperationsProductInfo vcfVidbsItem) {
    if (this.vcfVidbs == null) {
      this.vcfVidbs = new ArrayList<>();
    }
    this.vcfVidbs.add(vcfVidbsItem);
    return this;
  }

  /**
   * Registered VIDB instances
   * @return vcfVidbs
  **/
  @Schema(description = "Registered VIDB instances")
  public List<VcfOperationsProductInfo> getVcfVidbs() {
    return vcfVidbs;
  }

  public void setVcfVidbs(List<VcfOperationsProductInfo> vcfVidbs) {
    this.vcfVidbs = vcfVidbs;
  }

  /**
   * Holds a single VcfOperationsProductInfo, the same type as the vcfVidbs entries, but not inside
   * a list, so it has no add method.
   */
  public VcfOperationsDiscoveryResult vcfLcm(VcfOperationsProductInfo vcfLcm) {
    this.vcfLcm = vcfLcm;
    return this;
  }

  /**
   * Get vcfLcm
   * @return vcfLcm
  **/
  @Schema(description = "")
  public VcfOperationsProductInfo getVcfLcm() {
    return vcfLcm;
  }

  /**
   * Accepts null, which equals then treats as distinct from any non-null product record.
   */
  public void setVcfLcm(VcfOperationsProductInfo vcfLcm) {
    this.vcfLcm = vcfLcm;
  }

  public VcfOperationsDiscoveryResult vcenterAdapters(List<VcenterAdapterInfo> vcenterAdapters) {
    this.vcenterAdapters = vcenterAdapters;
    return this;
  }

  public VcfOperationsDiscoveryResult addVcenterAdaptersItem(VcenterAdapterInfo vcenterAdaptersItem) {
    if (this.vcenterAdapters == null) {
      this.vcenterAdapters = new ArrayList<>();
    }
    this.vcenterAdapters.add(vcenterAdaptersItem);
    return this;
  }

  /**
   * Registered vCenter adapters.
   * @return vcenterAdapters
  **/
  @Schema(description = "Registered vCenter adapters.")
  public List<VcenterAdapterInfo> getVcenterAdapters() {
    return vcenterAdapters;
  }

  public void setVcenterAdapters(List<VcenterAdapterInfo> vcenterAdapters) {
    this.vcenterAdapters = vcenterAdapters;
  }

  public VcfOperationsDiscoveryResult nsxAdapters(List<NsxAdapterInfo> nsxAdapters) {
    this.nsxAdapters = nsxAdapters;
    return this;
  }

  public VcfOperationsDiscoveryResult addNsxAdaptersItem(NsxAdapterInfo nsxAdaptersItem) {
    if (this.nsxAdapters == null) {
      this.nsxAdapters = new ArrayList<>();
    }
    this.nsxAdapters.add(nsxAdaptersItem);
    return this;
  }

  /**
   * Registered NSX adapters.
   * @return nsxAdapters
  **/
  @Schema(description = "Registered NSX adapters.")
  public List<NsxAdapterInfo> getNsxAdapters() {
    return nsxAdapters;
  }

  public void setNsxAdapters(List<NsxAdapterInfo> nsxAdapters) {
    this.nsxAdapters = nsxAdapters;
  }

  /**
   * Replaces the whole list reference. Passing null returns the field to its initial state, and
   * the next addManagedUnitsItem creates a new list.
   */
  public VcfOperationsDiscoveryResult managedUnits(List<ManagedUnit> managedUnits) {
    this.managedUnits = managedUnits;
    return this;
  }

  /**
   * Uses the same lazy creation as the other add methods. Two items added in turn leave a list of
   * size 2 in insertion order.
   */
  public VcfOperationsDiscoveryResult addManagedUnitsItem(ManagedUnit managedUnitsItem) {
    if (this.managedUnits == null) {
      this.managedUnits = new ArrayList<>();
    }
    this.managedUnits.add(managedUnitsItem);
    return this;
  }
  
  /**
   * Registered Managed Units
   * @return managedUnits
   */
  @Schema(description = "Registered Managed Units")
  public List<ManagedUnit> getManagedUnits() {
    return managedUnits;
  }
  
  public void setManagedUnits(List<ManagedUnit> managedUnits) {
    this.managedUnits = managedUnits;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares getClass rather than using instanceof, so an instance of a subclass never equals a
    // plain VcfOperationsDiscoveryResult, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcfOperationsDiscoveryResult vcfOperationsDiscoveryResult = (VcfOperationsDiscoveryResult) o;
    // Objects.equals treats two nulls as equal and delegates lists to List.equals, which compares
    // elements in order. So a result with vcenterAdapters null differs from one with an empty
    // list, and lists [a, b] and [b, a] differ.
    return Objects.equals(this.vcfOperationsVersion, vcfOperationsDiscoveryResult.vcfOperationsVersion) &&
           Objects.equals(this.vcfOperationsBuildNumber, vcfOperationsDiscoveryResult.vcfOperationsBuildNumber) &&
           Objects.equals(this.vcfOperationsNodes, vcfOperationsDiscoveryResult.vcfOperationsNodes) &&
           Objects.equals(this.vcfOperationsManagementNode, vcfOperationsDiscoveryResult.vcfOperationsManagementNode) &&
           Objects.equals(this.vcfAutomationNodes, vcfOperationsDiscoveryResult.vcfAutomationNodes) &&
           Objects.equals(this.vcfVidbs, vcfOperationsDiscoveryResult.vcfVidbs) &&
           Objects.equals(this.vcfLcm, vcfOperationsDiscoveryResult.vcfLcm) &&
           Objects.equals(this.vcenterAdapters, vcfOperationsDiscoveryResult.vcenterAdapters) &&
           Objects.equals(this.nsxAdapters, vcfOperationsDiscoveryResult.nsxAdapters) &&
           Objects.equals(this.managedUnits, vcfOperationsDiscoveryResult.managedUnits);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects give equal hashes. Lists
    // are hashed by content, so mutating a list after the object is placed in a HashSet changes
    // its hash.
    return Objects.hash(vcfOperationsVersion, vcfOperationsBuildNumber, vcfOperationsNodes, vcfOperationsManagementNode, vcfAutomationNodes, vcfVidbs, vcfLcm, vcenterAdapters, nsxAdapters, managedUnits);
  }


  @Override
  public String toString() {
    // Builds one "name: value" line per field inside a "class VcfOperationsDiscoveryResult {"
    // header and a closing brace, passing each value through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class VcfOperationsDiscoveryResult {\n");
    
    sb.append("    vcfOperationsVersion: ").append(toIndentedString(vcfOperationsVersion)).append("\n");
    sb.append("    vcfOperationsBuildNumber: ").append(toIndentedString(vcfOperationsBuildNumber)).append("\n");
    sb.append("    vcfOperationsNodes: ").append(toIndentedString(vcfOperationsNodes)).append("\n");
    sb.append("    vcfOperationsManagementNode: ").append(toIndentedString(vcfOperationsManagementNode)).append("\n");
    sb.append("    vcfAutomationNodes: ").append(toIndentedString(vcfAutomationNodes)).append("\n");
    sb.append("    vcfVidbs: ").append(toIndentedString(vcfVidbs)).append("\n");
    sb.append("    vcfLcm: ").append(toIndentedString(vcfLcm)).append("\n");
    sb.append("    vcenterAdapters: ").append(toIndentedString(vcenterAdapters)).append("\n");
    sb.append("    nsxAdapters: ").append(toIndentedString(nsxAdapters)).append("\n");
    sb.append("    managedUnits: ").append(toIndentedString(managedUnits)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the text null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, which lines a nested object's body
    // up under its field name. For example, "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }". Lists print through their own toString, so their elements shift only where
    // that output contains line breaks.
    return o.toString().replace("\n", "\n    ");
  }

}
