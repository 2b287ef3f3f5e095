/*
 * Applies permission removals and updates that arrive as mutations, choosing the backend by the
 * kind of target. For a ManagedObjectReference it asks VCAuthorizationUtil for the
 * AuthorizationManager of the object's server guid and edits entity permissions there. For other
 * objects, and for a URI of type acl:RootPermissionNode, it resolves an AuthorizationService
 * through the manager and creates, updates or deletes permissions through its permission manager.
 * Each overload returns an OperationResult naming the target and stores caught failures in its
 * error field instead of throwing them.
 */
package com.vmware.vise.vim.security.impl;

import com.vmware.cis.authorization.client.exception.AuthorizationClientException;
import com.vmware.cis.authz.PermissionTypes;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;
import com.vmware.vise.vim.security.AuthorizationObjectUtil;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationService;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationServiceManager;
import com.vmware.vise.vim.security.data.PermissionData;
import com.vmware.vise.vim.security.data.RemovePermissionSpec;
import com.vmware.vise.vim.security.data.UpdatePermissionsSpec;
import com.vmware.vise.vim.security.util.VCAuthorizationUtil;

import java.net.URI;
import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation class for PermissionMutationProvider.
 */
public class PermissionMutationProvider implements MutationProvider {

   private static final Log _logger =
         LogFactory.getLog(PermissionMutationProvider.class);

   /**
    * Supplies the AuthorizationService for a target object or root URI; the managed-object
    * overloads do not use it.
    */
   private final AuthorizationServiceManager _authzMgr;

   public PermissionMutationProvider(AuthorizationServiceManager authzMgr) {
      _authzMgr = authzMgr;
   }

   /**
    * Declared for the listed managed object types; removal goes by the principal name and group
    * flag in spec.permission, not by a permission id.
    */
   @type(
         "VmwareDistributedVirtualSwitch,"
               + "DistributedVirtualSwitch,"
               + "Folder,"
               + "Datacenter,"
               + "ComputeResource,"
               + "HostSystem,"
               + "VirtualMachine,"
               + "VirtualApp,"
               + "ClusterComputeResource,"
               + "ResourcePool,"
               + "Network,"
               + "OpaqueNetwork,"
               + "DistributedVirtualPortgroup,"
               + "Datastore,"
               + "StoragePod")
   public OperationResult apply(ManagedObjectReference serverObj,
         RemovePermissionSpec spec) {
      OperationResult opResult = new OperationResult();
      opResult.entity = serverObj;

         try {
            AuthorizationManager authMgr = VCAuthorizationUtil.getAuthorizationManager(
                  serverObj.getServerGuid());

            authMgr.removeEntityPermission(serverObj, spec.permission.principal,
                  spec.permission.group);
         } catch (Exception e) {
            // Any exception, including one from looking up the manager, is logged and stored
            // unwrapped as the result error.
            _logger.error("Failed to remove entity permissions", e);
            opResult.error = e;
         }

         return opResult;
   }

   /**
    * Deletes by spec.permission.id through the service resolved for the object; only NotFound and
    * Unauthorized become localized errors, and any other unchecked exception reaches the caller.
    */
   public OperationResult apply(Object object, RemovePermissionSpec spec) {
      OperationResult opResult = new OperationResult();
      opResult.entity = object;
      try {
         AuthorizationService authzSvc = _authzMgr.getService(object);
         authzSvc.getPermissionManger().delete(spec.permission.id);
      } catch (NotFound e) {
         _logger.error("Failed to remove permissions for " +
               spec.permission.principal + " on " + spec.permission.entity, e);
         opResult.error = VimServicesVsphereUtil.
               buildError("AuthzService.exception.NotFound.permission", e);
      } catch (Unauthorized e) {
         _logger.error("Failed to remove permissions for " +
               spec.permission.principal + " on " + spec.permission.entity, e);
         opResult.error = VimServicesVsphereUtil.
               buildError("AuthzService.exception.Unauthorized", e);
      }
      return opResult;
   }

   /**
    * Declared for the listed managed object types; spec.permissions is converted in one call and
    * applied to the entity in a single setEntityPermissions request.
    */
   @type(value = "VmwareDistributedVirtualSwitch,"
         + "DistributedVirtualSwitch,"
         + "Folder,"
         + "Datacenter,"
         + "ComputeResource,"
         + "HostSystem,"
         + "VirtualMachine,"
         + "VirtualApp,"
         + "ClusterComputeResource,"
         + "ResourcePool,"
         + "Network,"
         + "DistributedVirtualPortgroup,"
         + "Datastore,"
         + "StoragePod")
   public OperationResult apply(ManagedObjectReference serverObj,
         UpdatePermissionsSpec spec) {
      OperationResult opResult = new OperationResult();
      opResult.entity = serverObj;

         try {
            AuthorizationManager authMgr = VCAuthorizationUtil.getAuthorizationManager(
                  serverObj.getServerGuid());

            AuthorizationManager.Permission[] permissions =
                  VCAuthorizationUtil.toPermissions(spec.permissions);

            authMgr.setEntityPermissions(serverObj, permissions);
         } catch (Exception e) {
            // As with removal, a failure of any kind becomes the raw exception in the result.
            _logger.error("Failed to set entity permissions", e);
            opResult.error = e;
         }

         return opResult;
   }

