/*
 * Describes one release as reported to a client: whether it applies to the current domain version
 * and why not, any warnings, and its bill of materials, patches and upgrade details. Apart from
 * reasonNotApplicable, which has a fluent method and a setter, each field has only a getter, so
 * nothing in the class assigns it beyond its initializer; Gson fills the fields by their
 * @SerializedName keys through reflection. Every field starts null except bom, which starts as an
 * empty ArrayList. equals, hashCode and toString read all nineteen fields in the same order.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.common.RestMessagePack;
import com.vmware.vcf.rest.api.model.v1.manifest.AlternativeApplicableSddcManagerVersion;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Model for releases with details if applicable to current domain version or not.
 */
@Schema(description = "Model for releases with details if applicable to current domain version or not.")
public class DomainFutureRelease {
    /**
     * A single message pack, kept beside the list in reasonsNotApplicable. The two are separate
     * fields, the class never derives one from the other, and equals compares each on its own.
     */
    @SerializedName("reasonNotApplicable")
    private RestMessagePack reasonNotApplicable = null;

    /**
     * Stays null when no "reasonsNotApplicable" key is read. Nothing here replaces a null with an
     * empty list, so code that loops over it must allow for null.
     */
    @SerializedName("reasonsNotApplicable")
    private List<RestMessagePack> reasonsNotApplicable = null;

    @SerializedName("warnings")
    private List<RestMessagePack> warnings = null;

    @SerializedName("alternativeApplicableSddcManagerVersions")
    private List<AlternativeApplicableSddcManagerVersion> alternativeApplicableSddcManagerVersions = null;

    /**
     * Held as a plain String, not an enum, so any text that is read in is kept as it is. The
     * schema example names APPLICABLE and NOT_APPLICABLE, but no value is checked against them
     * here.
     */
    @SerializedName("applicabilityStatus")
    private String applicabilityStatus = null;

    @SerializedName("product")
    private String product = null;

    @SerializedName("version")
    private String version = null;

    @SerializedName("minCompatibleVcfVersion")
    private String minCompatibleVcfVersion = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Kept as the raw string. No parsing happens in this class, so a date in any other format is
     * stored as given, and turning it into a date is left to whoever reads it.
     */
    @SerializedName("releaseDate")
    private String releaseDate = null;

    /**
     * The only field with a non-null start: getBom on a new instance returns an empty list. Two
     * new instances therefore compare equal with [] on both sides, while an instance whose bom is
     * null would not equal them, because Objects.equals tells null apart from an empty list.
     */
    @SerializedName("bom")
    private List<ProductVersion> bom = new ArrayList<ProductVersion>();

    /**
     * isApplicable and notApplicableReason sit beside applicabilityStatus and
     * reasonsNotApplicable. The class keeps all four independently and never syncs them, so they
     * can disagree.
     */
    @SerializedName("isApplicable")
    private Boolean isApplicable = null;

    /**
     * A single string reason, separate from the message packs in reasonNotApplicable and
     * reasonsNotApplicable.
     */
    @SerializedName("notApplicableReason")
    private String notApplicableReason = null;

    @SerializedName("sku")
    private List<SkuBomDetails> sku = null;

    @SerializedName("updates")
    private List<ReleaseUpdate> updates = null;

    @SerializedName("patchBundles")
    private List<PatchBundle> patchBundles = null;

    @SerializedName("eol")
    private String eol = null;

    /**
     * Kept as one unsplit comma-separated string. For example, "VCENTER,ESX_HOST" stays a single
     * value, and neither the order nor the component names are checked here.
     */
    @SerializedName("upgradeOrder")
    private String upgradeOrder = null;

    @SerializedName("minInstallerVersion")
    private String minInstallerVersion = null;

    /**
     * Fluent form of setReasonNotApplicable: it assigns the value and returns this for chaining.
     * reasonNotApplicable is the only field in the class that can be set through a method.
     */
    public DomainFutureRelease reasonNotApplicable(RestMessagePack reasonNotApplicable) {
        this.reasonNotApplicable = reasonNotApplicable;
        return this;
    }

    /**
     * Get reasonNotApplicable
     *
     * @return reasonNotApplicable
     **/
    @Schema(description = "")
    public RestMessagePack getReasonNotApplicable() {
        return reasonNotApplicable;
    }


    public void setReasonNotApplicable(RestMessagePack reasonNotApplicable) {
        this.reasonNotApplicable = reasonNotApplicable;
    }

    /**
     * List of Incompatibility details for not applicable
     *
     * @return reasonsNotApplicable
     **/
    @Schema(description = "List of Incompatibility details for not applicable")
    public List<RestMessagePack> getReasonsNotApplicable() {
        // Returns the stored list itself, not a copy. A caller that changes it also changes this
        // release, including the results of its equals and hashCode.
        return reasonsNotApplicable;
    }

