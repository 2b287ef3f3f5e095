package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Carries only a gateway string, stored as given with no address parsing or validation.
 */
@Schema(description = "NsxtIpAddressPoolStaticSubnet")
public class NsxtIpAddressPoolStaticSubnet {
    @SerializedName("gateway")
    private String gateway = null;

    public NsxtIpAddressPoolStaticSubnet gateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    @Schema(description = "")
    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxtIpAddressPoolStaticSubnet nsxtIpAddressPoolStaticSubnet = (NsxtIpAddressPoolStaticSubnet) o;
        // Plain string equality, so different spellings of the same address compare unequal.
        return Objects.equals(this.gateway, nsxtIpAddressPoolStaticSubnet.gateway);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gateway);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NsxtIpAddressPoolStaticSubnet {\n");
        // Printed through toIndentedString, so a null gateway appears as "null".
        sb.append("    gateway: ").append(toIndentedString(gateway)).append("\n");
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
