package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFinalizeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class NsxtEdgeClusterParallelUpgradeStageRunnerTest {

    @Test
    void postcheckOfAnEdgeGroupThatNsxDoesNotReportEndsFailed() {
        UpgradeUnitGroupOperations upgradeUnitGroupOperations = mock(UpgradeUnitGroupOperations.class);
        when(upgradeUnitGroupOperations.getUpgradeUnitGroupAggregateInfo(UpgradeUnitType.EDGE)).thenReturn(List.of());
        NsxtManagerConnection nsxtManagerConnection = mock(NsxtManagerConnection.class);
        when(nsxtManagerConnection.getUpgradeUnitGroupOperations()).thenReturn(upgradeUnitGroupOperations);
        NsxtEdgeClusterParallelUpgradeStageRunner runner = new NsxtEdgeClusterParallelUpgradeStageRunner();
        runner.nsxtManagerConnection = nsxtManagerConnection;
        runner.nsxtUpgradeUtil = mock(NsxtUpgradeUtil.class);
        runner.primitiveSpec = mock(PrimitiveSpec.class);
        runner.componentUpgradeGroupIds = new ArrayList<>(List.of("edge-group-1"));
        runner.groupIdstoResourceIdMap = Map.of("edge-group-1", "edge-cluster-1");
        runner.sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup = 10;
        runner.nsxtPostCheckTimeout = 200L;

        NsxtUpgradeStatus status = assertTimeoutPreemptively(Duration.ofSeconds(10), runner::setPostCheckResult);

        assertEquals(NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK, status);
    }

    @Test
    void finalizeUpgradeThatThrowsReportsAnUpgradeFailure() {
        NsxtFinalizeUpgradeStageRunner runner = new NsxtFinalizeUpgradeStageRunner();
        runner.inventoryClient = mock(InventoryClient.class);
        when(runner.inventoryClient.getNsxtCluster(null)).thenThrow(new IllegalStateException("inventory unavailable"));
        runner.nsxtUpgradeUtil = mock(NsxtUpgradeUtil.class);
        runner.groupIdstoPrimitiveSpec = Map.of();

        NsxtUpgradeStatus status = runner.doUpgradeStage(NsxtFinalizeUpgradeStage.NSX_UPGRADE_STAGE_UPGRADE_FINALIZE);

        assertEquals(NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED, status);
    }
}
