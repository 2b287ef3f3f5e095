package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.jupiter.api.Test;

class NsxtUpgradeStagesHelperTest {

    @Test
    void persistedFinalizeStageIsReadBack() {
        Gson gson = new GsonBuilder().registerTypeAdapter(NsxtUpgradeStage.class, new NsxtUpgradeStagesHelper()).create();
        assertEquals(NsxtFinalizeUpgradeStage.NSX_UPGRADE_STAGE_UPGRADE_FINALIZE,
                gson.fromJson("\"NSX_UPGRADE_STAGE_UPGRADE_FINALIZE\"", NsxtUpgradeStage.class));
    }
}
