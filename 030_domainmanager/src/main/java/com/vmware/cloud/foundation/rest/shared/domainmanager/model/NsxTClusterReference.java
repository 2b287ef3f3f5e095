package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Holds id, vipFqdn and vip as plain strings. No format check is made on any of them.
 */
@Schema(description = "NsxTClusterReference")
public class NsxTClusterReference {
    @SerializedName("id")
    private String id = null;

    @SerializedName("vipFqdn")
    private String vipFqdn = null;

    @SerializedName("vip")
    private String vip = null;

    /**
     * Chainable setters allow building as new
     * NsxTClusterReference().id(...).vipFqdn(...).vip(...).
     */
    public NsxTClusterReference id(String id) {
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

    public NsxTClusterReference vipFqdn(String vipFqdn) {
        this.vipFqdn = vipFqdn;
        return this;
    }

    @Schema(description = "")
    public String getVipFqdn() {
        return vipFqdn;
    }

    public void setVipFqdn(String vipFqdn) {
        this.vipFqdn = vipFqdn;
    }

    public NsxTClusterReference vip(String vip) {
        this.vip = vip;
        return this;
    }

    @Schema(description = "")
    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxTClusterReference nsxTClusterReference = (NsxTClusterReference) o;
        // All three fields must match. Two references with the same id but a different vip are not
        // equal.
        return Objects.equals(this.id, nsxTClusterReference.id) &&
                Objects.equals(this.vipFqdn, nsxTClusterReference.vipFqdn) &&
                Objects.equals(this.vip, nsxTClusterReference.vip);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals. Reordering the arguments changes the hash value
        // but not correctness.
        return Objects.hash(id, vipFqdn, vip);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NsxTClusterReference {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    vipFqdn: ").append(toIndentedString(vipFqdn)).append("\n");
        sb.append("    vip: ").append(toIndentedString(vip)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        // A null field prints as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
