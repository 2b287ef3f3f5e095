package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * Every field is optional. A spec with only path set serializes without the other keys under a
 * default Gson setup, which skips null fields.
 */
@Schema(description = "NasVolumeSpec")
public class NasVolumeSpec {
    /**
     * serverName is a list. List.equals is order-sensitive, so the same servers in another order
     * make two specs unequal.
     */
    @SerializedName("serverName")
    private List<String> serverName = null;

    @SerializedName("path")
    private String path = null;

    /**
     * This is a Boolean, not a boolean, so null, false and true are three distinct states. equals
     * treats null and false as different.
     */
    @SerializedName("readOnly")
    private Boolean readOnly = null;

    @SerializedName("userTag")
    private String userTag = null;

    @SerializedName("enableBindToVmknic")
    private Boolean enableBindToVmknic = null;

    /**
     * The caller's list is kept by reference. Mutating it after this call alters this spec and its
     * hash code, so don't do that while the spec is a map key or set member.
     */
    public NasVolumeSpec serverName(List<String> serverName) {
        this.serverName = serverName;
        return this;
    }

    @Schema(description = "")
    public List<String> getServerName() {
        return serverName;
    }

    public void setServerName(List<String> serverName) {
        this.serverName = serverName;
    }

    public NasVolumeSpec path(String path) {
        this.path = path;
        return this;
    }

    @Schema(description = "")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public NasVolumeSpec readOnly(Boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    @Schema(description = "")
    public Boolean getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public NasVolumeSpec userTag(String userTag) {
        this.userTag = userTag;
        return this;
    }

    @Schema(description = "")
    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public NasVolumeSpec enableBindToVmknic(Boolean enableBindToVmknic) {
        this.enableBindToVmknic = enableBindToVmknic;
        return this;
    }

    @Schema(description = "")
    public Boolean getEnableBindToVmknic() {
        return enableBindToVmknic;
    }

    public void setEnableBindToVmknic(Boolean enableBindToVmknic) {
        this.enableBindToVmknic = enableBindToVmknic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NasVolumeSpec nasVolumeSpec = (NasVolumeSpec) o;
        return Objects.equals(this.serverName, nasVolumeSpec.serverName) &&
                Objects.equals(this.path, nasVolumeSpec.path) &&
                Objects.equals(this.readOnly, nasVolumeSpec.readOnly) &&
                Objects.equals(this.userTag, nasVolumeSpec.userTag) &&
                Objects.equals(this.enableBindToVmknic, nasVolumeSpec.enableBindToVmknic);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serverName, path, readOnly, userTag, enableBindToVmknic);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NasVolumeSpec {\n");
        sb.append("    serverName: ").append(toIndentedString(serverName)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    readOnly: ").append(toIndentedString(readOnly)).append("\n");
        sb.append("    userTag: ").append(toIndentedString(userTag)).append("\n");
        sb.append("    enableBindToVmknic: ").append(toIndentedString(enableBindToVmknic)).append("\n");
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
