package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Set;
import java.util.Objects;

/**
 * Vendor plus three string sets; each set may be null, which is distinct from empty.
 */
@Schema(description = "HostHardwareInfo")
public class HostHardwareInfo {
    @SerializedName("vendor")
    private String vendor = null;

    @SerializedName("models")
    private Set<String> models = null;

    @SerializedName("families")
    private Set<String> families = null;

    @SerializedName("oemStrings")
    private Set<String> oemStrings = null;

    public HostHardwareInfo vendor(String vendor) {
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

    /**
     * Stores the caller's set itself; later changes to that set show up here and change hashCode.
     */
    public HostHardwareInfo models(Set<String> models) {
        this.models = models;
        return this;
    }

    @Schema(description = "")
    public Set<String> getModels() {
        return models;
    }

    public void setModels(Set<String> models) {
        this.models = models;
    }

    public HostHardwareInfo families(Set<String> families) {
        this.families = families;
        return this;
    }

    @Schema(description = "")
    public Set<String> getFamilies() {
        return families;
    }

    public void setFamilies(Set<String> families) {
        this.families = families;
    }

    public HostHardwareInfo oemStrings(Set<String> oemStrings) {
        this.oemStrings = oemStrings;
        return this;
    }

    @Schema(description = "")
    public Set<String> getOemStrings() {
        return oemStrings;
    }

    public void setOemStrings(Set<String> oemStrings) {
        this.oemStrings = oemStrings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HostHardwareInfo hostHardwareInfo = (HostHardwareInfo) o;
        // Sets compare by contents regardless of order; a null set equals only null, never an
        // empty set.
        return Objects.equals(this.vendor, hostHardwareInfo.vendor) &&
                Objects.equals(this.models, hostHardwareInfo.models) &&
                Objects.equals(this.families, hostHardwareInfo.families) &&
                Objects.equals(this.oemStrings, hostHardwareInfo.oemStrings);
    }

    @Override
    public int hashCode() {
        // Hashes the live sets, so mutating one while this object is held in a HashSet or as a
        // HashMap key loses it.
        return Objects.hash(vendor, models, families, oemStrings);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HostHardwareInfo {\n");
        sb.append("    vendor: ").append(toIndentedString(vendor)).append("\n");
        // The set's own toString decides the bracketed form and the order of items.
        sb.append("    models: ").append(toIndentedString(models)).append("\n");
        sb.append("    families: ").append(toIndentedString(families)).append("\n");
        sb.append("    oemStrings: ").append(toIndentedString(oemStrings)).append("\n");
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
