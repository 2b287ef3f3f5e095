package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "EsaConfig")
public class EsaConfig {
    /**
     * This is a Boolean wrapper, so the flag has three states. Null is distinct from false, and
     * unboxing a null getEnabled() result into boolean throws NullPointerException.
     */
    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("vsanMaxConfig")
    private VsanMaxConfig vsanMaxConfig = null;

    public EsaConfig enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Schema(description = "")
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public EsaConfig vsanMaxConfig(VsanMaxConfig vsanMaxConfig) {
        this.vsanMaxConfig = vsanMaxConfig;
        return this;
    }

    @Schema(description = "")
    public VsanMaxConfig getVsanMaxConfig() {
        return vsanMaxConfig;
    }

    public void setVsanMaxConfig(VsanMaxConfig vsanMaxConfig) {
        this.vsanMaxConfig = vsanMaxConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EsaConfig esaConfig = (EsaConfig) o;
        // Equality recurses into VsanMaxConfig.equals, so it goes only as deep as that class
        // defines.
        return Objects.equals(this.enabled, esaConfig.enabled) &&
                Objects.equals(this.vsanMaxConfig, esaConfig.vsanMaxConfig);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, vsanMaxConfig);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EsaConfig {\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    vsanMaxConfig: ").append(toIndentedString(vsanMaxConfig)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * A nested vsanMaxConfig prints over several lines. Each line break gets four extra spaces so
     * its body sits indented under this object.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
