/*
 * Holds one configuration drift definition as a mutable bean that Gson reads and writes as JSON
 * under the names in each @SerializedName, while the @Schema annotations feed OpenAPI
 * documentation. Each property has two writers of the same field: a fluent method that returns
 * this for chaining, and a void setter. For dependsOn there is also an add-item method that
 * creates the list on first use. Equality, hashing and the text form all read the same nine
 * fields, so changing the field set means updating equals, hashCode and toString together.
 */
package com.vmware.cloud.foundation.rest.configreconciler.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Internal REST API model describing Configuration Drift
 **/
@Schema(description = "Internal REST API model describing Configuration Drift")

public class ConfigDriftSpec {
    /**
     * Every field starts as null. The required flags on the getters only document the API and
     * nothing in this class checks them, so a new spec, or one parsed from JSON that lacks a key,
     * keeps null here.
     */
    @SerializedName("configId")
    private String configId = null;

    @SerializedName("configName")
    private String configName = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Compared and hashed through its own equals and hashCode, so drift equality depends on how
     * that type defines them.
     */
    @SerializedName("applicability")
    private Applicability applicability = null;

    @SerializedName("resourceType")
    private String resourceType = null;

    /**
     * Stays null until it is set or addDependsOnItem runs. An empty list and null are distinct, so
     * equals treats a spec holding [] as different from one holding null.
     */
    @SerializedName("dependsOn")
    private List<String> dependsOn = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("introducedIn")
    private String introducedIn = null;

    @SerializedName("applicabilityStatus")
    private ApplicabilityStatus applicabilityStatus = null;

    /**
     * Stores the value and returns this so calls chain; new ConfigDriftSpec().configId(a).type(b)
     * leaves both fields set on the same object.
     */
    public ConfigDriftSpec configId(String configId) {
        this.configId = configId;
        return this;
    }

    /**
     * Configuration Drift ID
     *
     * @return configId
     **/
    @Schema(required = true, description = "Configuration Drift ID")
    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public ConfigDriftSpec configName(String configName) {
        this.configName = configName;
        return this;
    }

    /**
     * Configuration Drift name
     *
     * @return configName
     **/
    @Schema(required = true, description = "Configuration Drift name")
    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public ConfigDriftSpec description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Configuration Drift description
     *
     * @return description
     **/
    @Schema(required = true, description = "Configuration Drift description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ConfigDriftSpec applicability(Applicability applicability) {
        this.applicability = applicability;
        return this;
    }

    /**
     * Get applicability
     *
     * @return applicability
     **/
    @Schema(required = true, description = "")
    public Applicability getApplicability() {
        return applicability;
    }

    public void setApplicability(Applicability applicability) {
        this.applicability = applicability;
    }

    public ConfigDriftSpec resourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    /**
     * The type of resource to which this drift is applicable. OPTIONS: system|domain|cluster|host|edge-cluster
     *
     * @return resourceType
     **/
    @Schema(required = true, description = "The type of resource to which this drift is applicable. OPTIONS: system|domain|cluster|host|edge-cluster")
    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * spec and through getDependsOn.
     */
    public ConfigDriftSpec dependsOn(List<String> dependsOn) {
        this.dependsOn = dependsOn;
        return this;
    }

    public ConfigDriftSpec addDependsOnItem(String dependsOnItem) {
        // Creates the list lazily so the field stays null when no dependency is ever added. On a
        // list set earlier through dependsOn or setDependsOn, the item is appended to that same
        // caller-owned list.
        if (this.dependsOn == null) {
            this.dependsOn = new ArrayList<String>();
        }
        // Appends without a duplicate check, so adding the same ID twice yields two equal entries,
        // and that also changes equals and hashCode.
        this.dependsOn.add(dependsOnItem);
        return this;
    }

