package com.vmware.evo.sddc.common.constants;

import java.util.regex.Pattern;

/**
 * Patterns for IP address notations.
 */
public final class IPAddressConstants {

    /**
     * An IPv4 network in CIDR notation, e.g. 10.0.0.0/24.
     */
    public static final Pattern IPV4_CIDR_SIGNATURE_PATTERN =
            Pattern.compile("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})/(\\d|[12]\\d|3[0-2])$");

    /**
     * This class only holds constants. The CIDR pattern limits each octet to three digits, not to
     * 255, and the prefix to 0 through 32.
     */
    private IPAddressConstants() {
    }
}
