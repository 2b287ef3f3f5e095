/*
 * Holds one physical NIC entry as a device name paired with an uplink name, read from and written
 * to the JSON keys device_name and uplink_name; the nested builder takes both values up front and
 * copies them into a new instance through the setters.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Pnic24x {
    private static final long serialVersionUID = 1L;
    @JsonProperty(value = "device_name")
    private String deviceName;
    @JsonProperty(value = "uplink_name")
    private String uplinkName;

    public Pnic24x() {
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getUplinkName() {
        return uplinkName;
    }

    public void setUplinkName(String uplinkName) {
        this.uplinkName = uplinkName;
    }

    public static final class Builder {
        private String deviceName;
        private String uplinkName;

        public Builder(String deviceName, String uplinkName) {
            this.deviceName = deviceName;
            this.uplinkName = uplinkName;
        }

        /**
         * Each call creates a fresh object, so one builder can produce several independent
         * instances with the same two names.
         */
        public Pnic24x build() {
            Pnic24x result = new Pnic24x();
            result.setDeviceName(this.deviceName);
            result.setUplinkName(this.uplinkName);
            return result;
        }
    }
}
