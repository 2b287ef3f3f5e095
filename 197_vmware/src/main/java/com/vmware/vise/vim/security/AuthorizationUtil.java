package com.vmware.vise.vim.security;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class which keeps methods helping us to work with affected privileges
 */
public class AuthorizationUtil {
   /**
    * Each %s is replaced by an id; for example privilege "System.View" gives
    * "privilege.System.View.label".
    */
   private static final String ROLE_LABEL_KEY = "role.%s.label";
   private static final String ROLE_SUMMARY_KEY = "role.%s.summary";

   private static final String PRIVILEGE_LABEL_KEY = "privilege.%s.label";
   private static final String PRIVILEGE_SUMMARY_KEY = "privilege.%s.summary";
   

   /**
    * Property that holds the list of the granted privileges
    */
   public static final String GRANTED_PRIVILEGES = "grantedPrivileges";

   /**
    * Is the array of privileges is present in the grantedPrivileges array.
    * 
    * @param privilegeIds
    *           array of privileges to be checked
    * @param grantedPrivileges
    *           array of the currently granted privileges
    * @return true if all privileges are granted, false otherwise
    */
   public static boolean isPrivilegeGranted(String[] privilegeIds,
         String[] grantedPrivileges) {

      /* No privileges are required */
      if (privilegeIds == null) {
         return true;
      }

      /*
       * Privileges are required but no granted privileges are known, so we
       * need to return false.
       */
      if (grantedPrivileges == null) {
         return false;
      }

      for (String privilegeId : privilegeIds) {
         Boolean granted = false;
         for (String grantedPrivilege : grantedPrivileges) {
            // Matching is an exact, case-sensitive comparison. A null entry in privilegeIds throws
            // here.
            if (privilegeId.equals(grantedPrivilege)) {
               granted = true;
               break;
            }
         }
         /*
          * If any privilege is not present in the grantedPrivileges array,
          * the result is false
          */
         if (!granted) {
            return false;
         }
      }
      return true;
   }

   /**
    * Is the array of operations is allowed in negated array.
    * 
    * @param operationIds
    *           array of operations to be checked
    * @param disabledOperations
    *           array of the disabled operations
    * @return true if all operations are not negated, false otherwise
    */
   public static boolean isOperationAllowed(String[] operationIds,
         String[] disabledOperations) {
      // A null disabled list, like an empty one, disables no operation.
      if (operationIds == null) {
         return true;
      }

      if (disabledOperations == null) {
         return true;
      }

      for (String operationId : operationIds) {
         Boolean allowed = true;
         for (String disabledOperation : disabledOperations) {
            if (operationId.equals(disabledOperation)) {
               allowed = false;
               break;
            }
         }
         if (!allowed) {
            return false;
         }
      }
      return true;
   }

   /**
    * Adds the label and summary localization keys for the given id to the
    * list of keys
    */
   public static void addPrivilegeLocalizationKeys(String id,
         List<String> keys) {
      String labelKey = String.format(PRIVILEGE_LABEL_KEY, id);
      String summKey = String.format(PRIVILEGE_SUMMARY_KEY, id);

      keys.add(labelKey);
      keys.add(summKey);
   }

   /**
    * Adds the label and summary localization keys for specific group and all
    * its parents to the list of keys
    */
   public static void addGroupLocalizationKeys(String groupKey,
         List<String> keys) {
      // The group key has the form <group>.<subGroup>.[<subGroup...>]
      // Keys are added for each level of the group hierarchy.
      if (groupKey.contains(".")) {
         // For "a.b.c" the loop adds keys for "a", "a.b" and "a.b.c", six keys in all, parents
         // first.
         String[] groupArray = groupKey.split("\\.");

         // Each group in the hierarchy will have localization
         String idVal = "";

         for (String id : groupArray) {
            // Adding the dot only once idVal is non-empty keeps the built id free of a leading
            // dot. A split that gives an empty first segment would drop that dot.
            if (!"".equals(idVal)) {
               idVal += '.';
            }
            idVal = idVal + id;

            addPrivilegeLocalizationKeys(idVal, keys);
         }

      } else {
         // No hierarchy here, add the keys for the key itself
         addPrivilegeLocalizationKeys(groupKey, keys);

      }

   }

   /**
    * Localizes role name
    * 
    * @param roleName
    * @return localized name or same unlocalized name in case of any problem or
    *         no need of localization.
    */
   public static String getRoleLocalizedName(String roleName) {
      if (StringUtil.isNullOrEmpty(roleName)) {
         return roleName;
      }

      String key = String.format(ROLE_LABEL_KEY,
            getRoleNameKeyForLocalization(roleName));
      String label = LocalizationUtil.getLocalizedMessage(key, null);
      // A label equal to its key means no translation, so the raw name is returned.
      return (key.equals(label)) ? roleName : label;
   }

   /**
    * Localizes role description
    * 
    * @param roleName
    * @param roleDescription
    * @return localized or same unlocalized description, in case of any problem
    *         or no need of localization.
    */
   public static String getRoleLocalizedDescription(String roleName,
         String roleDescription) {
      if (StringUtil.isNullOrEmpty(roleName)) {
         // Returns roleName, not roleDescription, when the name is null or empty.
         return roleName;
      }

      String key = String.format(ROLE_SUMMARY_KEY,
            getRoleNameKeyForLocalization(roleName));
      String label = LocalizationUtil.getLocalizedMessage(key, null);
      return (key.equals(label)) ? roleDescription : label;
   }

   private static String getRoleNameKeyForLocalization(String roleName) {
      // All whitespace is removed; for example " Read Only " gives the key "role.ReadOnly.label".
      return roleName.trim().replaceAll("[\\s]+", "");
   }

}