    /**
     * A list of Configuration Drift IDs upon which this drift is dependent. This will usually be a singleton, pointing to the last created drift across the system. In the case of the first introduced drift, there is a special sentinel value.
     *
     * @return dependsOn
     **/
    @Schema(description = "A list of Configuration Drift IDs upon which this drift is dependent. This will usually be a singleton, pointing to the last created drift across the system. In the case of the first introduced drift, there is a special sentinel value.")
    public List<String> getDependsOn() {
        // Returns the live field, so callers can change the spec's list directly; the result is
        // null when nothing was ever set.
        return dependsOn;
    }

    public void setDependsOn(List<String> dependsOn) {
        this.dependsOn = dependsOn;
    }

    public ConfigDriftSpec type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Configuration Drift type. Options: fix|feature
     *
     * @return type
     **/
    @Schema(required = true, description = "Configuration Drift type. Options: fix|feature")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ConfigDriftSpec introducedIn(String introducedIn) {
        this.introducedIn = introducedIn;
        return this;
    }

    /**
     * Config drift introducedIn version. SDDC release version in which the drift was first introduced
     *
     * @return introducedIn
     **/
    @Schema(required = true, description = "Config drift introducedIn version. SDDC release version in which the drift was first introduced")
    public String getIntroducedIn() {
        return introducedIn;
    }

    public void setIntroducedIn(String introducedIn) {
        this.introducedIn = introducedIn;
    }

    public ConfigDriftSpec applicabilityStatus(ApplicabilityStatus applicabilityStatus) {
        this.applicabilityStatus = applicabilityStatus;
        return this;
    }

    /**
     * Get applicabilityStatus
     *
     * @return applicabilityStatus
     **/
    @Schema(description = "")
    public ApplicabilityStatus getApplicabilityStatus() {
        return applicabilityStatus;
    }

    public void setApplicabilityStatus(ApplicabilityStatus applicabilityStatus) {
        this.applicabilityStatus = applicabilityStatus;
    }


    @Override
    public boolean equals(Object o) {
        // An object equals itself without any field comparison.
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance is never equal to a
        // ConfigDriftSpec, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfigDriftSpec configDriftSpec = (ConfigDriftSpec) o;
        // Null-safe field-by-field comparison. dependsOn is compared with List.equals, which is
        // order-sensitive, so [a, b] and [b, a] differ.
        return Objects.equals(this.configId, configDriftSpec.configId) &&
                Objects.equals(this.configName, configDriftSpec.configName) &&
                Objects.equals(this.description, configDriftSpec.description) &&
                Objects.equals(this.applicability, configDriftSpec.applicability) &&
                Objects.equals(this.resourceType, configDriftSpec.resourceType) &&
                Objects.equals(this.dependsOn, configDriftSpec.dependsOn) &&
                Objects.equals(this.type, configDriftSpec.type) &&
                Objects.equals(this.introducedIn, configDriftSpec.introducedIn) &&
                Objects.equals(this.applicabilityStatus, configDriftSpec.applicabilityStatus);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects get equal hashes; a
        // null field contributes 0 inside Objects.hash.
        return Objects.hash(configId, configName, description, applicability, resourceType, dependsOn, type, introducedIn, applicabilityStatus);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ConfigDriftSpec {\n");

        // Each value passes through toIndentedString so that nested multi-line text stays under
        // this field's indent.
        sb.append("    configId: ").append(toIndentedString(configId)).append("\n");
        sb.append("    configName: ").append(toIndentedString(configName)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    applicability: ").append(toIndentedString(applicability)).append("\n");
        sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
        sb.append("    dependsOn: ").append(toIndentedString(dependsOn)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    introducedIn: ").append(toIndentedString(introducedIn)).append("\n");
        sb.append("    applicabilityStatus: ").append(toIndentedString(applicabilityStatus)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing on toString.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces: a value whose toString is x, newline,
        // y becomes x, newline, four spaces, y.
        return o.toString().replace("\n", "\n    ");
    }

}
