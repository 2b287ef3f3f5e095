package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "TransportZone")
public class TransportZone {
    @SerializedName("name")
    private String name = null;

    @SerializedName("transportType")
    private String transportType = null;

    public TransportZone name(String name) {
        this.name = name;
        return this;
    }

    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TransportZone transportType(String transportType) {
        this.transportType = transportType;
        return this;
    }

    @Schema(description = "")
    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a TransportZone.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransportZone transportZone = (TransportZone) o;
        return Objects.equals(this.name, transportZone.name) &&
                Objects.equals(this.transportType, transportZone.transportType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, transportType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TransportZone {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    transportType: ").append(toIndentedString(transportType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Continuation lines of a multi-line value are indented four spaces so they line up under
        // their label in toString.
        return o.toString().replace("\n", "\n    ");
    }
}
