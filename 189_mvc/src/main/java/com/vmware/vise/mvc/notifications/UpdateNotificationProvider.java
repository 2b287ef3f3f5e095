/*
 * Offers a vcenter-update-notification listing the local vCenter's pending updates, but only to
 * users granted the VcLifecycle.View privilege on that vCenter's root folder. getNotificationData
 * first runs hasVlcmPlanningPrivilege, which reads the granted privileges through the query
 * service. Only after that does it call getNotifications, which asks the pending update service.
 * Any exception in either step is logged and an empty list is returned, as it also is when the
 * privilege is missing.
 */
package com.vmware.vise.mvc.notifications;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.lcm.update.Pending;
import com.vmware.vcenter.lcm.update.PendingTypes;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.notifications.NotificationData;
import com.vmware.vise.vim.commons.notifications.NotificationsDataProvider;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.security.AuthorizationUtil;
import com.vmware.vise.vim.vapi.util.VapiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Notification provider for pending vCenter updates.
 */
public class UpdateNotificationProvider  implements NotificationsDataProvider {

   private final Pending _vlcmPendingUpdateService;
   private final QueryService               _queryService;
   private final VcSource                   _vcSource;

   private static final Log _logger = LogFactory
         .getLog(UpdateNotificationProvider.class);
   private static final String VIEW_UPDATES_PRIV = "VcLifecycle.View";
   /**
    * Instantiates a new UpdateNotificationProvider
    *
    * @param vlcmPendingUpdateService
    *           pendingUpdateService - used for fetching pending update list
    * @param vcSource
    *           the vc source
    * @param queryServiceFactory
    *           - query service factory instance
    */
   public UpdateNotificationProvider(Pending vlcmPendingUpdateService,
         VcSource vcSource,
         QueryServiceFactory queryServiceFactory) {
      super();
      _vlcmPendingUpdateService = vlcmPendingUpdateService;
      _vcSource = vcSource;
      // The query service is obtained once here and reused for every privilege check.
      _queryService = queryServiceFactory.getQueryService();
   }

   @Override
   public List<NotificationData> getNotificationData() {
      List<NotificationData> resultList = new ArrayList<>();
      try {
         boolean isPriviledgePresent = hasVlcmPlanningPrivilege();
         if (isPriviledgePresent) {
            NotificationData notification = new NotificationData();
            notification.type = "vcenter-update-notification";
            notification.notification = getNotifications();
            resultList.add(notification);
         }
      } catch (Exception e) {
         _logger.error("Could not get extension info: ", e);
      }
      return resultList;
   }

   /**
    * Checks if user has the View Updates privilege at root
    * Folder of the target VC.
    *
    * @return if the user has the privilege or not
    */
   private boolean hasVlcmPlanningPrivilege() {
      boolean isUpdatePriviledgePresent = false;
      String localVCGuid = _vcSource.getServiceIdOfLocalVc();

      // Without a local vCenter id no root folder can be resolved, so the check stays false and no
      // notification is produced.
      if ((localVCGuid != null) && (!localVCGuid.equals(""))) {
         ManagedObjectReference targetVcRef = ManagedObjectUtil
               .getRootFolder(localVCGuid);
         // Selects grantedPrivileges of the resource whose model key equals the root folder
         // reference, using the root folder's own type as the resource type.
         ResultSet privResult = _queryService
               .select("grantedPrivileges")
               .from(targetVcRef.getType())
               .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL,
                     targetVcRef).fetch();

         if ((privResult != null) && (!privResult.getItems().isEmpty())) {
            // Only the first item is read, and its grantedPrivileges value is cast to a String
            // array. A value of another type throws a ClassCastException, which
            // getNotificationData logs.
            String[] grantedVcPrivileges = (String[]) ((ResourceItem) privResult.getItems().get(0))
                  .get("grantedPrivileges");
            isUpdatePriviledgePresent = AuthorizationUtil.isPrivilegeGranted(
                  new String[] { VIEW_UPDATES_PRIV }, grantedVcPrivileges);
         }
      }
      return isUpdatePriviledgePresent;
   }

   private Map<String, Object> getNotifications() {
      Map<String, Object> result = new HashMap<>();
      String localVCGuid = _vcSource.getServiceIdOfLocalVc();
      // An empty ListResult is the fallback, so without a local vCenter id the payload still has a
      // value entry and no pending-update call is made.
      PendingTypes.ListResult pendingUpdates = new PendingTypes.ListResult();
      if (StringUtils.isNotEmpty(localVCGuid)) {
         InvocationConfig invConfig = VapiUtil.newInvocationConfig(localVCGuid);
         pendingUpdates = _vlcmPendingUpdateService.list(invConfig);
      }
      result.put("value", pendingUpdates);
      return result;
   }

}
