package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Holds a single version string, null until set.
 */
@Schema(description = "ComponentInfo")
public class ComponentInfo {
    @SerializedName("version")
    private String version = null;

    public ComponentInfo version(String version) {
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
        ComponentInfo componentInfo = (ComponentInfo) o;
        // Two instances whose version is null are equal.
        return Objects.equals(this.version, componentInfo.version);
    }

    @Override
    public int hashCode() {
        // Not the same as version.hashCode(): Objects.hash wraps the value in an array, giving 31
        // + version.hashCode(), or 31 when version is null.
        return Objects.hash(version);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ComponentInfo {\n");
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
