package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Pairs a version string with a nested BaseImageDetails object. Either one may be null
 * independently of the other.
 */
@Schema(description = "BaseImageInfo")
public class BaseImageInfo {
    @SerializedName("version")
    private String version = null;

    @SerializedName("details")
    private BaseImageDetails details = null;

    public BaseImageInfo version(String version) {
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

    public BaseImageInfo details(BaseImageDetails details) {
        this.details = details;
        return this;
    }

    @Schema(description = "")
    public BaseImageDetails getDetails() {
        return details;
    }

    public void setDetails(BaseImageDetails details) {
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaseImageInfo baseImageInfo = (BaseImageInfo) o;
        // Comparing details relies on BaseImageDetails.equals, so nested content counts only as
        // far as that class compares it.
        return Objects.equals(this.version, baseImageInfo.version) &&
                Objects.equals(this.details, baseImageInfo.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, details);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BaseImageInfo {\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    details: ").append(toIndentedString(details)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * If details prints several lines, each gets four more spaces so it sits under "details:".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
