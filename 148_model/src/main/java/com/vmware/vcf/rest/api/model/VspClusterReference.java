/*
 * Identifies a VSP cluster by two separate IDs, an FQDN for reaching its APIs and a type, all held
 * as plain strings. Gson maps it to and from JSON, and callers fill it through setters or
 * chainable fluent methods. equals, hashCode and toString use all four fields, and every field
 * stays null when its JSON key is absent.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a VSP cluster reference
 */
@Schema(description = "Represents a VSP cluster reference")
public class VspClusterReference {
    /**
     * id and vspClusterId are independent strings. Two references with the same id but a different
     * vspClusterId are not equal.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("platformFqdn")
    private String platformFqdn = null;

    @SerializedName("vspClusterId")
    private String vspClusterId = null;

    @SerializedName("type")
    private String type = null;

    /**
     * SDDC Manager ID of the VSP cluster
     *
     * @return id
     **/
    @Schema(required = true, description = "SDDC Manager ID of the VSP cluster")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Assigns like setId but returns this, so id, platformFqdn, vspClusterId and type can be set
     * in one chained call.
     */
    public VspClusterReference id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The FQDN used to access the VSP Cluster APIs
     *
     * @return platformFqdn
     **/
    @Schema(description = "The FQDN used to access the VSP Cluster APIs")
    public String getPlatformFqdn() {
        return platformFqdn;
    }

    public void setPlatformFqdn(String platformFqdn) {
        this.platformFqdn = platformFqdn;
    }

    public VspClusterReference platformFqdn(String platformFqdn) {
        this.platformFqdn = platformFqdn;
        return this;
    }

    /**
     * VSP cluster instance ID
     *
     * @return vspClusterId
     **/
    @Schema(description = "VSP cluster instance ID")
    public String getVspClusterId() {
        return vspClusterId;
    }

    public void setVspClusterId(String vspClusterId) {
        this.vspClusterId = vspClusterId;
    }

    public VspClusterReference vspClusterId(String vspClusterId) {
        this.vspClusterId = vspClusterId;
        return this;
    }

    /**
     * The type of VSP cluster
     *
     * @return type
     **/
    @Schema(description = "The type of VSP cluster")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public VspClusterReference type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Fields are compared with Objects.equals, so matching nulls count as equal. The getClass
     * check keeps subclass instances unequal to this class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VspClusterReference vspClusterReference = (VspClusterReference) o;
        return Objects.equals(this.id, vspClusterReference.id) &&
                Objects.equals(this.platformFqdn, vspClusterReference.platformFqdn) &&
                Objects.equals(this.vspClusterId, vspClusterReference.vspClusterId) &&
                Objects.equals(this.type, vspClusterReference.type);
    }

    /**
     * Hashes exactly the four fields equals compares, so equal references get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, platformFqdn, vspClusterId, type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VspClusterReference {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    platformFqdn: ").append(toIndentedString(platformFqdn)).append("\n");
        sb.append("    vspClusterId: ").append(toIndentedString(vspClusterId)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null. Multi-line values get four spaces after each
        // newline so they nest under the label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
