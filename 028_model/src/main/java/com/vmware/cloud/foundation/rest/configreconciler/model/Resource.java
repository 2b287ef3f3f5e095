package com.vmware.cloud.foundation.rest.configreconciler.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Holds four optional strings. resourceId is not treated as a key: equals compares every field, so
 * the same resourceId with a different name or fqdn counts as a different Resource.
 */
@Schema(description = "Resource")
public class Resource {
    @SerializedName("resourceId")
    private String resourceId = null;

    @SerializedName("fqdn")
    private String fqdn = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("name")
    private String name = null;

    public Resource resourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    @Schema(description = "")
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public Resource fqdn(String fqdn) {
        this.fqdn = fqdn;
        return this;
    }

    @Schema(description = "")
    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public Resource type(String type) {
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

    public Resource name(String name) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Resource resource = (Resource) o;
        // The comparison is exact and case-sensitive, so fqdns "Host-1" and "host-1" differ.
        return Objects.equals(this.resourceId, resource.resourceId) &&
                Objects.equals(this.fqdn, resource.fqdn) &&
                Objects.equals(this.type, resource.type) &&
                Objects.equals(this.name, resource.name);
    }

    @Override
    public int hashCode() {
        // Mirrors the field list in equals; keep both in step when adding a field.
        return Objects.hash(resourceId, fqdn, type, name);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Resource {\n");
        sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
        sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
