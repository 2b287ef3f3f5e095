package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Device name and MAC address as raw strings. Equality needs both to match exactly.
 */
@Schema(description = "PhysicalNic")
public class PhysicalNic {
    @SerializedName("deviceName")
    private String deviceName = null;

    @SerializedName("macAddress")
    private String macAddress = null;

    public PhysicalNic deviceName(String deviceName) {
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

    /**
     * No normalization happens, so upper- and lower-case forms of one MAC are stored as different
     * values.
     */
    public PhysicalNic macAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    @Schema(description = "")
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PhysicalNic physicalNic = (PhysicalNic) o;
        // Because the string comparison is exact, "AA:BB" and "aa:bb" make two NICs unequal.
        return Objects.equals(this.deviceName, physicalNic.deviceName) &&
                Objects.equals(this.macAddress, physicalNic.macAddress);
    }

    @Override
    public int hashCode() {
        // Matches equals, so a PhysicalNic can serve as a set element or map key, as long as
        // neither field changes after insertion.
        return Objects.hash(deviceName, macAddress);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PhysicalNic {\n");
        sb.append("    deviceName: ").append(toIndentedString(deviceName)).append("\n");
        sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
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
