package com.vmware.vcf.query.vsphere.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class IpMathTest {

    @Test
    void networkAndBroadcastAddressesLieInTheirNetwork() {
        assertTrue(IpMath.isInRange("127.0.0.1", "127.0.0.1", 32));
        assertTrue(IpMath.isInRange("127.0.0.0", "127.0.0.0", 24));
        assertTrue(IpMath.isInRange("127.0.0.255", "127.0.0.0", 24));
    }
}
