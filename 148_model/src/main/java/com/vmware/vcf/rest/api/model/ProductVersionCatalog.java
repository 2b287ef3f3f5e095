package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * LCM Product Version Catalog that contains async patches for VMware Cloud foundation components (VC/ESX/NSX) that&#39;s used by Lifecycle Manager.
 **/
@Schema(description = "LCM Product Version Catalog that contains async patches for VMware Cloud foundation components (VC/ESX/NSX) that's used by Lifecycle Manager.")

public class ProductVersionCatalog   {

    /**
     * The version, sequence number and both times have getters only; they are set when a catalog
     * is deserialized.
     */
    @SerializedName("version")
    private Integer version = null;

    @SerializedName("sequenceNumber")
    private Integer sequenceNumber = null;

    @SerializedName("creationTime")
    private String creationTime = null;

    @SerializedName("publishedTime")
    private String publishedTime = null;

    /**
     * Maps a key to a list of patches. It stays null until set or until the first putPatchesItem
     * call, so getPatches can return null.
     */
    @SerializedName("patches")
    private Map<String, List<Patch>> patches = null;

     /**
     * Product Version catalog version supported by VCF
     * @return version
    **/
    @Schema(description = "Product Version catalog version supported by VCF")
    public Integer getVersion() {
        return version;
    }

    /**
     * Product Version catalog sequence number which signifies an update in the product version catalog
     * @return sequenceNumber
    **/
    @Schema(description = "Product Version catalog sequence number which signifies an update in the product version catalog")
    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

     /**
     * Creation time for the Product Version catalog e.g. 2020-06-08T02:20:15.844Z, in yyyy-MM-dd&#39;T&#39;HH:mm:ss[.SSS]XXX ISO 8601 format
     * @return creationTime
    **/
    @Schema(description = "Creation time for the Product Version catalog e.g. 2020-06-08T02:20:15.844Z, in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format")
    public String getCreationTime() {
        return creationTime;
    }

    /**
     * Time of publish of the Product Version catalog e.g. 2020-06-08T02:20:15.844Z, in yyyy-MM-dd&#39;T&#39;HH:mm:ss[.SSS]XXX ISO 8601 format
     * @return publishedTime
    **/
    @Schema(description = "Time of publish of the Product Version catalog e.g. 2020-06-08T02:20:15.844Z, in yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX ISO 8601 format")
    public String getPublishedTime() {
        return publishedTime;
    }

    /**
     * Replaces the whole map with the given reference and does not copy it, so later changes to
     * the caller's map show through here.
     */
    public ProductVersionCatalog patches(Map<String, List<Patch>> patches) {
        this.patches = patches;
        return this;
    }

    /**
     * Creates a HashMap on first use so single entries can be added without building the map
     * first. Putting an existing key replaces its list instead of merging the two.
     */
    public ProductVersionCatalog putPatchesItem(String key, List<Patch> patchesItem) {
        if (this.patches == null) {
            this.patches = new HashMap<String, List<Patch>>();
        }
        this.patches.put(key, patchesItem);
        return this;
    }

     /**
     * Patches used for the product version catalog
     * @return patches
    **/
    @Schema(description = "Patches used for the product version catalog")
    public Map<String, List<Patch>> getPatches() {
        return patches;
    }

    public void setPatches(Map<String, List<Patch>> patches) {
        this.patches = patches;
    }

    /**
     * Map equality compares entries, so two catalogs with the same patches in a different
     * insertion order are still equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductVersionCatalog productVersionCatalog = (ProductVersionCatalog) o;
        return Objects.equals(this.version, productVersionCatalog.version) &&
            Objects.equals(this.sequenceNumber, productVersionCatalog.sequenceNumber) &&
            Objects.equals(this.creationTime, productVersionCatalog.creationTime) &&
            Objects.equals(this.publishedTime, productVersionCatalog.publishedTime) &&
            Objects.equals(this.patches, productVersionCatalog.patches);
    }

    /**
     * Hashes the same five fields that equals compares; changing the patches map after use as a
     * key changes this hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(version, sequenceNumber, creationTime, publishedTime, patches);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProductVersionCatalog {\n");

        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    sequenceNumber: ").append(toIndentedString(sequenceNumber)).append("\n");
        sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
        sb.append("    publishedTime: ").append(toIndentedString(publishedTime)).append("\n");
        // The map's own toString is used, and any line breaks in it are indented to match the rest
        // of the output.
        sb.append("    patches: ").append(toIndentedString(patches)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as null, so toString works on a catalog whose fields were never set.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
