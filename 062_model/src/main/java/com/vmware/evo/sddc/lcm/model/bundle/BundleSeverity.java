/*
 * Two bundle severity levels, each carrying a display string that Lombok exposes through
 * getValue().
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import lombok.Getter;

@Getter
public enum BundleSeverity {

    CRITICAL("Critical"),
    HOTPATCH("HotPatch");

    private final String value;

    BundleSeverity(String value) {
        this.value = value;
    }
}
