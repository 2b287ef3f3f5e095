package com.vmware.cloud.foundation.rest.configreconciler.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Holds four optional strings. version is plain text, so nothing here checks its format or
 * ordering.
 */
@Schema(description = "VersionUpdateEventSpec")
public class VersionUpdateEventSpec {
    @SerializedName("resourceId")
    private String resourceId = null;

    @SerializedName("parentDomainId")
    private String parentDomainId = null;

    @SerializedName("productType")
    private String productType = null;

    @SerializedName("version")
    private String version = null;

    public VersionUpdateEventSpec resourceId(String resourceId) {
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

    /**
     * Fluent setters return this, so a spec can be built in one chained expression.
     */
    public VersionUpdateEventSpec parentDomainId(String parentDomainId) {
        this.parentDomainId = parentDomainId;
        return this;
    }

    @Schema(description = "")
    public String getParentDomainId() {
        return parentDomainId;
    }

    public void setParentDomainId(String parentDomainId) {
        this.parentDomainId = parentDomainId;
    }

    public VersionUpdateEventSpec productType(String productType) {
        this.productType = productType;
        return this;
    }

    @Schema(description = "")
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public VersionUpdateEventSpec version(String version) {
        this.version = version;
        return this;
    }

    @Schema(description = "")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VersionUpdateEventSpec versionUpdateEventSpec = (VersionUpdateEventSpec) o;
        // Every field counts toward equality. Two events for the same resourceId with different
        // versions are distinct, and a set keeps both.
        return Objects.equals(this.resourceId, versionUpdateEventSpec.resourceId) &&
                Objects.equals(this.parentDomainId, versionUpdateEventSpec.parentDomainId) &&
                Objects.equals(this.productType, versionUpdateEventSpec.productType) &&
                Objects.equals(this.version, versionUpdateEventSpec.version);
    }

    @Override
    public int hashCode() {
        // Must name the same fields as equals, so equal specs always hash alike.
        return Objects.hash(resourceId, parentDomainId, productType, version);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VersionUpdateEventSpec {\n");
        sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
        sb.append("    parentDomainId: ").append(toIndentedString(parentDomainId)).append("\n");
        sb.append("    productType: ").append(toIndentedString(productType)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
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
