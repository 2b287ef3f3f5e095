/*
 * Holds one upgrade request as a plain data object that Gson maps to and from JSON through the
 * @SerializedName keys, while the Swagger @Schema annotations describe the API fields. Each
 * property has a chaining method that stores the value and returns this, plus a getter and a
 * setter; the chaining method and the setter write the same field, so calls can be mixed in any
 * order. The three list properties start differently: resourceUpgradeSpecs starts as an empty
 * list, while the NSX and vCenter input lists start null and are created on their first add.
 * equals, hashCode and toString all read the same seven fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Upgrade Specification
 */
@Schema(description = "Upgrade Specification")
public class UpgradeSpec {

    @SerializedName("bundleId")
    private String bundleId = null;

    /**
     * A free-form string: the schema example lists DOMAIN, CLUSTER and UNASSIGNED_HOST, but any
     * value, including null, is stored as given.
     */
    @SerializedName("resourceType")
    private String resourceType = null;

    /**
     * A boxed Boolean, so it has three states: true, false, and null when it was never set.
     */
    @SerializedName("parallelUpgrade")
    private Boolean parallelUpgrade = null;

    @SerializedName("draftMode")
    private Boolean draftMode = null;

    /**
     * Starts as an empty ArrayList so addResourceUpgradeSpecsItem can append without a null check;
     * this holds only until a setter stores null here.
     */
    @SerializedName("resourceUpgradeSpecs")
    private List<ResourceUpgradeSpec> resourceUpgradeSpecs = new ArrayList<>();

    /**
     * Starts null, unlike resourceUpgradeSpecs; addNsxtUpgradeUserInputSpecsItem creates the list
     * on its first call.
     */
    @SerializedName("nsxtUpgradeUserInputSpecs")
    private List<NsxtUpgradeUserInputSpec> nsxtUpgradeUserInputSpecs = null;

    @SerializedName("vcenterUpgradeUserInputSpecs")
    private List<VcenterUpgradeUserInputSpec> vcenterUpgradeUserInputSpecs = null;

    /**
     * Returns this so calls chain, as in new
     * UpgradeSpec().bundleId(id).resourceType(type).draftMode(true).
     */
    public UpgradeSpec bundleId(String bundleId) {
        this.bundleId = bundleId;
        return this;
    }

    /**
     * Bundle ID for Upgrade
     * @return bundleId
     */
    @Schema(required = true, description = "Bundle ID for Upgrade")
    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public UpgradeSpec resourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    /**
     * Resource Type for Upgrade
     * @return resourceType
     */
    @Schema(example = "One among: DOMAIN, CLUSTER, UNASSIGNED_HOST", required = true, description = "Resource Type for Upgrade")
    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public UpgradeSpec parallelUpgrade(Boolean parallelUpgrade) {
        this.parallelUpgrade = parallelUpgrade;
        return this;
    }

    /**
     * Boolean to represent components will be upgraded in parallel on not
     * @return parallelUpgrade
     */
    @Schema(description = "Boolean to represent components will be upgraded in parallel on not")
    public Boolean isParallelUpgrade() {
        // Returns the boxed value; unboxing a null result into a primitive boolean throws
        // NullPointerException.
        return parallelUpgrade;
    }

    public void setParallelUpgrade(Boolean parallelUpgrade) {
        this.parallelUpgrade = parallelUpgrade;
    }

    public UpgradeSpec draftMode(Boolean draftMode) {
        this.draftMode = draftMode;
        return this;
    }

    /**
     * Boolean to represent upgrade will be created in DRAFT mode. This allows to run prechecks before user confirm/commit the upgrade.
     * @return draftMode
     */
    @Schema(description = "Boolean to represent upgrade will be created in DRAFT mode. This allows to run prechecks before user confirm/commit the upgrade.")
    public Boolean isDraftMode() {
        return draftMode;
    }

