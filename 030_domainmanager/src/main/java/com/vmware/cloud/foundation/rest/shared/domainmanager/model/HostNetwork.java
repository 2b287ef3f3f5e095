package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Holds a network type with a VLAN ID and an MTU. The integers are wrappers, so either may be null
 * when absent from the JSON.
 */
@Schema(description = "HostNetwork")
public class HostNetwork {
    @SerializedName("type")
    private String type = null;

    @SerializedName("vlanId")
    private Integer vlanId = null;

    @SerializedName("mtu")
    private Integer mtu = null;

    public HostNetwork type(String type) {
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

    /**
     * No range is checked, so any Integer is stored, including null or a negative number.
     */
    public HostNetwork vlanId(Integer vlanId) {
        this.vlanId = vlanId;
        return this;
    }

    @Schema(description = "")
    public Integer getVlanId() {
        return vlanId;
    }

    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    public HostNetwork mtu(Integer mtu) {
        this.mtu = mtu;
        return this;
    }

    @Schema(description = "")
    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Integer values are compared with Integer.equals, not ==, so equal numbers above 127
        // still match.
        HostNetwork hostNetwork = (HostNetwork) o;
        return Objects.equals(this.type, hostNetwork.type) &&
                Objects.equals(this.vlanId, hostNetwork.vlanId) &&
                Objects.equals(this.mtu, hostNetwork.mtu);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, vlanId, mtu);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HostNetwork {\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    vlanId: ").append(toIndentedString(vlanId)).append("\n");
        sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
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
