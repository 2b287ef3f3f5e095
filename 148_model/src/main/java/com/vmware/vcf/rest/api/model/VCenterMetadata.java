/*
 * Holds two lists of vCenter version strings read from update manifests, mapped to JSON by Gson.
 * Both lists start null and follow the same pattern. A chaining setter stores a caller's list, an
 * add method creates an ArrayList on first use and appends, and the getter returns the stored list
 * itself. equals, hashCode and toString cover both lists.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * vCenter update metadata fetched through manifests.
 */
@Schema(description = "vCenter update metadata fetched through manifests.")
public class VCenterMetadata {

    /**
     * Null until it is set or first added to; with Gson's default settings a null list is left out
     * of the serialized JSON.
     */
    @SerializedName("quickPatchTarget")
    private List<String> quickPatchTarget = null;

    @SerializedName("workloadManagementImpact")
    private List<String> workloadManagementImpact = null;

    /**
     * Stores the given list by reference, so the caller and this object share one list afterwards.
     */
    public VCenterMetadata quickPatchTarget(List<String> quickPatchTarget) {
        this.quickPatchTarget = quickPatchTarget;
        return this;
    }

    public VCenterMetadata addQuickPatchTargetItem(String quickPatchTargetItem) {
        // The first call turns a null field into a new list holding one entry; later calls append,
        // keeping order and duplicates.
        if (quickPatchTarget == null) {
            quickPatchTarget = new ArrayList<>();
        }
        quickPatchTarget.add(quickPatchTargetItem);
        return this;
    }

    /**
     * vCenter target versions supporting quick patch.
     * @return quickPatchTarget
     */
    @Schema(description = "vCenter target versions supporting quick patch.")
    public List<String> getQuickPatchTarget() {
        return quickPatchTarget;
    }

    public void setQuickPatchTarget(List<String> quickPatchTarget) {
        this.quickPatchTarget = quickPatchTarget;
    }

    public VCenterMetadata workloadManagementImpact(List<String> workloadManagementImpact) {
        this.workloadManagementImpact = workloadManagementImpact;
        return this;
    }

    public VCenterMetadata addWorkloadManagementImpactItem(String workloadManagementImpactItem) {
        // Uses the same lazy creation as addQuickPatchTargetItem but on its own field, so either
        // list can stay null while the other is filled.
        if (workloadManagementImpact == null) {
            workloadManagementImpact = new ArrayList<>();
        }
        workloadManagementImpact.add(workloadManagementImpactItem);
        return this;
    }

    /**
     * vCenter quick patch supported target versions having impact on workload management operations.
     * @return workloadManagementImpact
     */
    @Schema(description = "vCenter quick patch supported target versions having impact on workload management operations.")
    public List<String> getWorkloadManagementImpact() {
        return workloadManagementImpact;
    }

    public void setWorkloadManagementImpact(List<String> workloadManagementImpact) {
        this.workloadManagementImpact = workloadManagementImpact;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VCenterMetadata vcenterMetadata = (VCenterMetadata) o;
        // Lists compare in order, so the same versions in a different order make the objects
        // unequal; a null list equals only another null list.
        return Objects.equals(this.quickPatchTarget, vcenterMetadata.quickPatchTarget) &&
                Objects.equals(this.workloadManagementImpact, vcenterMetadata.workloadManagementImpact);
    }

    @Override
    public int hashCode() {
        // Hashes both lists in the same order that equals compares them.
        return Objects.hash(quickPatchTarget, workloadManagementImpact);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VCenterMetadata {\n");

        sb.append("    quickPatchTarget: ").append(toIndentedString(quickPatchTarget)).append("\n");
        sb.append("    workloadManagementImpact: ").append(toIndentedString(workloadManagementImpact)).append("\n");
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
        // Adds four spaces after each newline; a list whose strings hold no newline prints on one
        // line and passes through unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
