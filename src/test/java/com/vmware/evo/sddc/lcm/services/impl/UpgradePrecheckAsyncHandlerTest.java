package com.vmware.evo.sddc.lcm.services.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;

import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpecBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.spi.VcfServicePrimitive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class UpgradePrecheckAsyncHandlerTest {

    @Test
    void aPrecheckWhosePrimitiveThrowsEndsSkippedSoItsWaitersStop() throws InterruptedException {
        VcfServicePrimitive vcfServicePrimitive = mock(VcfServicePrimitive.class);
        doThrow(new IllegalStateException("service not reachable")).when(vcfServicePrimitive).precheck(any(), any());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        UpgradePrecheckAsyncHandler handler = new UpgradePrecheckAsyncHandler();
        ReflectionTestUtils.setField(handler, "vcfServicePrimitive", vcfServicePrimitive);
        ReflectionTestUtils.setField(handler, "precheckSingleThreadExecutor", executor);
        PrecheckResource resource = new PrecheckResource("mgmt", ResourceType.LCM, "lcm-1");
        PrecheckResourceResult result = new PrecheckResourceResult("precheck-1", resource);

        handler.primitivePrecheck(new PrimitivePrecheckSpecBuilder().precheckId("precheck-1").resource(resource).build(),
                result);
        executor.shutdown();

        assertThat(executor.awaitTermination(10, TimeUnit.SECONDS)).isTrue();
        assertThat(result.getPrecheckStatus()).isEqualTo(PrecheckStatus.SKIPPED);
        assertThat(result.getHealthStatus()).isEqualTo(ResourceHealth.RED);
    }
}
