package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.StatusResult;
import com.vmware.vcf.vapi.vsphere.model.response.Info;
import com.vmware.vcf.vapi.vsphere.model.response.LocalizableMessage;
import com.vmware.vcf.vapi.vsphere.model.response.Notification;
import com.vmware.vcf.vapi.vsphere.model.response.Notifications;
import com.vmware.vcf.vapi.vsphere.model.response.UpgradeInfo;
import com.vmware.vcf.vapi.vsphere.model.response.VcStatusTypes;

import java.util.List;

import org.junit.jupiter.api.Test;

class TypeUtilsTest {

    private static Notification notification(String id) {
        Notification notification = new Notification();
        notification.setId(id);
        notification.setMessage(LocalizableMessage.builder().id(id).defaultMessage(id).build());
        return notification;
    }

    @Test
    void canceledUpgradeKeepsItsErrorsBesideTheConvertedWarnings() {
        Notifications notifications = new Notifications();
        notifications.setErrors(List.of(notification("source.error")));
        notifications.setWarnings(List.of(notification("unknown.warning")));
        Info info = new Info();
        info.setStatus(VcStatusTypes.Status.FAILED);
        info.setDesiredState(VcStatusTypes.State.CANCELED);
        info.setNotifications(notifications);
        info.setUpgradeInfo(UpgradeInfo.builder().build());

        StatusResult status = TypeUtils.convertRestStatusToOutputStatus(info);

        assertEquals(List.of("source.error", "unknown.warning"),
                status.getNotifications().getErrors().stream().map(n -> n.getId()).toList());
    }
}
