package com.vmware.evo.sddc.lcm.primitive.impl.vsan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthCheckResult;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthGroup;

import java.util.List;

import org.junit.jupiter.api.Test;

class VsanHealthUtilTest {

    @Test
    void aSilencedRedEvacuationCheckDoesNotTurnItsGroupRed() {
        PrecheckTask evacuation = new PrecheckTask("com.vmware.vsan.health.test.datamigration.evacstatus",
                "Evacuation status", null);
        evacuation.setHealthStatus(ResourceHealth.RED);

        VsanHealthGroup group = new VsanHealthUtil().createVsanEvacuationGroup(evacuation, 0L, List.of("evacstatus"));

        assertEquals(VsanHealthCheckResult.GREEN, group.getGroupResult());
    }
}
