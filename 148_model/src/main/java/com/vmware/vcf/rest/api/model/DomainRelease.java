/*
 * Names a target for a domain: a VCF version, the matching SDDC Manager version, per-product patch
 * versions and an upgrade sequence. Each field maps to its JSON key through @SerializedName and
 * starts null. Every field has a fluent method that returns this and a void setter, and patches
 * can also be built one item at a time. equals, hashCode and toString all use the same four
 * fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.upgrades.TargetProductVersion;
import com.vmware.vcf.rest.api.model.v1.upgrades.UpgradeSequence;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Target Domain VCF Version
 */
@Schema(description = "Target Domain VCF Version")
public class DomainRelease {
    @SerializedName("targetVersion")
    private String targetVersion = null;

    @SerializedName("targetSddcManagerVersion")
    private String targetSddcManagerVersion = null;

    /**
     * Stays null until it is set or until addPatchesItem first runs. equals treats a null list and
     * an empty list as different values.
     */
    @SerializedName("patches")
    private List<TargetProductVersion> patches = null;

    @SerializedName("upgradeSequence")
    private UpgradeSequence upgradeSequence = null;


    public DomainRelease targetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
        return this;
    }

    /**
     * Target version
     *
     * @return targetVersion
     **/
    @Schema(description = "Target version")
    public String getTargetVersion() {
        return targetVersion;
    }


    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public DomainRelease targetSddcManagerVersion(String targetSddcManagerVersion) {
        this.targetSddcManagerVersion = targetSddcManagerVersion;
        return this;
    }

    /**
     * Target SDDC Manager version
     *
     * @return targetSddcManagerVersion
     **/
    @Schema(description = "Target SDDC Manager version")
    public String getTargetSddcManagerVersion() {
        return targetSddcManagerVersion;
    }

    public void setTargetSddcManagerVersion(String targetSddcManagerVersion) {
        this.targetSddcManagerVersion = targetSddcManagerVersion;
    }

    /**
     * Stores the given list by reference without copying it, so later addPatchesItem calls append
     * to the caller's own list.
     */
    public DomainRelease patches(List<TargetProductVersion> patches) {
        this.patches = patches;
        return this;
    }

    public DomainRelease addPatchesItem(TargetProductVersion patchesItem) {
        // Creates an ArrayList only while patches is still null, then appends. Duplicate and null
        // items are kept as given, in call order, and a list supplied from outside that cannot be
        // modified makes add throw UnsupportedOperationException.
        if (this.patches == null) {
            this.patches = new ArrayList<TargetProductVersion>();
        }
        this.patches.add(patchesItem);
        return this;
    }

    /**
     * Target product release and patch versions
     *
     * @return patches
     **/
    @Schema(description = "Target product release and patch versions")
    public List<TargetProductVersion> getPatches() {
        return patches;
    }


    public void setPatches(List<TargetProductVersion> patches) {
        this.patches = patches;
    }


    public DomainRelease upgradeSequence(UpgradeSequence upgradeSequence) {
        this.upgradeSequence = upgradeSequence;
        return this;
    }

    /**
     * Get upgradeSequence
     *
     * @return upgradeSequence
     **/
    @Schema(description = "")
    public UpgradeSequence getUpgradeSequence() {
        return upgradeSequence;
    }


    public void setUpgradeSequence(UpgradeSequence upgradeSequence) {
        this.upgradeSequence = upgradeSequence;
    }


    /**
     * Uses getClass, so subclass instances never compare equal to a plain DomainRelease. Each
     * field is matched with Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DomainRelease domainRelease = (DomainRelease) o;
        return Objects.equals(this.targetVersion, domainRelease.targetVersion) &&
                Objects.equals(this.targetSddcManagerVersion, domainRelease.targetSddcManagerVersion) &&
                Objects.equals(this.patches, domainRelease.patches) &&
                Objects.equals(this.upgradeSequence, domainRelease.upgradeSequence);
    }

    /**
     * Hashes the same four fields equals compares, so equal releases give equal hash codes. The
     * patches list is hashed by content, so changing it after the release is stored in a
     * hash-based collection makes it unfindable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(targetVersion, targetSddcManagerVersion, patches, upgradeSequence);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DomainRelease {\n");

        sb.append("    targetVersion: ").append(toIndentedString(targetVersion)).append("\n");
        sb.append("    targetSddcManagerVersion: ").append(toIndentedString(targetSddcManagerVersion)).append("\n");
        sb.append("    patches: ").append(toIndentedString(patches)).append("\n");
        sb.append("    upgradeSequence: ").append(toIndentedString(upgradeSequence)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text "null" instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so nested blocks such as the patches
        // items line up under their field label.
        return o.toString().replace("\n", "\n    ");
    }

}
