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
 *
 * <strong>This class is not intended for users to extend.</strong>
 *
 * Simple implementation of getting the required objects needed to query the
 * authorization system.
 *
 */
public class AuthorizationServiceImpl implements AuthorizationService {
   private static final Log _logger =
         LogFactory.getLog(AuthorizationServiceImpl.class);
   private static final String DOC_ID_PREFIX = "urn:vmomi:";
   private static final String ANY_TYPE = "Any";

   private final Permission _permissionManager;
   private final Privilege _privilegeManager;
   private final Role _roleManager;
   private final ObjectReferenceService _objRefSvc;

   /**
    * <p>Constructor</p>
    *
    * @param permissionManager SRP permission manager
    * @param privilegeManager SRP privilege manager
    * @param roleManager SRP role manager
    * @param objRefSvc object reference service to transform QSD ids to vise
    * 	references
    */
   public AuthorizationServiceImpl(Permission permissionManager,
         Privilege privilegeManager, Role roleManager,
         ObjectReferenceService objRefSvc) {
      super();
      this._permissionManager = permissionManager;
      this._privilegeManager = privilegeManager;
      this._roleManager = roleManager;
      this._objRefSvc = objRefSvc;
      _logger.debug("instantiated");
   }

   @Override
   public DynamicID getReferenceId(Object ref) {
      //SelectionUtil check scheme: RootUri == uri
      if (AuthorizationObjectUtil.ROOT_NODE_URI.equals(ref)) {
         // The root is mapped first, so it never reaches the object reference service.
         return AuthorizationObjectUtil.AUTH_SERVICE_ROOT;
      }

      //Based on docId(qsd id )to infer DynamicID because
      //authorization service needs to accept Dynamic ID
      String docId = _objRefSvc.getUid(ref);
      DynamicID result = new DynamicID();
      // For example, "urn:vmomi:Folder:group-d1:s1" gives type "Folder" and id "group-d1:s1". The
      // type ends at the first colon after the prefix, and the id keeps any later colons.
      if (docId.startsWith(DOC_ID_PREFIX)) {
         int index = docId.indexOf(':', DOC_ID_PREFIX.length());
         if (index != -1) {
            result.setId(docId.substring(index + 1));
            result.setType(docId.substring(DOC_ID_PREFIX.length(), index));
            return result;
         }
      }
      // Ids without the prefix, or with no colon after it, are kept whole under type "Any".
      result.setId(docId);
      result.setType(ANY_TYPE);
      return result;
   }

   @Override
   public Object getReference(DynamicID vmodl) {
      Object reference = null;

      if (AuthorizationObjectUtil.AUTH_SERVICE_ROOT.equals(vmodl)) {
         reference = AuthorizationObjectUtil.ROOT_NODE_URI;
      } else if (ANY_TYPE.equals(vmodl.getType())) {
         // "Any" ids are the complete uid, so they are looked up unchanged.
         reference = _objRefSvc.getReference(vmodl.getId());
      } else {
         // Rebuilds the uid that getReferenceId split, so the two methods round-trip.
         String docId = DOC_ID_PREFIX + vmodl.getType() + ":" + vmodl.getId();
         reference = _objRefSvc.getReference(docId);
      }

      return reference;
   }

   @Override
   public Permission getPermissionManger() {
      return this._permissionManager;
   }

   @Override
   public Privilege getPrivilegeManager() {
      return this._privilegeManager;
   }

   @Override
   public Role getRoleManager() {
      return this._roleManager;
   }

}
