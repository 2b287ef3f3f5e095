package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.esx.settings.Notification;
import com.vmware.esx.settings.clusters.SoftwareTypes.ApplyResult;
import com.vmware.esx.settings.clusters.SoftwareTypes.ApplyStatus;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;

import org.junit.jupiter.api.Test;

class VlcmPrimitiveStatusImplTest {

    @Test
    void remediationWhoseApplyStatusIsErrorIsNotAStepSuccess() {
        ApplyResult applyResult = new ApplyResult.Builder()
                .setStatus(new ApplyStatus.Builder().setStatus(ApplyStatus.Status.ERROR).build()).build();
        Info taskInfo = new Info();
        taskInfo.setStatus(Status.SUCCEEDED);
        taskInfo.setResult(applyResult._getDataValue());
        PrimitiveSpec primitiveSpec = mock(PrimitiveSpec.class);
        when(primitiveSpec.getResourceType()).thenReturn("ESX_CLUSTER");
        VlcmPrimitiveStatusImpl vlcmPrimitiveStatus = new VlcmPrimitiveStatusImpl();
        vlcmPrimitiveStatus.vlcmUtils = mock(VlcmUtils.class);
        when(vlcmPrimitiveStatus.vlcmUtils.processTaskInfoForApplyStatus(taskInfo)).thenReturn(new Notification());

        VlcmUpgradeStatus status =
                vlcmPrimitiveStatus.translateStatus(primitiveSpec, VlcmUpgradeStage.REMEDIATE, taskInfo);

        assertNotEquals(VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS, status);
    }
}
