/*
 * Static helpers used during action evaluation. They read availability properties from fetched
 * data, resolve a target's type and compare an action's privilege and operation ids with the
 * granted and disabled lists.
 */
package com.vmware.vise.actionsfw.impl;

import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.PropertyValueMap;

import java.util.function.BooleanSupplier;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class ActionsServiceUtil {

   private static final Log _logger = LogFactory.getLog(ActionsServiceUtil.class);

   /**
    * A missing or non-boolean value is treated as available, so only a real Boolean decides. The
    * result is true when the value differs from the supplier's answer: a value of true with the
    * supplier false gives true, while true with the supplier true gives false. The supplier is
    * only called in that last step.
    */
   static boolean extractBooleanProperty(
         PropertyValue pv,
         String propName,
         String uid,
         BooleanSupplier negatedPropertyBooleanSupplier) {

      Object propValue = null;
      if (pv != null) {
         propValue = pv.value;
      }

      if (propValue == null) {
         _logger.warn( "Availability property " + propName +
               " not found on object " + uid + "." );

         return true;
      }

      if (!(propValue instanceof Boolean)) {

         _logger.error( "Availability property " + propName +
               " is not of type boolean." );

         return true;
      }

      return ((Boolean) propValue).booleanValue() == !negatedPropertyBooleanSupplier.getAsBoolean();
   }

   /**
    * Unlike extractBooleanProperty, a missing or wrongly typed value counts as an error here, and
    * the method throws instead of picking a default.
    */
   static String[] extractStringArrayProperty(
         Object target,
         String propName,
         ObjectReferenceService objRefService,
         PropertyValueMap data) {

      String uid = objRefService.getUid(target);
      PropertyValue pv = data.getProperty(uid, propName);
      Object propValue = null;
      if (pv != null) {
         propValue = pv.value;
      }

      if (propValue == null) {

         throw new NullPointerException( "Property " + propName +
               " not found on object " + uid + "." );
      }

      if (!(propValue instanceof String[])) {

         throw new ClassCastException( "Property "  + propName +
               " is not of type String[]." );
      }

      return (String[]) propValue;
   }

   static String getTargetType(
         Object target,
         ObjectReferenceService objRefService) {

      if (target == null) {
         throw new NullPointerException(
               "ActionContext.targetObjects must not contain null");
      }

      String type = objRefService.getResourceObjectType(target);
      // Falls back to the Java class's simple name when the reference service knows no type for
      // the target.
      if (type == null) {
         type = target.getClass().getSimpleName();
      }
      return type;
   }

   /**
    * Check if all the privilegeIds are present in the granted Privileges
    */
   public static boolean isPrivilegeGranted(
         String[] privilegeIds, String[] grantedPrivileges) {

      // no privilege id means privileges are not needed
      if (privilegeIds == null) {
         return true;
      }
      // A null granted list fails the check even when privilegeIds is an empty array, whereas an
      // empty granted array passes an empty privilegeIds.
      if (grantedPrivileges == null) {
         return false;
      }

      // Each required id must exactly match some granted entry, and the first id without a match
      // returns false. For example, ids {"a","b"} checked against granted {"a"} fail on "b".
      for (String privilegeId : privilegeIds) {
         Boolean granted = false;
         for (String grantedPrivilege : grantedPrivileges) {
            if (privilegeId.equals(grantedPrivilege)) {
               granted = true;
               break;
            }
         }
         if (!granted) {
            return false;
         }
      }

      return true;
   }

   /**
    * Check if none of operationIds are present in disabledOperations set
    */
   public static boolean isOperationAllowed(
         String[] operationIds, String[] disabledOperations) {

      // no operation ids means there is nothing to check
      if (operationIds == null) {
         return true;
      }
      // A null disabled list, like an empty array, means no operation is disabled.
      if (disabledOperations == null) { // don't have disabled ops
         return true;
      }

      // A single id found in the disabled list makes the whole check fail; ids {"a","b"} with
      // disabled {"b"} return false.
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
}
