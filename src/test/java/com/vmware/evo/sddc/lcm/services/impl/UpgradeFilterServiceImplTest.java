package com.vmware.evo.sddc.lcm.services.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;

import java.util.List;

import org.junit.jupiter.api.Test;

class UpgradeFilterServiceImplTest {

    @Test
    void managementDomainListsAManagerUpgradeOnItsOwnVcenterOnce() {
        InventoryClient inventoryClient = mock(InventoryClient.class);
        VCenter vcenter = mock(VCenter.class);
        when(vcenter.getVCenterId()).thenReturn("vc-1");
        when(inventoryClient.getVCenterForDomain("mgmt")).thenReturn(vcenter);
        when(inventoryClient.getDomain("mgmt")).thenReturn(new Domain(DomainType.MANAGEMENT, "mgmt"));
        Upgrade upgrade = Upgrade.builder().upgradeId("upgrade-1").bundleId("bundle-1")
                .bundleType(BundleType.EVORACK).vcenterIds(List.of("vc-1")).upgradeElements(List.of()).build();

        assertThat(new UpgradeFilterServiceImpl(inventoryClient).filterUpgradesByDomain("mgmt", List.of(upgrade)))
                .containsExactly(upgrade);
    }
}
