package com.vmware.vise.vim.security;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility for authorization purposes
 *
 */
public class AuthorizationUtil {

   // Keys for localization purposes
   private static final String ROLE_LABEL_KEY =
         "role.%s.label";
   private static final String ROLE_SUMMARY_KEY =
         "role.%s.summary";
   private static final String PRIVILEGE_LABEL_KEY =
         "privilege.%s.label";
   private static final String PRIVILEGE_SUMMARY_KEY =
         "privilege.%s.summary";

   /**
    * Property name that holds a user's granted
    * privileges for a given page's root objects
    */
   public static final String GRANTED_PRIVILEGES = "grantedPrivileges";

   /**
    * Checks whether all of the required privileges exist in the set of
    * granted privileges
    *
    * @param requiredPrivileges array of privileges to check
    * @param grantedPrivileges the set of granted privileges
    * @return true if all the required privileges exist in
    *          the set of granted privileges, false otherwise
    */
   public static boolean isPrivilegeGranted(String[] requiredPrivileges,
         String[] grantedPrivileges) {
      // No requirements means the check passes, even when grantedPrivileges is null.
      if (requiredPrivileges == null) {
         return true;
      }
      // With at least one requirement listed, a null granted set fails the check. An empty
      // required array passes.
      if (grantedPrivileges == null) {
         return false;
      }
      // Needs every required privilege to be present. Cost is required times granted, and
      // duplicates in either array make no difference. A null entry in requiredPrivileges throws
      // NullPointerException.
      for (String privilege : requiredPrivileges) {
         Boolean privilegeFound = false;
         for (String grantedPrivilege : grantedPrivileges) {
            if (privilege.equals(grantedPrivilege)) {
               privilegeFound = true;
               break;
            }
         }
         if (!privilegeFound) {
            return false;
         }
      }
      return true;
   }

   /**
    * Checks whether all of the operation are allowed.
    * Allowed operations should not be in the list of denied operations.
    *
    * @param requiredOperations
    * @param deniedOperations
    * @return true if all the required operations not exist in
    *          deniedOperations, false otherwise
    */
   public static boolean isOperationAllowed(String[] requiredOperations,
         String[] deniedOperations) {
      // A null required list is allowed. A null denied list, like an empty one, denies no
      // operation.
      if (requiredOperations == null) {
         return true;
      }
      if (deniedOperations == null) {
         return true;
      }
      // Fails as soon as any required operation matches a denied one. The flag keeps the name
      // privilegeFound but means "not denied".
      for (String operation : requiredOperations) {
         Boolean privilegeFound = true;
         for (String deniedOperation : deniedOperations) {
            if (operation.equals(deniedOperation)) {
               privilegeFound = false;
               break;
            }
         }
         if (!privilegeFound) {
            return false;
         }
      }
      return true;
   }

   /**
    * Adds localization keys for given privilege to the given locales list
    *
    * @param privilegeId
    * @param localizationKeys
    */
   public static void addPrivilegeLocalizationKeys(String privilegeId,
         List<String> localizationKeys) {
      // For example, privilegeId "a.b" adds "privilege.a.b.label" and then
      // "privilege.a.b.summary", in that order.
      String labelKey = String.format(PRIVILEGE_LABEL_KEY, privilegeId);
      String summaryKey = String.format(PRIVILEGE_SUMMARY_KEY, privilegeId);
      localizationKeys.add(labelKey);
      localizationKeys.add(summaryKey);
   }

   /**
    * Adds localization keys for given privileges and its hierarchy. For example
    * groupId = com.x.y
    * we check keys for
    * com
    * com.x
    * com.x.y
    * @param groupId
    * @param localizationKeys
    */
   public static void addGroupLocalizationKeys(String groupId,
         ArrayList<String> localizationKeys) {
      // For "com.x.y" this adds keys for "com", then "com.x", then "com.x.y", six keys in all.
      // Repeated calls do not deduplicate.
      if (groupId.contains(".")) {
         // split drops trailing empty pieces, so "a.b." yields only the keys for "a" and "a.b".
         String[] split = groupId.split("\\.");
         String parentGroup = "";

         for (String subgroupId : split) {
            // Empty segments, as in "a..b", leave parentGroup empty, so no dot is added and the
            // next prefix is "b" rather than "a..b".
            if (!"".equals(parentGroup)) {
               parentGroup += ".";
            }
            parentGroup += subgroupId;
            addPrivilegeLocalizationKeys(parentGroup, localizationKeys);
         }
      } else {
         addPrivilegeLocalizationKeys(groupId, localizationKeys);
      }
   }

   /**
    * @param roleId
    * @return name of the specified role
    */
   public static String getRoleLocalizedName(String roleId) {
      if (StringUtil.isNullOrEmpty(roleId)) {
         return roleId;
      }
      String roleLabelKey =  String.format(ROLE_LABEL_KEY, roleId);
      String localizedLabel = LocalizationUtil.getLocalizedMessage(roleLabelKey, null);
      // A lookup that returns the key itself counts as having no localization, so the raw role id
      // is returned. Null or empty ids are returned unchanged.
      if (roleLabelKey.equals(localizedLabel)) {
         return roleId;
      }
      return localizedLabel;
   }

   /**
    * @param roleId
    * @return description of the specified role
    */
   public static String getRoleLocalizedDescription(String roleId) {
      if (StringUtil.isNullOrEmpty(roleId)) {
         return roleId;
      }
      String roleSummaryKey =  String.format(ROLE_SUMMARY_KEY, roleId);
      String localizedSummary = LocalizationUtil.getLocalizedMessage(roleSummaryKey, null);
      // Same fallback as for the label: a summary equal to its own key means none was found, so
      // the raw role id is returned.
      if (roleSummaryKey.equals(localizedSummary)) {
         return roleId;
      }
      return localizedSummary;
   }
}
