package com.vmware.vcf.common.nsxt.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtUtils;
import com.vmware.vcf.common.nsxt.services.spi.NsxtTransportNodeCreationService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class NsxtTransportNodeCreationServiceImplTest {

    @Test
    void managerOfVersion25UsesThe24Service() {
        RemoteEndpoint manager = new RemoteEndpoint("nsx-1", "admin", "secret");
        NsxtTransportNodeCreationService service24 = mock(NsxtTransportNodeCreationService.class);
        NsxtTransportNodeCreationService service30 = mock(NsxtTransportNodeCreationService.class);
        NsxtUtils nsxtUtils = mock(NsxtUtils.class);
        when(nsxtUtils.getProductVersion(manager)).thenReturn("2.5.1.0.0.15314288");
        when(service24.createTransportNode(eq(manager), any(), any(), any(), any(), any(), any(), any(), any(), any(),
                any(), any())).thenReturn(List.of("tn-1"));

        List<String> nodes = new NsxtTransportNodeCreationServiceImpl(service24, service30, nsxtUtils)
                .createTransportNode(manager, List.of("tz-1"), List.of(), "uplink-profile", Map.of(), false,
                        Map.of(), "nioc-profile", false, null, List.of(), Map.of());

        assertEquals(List.of("tn-1"), nodes);
    }
}
