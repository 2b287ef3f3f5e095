/*
 * Describes one configuration drift workflow as seven nullable fields that Gson maps by their JSON
 * member names: identity, naming, the resource kind it targets, its kind, and two nested
 * applicability objects. Apart from id, every field has a fluent method that returns this, a
 * setter and a getter. equals and hashCode cover all seven fields, and toString prints them in
 * declaration order with nested values indented.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.configreconciler.Applicability;
import com.vmware.vcf.rest.api.model.v1.configreconciler.ConfigApplicabilityStatus;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a Configuration Drift workflow
 */
@Schema(description = "Represents a Configuration Drift workflow")

public class ConfigDriftSpec {

    /**
     * No setter or fluent method exists for id in this class, so with Gson's field binding its
     * value comes only from the JSON "id" member.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    /**
     * This is a plain string. The schema example lists forms such as "cluster" or "host", but
     * nothing here checks the value, so any text, including a misspelled one, is accepted and
     * stored.
     */
    @SerializedName("resourceType")
    private String resourceType = null;

    /**
     * This is also free text. The schema example shows "fix | feature", but no check limits the
     * value to those words.
     */
    @SerializedName("type")
    private String type = null;

    /**
     * Holds a nested object, so equality and printing of this spec depend on the equals and
     * toString of the Applicability class.
     */
    @SerializedName("applicability")
    private Applicability applicability = null;

    @SerializedName("applicabilityStatus")
    private ConfigApplicabilityStatus applicabilityStatus = null;

    /**
     * The UUID of the Configuration Drift
     *
     * @return id
     **/
    @Schema(example = "3f39d4a1-78d2-11e8-af85-f1cf26258cdc", description = "The UUID of the Configuration Drift")
    public String getId() {
        return id;
    }

    public ConfigDriftSpec name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name of the Configuration Drift
     *
     * @return name
     **/
    @Schema(example = "Distributed Virtual Portgroup configuration drift", description = "Name of the Configuration Drift")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ConfigDriftSpec description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Description of the Configuration Drift
     *
     * @return description
     **/
    @Schema(example = "This drift operation will create an additional distributed virtual port group on a cluster for VCF management VM communication, and migrate VCF-managed VMs to this new port group", description = "Description of the Configuration Drift")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ConfigDriftSpec resourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    /**
     * The infrastructure resource on which this Configuration Drift operates
     *
     * @return resourceType
     **/
    @Schema(example = "system | domain | cluster | host | edge_cluster", description = "The infrastructure resource on which this Configuration Drift operates")
    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public ConfigDriftSpec type(String type) {
        this.type = type;
        return this;
    }

    /**
     * The type of Configuration Drift
     *
     * @return type
     **/
    @Schema(example = "fix | feature", description = "The type of Configuration Drift")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
    @Schema(description = "")
    public Applicability getApplicability() {
        return applicability;
    }

    public void setApplicability(Applicability applicability) {
        this.applicability = applicability;
    }

    public ConfigDriftSpec applicabilityStatus(ConfigApplicabilityStatus applicabilityStatus) {
        this.applicabilityStatus = applicabilityStatus;
        return this;
    }

    /**
     * Get applicabilityStatus
     *
     * @return applicabilityStatus
     **/
    @Schema(description = "")
    public ConfigApplicabilityStatus getApplicabilityStatus() {
        return applicabilityStatus;
    }

    public void setApplicabilityStatus(
            ConfigApplicabilityStatus applicabilityStatus) {
        this.applicabilityStatus = applicabilityStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfigDriftSpec configDriftSpec = (ConfigDriftSpec) o;
        // Compares all seven fields with Objects.equals, so two nulls count as equal and a null
        // never matches a non-null value. The getClass check means a subclass instance never
        // equals a plain ConfigDriftSpec.
        return Objects.equals(this.id, configDriftSpec.id) &&
                Objects.equals(this.name, configDriftSpec.name) &&
                Objects.equals(this.description, configDriftSpec.description) &&
                Objects.equals(this.resourceType, configDriftSpec.resourceType) &&
                Objects.equals(this.type, configDriftSpec.type) &&
                Objects.equals(this.applicability, configDriftSpec.applicability) &&
                Objects.equals(this.applicabilityStatus, configDriftSpec.applicabilityStatus);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal specs always get equal hash
        // codes. A field added to one method must be added to the other.
        return Objects.hash(id, name, description, resourceType, type, applicability, applicabilityStatus);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfigDriftSpec {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        // The nested objects may print over several lines. toIndentedString keeps their inner
        // lines indented under this field name.
        sb.append("    applicability: ").append(toIndentedString(applicability)).append("\n");
        sb.append("    applicabilityStatus: ").append(toIndentedString(applicabilityStatus)).append("\n");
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
        // For example, a nested value whose toString is "class A {\n    x: 1\n}" becomes "class A
        // {\n        x: 1\n    }", which stays aligned inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }

}
