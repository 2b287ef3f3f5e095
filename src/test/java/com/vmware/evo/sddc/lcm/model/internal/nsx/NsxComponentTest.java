package com.vmware.evo.sddc.lcm.model.internal.nsx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NsxComponentTest {

    @Test
    void twoPartVersionIsCheckedAgainstThePreviousVersion() {
        assertTrue(new NsxComponent("edge-1", "6.4").checkUpgradable("6.4.5"));
    }

    @Test
    void managersWithTheSameEdgesAreEqual() {
        NsxManager first = new NsxManager("nsx-1", "6.4.5", "vc-1");
        NsxManager second = new NsxManager("nsx-1", "6.4.5", "vc-1");
        for (NsxManager manager : new NsxManager[] {first, second}) {
            manager.addEdges(new NsxEdge("edge-1", "6.4.5", EdgeType.distributedRouter));
            manager.addEdges(new NsxEdge("edge-2", "6.4.5", EdgeType.gatewayServices));
        }
        assertEquals(first, second);
    }
}
