package com.vmware.vise.mvc.util;

import com.vmware.vise.actionsfw.Action;

/**
 * This is a util class which defines operations for vm objects in terms of VmTools
 * (i.e. install tools, upgrade tools version etc.), these operations are needed to support
 * actions disabler for some vm related actions.
 */
public class VmToolsUtil {

   private static final String installToolsUid =
                               "vsphere.core.vm.actions.installToolsAction";
   private static final String upgradeToolsUid =
                               "vsphere.core.vm.actions.upgradeToolsAction";

   // markers of vm-tools status
   private static final String installToolsDetails = "guestToolsNotInstalled";
   private static final String upgradeToolsDetails = "guestToolsSupportedOld";

   /**
    * Checks if the provided tools tasks (install or upgrade) is inapplicable,
    * basing on the tools status in the details field of a vm issue object.
    *
    * @param action required action which performs install either upgrade of the tools.
    * @param issueDetails the details issue object which contains tools status.
    */
   public static Boolean isVmIssueActionInapplicable(final Action action, final Object issueDetails) {
      // Only string details are examined. Anything else, including null, counts as applicable.
      if (!(issueDetails instanceof String)) {
         return false;
      }
      String issueDetailsString = (String)issueDetails;
      // Details without "|" are never treated as inapplicable, even when they hold a status
      // marker.
      if (!issueDetailsString.contains("|")) {
         return false;
      }
      // Install is inapplicable when tools are an old supported version, and upgrade is
      // inapplicable when tools are not installed.
      if (installToolsUid.equals(action.getUid())
          && issueDetailsString.contains(upgradeToolsDetails)) {
         return true;
      }
      if (upgradeToolsUid.equals(action.getUid())
          && issueDetailsString.contains(installToolsDetails)) {
         return true;
      }
      return false;
   }
}
