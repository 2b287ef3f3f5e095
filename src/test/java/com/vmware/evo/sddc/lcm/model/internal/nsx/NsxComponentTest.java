package com.vmware.evo.sddc.lcm.model.internal.nsx;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NsxComponentTest {

    @Test
    void twoPartVersionIsCheckedAgainstThePreviousVersion() {
        assertTrue(new NsxComponent("edge-1", "6.4").checkUpgradable("6.4.5"));
    }
}
