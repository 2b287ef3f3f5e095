/*
 * Holds the request body for growing an edge cluster, mapped to and from JSON by Gson through the
 * @SerializedName keys. Each field has a getter and a plain setter, plus a fluent setter that
 * returns this so calls can be chained. The two add*Item methods for newIpAddressPoolSpecs and
 * additionalTier1Names create their list on first use, while edgeNodeSpecs starts as an empty
 * list. equals, hashCode and toString all cover the same eight fields, and toString nests child
 * objects through toIndentedString.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains the parameters required to expand a NSX edge cluster.
 */
@Schema(description = "This specification contains the parameters required to expand a NSX edge cluster.")
public class EdgeClusterExpansionSpec {
    @SerializedName("edgeNodeRootPassword")
    private String edgeNodeRootPassword = null;

    @SerializedName("edgeNodeAdminPassword")
    private String edgeNodeAdminPassword = null;

    @SerializedName("edgeNodeAuditPassword")
    private String edgeNodeAuditPassword = null;

    /**
     * Boolean wrapper, so null (never set) is kept apart from false; unboxing the result of
     * isSkipTepRoutabilityCheck into a boolean throws NullPointerException while it is null.
     */
    @SerializedName("skipTepRoutabilityCheck")
    private Boolean skipTepRoutabilityCheck = null;

    /**
     * The only list created up front, which is why addEdgeNodeSpecsItem appends without a null
     * check; after edgeNodeSpecs(null) or setEdgeNodeSpecs(null), that method throws
     * NullPointerException.
     */
    @SerializedName("edgeNodeSpecs")
    private List<NsxTEdgeNodeSpec> edgeNodeSpecs = new ArrayList<NsxTEdgeNodeSpec>();

    /**
     * Starts null rather than empty, so a spec with no pools added reports null from its getter,
     * and toString prints "null" for it.
     */
    @SerializedName("newIpAddressPoolSpecs")
    private List<IpAddressPoolSpec> newIpAddressPoolSpecs = null;

    @SerializedName("additionalTier1Names")
    private List<String> additionalTier1Names = null;

    @SerializedName("tier1Unhosted")
    private Boolean tier1Unhosted = null;

    /**
     * Fluent form of the setter: it assigns with no validation and returns this, e.g. new
     * EdgeClusterExpansionSpec().edgeNodeRootPassword(a).edgeNodeAdminPassword(b).
     */
    public EdgeClusterExpansionSpec edgeNodeRootPassword(String edgeNodeRootPassword) {
        this.edgeNodeRootPassword = edgeNodeRootPassword;
        return this;
    }

   /**
     * Edge Password for root user.
     * @return edgeNodeRootPassword
     **/
    @Schema(required = true, description = "Edge Password for root user.")
    public String getEdgeNodeRootPassword() {
        return edgeNodeRootPassword;
    }

    public void setEdgeNodeRootPassword(String edgeNodeRootPassword) {
        this.edgeNodeRootPassword = edgeNodeRootPassword;
    }

    public EdgeClusterExpansionSpec edgeNodeAdminPassword(String edgeNodeAdminPassword) {
        this.edgeNodeAdminPassword = edgeNodeAdminPassword;
        return this;
    }

   /**
     * Edge Password for admin user
     * @return edgeNodeAdminPassword
     **/
    @Schema(required = true, description = "Edge Password for admin user")
    public String getEdgeNodeAdminPassword() {
        return edgeNodeAdminPassword;
    }

    public void setEdgeNodeAdminPassword(String edgeNodeAdminPassword) {
        this.edgeNodeAdminPassword = edgeNodeAdminPassword;
    }

    public EdgeClusterExpansionSpec edgeNodeAuditPassword(String edgeNodeAuditPassword) {
        this.edgeNodeAuditPassword = edgeNodeAuditPassword;
        return this;
    }

   /**
     * Edge Password for audit user
     * @return edgeNodeAuditPassword
     **/
    @Schema(required = true, description = "Edge Password for audit user")
    public String getEdgeNodeAuditPassword() {
        return edgeNodeAuditPassword;
    }

