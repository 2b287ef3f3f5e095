package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Model carrying a version string and a display version. Both stay null until set, and neither is
 * parsed or checked.
 */
@Schema(description = "Version")
public class Version {
    @SerializedName("version")
    private String version = null;

    @SerializedName("displayVersion")
    private String displayVersion = null;

    public Version version(String version) {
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

    public Version displayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
        return this;
    }

    @Schema(description = "")
    public String getDisplayVersion() {
        return displayVersion;
    }

    public void setDisplayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The local variable shadows the field named version. this.version is this object's field,
        // and version.version is the other object's.
        Version version = (Version) o;
        return Objects.equals(this.version, version.version) &&
                Objects.equals(this.displayVersion, version.displayVersion);
    }

    @Override
    public int hashCode() {
        // The hash uses exactly the fields equals compares, so equal versions always hash alike.
        return Objects.hash(version, displayVersion);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Version {\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    displayVersion: ").append(toIndentedString(displayVersion)).append("\n");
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
