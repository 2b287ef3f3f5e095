package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "RemoteEndpoint")
public class RemoteEndpoint {
    @SerializedName("address")
    private String address = null;

    public RemoteEndpoint address(String address) {
        this.address = address;
        return this;
    }

    @Schema(description = "")
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemoteEndpoint remoteEndpoint = (RemoteEndpoint) o;
        return Objects.equals(this.address, remoteEndpoint.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RemoteEndpoint {\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents the continuation lines of a multi-line value by four spaces, so "a\nb" prints as
     * "a\n    b". A null value prints as the text "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