    /**
     * List of warning messages for product compatibility
     *
     * @return warnings
     **/
    @Schema(description = "List of warning messages for product compatibility")
    public List<RestMessagePack> getWarnings() {
        return warnings;
    }

    /**
     * List of AlternativeApplicableSddcManagerVersions
     *
     * @return alternativeApplicableSddcManagerVersions
     **/
    @Schema(description = "List of AlternativeApplicableSddcManagerVersions")
    public List<AlternativeApplicableSddcManagerVersion> getAlternativeApplicableSddcManagerVersions() {
        return alternativeApplicableSddcManagerVersions;
    }

    /**
     * Whether bundle is applicable or not.
     *
     * @return applicabilityStatus
     **/
    @Schema(example = "One among: APPLICABLE, NOT_APPLICABLE", description = "Whether bundle is applicable or not.")
    public String getApplicabilityStatus() {
        return applicabilityStatus;
    }

    /**
     * Name of the product e.g. \&quot;VCF\&quot;
     *
     * @return product
     **/
    @Schema(required = true, description = "Name of the product e.g. \"VCF\"")
    public String getProduct() {
        return product;
    }

    /**
     * Version of the release
     *
     * @return version
     **/
    @Schema(required = true, description = "Version of the release")
    public String getVersion() {
        return version;
    }

    /**
     * Minimum compatible VCF version, used to represent compatibility of SDDC Manager and VMware BOM components
     *
     * @return minCompatibleVcfVersion
     **/
    @Schema(description = "Minimum compatible VCF version, used to represent compatibility of SDDC Manager and VMware BOM components")
    public String getMinCompatibleVcfVersion() {
        return minCompatibleVcfVersion;
    }

    /**
     * Release description with all major features.
     *
     * @return description
     **/
    @Schema(required = true, description = "Release description with all major features. ")
    public String getDescription() {
        return description;
    }

    /**
     * Release date e.g. 2020-06-08T02:20:15.844Z in yyyy-MM-dd&#39;T&#39;HH:mm:ss[.SSS]XXX ISO 8601 format
     *
     * @return releaseDate
     **/
    @Schema(required = true, description = "Release date e.g. 2020-06-08T02:20:15.844Z in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format")
    public String getReleaseDate() {
        return releaseDate;
    }

    /**
     * Release bill of materials
     *
     * @return bom
     **/
    @Schema(required = true, description = "Release bill of materials")
    public List<ProductVersion> getBom() {
        // Returns the live list. Items a caller adds here become part of this release, and the
        // empty list from the initializer can be filled this way.
        return bom;
    }

    /**
     * [Deprecated] Whether bundle is applicable or not.
     *
     * @return isApplicable
     **/
    @Schema(description = "[Deprecated] Whether bundle is applicable or not.")
    public Boolean isIsApplicable() {
        // May return null when the key was absent. Unboxing the result into a primitive boolean
        // then throws a NullPointerException.
        return isApplicable;
    }

    /**
     * [Deprecated] Incompatibility reason for not applicable.
     *
     * @return notApplicableReason
     **/
    @Schema(description = "[Deprecated] Incompatibility reason for not applicable.")
    public String getNotApplicableReason() {
        return notApplicableReason;
    }

    /**
     * Release sku specific patch and bill of materials
     *
     * @return sku
     **/
    @Schema(description = "Release sku specific patch and bill of materials")
    public List<SkuBomDetails> getSku() {
        return sku;
    }

    /**
     * Collection of release updates
     *
     * @return updates
     **/
    @Schema(description = "Collection of release updates")
    public List<ReleaseUpdate> getUpdates() {
        return updates;
    }

    /**
     * List of patch bundles in this release
     *
     * @return patchBundles
     **/
    @Schema(description = "List of patch bundles in this release")
    public List<PatchBundle> getPatchBundles() {
        return patchBundles;
    }

    /**
     * Release eol information e.g. 2020-06-08T02:20:15.844Z in yyyy-MM-dd&#39;T&#39;HH:mm:ss[.SSS]XXX ISO 8601 format
     *
     * @return eol
     **/
    @Schema(description = "Release eol information e.g. 2020-06-08T02:20:15.844Z in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format")
    public String getEol() {
        return eol;
    }

    /**
     * Custom upgrade order. Comma separated list of components in upgrade order. Supported components types: NSX_T_MANAGER, VCENTER, ESX_HOST.
     *
     * @return upgradeOrder
     **/
    @Schema(description = "Custom upgrade order. Comma separated list of components in upgrade order. Supported components types: NSX_T_MANAGER, VCENTER, ESX_HOST. ")
    public String getUpgradeOrder() {
        return upgradeOrder;
    }

