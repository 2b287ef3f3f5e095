package com.vmware.evo.sddc.lcm.primitive.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class UpgradeNotificationUtilsTest {

    @Test
    void addingNotificationsKeepsTheStoredErrorCode() {
        UpgradeNotificationUtils utils = new UpgradeNotificationUtils();
        utils.upgradeClient = mock(UpgradeClient.class);
        when(utils.upgradeClient.getUpgradeElementErrorDetails(anyString(), anyInt(), anyString(), anyString()))
                .thenReturn("{\"errorCode\": \"VCENTER_UPGRADE_FAILED\"}");
        PrimitiveSpec spec = PrimitiveSpec.builder().upgradeId("upgrade-1").bundleElementOrder(1)
                .resourceType("VCENTER").resourceId("vc-1").build();
        Notification warning = Notification.builder().severity(Notification.Severity.WARNING).stage("INSTALL").build();

        utils.addNotifications(spec, List.of(warning));

        ArgumentCaptor<UpgradeError> written = ArgumentCaptor.forClass(UpgradeError.class);
        verify(utils.upgradeClient).updateUpgradeElementError(eq("upgrade-1"), eq(1), eq("VCENTER"), eq("vc-1"),
                written.capture());
        assertEquals("VCENTER_UPGRADE_FAILED", written.getValue().getErrorCode());
        assertEquals(List.of(warning), written.getValue().getNotifications());
    }
}
