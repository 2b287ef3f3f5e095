package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "ResourceInfo")
public class ResourceInfo {
    @SerializedName("id")
    private String id = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("domainId")
    private String domainId = null;

    @SerializedName("targetVersion")
    private String targetVersion = null;

    /**
     * This fluent setter assigns the value and returns this so calls can be chained, e.g. new
     * ResourceInfo().id("x").type("y").
     */
    public ResourceInfo id(String id) {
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

    public ResourceInfo type(String type) {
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

    public ResourceInfo name(String name) {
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

    public ResourceInfo domainId(String domainId) {
        this.domainId = domainId;
        return this;
    }

    @Schema(description = "")
    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public ResourceInfo targetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
        return this;
    }

    @Schema(description = "")
    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a ResourceInfo
        // and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourceInfo resourceInfo = (ResourceInfo) o;
        return Objects.equals(this.id, resourceInfo.id) &&
                Objects.equals(this.type, resourceInfo.type) &&
                Objects.equals(this.name, resourceInfo.name) &&
                Objects.equals(this.domainId, resourceInfo.domainId) &&
                Objects.equals(this.targetVersion, resourceInfo.targetVersion);
    }

    @Override
    public int hashCode() {
        // Must list the same fields as equals, or equal objects could hash differently in sets and
        // maps.
        return Objects.hash(id, type, name, domainId, targetVersion);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ResourceInfo {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
        sb.append("    targetVersion: ").append(toIndentedString(targetVersion)).append("\n");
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
