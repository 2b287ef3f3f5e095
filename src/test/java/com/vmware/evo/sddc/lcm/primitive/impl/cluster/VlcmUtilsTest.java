package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class VlcmUtilsTest {

    @Test
    void hostUpgradedToATwoDigitPatchVersionIsWrittenToTheInventory() {
        EsxHost esxHost = new EsxHost("esx-1", null, "vc-1", "cluster-1", null, "esx-1.example.test", "7.0.3-100", null);
        InventoryClient inventoryClient = mock(InventoryClient.class);
        when(inventoryClient.getEsxHost("esx-1")).thenReturn(esxHost);
        VlcmUtils vlcmUtils = spy(new VlcmUtils());
        ReflectionTestUtils.setField(vlcmUtils, "inventoryClient", inventoryClient);
        doReturn("7.0.10-200").when(vlcmUtils).getHostVersion("vc-1", esxHost);

        vlcmUtils.updateHostVersionInInventory("vc-1", "cluster-1", esxHost);

        verify(inventoryClient).updateEsxHostVersion("esx-1", "7.0.10-200");
    }
}
