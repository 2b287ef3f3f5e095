/*
 * Supplies one maintainance-notification whose payload maps value to the announcement info map
 * that the local vCenter returns. The provider keeps the announcements client and the source of
 * the local vCenter service id, and every call to getNotificationData asks the server afresh.
 */
package com.vmware.vise.mvc.notifications;

import com.vmware.vcenter.system.Announcements;
import com.vmware.vcenter.system.AnnouncementsTypes;
import com.vmware.vise.vim.commons.notifications.NotificationData;
import com.vmware.vise.vim.commons.notifications.NotificationsDataProvider;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.vapi.util.VapiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 *
 * Notification provider for maintenance announced by the local vCenter.
 *
 */
public class MaintainanceNotificationProvider implements NotificationsDataProvider {

   private final Announcements _announcements;
   private final VcSource _vcSource;

   public MaintainanceNotificationProvider(final Announcements announcements, final VcSource vcSource) {
      // Both dependencies are checked here, so a missing one fails at construction rather than on
      // the first notification request.
      Validate.notNull(announcements);
      Validate.notNull(vcSource);
      _announcements = announcements;
      _vcSource = vcSource;
   }

   @Override
   public List<NotificationData> getNotificationData() {
      List<NotificationData> resultList = new ArrayList<>();
      NotificationData notification = new NotificationData();
      notification.type = "maintainance-notification";
      notification.notification = getNotifications();
      resultList.add(notification);
      return resultList;
   }

   /**
    * Creates a map of Id and message for GUI display in a banner.
    * @return-map of id and message - Announcements.List
    */
   private Map<String, Object> getNotifications() {
      // No exception is caught here or in getNotificationData, so a failing call reaches the
      // caller instead of yielding an empty list.
      Map<String, AnnouncementsTypes.Info> value = _announcements.list(
            VapiUtil.newInvocationConfig(_vcSource.getServiceIdOfLocalVc()));
      Map<String, Object> result = new HashMap<>();
      result.put("value", value);
      return result;
   }
}
