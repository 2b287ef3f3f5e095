/*
 * Resolves IP version text such as "ipv6" to an enum constant without regard to case.
 */
package com.vmware.evo.sddc.common.util;

import java.util.Arrays;
import java.util.Optional;

public enum IPAddressVersion {

    IPv4("IPv4"), IPv6("IPv6");

    private final String ipAddressVersion;

    IPAddressVersion(String ipAddressVersion) {
        this.ipAddressVersion = ipAddressVersion;
    }

    public static Optional<IPAddressVersion> get(String ipAddressVersion) {

        // Unknown or null text gives an empty Optional instead of the exception that the
        // case-sensitive valueOf would throw.
        return Arrays.stream(IPAddressVersion.values())
                .filter(v -> v.ipAddressVersion.equalsIgnoreCase(ipAddressVersion))
                .findFirst();
    }

}