    /**
     * Minimum installer version, e.g. 9.0.0.0
     *
     * @return minInstallerVersion
     **/
    @Schema(description = "Minimum installer version, e.g. 9.0.0.0")
    public String getMinInstallerVersion() {
        return minInstallerVersion;
    }


    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * DomainFutureRelease. Each of the nineteen fields must match under Objects.equals, where two
     * nulls count as equal and lists must hold equal elements in the same order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DomainFutureRelease domainFutureRelease = (DomainFutureRelease) o;
        return Objects.equals(this.reasonNotApplicable, domainFutureRelease.reasonNotApplicable) &&
                Objects.equals(this.reasonsNotApplicable, domainFutureRelease.reasonsNotApplicable) &&
                Objects.equals(this.warnings, domainFutureRelease.warnings) &&
                Objects.equals(this.alternativeApplicableSddcManagerVersions, domainFutureRelease.alternativeApplicableSddcManagerVersions) &&
                Objects.equals(this.applicabilityStatus, domainFutureRelease.applicabilityStatus) &&
                Objects.equals(this.product, domainFutureRelease.product) &&
                Objects.equals(this.version, domainFutureRelease.version) &&
                Objects.equals(this.minCompatibleVcfVersion, domainFutureRelease.minCompatibleVcfVersion) &&
                Objects.equals(this.description, domainFutureRelease.description) &&
                Objects.equals(this.releaseDate, domainFutureRelease.releaseDate) &&
                Objects.equals(this.bom, domainFutureRelease.bom) &&
                Objects.equals(this.isApplicable, domainFutureRelease.isApplicable) &&
                Objects.equals(this.notApplicableReason, domainFutureRelease.notApplicableReason) &&
                Objects.equals(this.sku, domainFutureRelease.sku) &&
                Objects.equals(this.updates, domainFutureRelease.updates) &&
                Objects.equals(this.patchBundles, domainFutureRelease.patchBundles) &&
                Objects.equals(this.eol, domainFutureRelease.eol) &&
                Objects.equals(this.upgradeOrder, domainFutureRelease.upgradeOrder) &&
                Objects.equals(this.minInstallerVersion, domainFutureRelease.minInstallerVersion);
    }

    /**
     * Hashes the same nineteen fields equals compares, which keeps equal releases at equal hash
     * codes. The lists are hashed by content, so changing one after the release is placed in a
     * hash-based collection makes it unfindable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(reasonNotApplicable, reasonsNotApplicable, warnings, alternativeApplicableSddcManagerVersions, applicabilityStatus, product, version, minCompatibleVcfVersion, description, releaseDate, bom, isApplicable, notApplicableReason, sku, updates, patchBundles, eol, upgradeOrder, minInstallerVersion);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints a header line, then each field on its own line indented four spaces, in the order
        // used by equals, then a closing brace.
        sb.append("class DomainFutureRelease {\n");

        sb.append("    reasonNotApplicable: ").append(toIndentedString(reasonNotApplicable)).append("\n");
        sb.append("    reasonsNotApplicable: ").append(toIndentedString(reasonsNotApplicable)).append("\n");
        sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
        sb.append("    alternativeApplicableSddcManagerVersions: ").append(toIndentedString(alternativeApplicableSddcManagerVersions)).append("\n");
        sb.append("    applicabilityStatus: ").append(toIndentedString(applicabilityStatus)).append("\n");
        sb.append("    product: ").append(toIndentedString(product)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    minCompatibleVcfVersion: ").append(toIndentedString(minCompatibleVcfVersion)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    releaseDate: ").append(toIndentedString(releaseDate)).append("\n");
        // The list's own toString supplies the brackets and items. Any line breaks inside the
        // items are indented by toIndentedString, like those of every other field.
        sb.append("    bom: ").append(toIndentedString(bom)).append("\n");
        sb.append("    isApplicable: ").append(toIndentedString(isApplicable)).append("\n");
        sb.append("    notApplicableReason: ").append(toIndentedString(notApplicableReason)).append("\n");
        sb.append("    sku: ").append(toIndentedString(sku)).append("\n");
        sb.append("    updates: ").append(toIndentedString(updates)).append("\n");
        sb.append("    patchBundles: ").append(toIndentedString(patchBundles)).append("\n");
        sb.append("    eol: ").append(toIndentedString(eol)).append("\n");
        sb.append("    upgradeOrder: ").append(toIndentedString(upgradeOrder)).append("\n");
        sb.append("    minInstallerVersion: ").append(toIndentedString(minInstallerVersion)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text "null", so toString works on a release that has had
        // nothing filled in.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so a nested model's own block lines up under
        // its field label. For example, "A {\n    x: 1\n}" becomes "A {\n        x: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
