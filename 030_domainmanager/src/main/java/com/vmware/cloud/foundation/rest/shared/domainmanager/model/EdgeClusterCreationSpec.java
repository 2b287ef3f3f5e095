/*
 * Holds the request data for creating an edge cluster as a mutable bean that Gson maps to and from
 * JSON through the @SerializedName keys, while the Swagger @Schema annotations describe each
 * property for the API document. Each property can be set by a fluent method that assigns and
 * returns this for chaining or by a void setter, and each list property also has an add...Item
 * method that appends one element. Nothing in the class checks values: the required flags and
 * allowed values exist only in the schema annotations. equals, hashCode and toString each walk the
 * same twenty fields, so a new field must be added to all three to keep them in step.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NSX Edge cluster creation data to be validated
 */
@Schema(description = "NSX Edge cluster creation data to be validated")

public class EdgeClusterCreationSpec {

  @SerializedName("edgeClusterName")
  private String edgeClusterName = null;

  @SerializedName("edgeClusterType")
  private String edgeClusterType = null;

  @SerializedName("edgeRootPassword")
  private String edgeRootPassword = null;

  @SerializedName("edgeAdminPassword")
  private String edgeAdminPassword = null;

  @SerializedName("edgeAuditPassword")
  private String edgeAuditPassword = null;

  @SerializedName("edgeFormFactor")
  private String edgeFormFactor = null;

  @SerializedName("tier0ServicesHighAvailability")
  private String tier0ServicesHighAvailability = null;

  /**
   * This is a boxed Integer, so an unset value stays null rather than 0. Unboxing it into an int
   * while it is null throws NullPointerException.
   */
  @SerializedName("mtu")
  private Integer mtu = null;

  /**
   * This is a boxed Long, so it stays null when no ASN is given. The same unboxing caution as for
   * mtu applies.
   */
  @SerializedName("asn")
  private Long asn = null;

  /**
   * Unlike the other list fields, this one starts as an empty list. A spec built with the implicit
   * no-argument constructor, or read by Gson from JSON that lacks this key, therefore reports an
   * empty list rather than null, and addEdgeNodeSpecsItem can append without a null check.
   */
  @SerializedName("edgeNodeSpecs")
  private List<NsxTEdgeNodeSpec> edgeNodeSpecs = new ArrayList<>();

  /**
   * Starts null, and the list is created only on the first addNewIpAddressPoolSpecsItem call.
   */
  @SerializedName("newIpAddressPoolSpecs")
  private List<IpAddressPoolSpec> newIpAddressPoolSpecs = null;

  @SerializedName("tier0RoutingType")
  private String tier0RoutingType = null;

  @SerializedName("tier0Name")
  private String tier0Name = null;

  @SerializedName("tier1Name")
  private String tier1Name = null;

  /**
   * Starts null, not false. The default of false in the schema text is not applied by this class,
   * so readers must treat null as "not given".
   */
  @SerializedName("tier1Unhosted")
  private Boolean tier1Unhosted = null;

  @SerializedName("edgeClusterProfileType")
  private String edgeClusterProfileType = null;

  @SerializedName("edgeClusterProfileSpec")
  private NsxTEdgeClusterProfileSpec edgeClusterProfileSpec = null;

  /**
   * Like tier1Unhosted, this is a Boolean wrapper that starts null rather than false.
   */
  @SerializedName("skipTepRoutabilityCheck")
  private Boolean skipTepRoutabilityCheck = null;

  @SerializedName("transitSubnets")
  private List<String> transitSubnets = null;

  @SerializedName("internalTransitSubnets")
  private List<String> internalTransitSubnets = null;

  /**
   * Fluent form of the setter. It assigns the value and returns this, so calls chain. For example,
   * new EdgeClusterCreationSpec().edgeClusterName("c1").mtu(9000) sets two fields in one
   * expression. Every single-value property below follows this same pattern.
   */
  public EdgeClusterCreationSpec edgeClusterName(String edgeClusterName) {
    this.edgeClusterName = edgeClusterName;
    return this;
  }

  /**
   * Get edgeClusterName
   * @return edgeClusterName
  **/
  @Schema(required = true, description = "Name for the edge cluster.")
  public String getEdgeClusterName() {
    // Returns the stored value as is, which is null when it was never set. No default is filled
    // in.
    return edgeClusterName;
  }

