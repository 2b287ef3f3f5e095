/*
 * Holds the request body for applying configuration reconciliation, which is one list of
 * per-resource reconciliation entries mapped by Gson to the JSON member
 * "reconciliationForResources". Callers fill it by handing over a whole list or by appending
 * entries one at a time, and equals, hashCode and toString all derive from that single list.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describes Configuration Reconciliation operations
 */
@Schema(description = "Describes Configuration Reconciliation operations")

public class ConfigDriftApplySpec {

    /**
     * Stays null until a list is set or the first item is added, so two untouched specs compare
     * equal and both print this field as "null".
     */
    @SerializedName("reconciliationForResources")
    private List<ReconciliationForResource> reconciliationForResources = null;

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here; returns this so calls can be chained.
     */
    public ConfigDriftApplySpec reconciliationForResources(List<ReconciliationForResource> reconciliationForResources) {
        this.reconciliationForResources = reconciliationForResources;
        return this;
    }

    public ConfigDriftApplySpec addReconciliationForResourcesItem(ReconciliationForResource reconciliationForResourcesItem) {
        // Creates the list only on the first add. If a list was supplied earlier, items go into
        // that same object, so an unmodifiable list passed in makes add throw
        // UnsupportedOperationException.
        if (this.reconciliationForResources == null) {
            this.reconciliationForResources = new ArrayList<>();
        }
        this.reconciliationForResources.add(reconciliationForResourcesItem);
        return this;
    }

    /**
     * List of Configuration Reconciliation for resource, mutually exclusive with reconciliationForDrifts
     *
     * @return reconciliationForResources
     **/
    @Schema(description = "List of Configuration Reconciliation for resource, mutually exclusive with reconciliationForDrifts")
    public List<ReconciliationForResource> getReconciliationForResources() {
        return reconciliationForResources;
    }

    public void setReconciliationForResources(
            List<ReconciliationForResource> reconciliationForResources) {
        this.reconciliationForResources = reconciliationForResources;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfigDriftApplySpec configDriftApplySpec = (ConfigDriftApplySpec) o;
        return Objects.equals(this.reconciliationForResources, configDriftApplySpec.reconciliationForResources);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reconciliationForResources);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfigDriftApplySpec {\n");

        sb.append("    reconciliationForResources: ").append(toIndentedString(reconciliationForResources)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * Except the first line.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts nested lines right by four spaces, so a list printing "[a\nb]" appears as "[a\n
        // b]" under its field.
        return o.toString().replace("\n", "\n    ");
    }

}
