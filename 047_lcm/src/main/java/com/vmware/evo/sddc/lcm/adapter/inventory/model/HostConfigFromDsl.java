/*
 * Pairs each host setting read from a DSL with its lowercase key string; entityName returns
 * "Host", the simple name of Host.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum HostConfigFromDsl {
    HOST_NAME("hostname"),
    VERSION("version");

    @Getter
    private final String value;

    public static String entityName() {
        return Host.class.getSimpleName();
    }
}
