package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Holds a size and a gatewayAssigned flag. Both are boxed, so absent JSON values stay null rather
 * than becoming 0 or false.
 */
@Schema(description = "NsxtIpAddressPoolBlockSubnet")
public class NsxtIpAddressPoolBlockSubnet {
    @SerializedName("size")
    private Integer size = null;

    @SerializedName("gatewayAssigned")
    private Boolean gatewayAssigned = null;

    /**
     * Any Integer is accepted, including zero, negatives and null. No range check is done.
     */
    public NsxtIpAddressPoolBlockSubnet size(Integer size) {
        this.size = size;
        return this;
    }

    @Schema(description = "")
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public NsxtIpAddressPoolBlockSubnet gatewayAssigned(Boolean gatewayAssigned) {
        this.gatewayAssigned = gatewayAssigned;
        return this;
    }

    /**
     * Can return null. Unboxing the result into a boolean without a null check throws
     * NullPointerException.
     */
    @Schema(description = "")
    public Boolean getGatewayAssigned() {
        return gatewayAssigned;
    }

    public void setGatewayAssigned(Boolean gatewayAssigned) {
        this.gatewayAssigned = gatewayAssigned;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxtIpAddressPoolBlockSubnet nsxtIpAddressPoolBlockSubnet = (NsxtIpAddressPoolBlockSubnet) o;
        // Null and false are different here: a subnet with gatewayAssigned null does not equal one
        // with false.
        return Objects.equals(this.size, nsxtIpAddressPoolBlockSubnet.size) &&
                Objects.equals(this.gatewayAssigned, nsxtIpAddressPoolBlockSubnet.gatewayAssigned);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, gatewayAssigned);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NsxtIpAddressPoolBlockSubnet {\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    gatewayAssigned: ").append(toIndentedString(gatewayAssigned)).append("\n");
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
