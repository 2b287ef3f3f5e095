package com.vmware.evo.sddc.lcm.services.upgrade_availability.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class VrslcmUpgradeResourceHandlerTest {

    @Test
    void aDomainWithoutTheLifecycleManagerHasNothingToUpgrade() {
        InventoryClient inventoryClient = mock(InventoryClient.class);
        VCenter vcenter = mock(VCenter.class);
        when(vcenter.getVCenterId()).thenReturn("vc-2");
        when(inventoryClient.getVCenterForDomain("workload")).thenReturn(vcenter);
        VrslcmUpgradeResourceHandler handler = new VrslcmUpgradeResourceHandler();
        ReflectionTestUtils.setField(handler, "inventoryClient", inventoryClient);

        assertThat(handler.getUpgradableResource("workload", mock(BundleElement.class))).isEmpty();
    }
}
