package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Add-on identity as JSON. Name and displayName, and version and displayVersion, come from
 * separate keys and are stored independently.
 */
@Schema(description = "AddOnInfo")
public class AddOnInfo {
    @SerializedName("version")
    private String version = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("vendor")
    private String vendor = null;

    @SerializedName("displayName")
    private String displayName = null;

    @SerializedName("displayVersion")
    private String displayVersion = null;

    /**
     * The fluent form assigns and returns this so calls chain, as in new
     * AddOnInfo().name(n).version(v). The setX methods assign without returning.
     */
    public AddOnInfo version(String version) {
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

    public AddOnInfo name(String name) {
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

    public AddOnInfo vendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    @Schema(description = "")
    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public AddOnInfo displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    @Schema(description = "")
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public AddOnInfo displayVersion(String displayVersion) {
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
        AddOnInfo addOnInfo = (AddOnInfo) o;
        // Every field counts, display fields included, so two entries for the same add-on with
        // different display text are unequal.
        return Objects.equals(this.version, addOnInfo.version) &&
                Objects.equals(this.name, addOnInfo.name) &&
                Objects.equals(this.vendor, addOnInfo.vendor) &&
                Objects.equals(this.displayName, addOnInfo.displayName) &&
                Objects.equals(this.displayVersion, addOnInfo.displayVersion);
    }

    @Override
    public int hashCode() {
        // Five null fields hash to 31^5 = 28629151.
        return Objects.hash(version, name, vendor, displayName, displayVersion);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AddOnInfo {\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    vendor: ").append(toIndentedString(vendor)).append("\n");
        sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
        sb.append("    displayVersion: ").append(toIndentedString(displayVersion)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Each nested line break gains four spaces of indent, and null becomes "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
