package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Links an id to a vdsName and an uplink. All three are strings matched exactly, with no format
 * check.
 */
@Schema(description = "HostVmnicUplinkConfiguration")
public class HostVmnicUplinkConfiguration {
    @SerializedName("id")
    private String id = null;

    @SerializedName("vdsName")
    private String vdsName = null;

    @SerializedName("uplink")
    private String uplink = null;

    /**
     * Returns this so the three values can be set in one chain.
     */
    public HostVmnicUplinkConfiguration id(String id) {
        this.id = id;
        return this;
    }

    @Schema(description = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public HostVmnicUplinkConfiguration vdsName(String vdsName) {
        this.vdsName = vdsName;
        return this;
    }

    @Schema(description = "")
    public String getVdsName() {
        return vdsName;
    }

    public void setVdsName(String vdsName) {
        this.vdsName = vdsName;
    }

    public HostVmnicUplinkConfiguration uplink(String uplink) {
        this.uplink = uplink;
        return this;
    }

    @Schema(description = "")
    public String getUplink() {
        return uplink;
    }

    public void setUplink(String uplink) {
        this.uplink = uplink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HostVmnicUplinkConfiguration hostVmnicUplinkConfiguration = (HostVmnicUplinkConfiguration) o;
        // Objects are equal only when id, vdsName and uplink all match. The same id bound to
        // another uplink is a different configuration.
        return Objects.equals(this.id, hostVmnicUplinkConfiguration.id) &&
                Objects.equals(this.vdsName, hostVmnicUplinkConfiguration.vdsName) &&
                Objects.equals(this.uplink, hostVmnicUplinkConfiguration.uplink);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects always share a hash code.
        return Objects.hash(id, vdsName, uplink);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HostVmnicUplinkConfiguration {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    vdsName: ").append(toIndentedString(vdsName)).append("\n");
        sb.append("    uplink: ").append(toIndentedString(uplink)).append("\n");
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
