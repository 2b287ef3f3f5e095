/*
 * Carries the vVol storage configuration of a cluster as a value object that Gson maps to and from
 * JSON: the VASA provider, storage container and user identifiers plus the storage protocol type.
 * Each of the four fields has a getter, a setter and a fluent method that returns this for
 * chaining. equals, hashCode and toString each use all four fields, so two specs match only when
 * every value matches.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "This specification contains cluster storage configuration for vVol")
public class VasaProviderSpec {
    /**
     * All four fields start as null; with Gson's default settings, null fields are left out when
     * the object is serialized.
     */
    @SerializedName("vasaProviderId")
    private String vasaProviderId = null;

    @SerializedName("storageContainerId")
    private String storageContainerId = null;

    @SerializedName("storageProtocolType")
    private String storageProtocolType = null;

    @SerializedName("userId")
    private String userId = null;


    /**
     * Chaining lets a caller write new
     * VasaProviderSpec().vasaProviderId(p).storageContainerId(c).storageProtocolType(t).userId(u).
     */
    public VasaProviderSpec vasaProviderId(String vasaProviderId) {
        this.vasaProviderId = vasaProviderId;
        return this;
    }


    @Schema(required = true, description = "UUID of the VASA storage provider")
    public String getVasaProviderId() {
        return vasaProviderId;
    }


    public void setVasaProviderId(String vasaProviderId) {
        this.vasaProviderId = vasaProviderId;
    }


    public VasaProviderSpec storageContainerId(String storageContainerId) {
        this.storageContainerId = storageContainerId;
        return this;
    }


    @Schema(required = true, description = "UUID of the VASA storage container")
    public String getStorageContainerId() {
        return storageContainerId;
    }


    public void setStorageContainerId(String storageContainerId) {
        this.storageContainerId = storageContainerId;
    }


    public VasaProviderSpec storageProtocolType(String storageProtocolType) {
        this.storageProtocolType = storageProtocolType;
        return this;
    }


    /**
     * The protocol is stored as a plain String; ISCSI, NFS and FC come only from the schema
     * example, and any other text, or null, is kept as given.
     */
    @Schema(example = "One among: ISCSI, NFS, FC", required = true, description = "Type of the VASA storage protocol")
    public String getStorageProtocolType() {
        return storageProtocolType;
    }


    public void setStorageProtocolType(String storageProtocolType) {
        this.storageProtocolType = storageProtocolType;
    }


    public VasaProviderSpec userId(String userId) {
        this.userId = userId;
        return this;
    }


    @Schema(required = true, description = "UUID of the VASA storage user")
    public String getUserId() {
        return userId;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // VasaProviderSpec, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VasaProviderSpec vasaProviderSpec = (VasaProviderSpec) o;
        return Objects.equals(vasaProviderId, vasaProviderSpec.vasaProviderId) &&
                Objects.equals(storageContainerId, vasaProviderSpec.storageContainerId) &&
                Objects.equals(storageProtocolType, vasaProviderSpec.storageProtocolType) &&
                Objects.equals(userId, vasaProviderSpec.userId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal specs give equal hash codes
        // and behave consistently as map keys or set members.
        return Objects.hash(vasaProviderId, storageContainerId, storageProtocolType, userId);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class VasaProviderSpec {\n");

        sb.append("    vasaProviderId: ").append(toIndentedString(vasaProviderId)).append("\n");
        sb.append("    storageContainerId: ").append(toIndentedString(storageContainerId)).append("\n");
        sb.append("    storageProtocolType: ").append(toIndentedString(storageProtocolType)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Turns a null field into the text null and indents continuation lines by four spaces; for
     * these String fields, the output changes only when a value contains a newline.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
