package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * childEntities holds further EntityRest objects, so equals, hashCode and toString walk the whole
 * subtree. An entity reachable from its own children would recurse until the stack overflows.
 */
@Schema(description = "EntityRest")
public class EntityRest {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("sourceAddress")
    private String sourceAddress = null;

    /**
     * The setter and fluent method store the caller's list itself. Later changes to that list show
     * up here and change hashCode.
     */
    @SerializedName("classifications")
    private List<Classification> classifications = null;

    /**
     * Gson reads an Object field as maps, lists, strings, booleans or Double. A JSON 3 comes back
     * as 3.0, so it does not equal an Integer 3 set by code.
     */
    @SerializedName("properties")
    private Object properties = null;

    /**
     * A null list and an empty list are not equal under Objects.equals, so these two states stay
     * distinct in equals.
     */
    @SerializedName("childEntities")
    private List<EntityRest> childEntities = null;

    public EntityRest id(String id) {
        this.id = id;
        return this;
    }

    @Schema(description = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public EntityRest name(String name) {
        this.name = name;
        return this;
    }

    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EntityRest description(String description) {
        this.description = description;
        return this;
    }

    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public EntityRest type(String type) {
        this.type = type;
        return this;
    }

    @Schema(description = "")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public EntityRest sourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
        return this;
    }

    @Schema(description = "")
    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public EntityRest classifications(List<Classification> classifications) {
        this.classifications = classifications;
        return this;
    }

    @Schema(description = "")
    public List<Classification> getClassifications() {
        return classifications;
    }

    public void setClassifications(List<Classification> classifications) {
        this.classifications = classifications;
    }

    public EntityRest properties(Object properties) {
        this.properties = properties;
        return this;
    }

    @Schema(description = "")
    public Object getProperties() {
        return properties;
    }

    public void setProperties(Object properties) {
        this.properties = properties;
    }

    public EntityRest childEntities(List<EntityRest> childEntities) {
        this.childEntities = childEntities;
        return this;
    }

    @Schema(description = "")
    public List<EntityRest> getChildEntities() {
        return childEntities;
    }

    public void setChildEntities(List<EntityRest> childEntities) {
        this.childEntities = childEntities;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EntityRest entityRest = (EntityRest) o;
        return Objects.equals(this.id, entityRest.id) &&
                Objects.equals(this.name, entityRest.name) &&
                Objects.equals(this.description, entityRest.description) &&
                Objects.equals(this.type, entityRest.type) &&
                Objects.equals(this.sourceAddress, entityRest.sourceAddress) &&
                Objects.equals(this.classifications, entityRest.classifications) &&
                Objects.equals(this.properties, entityRest.properties) &&
                Objects.equals(this.childEntities, entityRest.childEntities);
    }

    @Override
    public int hashCode() {
        // This must hash exactly the fields equals compares. Mutating any of them while the object
        // sits in a HashSet or HashMap key strands it there.
        return Objects.hash(id, name, description, type, sourceAddress, classifications, properties, childEntities);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EntityRest {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    sourceAddress: ").append(toIndentedString(sourceAddress)).append("\n");
        sb.append("    classifications: ").append(toIndentedString(classifications)).append("\n");
        sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
        sb.append("    childEntities: ").append(toIndentedString(childEntities)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each nesting level adds four more spaces, so a grandchild entity's lines end up indented
        // by twelve.
        return o.toString().replace("\n", "\n    ");
    }
}
