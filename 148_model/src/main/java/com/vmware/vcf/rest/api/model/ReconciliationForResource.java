/*
 * Requests configuration reconciliation on one resource, named by id, with the drifts chosen
 * through an explicit id list and the applyAll and applyFixes flags. Gson maps each field through
 * its @SerializedName key. The drift list can be replaced whole or grown one id at a time, and the
 * chaining methods return this. equals, hashCode and toString cover all four fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describes Configuration Reconciliation operation(s) for a resource
 **/
@Schema(description = "Describes Configuration Reconciliation operation(s) for a resource")

public class ReconciliationForResource   {

    @SerializedName("resourceId")
    private String resourceId = null;

    /**
     * Null until a list is set or the first id is added; an empty list and null are different
     * values for equals.
     */
    @SerializedName("configDriftIds")
    private List<String> configDriftIds = null;

    /**
     * Required in the schema only; the boxed Boolean can still be null here, and no method checks
     * it.
     */
    @SerializedName("applyAll")
    private Boolean applyAll = null;

    /**
     * Nullable like applyAll; nothing here checks how it combines with applyAll or configDriftIds.
     */
    @SerializedName("applyFixes")
    private Boolean applyFixes = null;

    public ReconciliationForResource resourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

     /**
     * Target resource ID
     * @return resourceId
    **/
    @Schema(example = "Could be ID of domain or a nested child resource eg cluster, host etc.", required = true, description = "Target resource ID")
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Keeps the caller's list reference, so later addConfigDriftIdsItem calls add to that same
     * list, and an unmodifiable list would make them throw UnsupportedOperationException.
     */
    public ReconciliationForResource configDriftIds(List<String> configDriftIds) {
        this.configDriftIds = configDriftIds;
        return this;
    }

    public ReconciliationForResource addConfigDriftIdsItem(String configDriftIdsItem) {
        // Creates the list lazily: on a fresh object, adding "d1" then "d2" gives ["d1", "d2"];
        // duplicates and null ids are appended as they are.
        if (this.configDriftIds == null) {
            this.configDriftIds = new ArrayList<String>();
        }
        this.configDriftIds.add(configDriftIdsItem);
        return this;
    }

     /**
     * Indicates list of applicable configuration drifts to be applied to resource.
     * @return configDriftIds
    **/
    @Schema(description = "Indicates list of applicable configuration drifts to be applied to resource.")
    public List<String> getConfigDriftIds() {
        return configDriftIds;
    }

    public void setConfigDriftIds(List<String> configDriftIds) {
        this.configDriftIds = configDriftIds;
    }

    public ReconciliationForResource applyAll(Boolean applyAll) {
        this.applyAll = applyAll;
        return this;
    }

     /**
     * All application flag. Indicates if all applicable config drifts must be applied
     * @return applyAll
    **/
    @Schema(required = true, description = "All application flag. Indicates if all applicable config drifts must be applied")
    public Boolean isApplyAll() {
        return applyAll;
    }

    public void setApplyAll(Boolean applyAll) {
        this.applyAll = applyAll;
    }

    public ReconciliationForResource applyFixes(Boolean applyFixes) {
        this.applyFixes = applyFixes;
        return this;
    }

     /**
     * Fix application flag. Indicates if all applicable config drifts of driftType FIX must be applied
     * @return applyFixes
    **/
    @Schema(description = "Fix application flag. Indicates if all applicable config drifts of driftType FIX must be applied")
    public Boolean isApplyFixes() {
        return applyFixes;
    }

    public void setApplyFixes(Boolean applyFixes) {
        this.applyFixes = applyFixes;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReconciliationForResource reconciliationForResource = (ReconciliationForResource) o;
        // List equality is order-sensitive, so the same drift ids in a different order make two
        // requests unequal.
        return Objects.equals(this.resourceId, reconciliationForResource.resourceId) &&
            Objects.equals(this.configDriftIds, reconciliationForResource.configDriftIds) &&
            Objects.equals(this.applyAll, reconciliationForResource.applyAll) &&
            Objects.equals(this.applyFixes, reconciliationForResource.applyFixes);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares; the list's hash depends on its
        // contents, so adding ids changes it.
        return Objects.hash(resourceId, configDriftIds, applyAll, applyFixes);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReconciliationForResource {\n");

        sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
        // The list prints through its own toString, e.g. [d1, d2], with any newlines re-indented.
        sb.append("    configDriftIds: ").append(toIndentedString(configDriftIds)).append("\n");
        sb.append("    applyAll: ").append(toIndentedString(applyAll)).append("\n");
        sb.append("    applyFixes: ").append(toIndentedString(applyFixes)).append("\n");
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
        // Adds four spaces after each newline so nested output lines up; null becomes "null".
        return o.toString().replace("\n", "\n    ");
    }

}