  /**
   * Bean-style setter that makes the same assignment as edgeClusterName(String) but returns
   * nothing, for code that expects the get/set pattern.
   */
  public void setEdgeClusterName(String edgeClusterName) {
    this.edgeClusterName = edgeClusterName;
  }

  /**
   * Any string is accepted. The values listed in the schema example are not checked anywhere in
   * this class, and the same holds for form factor, HA mode, routing type and profile type.
   */
  public EdgeClusterCreationSpec edgeClusterType(String edgeClusterType) {
    this.edgeClusterType = edgeClusterType;
    return this;
  }

  /**
   * Get edgeClusterType
   * @return edgeClusterType
  **/
  @Schema(example = "One among: NSX-T", required = true, description = "Type of edge cluster")
  public String getEdgeClusterType() {
    return edgeClusterType;
  }

  public void setEdgeClusterType(String edgeClusterType) {
    this.edgeClusterType = edgeClusterType;
  }

  public EdgeClusterCreationSpec edgeRootPassword(String edgeRootPassword) {
    this.edgeRootPassword = edgeRootPassword;
    return this;
  }

  /**
   * Get edgeRootPassword
   * @return edgeRootPassword
  **/
  @Schema(required = true, description = "Edge Password for root user.")
  public String getEdgeRootPassword() {
    return edgeRootPassword;
  }

  public void setEdgeRootPassword(String edgeRootPassword) {
    this.edgeRootPassword = edgeRootPassword;
  }

  public EdgeClusterCreationSpec edgeAdminPassword(String edgeAdminPassword) {
    this.edgeAdminPassword = edgeAdminPassword;
    return this;
  }

  /**
   * Get edgeAdminPassword
   * @return edgeAdminPassword
  **/
  @Schema(required = true, description = "Edge Password for admin user")
  public String getEdgeAdminPassword() {
    return edgeAdminPassword;
  }

  public void setEdgeAdminPassword(String edgeAdminPassword) {
    this.edgeAdminPassword = edgeAdminPassword;
  }

  public EdgeClusterCreationSpec edgeAuditPassword(String edgeAuditPassword) {
    this.edgeAuditPassword = edgeAuditPassword;
    return this;
  }

  /**
   * Get edgeAuditPassword
   * @return edgeAuditPassword
  **/
  @Schema(required = true, description = "Edge Password for audit")
  public String getEdgeAuditPassword() {
    return edgeAuditPassword;
  }

  public void setEdgeAuditPassword(String edgeAuditPassword) {
    this.edgeAuditPassword = edgeAuditPassword;
  }

  public EdgeClusterCreationSpec edgeFormFactor(String edgeFormFactor) {
    this.edgeFormFactor = edgeFormFactor;
    return this;
  }

  /**
   * Get edgeFormFactor
   * @return edgeFormFactor
  **/
  @Schema(example = "One among: XLARGE, LARGE, MEDIUM, SMALL", required = true, description = "Edge Form Factor")
  public String getEdgeFormFactor() {
    return edgeFormFactor;
  }

  public void setEdgeFormFactor(String edgeFormFactor) {
    this.edgeFormFactor = edgeFormFactor;
  }

  public EdgeClusterCreationSpec tier0ServicesHighAvailability(String tier0ServicesHighAvailability) {
    this.tier0ServicesHighAvailability = tier0ServicesHighAvailability;
    return this;
  }

  /**
   * Get tier0ServicesHighAvailability
   * @return tier0ServicesHighAvailability
  **/
  @Schema(example = "One among: ACTIVE_ACTIVE, ACTIVE_STANDBY", description = "High-availability Mode for Tier-0")
  public String getTier0ServicesHighAvailability() {
    return tier0ServicesHighAvailability;
  }

  public void setTier0ServicesHighAvailability(String tier0ServicesHighAvailability) {
    this.tier0ServicesHighAvailability = tier0ServicesHighAvailability;
  }

  public EdgeClusterCreationSpec mtu(Integer mtu) {
    this.mtu = mtu;
    return this;
  }

  /**
   * Get mtu
   * @return mtu
  **/
  @Schema(required = true, description = "Maximum transmission unit")
  public Integer getMtu() {
    return mtu;
  }

