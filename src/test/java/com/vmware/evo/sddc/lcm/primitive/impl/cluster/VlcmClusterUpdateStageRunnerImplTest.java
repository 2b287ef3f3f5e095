package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class VlcmClusterUpdateStageRunnerImplTest {

    @Test
    void unhealthyClusterFailsThePrecheckStage() {
        VlcmUtils vlcmUtils = mock(VlcmUtils.class);
        EsxHost esxHost = new EsxHost("esx-1", null, "vc-1", "cluster-1", null, "esx-1.example.test", "8.0.3-1", null);
        when(vlcmUtils.getUpdatedEsxHosts(null, "cluster-1")).thenReturn(List.of(esxHost));
        when(vlcmUtils.checkClusterHealthWithRetries("upgrade-1", "vc-1", "domain-c8"))
                .thenThrow(new LcmException(VlcmErrorCode.VLCM_CLUSTER_IS_UNHEALTHY));
        when(vlcmUtils.processDoPrecheckException(any()))
                .thenReturn(VlcmUpgradeStatus.PRECHECK_FAILED_VLCM_HEALTH_NOT_GREEN);
        PersonalityImageManager imageManager = mock(PersonalityImageManager.class);
        when(imageManager.isEnabled("domain-c8")).thenReturn(true);
        VlcmClusterUpdateStageRunnerImpl runner = new VlcmClusterUpdateStageRunnerImpl(null, vlcmUtils, null, null,
                null, null, null, null, null, null, null, null);
        runner.imageManager = imageManager;
        ReflectionTestUtils.setField(runner, "upgradeId", "upgrade-1");
        ReflectionTestUtils.setField(runner, "vcenterId", "vc-1");
        ReflectionTestUtils.setField(runner, "clusterId", "cluster-1");
        ReflectionTestUtils.setField(runner, "clusterMorValue", "domain-c8");

        assertThrows(LcmException.class, runner::doPrecheck);
    }
}