    public void setDraftMode(Boolean draftMode) {
        this.draftMode = draftMode;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * in equals and hashCode.
     */
    public UpgradeSpec resourceUpgradeSpecs(List<ResourceUpgradeSpec> resourceUpgradeSpecs) {
        this.resourceUpgradeSpecs = resourceUpgradeSpecs;
        return this;
    }

    public UpgradeSpec addResourceUpgradeSpecsItem(ResourceUpgradeSpec resourceUpgradeSpecsItem) {
        // Appends with no null check, so this throws NullPointerException if the list was replaced
        // with null through resourceUpgradeSpecs or setResourceUpgradeSpecs.
        resourceUpgradeSpecs.add(resourceUpgradeSpecsItem);
        return this;
    }

    /**
     * Resource Upgrade Specifications
     * @return resourceUpgradeSpecs
     */
    @Schema(required = true, description = "Resource Upgrade Specifications")
    public List<ResourceUpgradeSpec> getResourceUpgradeSpecs() {
        return resourceUpgradeSpecs;
    }

    public void setResourceUpgradeSpecs(List<ResourceUpgradeSpec> resourceUpgradeSpecs) {
        this.resourceUpgradeSpecs = resourceUpgradeSpecs;
    }

    public UpgradeSpec nsxtUpgradeUserInputSpecs(List<NsxtUpgradeUserInputSpec> nsxtUpgradeUserInputSpecs) {
        this.nsxtUpgradeUserInputSpecs = nsxtUpgradeUserInputSpecs;
        return this;
    }

    public UpgradeSpec addNsxtUpgradeUserInputSpecsItem(NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpecsItem) {
        // Creates the list lazily, so a spec with no NSX input keeps the field null; the first add
        // makes a one-element list, and later adds append and keep duplicates.
        if (nsxtUpgradeUserInputSpecs == null) {
            nsxtUpgradeUserInputSpecs = new ArrayList<>();
        }
        nsxtUpgradeUserInputSpecs.add(nsxtUpgradeUserInputSpecsItem);
        return this;
    }

    /**
     * Resource Upgrade Specifications for NSX upgrade
     * @return nsxtUpgradeUserInputSpecs
     */
    @Schema(description = "Resource Upgrade Specifications for NSX upgrade")
    public List<NsxtUpgradeUserInputSpec> getNsxtUpgradeUserInputSpecs() {
        return nsxtUpgradeUserInputSpecs;
    }

    public void setNsxtUpgradeUserInputSpecs(List<NsxtUpgradeUserInputSpec> nsxtUpgradeUserInputSpecs) {
        this.nsxtUpgradeUserInputSpecs = nsxtUpgradeUserInputSpecs;
    }

    public UpgradeSpec vcenterUpgradeUserInputSpecs(List<VcenterUpgradeUserInputSpec> vcenterUpgradeUserInputSpecs) {
        this.vcenterUpgradeUserInputSpecs = vcenterUpgradeUserInputSpecs;
        return this;
    }

    public UpgradeSpec addVcenterUpgradeUserInputSpecsItem(VcenterUpgradeUserInputSpec vcenterUpgradeUserInputSpecsItem) {
        // Uses the same lazy start as the NSX list: a null field becomes a new ArrayList before
        // the first item goes in.
        if (vcenterUpgradeUserInputSpecs == null) {
            vcenterUpgradeUserInputSpecs = new ArrayList<>();
        }
        vcenterUpgradeUserInputSpecs.add(vcenterUpgradeUserInputSpecsItem);
        return this;
    }

    /**
     * User Input for vCenter upgrade
     * @return vcenterUpgradeUserInputSpecs
     */
    @Schema(description = "User Input for vCenter upgrade")
    public List<VcenterUpgradeUserInputSpec> getVcenterUpgradeUserInputSpecs() {
        return vcenterUpgradeUserInputSpecs;
    }

    public void setVcenterUpgradeUserInputSpecs(List<VcenterUpgradeUserInputSpec> vcenterUpgradeUserInputSpecs) {
        this.vcenterUpgradeUserInputSpecs = vcenterUpgradeUserInputSpecs;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // Two references to the same instance are equal at once; a null argument or any other
        // runtime class, including a subclass, is never equal.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpgradeSpec upgradeSpec = (UpgradeSpec) o;
        // Objects.equals counts two null fields as equal, and list fields compare element by
        // element in order, so a null NSX list and an empty one are not equal.
        return Objects.equals(this.bundleId, upgradeSpec.bundleId) &&
                Objects.equals(this.resourceType, upgradeSpec.resourceType) &&
                Objects.equals(this.parallelUpgrade, upgradeSpec.parallelUpgrade) &&
                Objects.equals(this.draftMode, upgradeSpec.draftMode) &&
                Objects.equals(this.resourceUpgradeSpecs, upgradeSpec.resourceUpgradeSpecs) &&
                Objects.equals(this.nsxtUpgradeUserInputSpecs, upgradeSpec.nsxtUpgradeUserInputSpecs) &&
                Objects.equals(this.vcenterUpgradeUserInputSpecs, upgradeSpec.vcenterUpgradeUserInputSpecs);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal specs get equal hash codes;
        // changing a field or a held list changes the hash, so a spec used as a map key must not
        // be changed.
        return Objects.hash(bundleId, resourceType, parallelUpgrade, draftMode, resourceUpgradeSpecs, nsxtUpgradeUserInputSpecs, vcenterUpgradeUserInputSpecs);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump with one indented line per field, passing each value through
        // toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class UpgradeSpec {\n");

        sb.append("    bundleId: ").append(toIndentedString(bundleId)).append("\n");
        sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
        sb.append("    parallelUpgrade: ").append(toIndentedString(parallelUpgrade)).append("\n");
        sb.append("    draftMode: ").append(toIndentedString(draftMode)).append("\n");
        sb.append("    resourceUpgradeSpecs: ").append(toIndentedString(resourceUpgradeSpecs)).append("\n");
        sb.append("    nsxtUpgradeUserInputSpecs: ").append(toIndentedString(nsxtUpgradeUserInputSpecs)).append("\n");
        sb.append("    vcenterUpgradeUserInputSpecs: ").append(toIndentedString(vcenterUpgradeUserInputSpecs)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value is written as the text null instead of calling toString on it.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so a nested value printed over three lines has its
        // second and third lines shifted right and stays inside this block.
        return o.toString().replace("\n", "\n    ");
    }
}
