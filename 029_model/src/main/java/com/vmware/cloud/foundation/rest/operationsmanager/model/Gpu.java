package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Holds deviceName, vendorName and vgpuState, all plain strings with no validation here.
 */
@Schema(description = "Gpu")
public class Gpu {
    @SerializedName("deviceName")
    private String deviceName = null;

    @SerializedName("vendorName")
    private String vendorName = null;

    /**
     * Free-form string; no set of allowed values is enforced in this class.
     */
    @SerializedName("vgpuState")
    private String vgpuState = null;

    /**
     * Returns this so calls chain, e.g. new Gpu().deviceName(a).vendorName(b).
     */
    public Gpu deviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    @Schema(description = "")
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Gpu vendorName(String vendorName) {
        this.vendorName = vendorName;
        return this;
    }

    @Schema(description = "")
    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public Gpu vgpuState(String vgpuState) {
        this.vgpuState = vgpuState;
        return this;
    }

    @Schema(description = "")
    public String getVgpuState() {
        return vgpuState;
    }

    public void setVgpuState(String vgpuState) {
        this.vgpuState = vgpuState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Gpu gpu = (Gpu) o;
        // All three strings must match exactly, case included; null matches only null.
        return Objects.equals(this.deviceName, gpu.deviceName) &&
                Objects.equals(this.vendorName, gpu.vendorName) &&
                Objects.equals(this.vgpuState, gpu.vgpuState);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal Gpu objects always hash alike.
        return Objects.hash(deviceName, vendorName, vgpuState);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Gpu {\n");
        sb.append("    deviceName: ").append(toIndentedString(deviceName)).append("\n");
        sb.append("    vendorName: ").append(toIndentedString(vendorName)).append("\n");
        sb.append("    vgpuState: ").append(toIndentedString(vgpuState)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as "null"; each newline in a value is followed by four spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
