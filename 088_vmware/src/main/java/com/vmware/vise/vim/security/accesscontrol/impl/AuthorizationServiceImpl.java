/*
 * Converts between objects and the DynamicID form used by the authorization managers.
 * getReferenceId asks the object reference service for an object's uid and splits it into type and
 * id. getReference rebuilds the uid from the type and id and resolves it back to an object. The
 * root node URI maps to a fixed root id in both directions and never reaches the reference
 * service. The three managers are injected and returned unchanged.
 */
package com.vmware.vise.vim.security.accesscontrol.impl;

import com.vmware.cis.authz.Permission;
import com.vmware.cis.authz.Privilege;
import com.vmware.cis.authz.Role;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.vim.security.AuthorizationObjectUtil;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * AuthorizationService implementation which first look if
 * AuthzServiceManagedObject should be returned and if not -
 * transform object reference id to a serializable object
 * depending on type (managed object, custom managed object type)
 * {@link AuthorizationService}
 */
public class AuthorizationServiceImpl implements AuthorizationService {
   private static final Log _logger =
         LogFactory.getLog(AuthorizationServiceImpl.class);

   /**
    * Uids in the form "urn:vmomi:<type>:<id>" are split on the first colon after this prefix.
    */
   private static final String DOC_ID_PREFIX = "urn:vmomi:";
   /**
    * Marks ids that are whole uids; getReference resolves them without adding any prefix.
    */
   private static final String ANY_TYPE = "Any";

   private final Permission _permissionManager;
   private final Privilege _privilegeManager;
   private final Role _roleManager;
   private final ObjectReferenceService _objRefSvc;

   public AuthorizationServiceImpl(Permission permissionManager,
         Privilege privilegeManager,
         Role roleManager,
         ObjectReferenceService objRefSvc) {

      _permissionManager = permissionManager;
      _privilegeManager = privilegeManager;
      _roleManager = roleManager;
      _objRefSvc = objRefSvc;

      _logger.debug("instantiated");
   }

   @Override
   public DynamicID getReferenceId(Object label) {
      if (AuthorizationObjectUtil.ROOT_NODE_URI.equals(label)) {
         return AuthorizationObjectUtil.AUTH_SERVICE_ROOT;
      }

      String docId = _objRefSvc.getUid(label);

      DynamicID refId = new DynamicID();
      if (docId.startsWith(DOC_ID_PREFIX)) {
         // Searching from the end of the prefix finds the colon that closes the type. For
         // "urn:vmomi:Folder:group-d1:abc" the colon is at 16, so the type is "Folder" and the id
         // is "group-d1:abc", keeping any later colons.
         int nextColonIdx = docId.indexOf(
               ':',
               DOC_ID_PREFIX.length());
         if (nextColonIdx != -1) {

            refId.setId(docId.substring(nextColonIdx + 1));
            refId.setType(docId.substring(DOC_ID_PREFIX.length(), nextColonIdx));

            return refId;
         }
      }

      // Reached when the prefix is absent or no colon follows the type. For example,
      // "urn:vmomi:Folder" is stored whole with type "Any".
      refId.setId(docId);
      refId.setType(ANY_TYPE);

      return refId;
   }

   @Override
   public Object getReference(DynamicID refId) {
      if (AuthorizationObjectUtil.AUTH_SERVICE_ROOT.equals(refId)) {
         return AuthorizationObjectUtil.ROOT_NODE_URI;
      } else {
         Object object;

         // This reverses getReferenceId: type "Folder" with id "group-d1:abc" becomes
         // "urn:vmomi:Folder:group-d1:abc" again.
         if (ANY_TYPE.equals(refId.getType())) {
            object = _objRefSvc.getReference(refId.getId());
         } else {
            String docId = DOC_ID_PREFIX + refId.getType() + ":" + refId.getId();
            object = _objRefSvc.getReference(docId);
         }

         return object;
      }
   }

   @Override
   public Permission getPermissionManger() {
      return _permissionManager;
   }

   @Override
   public Privilege getPrivilegeManager() {
      return _privilegeManager;
   }

   @Override
   public Role getRoleManager() {
      return _roleManager;
   }
}
