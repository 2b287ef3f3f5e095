/*
 * Turns role remove, create and edit requests into calls on the role manager that the
 * authorization service returns for the root node URI. Each apply overload builds an
 * OperationResult whose entity is the given server object, performs one role manager call, and on
 * the authorization errors it catches logs the failure and stores a localized error in the result
 * instead of throwing. Exceptions not caught by a handler propagate to the caller. The injected
 * AuthorizationServiceManager is the only state the overloads share.
 */
package com.vmware.vise.vim.security.impl;

import com.vmware.cis.authz.Role;
import com.vmware.cis.authz.RoleTypes;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vapi.std.errors.Unsupported;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;
import com.vmware.vise.vim.security.AuthorizationObjectUtil;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationServiceManager;
import com.vmware.vise.vim.security.data.CreateRoleSpec;
import com.vmware.vise.vim.security.data.EditRoleSpec;
import com.vmware.vise.vim.security.data.RemoveRoleSpec;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Role API mutation Provider.
 */
public class RolesMutationProvider implements MutationProvider {

   private static final Log _logger =
                         LogFactory.getLog(RolesMutationProvider.class);

   /**
    * Supplies the role manager, which each apply looks up again on every call rather than caching.
    */
   private final AuthorizationServiceManager _authzMgr;

   /**
    *
    * @param authzMgr
    * - implementation of the AuthorizationServiceManager
    */
   public RolesMutationProvider(AuthorizationServiceManager authzMgr) {
      this._authzMgr = authzMgr;
   }

   /**
    * Deletes the role named by spec.roleId; on success the result carries only the entity, and the
    * error field is left as constructed.
    */
   public OperationResult apply(ManagedObjectReference serverObj,
         RemoveRoleSpec spec) {
      OperationResult opResult = new OperationResult();
      opResult.entity = serverObj;
      try {
         Role roleManager =
               _authzMgr.getService(AuthorizationObjectUtil.ROOT_NODE_URI)
                     .getRoleManager();
         // Unauthorized, Unsupported and NotFound from this call become result errors; any other
         // exception escapes this method.
         roleManager.delete(spec.roleId);
      } catch (Unauthorized e) {
         _logger.error("Failed to remove role with id " + spec.roleId, e);
         opResult.error = VimServicesVsphereUtil
               .buildError("AuthzService.exception.Unauthorized", e);
      } catch (Unsupported e) {
         _logger.error("Failed to remove role with id " + spec.roleId, e);
         opResult.error = VimServicesVsphereUtil
               .buildError("AuthzService.exception.Unsupported", e);
      } catch (NotFound e) {
         _logger.error("Failed to remove role with id " + spec.roleId, e);
         // Each error is mapped to its own localization key, so callers see a message per failure
         // kind rather than the raw exception.
         opResult.error = VimServicesVsphereUtil
               .buildError("AuthzService.exception.NotFound.role", e);
      }
      return opResult;
   }

   /**
    * Creates a role from the spec's name, privilege ids and description; the new role's id is not
    * returned in the result.
    */
   public OperationResult apply(ManagedObjectReference serverObj,
         CreateRoleSpec spec) {
      OperationResult opResult = new OperationResult();
      opResult.entity = serverObj;
      try {
         Role roleManager =
               _authzMgr.getService(AuthorizationObjectUtil.ROOT_NODE_URI)
                     .getRoleManager();
         RoleTypes.CreateSpec createSpec = new RoleTypes.CreateSpec();
         createSpec.setName(spec.roleName);
         // Arrays.asList gives a fixed-size list view over the spec's array rather than a new
         // collection.
         createSpec.setPrivilegeId(Arrays.asList(spec.privileges));
         // A missing description is sent as an empty string; the edit overload passes its
         // description through unchanged, null included.
         if (spec.description == null) {
            createSpec.setDescription("");
         } else {
            createSpec.setDescription(spec.description);
         }
         roleManager.create(createSpec);
      } catch (AlreadyExists e) {
         _logger.error("Failed to remove role with id " + spec.roleName, e);
         opResult.error = VimServicesVsphereUtil
               .buildError("AuthzService.exception.AlreadyExists.role", e);
      } catch (InvalidArgument e) {
         _logger.error("Failed to remove role with id " + spec.roleName, e);
         opResult.error = VimServicesVsphereUtil
               .buildError("AuthzService.exception.InvalidArgument", e);
      } catch (Unauthorized e) {
         _logger.error("Failed to remove role with id " + spec.roleName, e);
         opResult.error = VimServicesVsphereUtil
               .buildError("AuthzService.exception.Unauthorized", e);
      }
      return opResult;
   }

   /**
    * Updates the role with spec.roleId, replacing its name, description and privilege list with
    * the spec's values.
    */
   public OperationResult apply(ManagedObjectReference serverObj,
         EditRoleSpec spec) {
      OperationResult opResult = new OperationResult();
      opResult.entity = serverObj;
      try {
         // The update spec is built before the role manager is fetched, so failures while fetching
         // it are also handled by the catch blocks below.
         RoleTypes.UpdateSpec updateSpec = new RoleTypes.UpdateSpec();
         updateSpec.setName(spec.roleName);
         updateSpec.setDescription(spec.roleDescription);
         updateSpec.setPrivilegeId(Arrays.asList(spec.privileges));

         Role roleManager =
               _authzMgr.getService(AuthorizationObjectUtil.ROOT_NODE_URI)
                     .getRoleManager();

         roleManager.update(spec.roleId, updateSpec);
      } catch (NotFound e) {
         // Only the NotFound branch logs the role id; the other branches log the role name.
         _logger.error("Failed to modify role with id " + spec.roleId, e);
         opResult.error = VimServicesVsphereUtil
               .buildError("AuthzService.exception.NotFound.role", e);
      } catch (AlreadyExists e) {
         _logger.error("Failed to modify role with id " + spec.roleName, e);
         opResult.error = VimServicesVsphereUtil
               .buildError("AuthzService.exception.AlreadyExists.role", e);
      } catch (Unsupported e) {
         _logger.error("Failed to modify role with id " + spec.roleName, e);
         opResult.error = VimServicesVsphereUtil
               .buildError("AuthzService.exception.Unsupported", e);
      } catch (Unauthorized e) {
         _logger.error("Failed to modify role with id " + spec.roleName, e);
         opResult.error = VimServicesVsphereUtil
               .buildError("AuthzService.exception.Unauthorized", e);
      }
      return opResult;
   }

}
