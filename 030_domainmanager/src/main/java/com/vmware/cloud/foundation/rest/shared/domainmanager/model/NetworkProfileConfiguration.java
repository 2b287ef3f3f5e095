package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * This class has the same shape as NetworkProfile without description, and holds
 * NsxtHostSwitchConfiguration elements. Nothing here converts values between the two classes.
 */
@Schema(description = "NetworkProfileConfiguration")
public class NetworkProfileConfiguration {
    @SerializedName("name")
    private String name = null;

    @SerializedName("isDefault")
    private Boolean isDefault = null;

    /**
     * Null and an empty list are different states: equals tells them apart, and toString prints
     * "null" for one and "[]" for the other.
     */
    @SerializedName("nsxtHostSwitchConfigs")
    private List<NsxtHostSwitchConfiguration> nsxtHostSwitchConfigs = null;

    public NetworkProfileConfiguration name(String name) {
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

    public NetworkProfileConfiguration isDefault(Boolean isDefault) {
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
     * The list is held by reference, so later changes by the caller alter this object's equals and
     * hashCode results.
     */
    public NetworkProfileConfiguration nsxtHostSwitchConfigs(List<NsxtHostSwitchConfiguration> nsxtHostSwitchConfigs) {
        this.nsxtHostSwitchConfigs = nsxtHostSwitchConfigs;
        return this;
    }

    @Schema(description = "")
    public List<NsxtHostSwitchConfiguration> getNsxtHostSwitchConfigs() {
        return nsxtHostSwitchConfigs;
    }

    public void setNsxtHostSwitchConfigs(List<NsxtHostSwitchConfiguration> nsxtHostSwitchConfigs) {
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
        NetworkProfileConfiguration networkProfileConfiguration = (NetworkProfileConfiguration) o;
        return Objects.equals(this.name, networkProfileConfiguration.name) &&
                Objects.equals(this.isDefault, networkProfileConfiguration.isDefault) &&
                Objects.equals(this.nsxtHostSwitchConfigs, networkProfileConfiguration.nsxtHostSwitchConfigs);
    }

    @Override
    public int hashCode() {
        // Argument order changes the hash value but not correctness, as long as exactly the fields
        // used in equals are included.
        return Objects.hash(name, isDefault, nsxtHostSwitchConfigs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NetworkProfileConfiguration {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    isDefault: ").append(toIndentedString(isDefault)).append("\n");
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
