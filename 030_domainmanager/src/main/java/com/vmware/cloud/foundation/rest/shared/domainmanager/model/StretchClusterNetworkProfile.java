package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * Name, description and a list of NsxtHostSwitchConfig, all three of which decide equality.
 */
@Schema(description = "StretchClusterNetworkProfile")
public class StretchClusterNetworkProfile {
    @SerializedName("name")
    private String name = null;

    /**
     * The description takes part in equals, so two profiles that differ only in description text
     * are unequal.
     */
    @SerializedName("description")
    private String description = null;

    @SerializedName("nsxtHostSwitchConfigs")
    private List<NsxtHostSwitchConfig> nsxtHostSwitchConfigs = null;

    public StretchClusterNetworkProfile name(String name) {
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

    public StretchClusterNetworkProfile description(String description) {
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

    /**
     * Stores the caller's list without copying, so the profile and the caller then share one list.
     */
    public StretchClusterNetworkProfile nsxtHostSwitchConfigs(List<NsxtHostSwitchConfig> nsxtHostSwitchConfigs) {
        this.nsxtHostSwitchConfigs = nsxtHostSwitchConfigs;
        return this;
    }

    /**
     * Returns the same list instance, so adding to it changes this profile and its hash code.
     */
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
        StretchClusterNetworkProfile stretchClusterNetworkProfile = (StretchClusterNetworkProfile) o;
        // Lists compare element by element in order, using NsxtHostSwitchConfig.equals.
        return Objects.equals(this.name, stretchClusterNetworkProfile.name) &&
                Objects.equals(this.description, stretchClusterNetworkProfile.description) &&
                Objects.equals(this.nsxtHostSwitchConfigs, stretchClusterNetworkProfile.nsxtHostSwitchConfigs);
    }

    @Override
    public int hashCode() {
        // Changing the list after using the profile as a hash key leaves the profile in the wrong
        // bucket.
        return Objects.hash(name, description, nsxtHostSwitchConfigs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StretchClusterNetworkProfile {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        // The list's own toString is indented, so line breaks inside nested elements gain four
        // spaces.
        sb.append("    nsxtHostSwitchConfigs: ").append(toIndentedString(nsxtHostSwitchConfigs)).append("\n");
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
