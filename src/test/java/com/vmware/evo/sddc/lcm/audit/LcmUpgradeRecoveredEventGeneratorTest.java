package com.vmware.evo.sddc.lcm.audit;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class LcmUpgradeRecoveredEventGeneratorTest {

    @Test
    void latestElementFollowsOneThatHasNotStarted() {
        UpgradeElement notStarted = UpgradeElement.builder().resourceId("host-1").build();
        UpgradeElement started = UpgradeElement.builder().resourceId("host-1").startTime(1000L).build();
        UpgradeClient upgradeClient = mock(UpgradeClient.class);
        when(upgradeClient.getUpgradeElementsByResourceTypeAndId(BundleSoftwareType.ESX_HOST, "host-1"))
                .thenReturn(List.of(notStarted, started));
        LcmUpgradeRecoveredEventGenerator generator = new LcmUpgradeRecoveredEventGenerator();
        ReflectionTestUtils.setField(generator, "upgradeClient", upgradeClient);

        assertSame(started, generator.getLatestUpgradeElement(BundleSoftwareType.ESX_HOST, "host-1"));
    }
}
