package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A host switch profile reference: the profile's resource type as key and its id as value.
 */
public final class HostSwitchProfileTypeIdEntry24x {
    @JsonProperty(value = "key")
    private String key;
    @JsonProperty(value = "value")
    private String value;

    public HostSwitchProfileTypeIdEntry24x() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static final class Builder {
        private String key;
        private String value;

        /**
         * The profile id is required at construction; the key is optional and stays null if setKey
         * is never called.
         */
        public Builder(String value) {
            this.value = value;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Each build returns a new entry from the builder's current values, so one builder can
         * produce several entries.
         */
        public HostSwitchProfileTypeIdEntry24x build() {
            HostSwitchProfileTypeIdEntry24x result = new HostSwitchProfileTypeIdEntry24x();
            result.setKey(this.key);
            result.setValue(this.value);
            return result;
        }
    }
}