    public void setEdgeNodeAuditPassword(String edgeNodeAuditPassword) {
        this.edgeNodeAuditPassword = edgeNodeAuditPassword;
    }

    public EdgeClusterExpansionSpec skipTepRoutabilityCheck(Boolean skipTepRoutabilityCheck) {
        this.skipTepRoutabilityCheck = skipTepRoutabilityCheck;
        return this;
    }

   /**
     * Set to true to bypass normal ICMP-based check of Edge TEP / host TEP routability (default is false, meaning do check)
     * @return skipTepRoutabilityCheck
     **/
    @Schema(description = "Set to true to bypass normal ICMP-based check of Edge TEP / host TEP routability (default is false, meaning do check)")
    public Boolean isSkipTepRoutabilityCheck() {
        return skipTepRoutabilityCheck;
    }

    public void setSkipTepRoutabilityCheck(Boolean skipTepRoutabilityCheck) {
        this.skipTepRoutabilityCheck = skipTepRoutabilityCheck;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes on either side are
     * shared; passing an unmodifiable list makes addEdgeNodeSpecsItem throw
     * UnsupportedOperationException.
     */
    public EdgeClusterExpansionSpec edgeNodeSpecs(List<NsxTEdgeNodeSpec> edgeNodeSpecs) {
        this.edgeNodeSpecs = edgeNodeSpecs;
        return this;
    }

    /**
     * Appends to the end of the current list; ArrayList accepts duplicates and null, and nothing
     * here rejects them.
     */
    public EdgeClusterExpansionSpec addEdgeNodeSpecsItem(NsxTEdgeNodeSpec edgeNodeSpecsItem) {
        this.edgeNodeSpecs.add(edgeNodeSpecsItem);
        return this;
    }

   /**
     * Specifications for Edge Node
     * @return edgeNodeSpecs
     **/
    @Schema(required = true, description = "Specifications for Edge Node")
    public List<NsxTEdgeNodeSpec> getEdgeNodeSpecs() {
        // Returns the live list, so changes made through it alter this spec, its equals result and
        // its hashCode.
        return edgeNodeSpecs;
    }

    public void setEdgeNodeSpecs(List<NsxTEdgeNodeSpec> edgeNodeSpecs) {
        this.edgeNodeSpecs = edgeNodeSpecs;
    }

    public EdgeClusterExpansionSpec newIpAddressPoolSpecs(List<IpAddressPoolSpec> newIpAddressPoolSpecs) {
        this.newIpAddressPoolSpecs = newIpAddressPoolSpecs;
        return this;
    }

    /**
     * Lazily creates the list: on a fresh object the first call makes a new ArrayList and leaves
     * it with one element, and later calls append to that same list.
     */
    public EdgeClusterExpansionSpec addNewIpAddressPoolSpecsItem(IpAddressPoolSpec newIpAddressPoolSpecsItem) {
        if (this.newIpAddressPoolSpecs == null) {
            this.newIpAddressPoolSpecs = new ArrayList<IpAddressPoolSpec>();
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
        return newIpAddressPoolSpecs;
    }

    public void setNewIpAddressPoolSpecs(List<IpAddressPoolSpec> newIpAddressPoolSpecs) {
        this.newIpAddressPoolSpecs = newIpAddressPoolSpecs;
    }

    public EdgeClusterExpansionSpec additionalTier1Names(List<String> additionalTier1Names) {
        this.additionalTier1Names = additionalTier1Names;
        return this;
    }

    /**
     * Same lazy pattern as addNewIpAddressPoolSpecsItem: two calls on a fresh object give a
     * two-element list in call order.
     */
    public EdgeClusterExpansionSpec addAdditionalTier1NamesItem(String additionalTier1NamesItem) {
        if (this.additionalTier1Names == null) {
            this.additionalTier1Names = new ArrayList<String>();
        }
        this.additionalTier1Names.add(additionalTier1NamesItem);
        return this;
    }

   /**
     * List of names for the additional Tier-1(s) to be created during expansion
     * @return additionalTier1Names
     **/
    @Schema(description = "List of names for the additional Tier-1(s) to be created during expansion")
    public List<String> getAdditionalTier1Names() {
        return additionalTier1Names;
    }

    public void setAdditionalTier1Names(List<String> additionalTier1Names) {
        this.additionalTier1Names = additionalTier1Names;
    }

    public EdgeClusterExpansionSpec tier1Unhosted(Boolean tier1Unhosted) {
        this.tier1Unhosted = tier1Unhosted;
        return this;
    }

   /**
     * Select whether all Tier-1(s) being created per this spec are hosted on the Edge cluster or not (default is false, meaning hosted)
     * @return tier1Unhosted
     **/
    @Schema(description = "Select whether all Tier-1(s) being created per this spec are hosted on the Edge cluster or not (default is false, meaning hosted)")
    public Boolean isTier1Unhosted() {
        return tier1Unhosted;
    }

    public void setTier1Unhosted(Boolean tier1Unhosted) {
        this.tier1Unhosted = tier1Unhosted;
    }

    /**
     * Value equality over all eight fields; getClass() makes a subclass instance never equal to
     * this class, and lists compare element by element in order, so the same names in another
     * order are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EdgeClusterExpansionSpec edgeClusterExpansionSpec = (EdgeClusterExpansionSpec) o;
        // Objects.equals treats two nulls as equal, so an unset field matches an unset field, but
        // a null list does not match an empty one.
        return Objects.equals(this.edgeNodeRootPassword, edgeClusterExpansionSpec.edgeNodeRootPassword) &&
                Objects.equals(this.edgeNodeAdminPassword, edgeClusterExpansionSpec.edgeNodeAdminPassword) &&
                Objects.equals(this.edgeNodeAuditPassword, edgeClusterExpansionSpec.edgeNodeAuditPassword) &&
                Objects.equals(this.skipTepRoutabilityCheck, edgeClusterExpansionSpec.skipTepRoutabilityCheck) &&
                Objects.equals(this.edgeNodeSpecs, edgeClusterExpansionSpec.edgeNodeSpecs) &&
                Objects.equals(this.newIpAddressPoolSpecs, edgeClusterExpansionSpec.newIpAddressPoolSpecs) &&
                Objects.equals(this.additionalTier1Names, edgeClusterExpansionSpec.additionalTier1Names) &&
                Objects.equals(this.tier1Unhosted, edgeClusterExpansionSpec.tier1Unhosted);
    }

    /**
     * Hashes the same fields that equals compares, so equal specs hash alike; changing a field or
     * list contents after storing the spec in a HashSet or HashMap key changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(edgeNodeRootPassword, edgeNodeAdminPassword, edgeNodeAuditPassword, skipTepRoutabilityCheck, edgeNodeSpecs, newIpAddressPoolSpecs, additionalTier1Names, tier1Unhosted);
    }


    /**
     * Writes one "name: value" line per field inside "class EdgeClusterExpansionSpec { ... }",
     * with nested objects passed through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EdgeClusterExpansionSpec {\n");

        sb.append("    edgeNodeRootPassword: ").append(toIndentedString(edgeNodeRootPassword)).append("\n");
        sb.append("    edgeNodeAdminPassword: ").append(toIndentedString(edgeNodeAdminPassword)).append("\n");
        sb.append("    edgeNodeAuditPassword: ").append(toIndentedString(edgeNodeAuditPassword)).append("\n");
        sb.append("    skipTepRoutabilityCheck: ").append(toIndentedString(skipTepRoutabilityCheck)).append("\n");
        sb.append("    edgeNodeSpecs: ").append(toIndentedString(edgeNodeSpecs)).append("\n");
        sb.append("    newIpAddressPoolSpecs: ").append(toIndentedString(newIpAddressPoolSpecs)).append("\n");
        sb.append("    additionalTier1Names: ").append(toIndentedString(additionalTier1Names)).append("\n");
        sb.append("    tier1Unhosted: ").append(toIndentedString(tier1Unhosted)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Unset fields render as the text "null" instead of causing a NullPointerException on
        // toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline so that a nested object's lines line up under its
        // field name; e.g. "a {\n  x\n}" becomes "a {\n      x\n    }".
        return o.toString().replace("\n", "\n    ");
    }
}
