/*
 * Wraps a list of per-drift apply requests into one JSON body, which Gson reads and writes under
 * the key configDriftApplySpecs. The list can be replaced whole through the fluent method or the
 * setter, or built up item by item. equals, hashCode and toString all derive from that single
 * list.
 */
package com.vmware.cloud.foundation.rest.configreconciler.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Internal rest model used for triggering one or more Configuration Drift operations
 **/
@Schema(description = "Internal rest model used for triggering one or more Configuration Drift operations")

public class ConfigDriftsApplySpec {
    @SerializedName("configDriftApplySpecs")
    private List<ConfigDriftApplySpec> configDriftApplySpecs = null;

    public ConfigDriftsApplySpec configDriftApplySpecs(List<ConfigDriftApplySpec> configDriftApplySpecs) {
        this.configDriftApplySpecs = configDriftApplySpecs;
        return this;
    }

    public ConfigDriftsApplySpec addConfigDriftApplySpecsItem(ConfigDriftApplySpec configDriftApplySpecsItem) {
        // The list is created when the first item is added, so the field is null until then. After
        // that, items are appended in call order, duplicates included.
        if (this.configDriftApplySpecs == null) {
            this.configDriftApplySpecs = new ArrayList<ConfigDriftApplySpec>();
        }
        this.configDriftApplySpecs.add(configDriftApplySpecsItem);
        return this;
    }

    /**
     * List of Configuration Drifts Operations
     *
     * @return configDriftApplySpecs
     **/
    @Schema(description = "List of Configuration Drifts Operations")
    public List<ConfigDriftApplySpec> getConfigDriftApplySpecs() {
        // Returns the stored list itself, or null if it was never set.
        return configDriftApplySpecs;
    }

    public void setConfigDriftApplySpecs(List<ConfigDriftApplySpec> configDriftApplySpecs) {
        this.configDriftApplySpecs = configDriftApplySpecs;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfigDriftsApplySpec configDriftsApplySpec = (ConfigDriftsApplySpec) o;
        // Two wrappers are equal only when both lists are null or hold equal items in the same
        // order.
        return Objects.equals(this.configDriftApplySpecs, configDriftsApplySpec.configDriftApplySpecs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(configDriftApplySpecs);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ConfigDriftsApplySpec {\n");

        sb.append("    configDriftApplySpecs: ").append(toIndentedString(configDriftApplySpecs)).append("\n");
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
        // Indents the lines of nested items by four spaces so each nested spec's text sits under
        // this field.
        return o.toString().replace("\n", "\n    ");
    }

}