  public void setMtu(Integer mtu) {
    this.mtu = mtu;
  }

  public EdgeClusterCreationSpec asn(Long asn) {
    this.asn = asn;
    return this;
  }

  /**
   * Get asn
   * @return asn
  **/
  @Schema(description = "ASN to be used for the edge cluster")
  public Long getAsn() {
    return asn;
  }

  public void setAsn(Long asn) {
    this.asn = asn;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this spec. Passing null here makes a later addEdgeNodeSpecsItem throw
   * NullPointerException.
   */
  public EdgeClusterCreationSpec edgeNodeSpecs(List<NsxTEdgeNodeSpec> edgeNodeSpecs) {
    this.edgeNodeSpecs = edgeNodeSpecs;
    return this;
  }

  /**
   * Appends to the current list without a null check, relying on the empty-list initializer. This
   * works after the no-argument constructor but fails after edgeNodeSpecs(null) or
   * setEdgeNodeSpecs(null). If the caller supplied an unmodifiable list, add throws
   * UnsupportedOperationException.
   */
  public EdgeClusterCreationSpec addEdgeNodeSpecsItem(NsxTEdgeNodeSpec edgeNodeSpecsItem) {
    this.edgeNodeSpecs.add(edgeNodeSpecsItem);
    return this;
  }

  /**
   * Specifications for Edge Node. Number of Edge Nodes cannot exceed 8 if HA mode is ACTIVE-ACTIVE and can not exceed 2 if HA mode is ACTIVE-STANDBY
   * @return edgeNodeSpecs
  **/
  @Schema(required = true, description = "Specifications for Edge Node. Number of Edge Nodes cannot exceed 8 if HA mode is ACTIVE-ACTIVE and can not exceed 2 if HA mode is ACTIVE-STANDBY")
  public List<NsxTEdgeNodeSpec> getEdgeNodeSpecs() {
    // Returns the live list, not a copy. Adding to the result changes this spec, including its
    // equals and hashCode results.
    return edgeNodeSpecs;
  }

  public void setEdgeNodeSpecs(List<NsxTEdgeNodeSpec> edgeNodeSpecs) {
    this.edgeNodeSpecs = edgeNodeSpecs;
  }

  public EdgeClusterCreationSpec newIpAddressPoolSpecs(List<IpAddressPoolSpec> newIpAddressPoolSpecs) {
    this.newIpAddressPoolSpecs = newIpAddressPoolSpecs;
    return this;
  }

  /**
   * Creates the list lazily because this field starts null. Calling
   * addNewIpAddressPoolSpecsItem(a) and then addNewIpAddressPoolSpecsItem(b) leaves the
   * two-element list [a, b]. A null item is stored as a null element.
   */
  public EdgeClusterCreationSpec addNewIpAddressPoolSpecsItem(IpAddressPoolSpec newIpAddressPoolSpecsItem) {
    if (this.newIpAddressPoolSpecs == null) {
      // Reached only when the field is null, that is, on the first add or after
      // newIpAddressPoolSpecs(null). An existing list, even an empty one, is reused rather than
      // replaced.
      this.newIpAddressPoolSpecs = new ArrayList<>();
    }
    this.newIpAddressPoolSpecs.add(newIpAddressPoolSpecsItem);
    return this;
  }

  /**
   * Specifications for new NSX IP address pool(s)
   * @return newIpAddressPoolSpecs
  **/
  @Schema(description = "Specifications for new NSX IP address pool(s)")
  public List<IpAddressPoolSpec> getNewIpAddressPoolSpecs() {
    // May be null when no pool was ever set or added. Callers iterating it must check for null
    // first, unlike edgeNodeSpecs.
    return newIpAddressPoolSpecs;
  }

  public void setNewIpAddressPoolSpecs(List<IpAddressPoolSpec> newIpAddressPoolSpecs) {
    this.newIpAddressPoolSpecs = newIpAddressPoolSpecs;
  }

  public EdgeClusterCreationSpec tier0RoutingType(String tier0RoutingType) {
    this.tier0RoutingType = tier0RoutingType;
    return this;
  }

  /**
   * Get tier0RoutingType
   * @return tier0RoutingType
  **/
  @Schema(example = "One among: EBGP, STATIC", description = "Tier 0 Routing type -eg eBGP, Static")
  public String getTier0RoutingType() {
    return tier0RoutingType;
  }

  public void setTier0RoutingType(String tier0RoutingType) {
    this.tier0RoutingType = tier0RoutingType;
  }

  public EdgeClusterCreationSpec tier0Name(String tier0Name) {
    this.tier0Name = tier0Name;
    return this;
  }

  /**
   * Get tier0Name
   * @return tier0Name
  **/
  @Schema(description = "Name for the Tier-0")
  public String getTier0Name() {
    return tier0Name;
  }

  public void setTier0Name(String tier0Name) {
    this.tier0Name = tier0Name;
  }

  public EdgeClusterCreationSpec tier1Name(String tier1Name) {
    this.tier1Name = tier1Name;
    return this;
  }

  /**
   * Get tier1Name
   * @return tier1Name
  **/
  @Schema(description = "Name for the Tier-1")
  public String getTier1Name() {
    return tier1Name;
  }

  public void setTier1Name(String tier1Name) {
    this.tier1Name = tier1Name;
  }

  public EdgeClusterCreationSpec tier1Unhosted(Boolean tier1Unhosted) {
    this.tier1Unhosted = tier1Unhosted;
    return this;
  }

  /**
   * Select whether Tier-1 being created per this spec is hosted on the new Edge cluster or not (default value is false, meaning hosted)
   * @return tier1Unhosted
  **/
  @Schema(description = "Select whether Tier-1 being created per this spec is hosted on the new Edge cluster or not (default value is false, meaning hosted)")
  public Boolean isTier1Unhosted() {
    // Named in the isX style but returns the Boolean wrapper, so the result may be null. Use
    // Boolean.TRUE.equals(...) or a null check before treating it as a boolean.
    return tier1Unhosted;
  }

  public void setTier1Unhosted(Boolean tier1Unhosted) {
    this.tier1Unhosted = tier1Unhosted;
  }

  public EdgeClusterCreationSpec edgeClusterProfileType(String edgeClusterProfileType) {
    this.edgeClusterProfileType = edgeClusterProfileType;
    return this;
  }

  /**
   * Get edgeClusterProfileType
   * @return edgeClusterProfileType
  **/
  @Schema(example = "One among: DEFAULT, CUSTOM", required = true, description = "Type of edge cluster profile")
  public String getEdgeClusterProfileType() {
    return edgeClusterProfileType;
  }

  public void setEdgeClusterProfileType(String edgeClusterProfileType) {
    this.edgeClusterProfileType = edgeClusterProfileType;
  }

  public EdgeClusterCreationSpec edgeClusterProfileSpec(NsxTEdgeClusterProfileSpec edgeClusterProfileSpec) {
    this.edgeClusterProfileSpec = edgeClusterProfileSpec;
    return this;
  }

  /**
   * Get edgeClusterProfileSpec
   * @return edgeClusterProfileSpec
  **/
  @Schema(required = true, description = "")
  public NsxTEdgeClusterProfileSpec getEdgeClusterProfileSpec() {
    return edgeClusterProfileSpec;
  }

  public void setEdgeClusterProfileSpec(NsxTEdgeClusterProfileSpec edgeClusterProfileSpec) {
    this.edgeClusterProfileSpec = edgeClusterProfileSpec;
  }

  public EdgeClusterCreationSpec skipTepRoutabilityCheck(Boolean skipTepRoutabilityCheck) {
    this.skipTepRoutabilityCheck = skipTepRoutabilityCheck;
    return this;
  }

  /**
   * Set to true to bypass normal ICMP-based check of Edge TEP / host TEP routability (default is false, meaning do check)
   * @return skipTepRoutabilityCheck
  **/
  @Schema(description = "Set to true to bypass normal ICMP-based check of Edge TEP / host TEP routability (default is false, meaning do check)")
  public Boolean isSkipTepRoutabilityCheck() {
    // Returns null when the flag was never set. Unboxing that null into a primitive boolean throws
    // NullPointerException.
    return skipTepRoutabilityCheck;
  }

  public void setSkipTepRoutabilityCheck(Boolean skipTepRoutabilityCheck) {
    this.skipTepRoutabilityCheck = skipTepRoutabilityCheck;
  }

  public EdgeClusterCreationSpec transitSubnets(List<String> transitSubnets) {
    this.transitSubnets = transitSubnets;
    return this;
  }

  /**
   * Uses the same lazy creation as the pool specs, so the first call turns a null field into a
   * one-element list. The strings are stored as given, with no check that they are valid CIDR
   * text.
   */
  public EdgeClusterCreationSpec addTransitSubnetsItem(String transitSubnetsItem) {
    if (this.transitSubnets == null) {
      this.transitSubnets = new ArrayList<>();
    }
    this.transitSubnets.add(transitSubnetsItem);
    return this;
  }

  /**
   * Transit subnet addresses in CIDR notation that are used to assign addresses to logical links connecting Tier-0 and Tier-1s
   * @return transitSubnets
  **/
  @Schema(description = "Transit subnet addresses in CIDR notation that are used to assign addresses to logical links connecting Tier-0 and Tier-1s")
  public List<String> getTransitSubnets() {
    return transitSubnets;
  }

  public void setTransitSubnets(List<String> transitSubnets) {
    this.transitSubnets = transitSubnets;
  }

  public EdgeClusterCreationSpec internalTransitSubnets(List<String> internalTransitSubnets) {
    this.internalTransitSubnets = internalTransitSubnets;
    return this;
  }

  /**
   * Follows the same lazy pattern as addTransitSubnetsItem. Calling it with "x" on a fresh spec
   * yields the list ["x"].
   */
  public EdgeClusterCreationSpec addInternalTransitSubnetsItem(String internalTransitSubnetsItem) {
    if (this.internalTransitSubnets == null) {
      this.internalTransitSubnets = new ArrayList<>();
    }
    this.internalTransitSubnets.add(internalTransitSubnetsItem);
    return this;
  }

  /**
   * Subnet addresses in CIDR notation that are used to assign addresses to logical links connecting service routers and distributed routers
   * @return internalTransitSubnets
  **/
  @Schema(description = "Subnet addresses in CIDR notation that are used to assign addresses to logical links connecting service routers and distributed routers")
  public List<String> getInternalTransitSubnets() {
    return internalTransitSubnets;
  }

  public void setInternalTransitSubnets(List<String> internalTransitSubnets) {
    this.internalTransitSubnets = internalTransitSubnets;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Returning early on the same reference skips the twenty field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance is never equal to
    // a plain EdgeClusterCreationSpec. This keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EdgeClusterCreationSpec edgeClusterCreationSpec = (EdgeClusterCreationSpec) o;
    // Compares all twenty fields with Objects.equals, which treats two nulls as equal. Lists
    // compare element by element in order, so [a, b] differs from [b, a], and an empty list
    // differs from null. For example, a fresh spec with empty edgeNodeSpecs is not equal to one
    // after setEdgeNodeSpecs(null).
    return Objects.equals(this.edgeClusterName, edgeClusterCreationSpec.edgeClusterName) &&
        Objects.equals(this.edgeClusterType, edgeClusterCreationSpec.edgeClusterType) &&
        Objects.equals(this.edgeRootPassword, edgeClusterCreationSpec.edgeRootPassword) &&
        Objects.equals(this.edgeAdminPassword, edgeClusterCreationSpec.edgeAdminPassword) &&
        Objects.equals(this.edgeAuditPassword, edgeClusterCreationSpec.edgeAuditPassword) &&
        Objects.equals(this.edgeFormFactor, edgeClusterCreationSpec.edgeFormFactor) &&
        Objects.equals(this.tier0ServicesHighAvailability, edgeClusterCreationSpec.tier0ServicesHighAvailability) &&
        Objects.equals(this.mtu, edgeClusterCreationSpec.mtu) &&
        Objects.equals(this.asn, edgeClusterCreationSpec.asn) &&
        Objects.equals(this.edgeNodeSpecs, edgeClusterCreationSpec.edgeNodeSpecs) &&
        Objects.equals(this.newIpAddressPoolSpecs, edgeClusterCreationSpec.newIpAddressPoolSpecs) &&
        Objects.equals(this.tier0RoutingType, edgeClusterCreationSpec.tier0RoutingType) &&
        Objects.equals(this.tier0Name, edgeClusterCreationSpec.tier0Name) &&
        Objects.equals(this.tier1Name, edgeClusterCreationSpec.tier1Name) &&
        Objects.equals(this.tier1Unhosted, edgeClusterCreationSpec.tier1Unhosted) &&
        Objects.equals(this.edgeClusterProfileType, edgeClusterCreationSpec.edgeClusterProfileType) &&
        Objects.equals(this.edgeClusterProfileSpec, edgeClusterCreationSpec.edgeClusterProfileSpec) &&
        Objects.equals(this.skipTepRoutabilityCheck, edgeClusterCreationSpec.skipTepRoutabilityCheck) &&
        Objects.equals(this.transitSubnets, edgeClusterCreationSpec.transitSubnets) &&
        Objects.equals(this.internalTransitSubnets, edgeClusterCreationSpec.internalTransitSubnets);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields that equals compares, so equal specs get equal hashes. Because
    // every field is mutable, changing a spec after using it as a HashSet element or HashMap key
    // changes its hash, and the entry can no longer be found.
    return Objects.hash(edgeClusterName, edgeClusterType, edgeRootPassword, edgeAdminPassword, edgeAuditPassword, edgeFormFactor, tier0ServicesHighAvailability, mtu, asn, edgeNodeSpecs, newIpAddressPoolSpecs, tier0RoutingType, tier0Name, tier1Name, tier1Unhosted, edgeClusterProfileType, edgeClusterProfileSpec, skipTepRoutabilityCheck, transitSubnets, internalTransitSubnets);
  }


  @Override
  public String toString() {

    // Builds one labelled line per field inside the class header and closing brace. Each value
    // passes through toIndentedString so that nested objects keep their inner lines aligned under
    // their label.
    StringBuilder sb = new StringBuilder();
    sb.append("class EdgeClusterCreationSpec {\n");

    sb.append("    edgeClusterName: ").append(toIndentedString(edgeClusterName)).append("\n");
    sb.append("    edgeClusterType: ").append(toIndentedString(edgeClusterType)).append("\n");
    sb.append("    edgeRootPassword: ").append(toIndentedString(edgeRootPassword)).append("\n");
    sb.append("    edgeAdminPassword: ").append(toIndentedString(edgeAdminPassword)).append("\n");
    sb.append("    edgeAuditPassword: ").append(toIndentedString(edgeAuditPassword)).append("\n");
    sb.append("    edgeFormFactor: ").append(toIndentedString(edgeFormFactor)).append("\n");
    sb.append("    tier0ServicesHighAvailability: ").append(toIndentedString(tier0ServicesHighAvailability)).append("\n");
    sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
    sb.append("    asn: ").append(toIndentedString(asn)).append("\n");
    sb.append("    edgeNodeSpecs: ").append(toIndentedString(edgeNodeSpecs)).append("\n");
    sb.append("    newIpAddressPoolSpecs: ").append(toIndentedString(newIpAddressPoolSpecs)).append("\n");
    sb.append("    tier0RoutingType: ").append(toIndentedString(tier0RoutingType)).append("\n");
    sb.append("    tier0Name: ").append(toIndentedString(tier0Name)).append("\n");
    sb.append("    tier1Name: ").append(toIndentedString(tier1Name)).append("\n");
    sb.append("    tier1Unhosted: ").append(toIndentedString(tier1Unhosted)).append("\n");
    sb.append("    edgeClusterProfileType: ").append(toIndentedString(edgeClusterProfileType)).append("\n");
    sb.append("    edgeClusterProfileSpec: ").append(toIndentedString(edgeClusterProfileSpec)).append("\n");
    sb.append("    skipTepRoutabilityCheck: ").append(toIndentedString(skipTepRoutabilityCheck)).append("\n");
    sb.append("    transitSubnets: ").append(toIndentedString(transitSubnets)).append("\n");
    sb.append("    internalTransitSubnets: ").append(toIndentedString(internalTransitSubnets)).append("\n");
    // The closing brace has no trailing newline. When this spec is itself nested in another
    // object's toString, the outer indentation then lines the brace up with the outer labels.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of triggering a NullPointerException from
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every line break. A nested value whose toString is "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }", matching this class's four-space field
    // labels. Single-line values such as the Integer 9000 pass through unchanged as "9000".
    return o.toString().replace("\n", "\n    ");
  }
}
