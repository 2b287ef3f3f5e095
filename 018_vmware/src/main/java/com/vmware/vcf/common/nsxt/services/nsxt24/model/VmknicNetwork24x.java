/*
 * Holds a vmknic's destination network and device name, written by hand: Jackson maps the two
 * snake_case keys through the implicit no-argument constructor and plain getters and setters,
 * while the nested Builder offers fluent construction instead.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Destination network and device name of a vmknic.
 */
public final class VmknicNetwork24x {

    @JsonProperty("destination_network")
    private String destinationNetwork;

    @JsonProperty("device_name")
    private String deviceName;

    public String getDestinationNetwork() {
        return destinationNetwork;
    }

    public void setDestinationNetwork(String destinationNetwork) {
        this.destinationNetwork = destinationNetwork;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Mutable staging object; fields left unset stay null in the built instance.
     */
    public static final class Builder {

        private String destinationNetwork;
        private String deviceName;

        public Builder() {
        }

        public Builder setDestinationNetwork(String destinationNetwork) {
            this.destinationNetwork = destinationNetwork;
            return this;
        }

        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Creates a fresh instance per call through its setters, so one builder can yield several
         * independent objects.
         */
        public VmknicNetwork24x build() {
            VmknicNetwork24x result = new VmknicNetwork24x();
            result.setDestinationNetwork(destinationNetwork);
            result.setDeviceName(deviceName);
            return result;
        }
    }
}
