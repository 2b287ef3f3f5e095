package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Model for releases with their description and product version")
public class Release {

    // name of the product in the release, e.g. VCF
    @SerializedName("product")
    private String product = null;

    // release version
    @SerializedName("version")
    private String version = null;

    // minimum compatible VCF version
    @SerializedName("minCompatibleVcfVersion")
    private String minCompatibleVcfVersion = null;

    // release description with all major features
    @SerializedName("description")
    private String description = null;

    // release date (yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format)
    @SerializedName("releaseDate")
    private String releaseDate = null;

    // release bill of materials
    @SerializedName("bom")
    private List<ProductVersion> bom = new ArrayList<ProductVersion>();

    // [deprecated] Whether bundle is applicable or not
    @SerializedName("isApplicable")
    private Boolean isApplicable = null;

    // [deprecated] Incompatibility reason for not applicable
    @SerializedName("notApplicableReason")
    private String notApplicableReason = null;

    // List of sku specific patches and bills of material
    @SerializedName("sku")
    private List<SkuBomDetails> sku = null;

    // List of release updates
    @SerializedName("updates")
    private List<ReleaseUpdate> updates = null;

    // List of patch bundles
    @SerializedName("patchBundles")
    private List<PatchBundle> patchBundles = null;

    // End of life
    @SerializedName("eol")
    private String eol = null;

    // Custom upgrade order
    @SerializedName("upgradeOrder")
    private String upgradeOrder = null;

    // Minimum installer version, e.g. 9.0.0.0
    @SerializedName("minInstallerVersion")
    private String minInstallerVersion = null;

    /**
     * Name of the product e.g. &quot;VCF&quot;
     * @return product
     **/
    @Schema(required = true, description = "Name of the product e.g. \"VCF\"")
    public String getProduct() {
        // May be null if the payload omits "product". Schema's required flag is documentation only
        // and is not enforced here.
        return product;
    }


    /**
     * Version of the release
     * @return version
     **/
    @Schema(required = true, description = "Version of the release")
    public String getVersion() {
        // Kept as an opaque string. No parsing or ordering is done in this class, so comparing
        // versions is up to the caller.
        return version;
    }

    /**
     * Minimum compatible VCF version
     * @return minimum compatible VCF version
     **/
    @Schema(description = "Minimum compatible VCF version, used to represent "
            + "compatibility of SDDC Manager and VMware BOM components")
    public String getMinCompatibleVcfVersion() {
        // May be null when the payload omits it. Callers must treat null as "no stated minimum"
        // rather than expect an empty string.
        return minCompatibleVcfVersion;
    }

    /**
     * Release description with all major features. 
     * @return description
     **/
    @Schema(required = true, description = "Release description with all major features. ")
    public String getDescription() {
        return description;
    }


    /**
     * Release date e.g. 2020-06-08T02:20:15.844Z in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format
     * @return releaseDate
     **/
    @Schema(required = true, description = "Release date e.g. 2020-06-08T02:20:15.844Z "
            + "in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format")
    public String getReleaseDate() {
        // Stored as raw text in the documented ISO 8601 form. Nothing here validates or parses it,
        // and equality compares the exact characters.
        return releaseDate;
    }


    /**
     * Release bill of materials
     * @return bom
     **/
    @Schema(required = true, description = "Release bill of materials")
    public List<ProductVersion> getBom() {
        // The only collection that starts as an empty list, so it is non-null unless a payload
        // sets "bom" to null explicitly. The live list is returned, and changes to it alter equals
        // and hashCode of this object.
        return bom;
    }


    /**
     * [Deprecated] Whether bundle is applicable or not.
     * @return isApplicable
     **/
    @Schema(description = "[Deprecated] Whether bundle is applicable or not.")
    public Boolean isIsApplicable() {
        // The getter is named isIsApplicable because the field itself begins with "is". Keep the
        // name, since bean tooling derives the property name from it. This is a boxed Boolean, so
        // null is possible and auto-unboxing it throws.
        return isApplicable;
    }


    /**
     * [Deprecated] Incompatibility reason for not applicable.
     * @return notApplicableReason
     **/
    @Schema(description = "[Deprecated] Incompatibility reason for not applicable.")
    public String getNotApplicableReason() {
        return notApplicableReason;
    }

    /**
     * Release sku specific patch and bill of materials
     * @return sku patch and bill of materials
     **/
    @Schema(description = "Release sku specific patch and bill of materials")
    public List<SkuBomDetails> getSku() {
        // Unlike bom, this defaults to null. Callers must null-check before iterating.
        return sku;
    }

