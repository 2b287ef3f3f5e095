package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VMNics attached to an ESXi host reference
 */
@Schema(description = "VMNics attached to an ESXi host reference")

public class VMNicInfo {

    /**
     * Name of the VMNic
     */

    @SerializedName("name")
    private String name = null;

    /**
     * VMNic link speed in MB
     */

    @SerializedName("linkSpeedMB")
    private Integer linkSpeedMB = null;

    /**
     * Status of VMNic if in use or available
     */

    @SerializedName("isInUse")
    private Boolean isInUse = null;

    /**
     * Status of VMNic if auto negotiate is supported or not
     */

    @SerializedName("isAutoNegotiateSupported")
    private Boolean isAutoNegotiateSupported = null;

    /**
     * Status of VMNic if active or inactive
     */

    @SerializedName("isActive")
    private Boolean isActive = null;

    /**
     * Chained setter that returns this object; nothing here checks any field.
     */
    public VMNicInfo name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name of the VMNic
     * @return name
     */
    @Schema(description = "Name of the VMNic")
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

    /**
     * The speed is stored as given; null means unknown, and nothing here rejects zero or negative
     * values.
     */
    public VMNicInfo linkSpeedMB(Integer linkSpeedMB) {
        this.linkSpeedMB = linkSpeedMB;
        return this;
    }

    /**
     * VMNic link speed in MB
     * @return linkSpeedMB
     */
    @Schema(description = "VMNic link speed in MB")
    public Integer getLinkSpeedMB() {
        return linkSpeedMB;
    }


    public void setLinkSpeedMB(Integer linkSpeedMB) {
        this.linkSpeedMB = linkSpeedMB;
    }

    /**
     * Boolean fields may be null, which means the state is unknown, as distinct from false.
     */
    public VMNicInfo isInUse(Boolean isInUse) {
        this.isInUse = isInUse;
        return this;
    }

    /**
     * Status of VMNic if in use or available
     * @return isInUse
     */
    @Schema(description = "Status of VMNic if in use or available")
    public Boolean isIsInUse() {
        return isInUse;
    }


    public void setIsInUse(Boolean isInUse) {
        this.isInUse = isInUse;
    }

    public VMNicInfo isAutoNegotiateSupported(Boolean isAutoNegotiateSupported) {
        this.isAutoNegotiateSupported = isAutoNegotiateSupported;
        return this;
    }

    /**
     * Status of VMNic if auto negotiate is supported or not
     * @return isAutoNegotiateSupported
     */
    @Schema(description = "Status of VMNic if auto negotiate is supported or not")
    public Boolean isIsAutoNegotiateSupported() {
        return isAutoNegotiateSupported;
    }


    public void setIsAutoNegotiateSupported(Boolean isAutoNegotiateSupported) {
        this.isAutoNegotiateSupported = isAutoNegotiateSupported;
    }

    public VMNicInfo isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * Status of VMNic if active or inactive
     * @return isActive
     */
    @Schema(description = "Status of VMNic if active or inactive")
    public Boolean isIsActive() {
        return isActive;
    }


    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }


    /**
     * A null flag and false are not equal, so a record with an unknown state never equals one with
     * false.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VMNicInfo vmNicInfo = (VMNicInfo) o;
        return Objects.equals(this.name, vmNicInfo.name) &&
                Objects.equals(this.linkSpeedMB, vmNicInfo.linkSpeedMB) &&
                Objects.equals(this.isInUse, vmNicInfo.isInUse) &&
                Objects.equals(this.isAutoNegotiateSupported, vmNicInfo.isAutoNegotiateSupported) &&
                Objects.equals(this.isActive, vmNicInfo.isActive);
    }

    /**
     * Hashes the same five fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, linkSpeedMB, isInUse, isAutoNegotiateSupported, isActive);
    }


    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder();
        sb.append("class VMNicInfo {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    linkSpeedMB: ").append(toIndentedString(linkSpeedMB)).append("\n");
        sb.append("    isInUse: ").append(toIndentedString(isInUse)).append("\n");
        sb.append("    isAutoNegotiateSupported: ").append(toIndentedString(isAutoNegotiateSupported)).append("\n");
        sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null flags print as the word null, so unknown states still appear in the output.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
