package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Wraps one Boolean flag.
 */
@Schema(description = "Entitlements")
public class Entitlements {
    /**
     * Three states: null when absent, true or false. Unboxing it into a boolean while null throws
     * NullPointerException.
     */
    @SerializedName("hasNsxEntitlement")
    private Boolean hasNsxEntitlement = null;

    public Entitlements hasNsxEntitlement(Boolean hasNsxEntitlement) {
        this.hasNsxEntitlement = hasNsxEntitlement;
        return this;
    }

    @Schema(description = "")
    public Boolean getHasNsxEntitlement() {
        return hasNsxEntitlement;
    }

    public void setHasNsxEntitlement(Boolean hasNsxEntitlement) {
        this.hasNsxEntitlement = hasNsxEntitlement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Entitlements entitlements = (Entitlements) o;
        // An unset flag equals only another unset flag, never false.
        return Objects.equals(this.hasNsxEntitlement, entitlements.hasNsxEntitlement);
    }

    @Override
    public int hashCode() {
        // Worked values: null gives 31, TRUE gives 31 + 1231 = 1262, FALSE gives 31 + 1237 = 1268.
        return Objects.hash(hasNsxEntitlement);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Entitlements {\n");
        sb.append("    hasNsxEntitlement: ").append(toIndentedString(hasNsxEntitlement)).append("\n");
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
