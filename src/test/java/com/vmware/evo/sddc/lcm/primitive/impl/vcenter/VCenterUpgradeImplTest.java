package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.junit.jupiter.MockitoExtension;

@ExtendWith(MockitoExtension.class)
class VCenterUpgradeImplTest {

    @Mock
    InventoryClient inventoryClient;

    @Mock
    BundleClient bundleClient;

    @InjectMocks
    VCenterUpgradeImpl vCenterUpgrade;

    @Test
    void aBundleLookupFailureWithAGeneralErrorCodeCompletesThePrecheckAsFailed() {
        PrecheckResource resource = new PrecheckResource("domain-1", ResourceType.DOMAIN, "domain-1");
        PrimitivePrecheckSpec spec = new PrimitivePrecheckSpec("precheck-1", resource, false, "bundle-1", null, null);
        PrecheckResourceResult result = new PrecheckResourceResult("precheck-1", resource);
        VCenter vCenter = mock(VCenter.class);
        when(vCenter.getVCenterId()).thenReturn("vc-1");
        when(inventoryClient.getVCenterForDomain("domain-1")).thenReturn(vCenter);
        when(bundleClient.getBundle("bundle-1")).thenThrow(new LcmException(LcmErrorCode.BUNDLE_NOT_FOUND));

        vCenterUpgrade.bundlePrecheck(spec, result);

        assertEquals(PrecheckStatus.COMPLETED, result.getPrecheckStatus());
        assertEquals(ResourceHealth.RED, result.getHealthStatus());
    }

    @Test
    void aBundlePrecheckReportsItsOwnStatusMessageWhenAnotherRunSetsOne() {
        PrecheckResourceResult result = new PrecheckResourceResult("precheck-1",
                new PrecheckResource("domain-1", ResourceType.DOMAIN, "domain-1"));
        result.setTotalTasks(1);
        PrecheckTask task = new PrecheckTask("task-1", "bundle precheck", "");
        task.setStartTime(System.currentTimeMillis());
        VCenterAuditor auditor = mock(VCenterAuditor.class);
        VCenterUpgradeStatus status = VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED;
        when(auditor.vcsaBundlePrecheck("precheck-1", task, null, null)).thenAnswer(call -> {
            status.setStatusMessage("vc-1 precheck failed");
            Thread otherRun = new Thread(() -> status.setStatusMessage("vc-2 precheck failed"));
            otherRun.start();
            otherRun.join();
            return status;
        });

        vCenterUpgrade.vcBundlePrecheck("precheck-1", task, result, auditor, 0, null, null);

        assertEquals("vc-1 precheck failed", task.getError().getErrorDescription());
    }
}
