/*
 * Points to a vCenter by id, FQDN and instance ID, as a value object that Gson maps through the
 * @SerializedName keys. Each field has a getter, a setter and a fluent method that returns this.
 * equals and hashCode both use all three fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Represents a vCenter reference")
public class VcenterReference {

    @SerializedName("id")
    private String id = null;

    @SerializedName("fqdn")
    private String fqdn = null;

    @SerializedName("vcInstanceId")
    private String vcInstanceId = null;

    public VcenterReference id(String id) {
        this.id = id;
        return this;
    }


    /**
     * Only id is marked required in the schema, while fqdn and vcInstanceId are optional; no code
     * here enforces either rule.
     */
    @Schema(required = true, description = "ID of the vCenter")
    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }


    public VcenterReference fqdn(String fqdn) {
        this.fqdn = fqdn;
        return this;
    }


    @Schema(description = "FQDN of the vCenter")
    public String getFqdn() {
        return fqdn;
    }


    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }


    public VcenterReference vcInstanceId(String vcInstanceId) {
        this.vcInstanceId = vcInstanceId;
        return this;
    }


    @Schema(description = "vCenter instance ID")
    public String getVcInstanceId() {
        return vcInstanceId;
    }


    public void setVcInstanceId(String vcInstanceId) {
        this.vcInstanceId = vcInstanceId;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so two references that both lack an fqdn still
        // match when id and vcInstanceId agree.
        VcenterReference vcenterReference = (VcenterReference) o;
        return Objects.equals(id, vcenterReference.id) &&
                Objects.equals(fqdn, vcenterReference.fqdn) &&
                Objects.equals(vcInstanceId, vcenterReference.vcInstanceId);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so hashing a freshly built reference with nothing set
        // does not throw.
        return Objects.hash(id, fqdn, vcInstanceId);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class VcenterReference {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
        sb.append("    vcInstanceId: ").append(toIndentedString(vcInstanceId)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Prints null for an unset field and indents any line breaks in a value by four spaces.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
