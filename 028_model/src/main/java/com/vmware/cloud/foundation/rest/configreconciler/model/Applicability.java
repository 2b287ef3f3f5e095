package com.vmware.cloud.foundation.rest.configreconciler.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * equals and hashCode delegate to the versionApplicability list. Distinct but identical elements
 * therefore match only if VersionApplicability overrides both methods.
 */
@Schema(description = "Applicability")
public class Applicability {
    @SerializedName("versionApplicability")
    private List<VersionApplicability> versionApplicability = null;

    @SerializedName("skuType")
    private String skuType = null;

    public Applicability versionApplicability(List<VersionApplicability> versionApplicability) {
        this.versionApplicability = versionApplicability;
        return this;
    }

    @Schema(description = "")
    public List<VersionApplicability> getVersionApplicability() {
        return versionApplicability;
    }

    public void setVersionApplicability(List<VersionApplicability> versionApplicability) {
        this.versionApplicability = versionApplicability;
    }

    public Applicability skuType(String skuType) {
        this.skuType = skuType;
        return this;
    }

    @Schema(description = "")
    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Applicability applicability = (Applicability) o;
        // List equality is order-sensitive, and a null list differs from an empty list.
        return Objects.equals(this.versionApplicability, applicability.versionApplicability) &&
                Objects.equals(this.skuType, applicability.skuType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionApplicability, skuType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Applicability {\n");
        // The list's own toString may span several lines; toIndentedString indents them under this
        // field.
        sb.append("    versionApplicability: ").append(toIndentedString(versionApplicability)).append("\n");
        sb.append("    skuType: ").append(toIndentedString(skuType)).append("\n");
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
