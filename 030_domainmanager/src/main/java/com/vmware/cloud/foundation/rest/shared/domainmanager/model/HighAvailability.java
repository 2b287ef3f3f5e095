package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "HighAvailability")
public class HighAvailability {
    /**
     * This is a Boolean wrapper, so null, true and false are three distinct states. Null is also
     * what a missing JSON key leaves.
     */
    @SerializedName("enabled")
    private Boolean enabled = null;

    public HighAvailability enabled(Boolean enabled) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HighAvailability highAvailability = (HighAvailability) o;
        // A spec with enabled null does not equal one with enabled false.
        return Objects.equals(this.enabled, highAvailability.enabled);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HighAvailability {\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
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