    /**
     * Collection of release updates
     * @return updates
     **/
    @Schema(description = "Collection of release updates")
    public List<ReleaseUpdate> getUpdates() {
        // Defaults to null when absent, not to an empty list.
        return updates;
    }

    /**
     * List of patch bundles in this release
     * @return patchBundles
     **/
    @Schema(description = "List of patch bundles in this release")
    public List<PatchBundle> getPatchBundles() {
        // Defaults to null when absent. The live list is returned.
        return patchBundles;
    }

    /**
     * Release eol information e.g. 2020-06-08T02:20:15.844Z in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format
     * @return eol
     **/
    @Schema(description = "Release eol information e.g. 2020-06-08T02:20:15.844Z "
            + "in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format")
    public String getEol() {
        return eol;
    }

    /**
     * Custom upgrade order. Comma separated list of components in upgrade order. Supported components types: NSX_T_MANAGER, VCENTER, ESX_HOST. 
     * @return upgradeOrder
     **/
    @Schema(description = "Custom upgrade order. Comma separated list of components in upgrade order. Supported components types: NSX_T_MANAGER, VCENTER, ESX_HOST. ")
    public String getUpgradeOrder() {
        // A raw comma separated string, for example "VCENTER,ESX_HOST". It is not split or checked
        // against the supported component types here.
        return upgradeOrder;
    }

    /**
     * Minimum installer version, e.g. 9.0.0.0
     * @return minInstallerVersion
     **/
    @Schema(description = "Minimum installer version, e.g. 9.0.0.0")
    public String getMinInstallerVersion() {
        return minInstallerVersion;
    }

    /**
     * Value equality over all fourteen fields. Every field added to the class must also be added
     * here and in hashCode, or equal objects may hash differently.
     */
    @Override
    public boolean equals(java.lang.Object o) {

        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a Release,
        // which keeps the comparison symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        Release release = (Release) o;
        return Objects.equals(this.product, release.product)
                && Objects.equals(this.version, release.version)
                && Objects.equals(this.minCompatibleVcfVersion, release.minCompatibleVcfVersion)
                && Objects.equals(this.description, release.description)
                && Objects.equals(this.releaseDate, release.releaseDate)
                && Objects.equals(this.bom, release.bom)
                && Objects.equals(this.isApplicable, release.isApplicable)
                && Objects.equals(this.notApplicableReason, release.notApplicableReason)
                && Objects.equals(this.sku, release.sku)
                && Objects.equals(this.updates, release.updates)
                && Objects.equals(this.patchBundles, release.patchBundles)
                && Objects.equals(this.eol, release.eol)
                && Objects.equals(this.upgradeOrder, release.upgradeOrder)
                && Objects.equals(this.minInstallerVersion, release.minInstallerVersion);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, and in the same set, so equal objects give equal
        // hashes. Mutable lists mean the hash changes if their contents change.
        return Objects.hash(this.product, this.version, this.minCompatibleVcfVersion,
                this.description, this.releaseDate, this.bom, this.isApplicable,
                this.notApplicableReason, this.sku, this.updates, this.patchBundles, this.eol,
                this.upgradeOrder, this.minInstallerVersion);
    }

    @Override
    public String toString() {

        // Debug rendering of every field. Nested objects are indented by toIndentedString so
        // multi-line values stay aligned under their key.
        StringBuilder sb = new StringBuilder();
        sb.append("class Release {\n");
        sb.append("    product: ").append(toIndentedString(product)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    minCompatibleVcfVersion: ").append(toIndentedString(minCompatibleVcfVersion))
                .append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    releaseDate: ").append(toIndentedString(releaseDate)).append("\n");
        sb.append("    bom: ").append(toIndentedString(bom)).append("\n");
        sb.append("    isApplicable: ").append(toIndentedString(isApplicable)).append("\n");
        sb.append("    notApplicableReason: ").append(toIndentedString(notApplicableReason))
                .append("\n");
        sb.append("    sku: ").append(toIndentedString(sku)).append("\n");
        sb.append("    updates: ").append(toIndentedString(updates)).append("\n");
        sb.append("    patchBundles: ").append(toIndentedString(patchBundles)).append("\n");
        sb.append("    eol: ").append(toIndentedString(eol)).append("\n");
        sb.append("    upgradeOrder: ").append(toIndentedString(upgradeOrder)).append("\n");
        sb.append("    minInstallerVersion: ").append(toIndentedString(minInstallerVersion))
                .append("\n");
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
        // Prefixes every line after the first with four spaces. For example "a\nb" becomes "a\n
        // b". Null fields print the literal text "null".
        return o.toString().replace("\n", "\n    ");
    }
}
