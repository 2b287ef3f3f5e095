package com.vmware.evo.sddc.common.util;

import lombok.Builder;
import lombok.Value;

/**
 * An address a host name resolves to, with its IP version.
 */
@Value
@Builder
public class IPAddress {
    String fqdn;
    String ipAddress;
    /**
     * Nothing checks for null, so a builder may leave any field unset.
     */
    IPAddressVersion ipAddressVersion;
}
