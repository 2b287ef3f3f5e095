package com.vmware.evo.sddc.lcm.primitive.model.esx;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EsxHostVumUpgradeStageTest {

    @Test
    void cancellationIsRefusedAfterTheUpdateIsInstalled() {
        assertTrue(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_INSTALL_UPDATE.isCancellable());
        assertFalse(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_POSTCHECK.isCancellable());
    }
}
