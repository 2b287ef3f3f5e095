/*
 * Maps assignment-mode text to enum constants without regard to case, and sorts modes into dynamic
 * and fixed ones.
 */
package com.vmware.evo.sddc.common.util;

import java.util.Arrays;
import java.util.Optional;

public enum IPAddressAssignmentMode {

    STATIC("STATIC"), SLAAC("SLAAC"), DHCP("DHCP");

    private final String ipAddressAssignmentMode;

    IPAddressAssignmentMode(String ipAddressAssignmentMode) {
        this.ipAddressAssignmentMode = ipAddressAssignmentMode;
    }

    public static Optional<IPAddressAssignmentMode> get(String ipAddressAssignmentMode) {

        // Returns an empty Optional instead of throwing when nothing matches, and a null argument
        // also gives empty because equalsIgnoreCase is false for null; for example "dhcp" yields
        // DHCP.
        return Arrays.stream(IPAddressAssignmentMode.values())
                .filter(v -> v.ipAddressAssignmentMode.equalsIgnoreCase(ipAddressAssignmentMode))
                .findFirst();
    }

    public static boolean isDynamic(IPAddressAssignmentMode ipAddressAssignmentMode) {
        // Calling equals on the constants makes a null argument return false, as STATIC does,
        // instead of throwing.
        return SLAAC.equals(ipAddressAssignmentMode) || DHCP.equals(ipAddressAssignmentMode);
    }

}
