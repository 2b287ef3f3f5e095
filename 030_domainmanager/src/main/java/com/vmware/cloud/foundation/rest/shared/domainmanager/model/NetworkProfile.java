package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * This class has a description field and holds NsxtHostSwitchConfig elements, unlike
 * NetworkProfileConfiguration. The two classes are never equal to each other, because equals
 * compares classes.
 */
@Schema(description = "NetworkProfile")
public class NetworkProfile {
    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    /**
     * isDefault is a nullable Boolean, so an absent flag reads as null rather than false. Unboxing
     * it directly throws NullPointerException.
     */
    @SerializedName("isDefault")
    private Boolean isDefault = null;

    @SerializedName("nsxtHostSwitchConfigs")
    private List<NsxtHostSwitchConfig> nsxtHostSwitchConfigs = null;

    public NetworkProfile name(String name) {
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

    public NetworkProfile description(String description) {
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

    public NetworkProfile isDefault(Boolean isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    @Schema(description = "")
    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The list is stored as given, not copied.
     */
    public NetworkProfile nsxtHostSwitchConfigs(List<NsxtHostSwitchConfig> nsxtHostSwitchConfigs) {
        this.nsxtHostSwitchConfigs = nsxtHostSwitchConfigs;
        return this;
    }

    @Schema(description = "")
    public List<NsxtHostSwitchConfig> getNsxtHostSwitchConfigs() {
        return nsxtHostSwitchConfigs;
    }

    public void setNsxtHostSwitchConfigs(List<NsxtHostSwitchConfig> nsxtHostSwitchConfigs) {
        this.nsxtHostSwitchConfigs = nsxtHostSwitchConfigs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NetworkProfile networkProfile = (NetworkProfile) o;
        // List equality calls each element's equals, so profile equality is only as exact as
        // NsxtHostSwitchConfig's equals, and element order counts.
        return Objects.equals(this.name, networkProfile.name) &&
                Objects.equals(this.description, networkProfile.description) &&
                Objects.equals(this.isDefault, networkProfile.isDefault) &&
                Objects.equals(this.nsxtHostSwitchConfigs, networkProfile.nsxtHostSwitchConfigs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, description, isDefault, nsxtHostSwitchConfigs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NetworkProfile {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    isDefault: ").append(toIndentedString(isDefault)).append("\n");
        sb.append("    nsxtHostSwitchConfigs: ").append(toIndentedString(nsxtHostSwitchConfigs)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Nested host-switch config output gets an extra four-space indent on every line after its
     * first.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
