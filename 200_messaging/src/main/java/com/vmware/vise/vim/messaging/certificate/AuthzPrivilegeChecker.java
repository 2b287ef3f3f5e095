package com.vmware.vise.vim.messaging.certificate;

import com.vmware.cis.authz.Privilege;
import com.vmware.cis.authz.PrivilegeTypes;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vapi.std.DynamicID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A helper class to make the privilege checks using the AuthZ service.
 */
class AuthzPrivilegeChecker {

   /**
    * This is the configuration folder type of vCenter. This corresponds to the global permission which is
    * the root permission on vCenter.
    */
   static final String PERMISSION_FOLDER_TYPE = "PermissionFolder";

   /**
    * This is the global permission id of vCenter.
    */
   static final String GLOBAL_PERMISSION_ID = "global-permission";

   private static final Log _logger = LogFactory.getLog(AuthzPrivilegeChecker.class);

   private final Privilege _privilegeStub;

   /**
    * The stub is required; a null one fails here and not at the first check.
    */
   AuthzPrivilegeChecker(final Privilege authzPrivilegeStub) {
      this._privilegeStub = Validate.notNull(authzPrivilegeStub);
   }

   /**
    * This method creates an instance of {@link com.vmware.cis.authz.PrivilegeTypes.QuerySpec} using the parameters
    * from the request and then calls {@link Privilege#hasPrivileges(PrivilegeTypes.QuerySpec, List, InvocationConfig)}
    * method synchronously.
    */
   boolean checkPrivilege(final String privilegeId, final PrincipalId userNameParam, final List<PrincipalId> groupsParam) {

      // Missing input is treated as no privilege and not as an error.
      if (privilegeId == null || userNameParam == null || groupsParam == null) {
         return false;
      }

      // The check is always made against the global permission on the root permission folder, so
      // only privileges granted globally are found.
      return checkPrivilegeInternal(privilegeId, userNameParam, groupsParam);
   }

   private boolean checkPrivilegeInternal(final String privilegeId, final PrincipalId userName,
         final List<PrincipalId> groups) {
      PrivilegeTypes.QuerySpec querySpec = new PrivilegeTypes.QuerySpec();
      querySpec.setUserName(formatPrincipal(userName));
      List<String> formattedGroups = new ArrayList<>();
      for (PrincipalId group : groups) {
         formattedGroups.add(formatPrincipal(group));
      }
      querySpec.setGroupName(formattedGroups);
      DynamicID resourceId = new DynamicID();
      resourceId.setType(PERMISSION_FOLDER_TYPE);
      resourceId.setId(GLOBAL_PERMISSION_ID);
      querySpec.setResourceId(resourceId);

      // Any failure from the service counts as a denial, so callers cannot tell it apart from a
      // real refusal.
      try {
         return _privilegeStub
               .hasPrivileges(querySpec, Collections.singletonList(privilegeId), newInvocationConfigInternal());
      } catch (Exception e) {
         _logger.error("Error checking for privileges from authz:", e);
         return false;
      }
   }

   private String formatPrincipal(final PrincipalId principalId) {
      // Principals are sent as "domain\name", e.g. domain "vsphere.local" and name "admin" give
      // "vsphere.local\admin".
      return principalId.getDomain() + "\\" + principalId.getName();
   }

   private static InvocationConfig newInvocationConfigInternal() {
      Map<String, String> data = new HashMap<>();
      /*
       * Specify the vCenter Server id on which the operation should be executed at the Application Data of the Execution
       * Context.
       */
      data.put("vcenter-id", "#LOCAL-VC#");
      ExecutionContext.ApplicationData appData = new ExecutionContext.ApplicationData(data);
      // No security context is set here, so the call runs with whatever identity the stub itself
      // was set up with.
      ExecutionContext execContext = new ExecutionContext(appData, null);
      return new InvocationConfig(execContext);
   }
}
