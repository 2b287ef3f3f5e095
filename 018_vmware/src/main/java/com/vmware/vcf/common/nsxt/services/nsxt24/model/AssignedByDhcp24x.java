package com.vmware.vcf.common.nsxt.services.nsxt24.model;

/**
 * IP assignment by DHCP for the tunnel endpoints of a host switch; it carries no settings.
 */
public final class AssignedByDhcp24x {

    public AssignedByDhcp24x() {
    }

    public static final class Builder {

        public Builder() {
        }

        /**
         * Each build returns a new instance; there is no state to copy.
         */
        public AssignedByDhcp24x build() {
            return new AssignedByDhcp24x();
        }
    }
}
