/*
 * Reports whether the non-cloud vCenters registered with the lookup service disagree on major or
 * minor version, as one mixed-mode-notification whose value is a boolean. Each call to
 * getNotificationData rescans the registrations through isRunningInMixedMode. Any exception is
 * logged and yields an empty list instead of a notification.
 */
package com.vmware.vise.mvc.notifications;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.util.Version;
import com.vmware.vise.vim.commons.notifications.NotificationData;
import com.vmware.vise.vim.commons.notifications.NotificationsDataProvider;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.lookup.LookupUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Notification provider that reports whether the registered vCenters run
 * different major or minor versions.
 *
 */
public class MixedModeNotificationProvider implements NotificationsDataProvider {

   private final LookupService _lookupService;
   private static final Log _logger = LogFactory
         .getLog(MixedModeNotificationProvider.class);

   public MixedModeNotificationProvider(LookupService lookupService) {
      _lookupService = lookupService;
   }

   @Override
   public List<NotificationData> getNotificationData() {
      List<NotificationData> resultList = new ArrayList<>();
      try {
         NotificationData notification = new NotificationData();
         notification.type = "mixed-mode-notification";
         notification.notification = getNotifications();
         resultList.add(notification);
      } catch (Exception e) {
         _logger.error("Error getting Mixed mode info: ", e);
      }
      return resultList;
   }

   private Map<String, Object> getNotifications() {
      return Collections.singletonMap("value", isRunningInMixedMode());
   }

   private boolean isRunningInMixedMode() {
      ServiceRegistration.Info[] vcServices = _lookupService
            .find(LookupUtil.VCENTER);

      // With no registrations there is nothing to compare, so the answer is false rather than an
      // error.
      if (vcServices == null || vcServices.length == 0) {
         _logger.warn("No VC's retrieved from LookupService");
         return false;
      }

      boolean isMixedMode = false;
      Version firstVcVersion = null;
      for (ServiceRegistration.Info vcService : vcServices) {
         // A registration without an SSO domain is treated as local, so it takes part in the
         // comparison.
         SsoDomain ssoDomain = LookupUtil.getSsoDomain(vcService)
               .orElse(SsoDomainHelper.getLocal());
         if (SsoDomainHelper.isCloud(ssoDomain)) {
            // Ignore Cloud VMCs
            continue;
         }
         Version currentVcVersion = new Version(vcService.getServiceVersion());
         // The first non-cloud vCenter sets the reference, and later ones are compared on major
         // and minor only. For example, major 7 minor 0 against major 7 minor 1 sets mixed mode
         // and stops the loop, while any other difference is ignored.
         if (firstVcVersion == null) {
            firstVcVersion = currentVcVersion;
         } else if (firstVcVersion.major != currentVcVersion.major
               || firstVcVersion.minor != currentVcVersion.minor) {
            isMixedMode = true;
            break;
         }
      }
      // If every registration is a cloud one, firstVcVersion stays null and false is returned.
      return isMixedMode;
   }
}
