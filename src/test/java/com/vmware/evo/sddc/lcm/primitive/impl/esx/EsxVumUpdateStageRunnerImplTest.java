package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.primitive.common.EsxVumUpdateStateObjects;
import com.vmware.vim.binding.integrity.HostRemediationScheduleOption.PreRemediationPowerAction;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class EsxVumUpdateStageRunnerImplTest {

    @Test
    void clusterHostRemediatedAfterAStandaloneHostWithVmShutdownKeepsItsVmsRunning() {
        InventoryClient inventoryClient = mock(InventoryClient.class);
        when(inventoryClient.getEsxHost("esx-1")).thenReturn(
                new EsxHost("esx-1", null, null, null, null, "esx-1.example.test", "7.0.3-1", null));
        when(inventoryClient.getEsxHost("esx-2")).thenReturn(
                new EsxHost("esx-2", null, "vc-1", "cluster-1", null, "esx-2.example.test", "7.0.3-1", null));
        Upgrade upgrade = mock(Upgrade.class);
        when(upgrade.getEsxClusterUpgradeSpecs()).thenReturn(List.of());
        UpgradeClient upgradeClient = mock(UpgradeClient.class);
        when(upgradeClient.getUpgrade("upgrade-1")).thenReturn(upgrade);

        EsxVumUpdateStateObjects standaloneHost = new EsxVumUpdateStateObjects();
        standaloneHost.setUpgradeId("upgrade-1");
        standaloneHost.setStandaloneHost(true);
        standaloneHost.setShutdownVMs(true);
        EsxVumUpdateStageRunnerImpl standaloneRunner = runner(inventoryClient, upgradeClient, "esx-1", standaloneHost);
        assertEquals(PreRemediationPowerAction.PowerOffVMs.name(), standaloneRunner.prepareVumRemediationSpec()
                .getOption().getHostScheduler().getPreRemediationPowerAction());

        EsxVumUpdateStateObjects clusterHost = new EsxVumUpdateStateObjects();
        clusterHost.setUpgradeId("upgrade-1");
        EsxVumUpdateStageRunnerImpl clusterRunner = runner(inventoryClient, upgradeClient, "esx-2", clusterHost);
        assertNotEquals(PreRemediationPowerAction.PowerOffVMs.name(), clusterRunner.prepareVumRemediationSpec()
                .getOption().getHostScheduler().getPreRemediationPowerAction());
    }

    private static EsxVumUpdateStageRunnerImpl runner(InventoryClient inventoryClient, UpgradeClient upgradeClient,
                                                      String esxId, EsxVumUpdateStateObjects state) {
        EsxVumUpdateStageRunnerImpl runner = new EsxVumUpdateStageRunnerImpl();
        runner.inventoryClient = inventoryClient;
        runner.upgradeClient = upgradeClient;
        ReflectionTestUtils.setField(runner, "esxId", esxId);
        ReflectionTestUtils.setField(runner, "esxVumUpdateStateObjects", state);
        return runner;
    }
}
