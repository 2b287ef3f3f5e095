/*
 * Looks up a service-type constant from its text label, ignoring case.
 */
package com.vmware.evo.sddc.common.util;

import java.util.Arrays;
import java.util.Optional;

public enum VmknicServiceType {

    VSAN("VSAN"), VMOTION("VMOTION"), NFS("NFS"), VSAN_EXTERNAL("VSAN_EXTERNAL");

    private final String vmknicServiceType;

    VmknicServiceType(String vmknicServiceType) {
        this.vmknicServiceType = vmknicServiceType;
    }

    public static Optional<VmknicServiceType> get(String vmknicServiceType) {

        // A label must match in full, so "vsan_external" resolves to VSAN_EXTERNAL and never to
        // VSAN; unmatched or null input gives an empty Optional.
        return Arrays.stream(VmknicServiceType.values())
                .filter(v -> v.vmknicServiceType.equalsIgnoreCase(vmknicServiceType))
                .findFirst();
    }

}