   /**
    * Handles each permission in turn: one without an id is created on the object's reference id,
    * and one with an id is updated in place, which changes only its roles and propagate flag, not
    * its principal.
    */
   public OperationResult apply(Object object, UpdatePermissionsSpec spec) {
      OperationResult opResult = new OperationResult();
      opResult.entity = object;
      try {
         AuthorizationService authzSvc = _authzMgr.getService(object);

         // The loop stops at the first failure; permissions already handled stay created or
         // updated, and later ones are not attempted.
         for (PermissionData permission : spec.permissions) {
            if (permission.id == null) {
               PermissionTypes.CreateSpec createSpec = new PermissionTypes.CreateSpec();
               createSpec
                     .setResourceId(authzSvc.getReferenceId(object));

               createSpec
                  .setPrincipal(VCAuthorizationUtil.getPrincipal(permission));

               createSpec.setRoleId(
                     Arrays.asList(permission.roleId));

               createSpec
                  .setPropagate(permission.propagate);

               authzSvc.getPermissionManger().create(createSpec);
            } else {
               PermissionTypes.UpdateSpec updateSpec = new PermissionTypes.UpdateSpec();
               updateSpec.setPropagate(permission.propagate);
               updateSpec.setRoleId(
                     Arrays.asList(permission.roleId));

               authzSvc.getPermissionManger().update(
                     permission.id, updateSpec);
            }
         }
      } catch (NotFound e) {
         _logger.error("Failed to create or modify permissions", e);
         // Each caught error type maps to its own localized message key; the root variant below
         // uses the same three keys.
         opResult.error = VimServicesVsphereUtil.
               buildError("AuthzService.exception.NotFound.permission", e);
      } catch (Unauthorized e) {
         _logger.error("Failed to create or modify permissions", e);
         opResult.error = VimServicesVsphereUtil.
               buildError("AuthzService.exception.Unauthorized", e);
      } catch (InvalidArgument e) {
         _logger.error("Failed to create or modify permissions", e);
         opResult.error = VimServicesVsphereUtil.
               buildError("AuthzService.exception.InvalidArgument", e);
      }
      return opResult;
   }

   /**
    * Declared for the authorization root node; the service lookup is outside the try, so an
    * AuthorizationClientException from it reaches the caller instead of the result.
    */
   @type("acl:RootPermissionNode")
   public OperationResult apply(URI authzRoot, RemovePermissionSpec spec) throws AuthorizationClientException {
      OperationResult opResult = new OperationResult();
      opResult.entity = authzRoot;

      AuthorizationService authz = _authzMgr.getService(authzRoot);

      try {
         // Deletion uses only spec.permission.id; principal and entity appear only in the log
         // message.
         authz.getPermissionManger().delete(spec.permission.id);
      } catch (NotFound e) {
         _logger.error("Failed to remove permissions for " +
               spec.permission.principal + " on " + spec.permission.entity, e);
         opResult.error = VimServicesVsphereUtil.
               buildError("AuthzService.exception.NotFound.permission", e);
      } catch (Unauthorized e) {
         _logger.error("Failed to remove permissions for " +
               spec.permission.principal + " on " + spec.permission.entity, e);
         opResult.error = VimServicesVsphereUtil.
               buildError("AuthzService.exception.Unauthorized", e);
      }

      return opResult;
   }

   /**
    * Runs the same create-or-update loop as the object variant, but creates new permissions on
    * AuthorizationObjectUtil.AUTH_SERVICE_ROOT instead of an object's reference id.
    */
   @type("acl:RootPermissionNode")
   public OperationResult apply(URI authzRoot, UpdatePermissionsSpec spec) throws AuthorizationClientException {
      OperationResult opResult = new OperationResult();
      opResult.entity = authzRoot;

      AuthorizationService authzSvc = _authzMgr.getService(authzRoot);

      // A failure stops the loop part way through and leaves earlier permissions applied.
      try {
         for (PermissionData permission : spec.permissions) {
            if (permission.id == null) {
               PermissionTypes.CreateSpec createSpec = new PermissionTypes.CreateSpec();
               createSpec.setResourceId(AuthorizationObjectUtil.AUTH_SERVICE_ROOT);
               createSpec.setPrincipal(VCAuthorizationUtil.getPrincipal(permission));
               createSpec.setRoleId(Arrays.asList(permission.roleId));
               createSpec.setPropagate(permission.propagate);
               authzSvc.getPermissionManger().create(createSpec);
            } else {
               PermissionTypes.UpdateSpec updateSpec = new PermissionTypes.UpdateSpec();
               updateSpec.setPropagate(permission.propagate);
               updateSpec.setRoleId(Arrays.asList(permission.roleId));

               authzSvc.getPermissionManger().update(permission.id, updateSpec);
            }
         }
      } catch (NotFound e) {
         _logger.error("Failed to create or modify permissions", e);
         opResult.error = VimServicesVsphereUtil.
               buildError("AuthzService.exception.NotFound.permission", e);
      } catch (Unauthorized e) {
         _logger.error("Failed to create or modify permissions", e);
         opResult.error = VimServicesVsphereUtil.
               buildError("AuthzService.exception.Unauthorized", e);
      } catch (InvalidArgument e) {
         _logger.error("Failed to create or modify permissions", e);
         opResult.error = VimServicesVsphereUtil.
               buildError("AuthzService.exception.InvalidArgument", e);
      }

      return opResult;
   }
}
