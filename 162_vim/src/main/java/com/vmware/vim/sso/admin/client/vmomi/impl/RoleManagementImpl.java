/*
 * Adapts the RoleManagement client interface onto a RoleManagementService stub, one remote call
 * per method. Every method builds an anonymous VmomiClientCommand<Boolean> whose actionCommand
 * converts the PrincipalId with VmodlTypeConversions, calls the matching service method and
 * returns its boolean. Each then runs it through executeEnsuringDomainErrorIs with
 * InvalidPrincipalException and NotAuthenticatedException as the domain error classes. Role
 * arguments reach the service in two forms: WS-Trust roles go through VmodlTypeConversions, while
 * Role and IDP provisioning roles are sent as their name() string.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.RoleManagementService;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

final class RoleManagementImpl implements RoleManagement {

   private final RoleManagementService _vmomiService;

   /**
    * The assert is checked only with assertions enabled; without them a null service is stored and
    * first dereferenced at the first remote call.
    */
   public RoleManagementImpl(RoleManagementService vmomiService) {
      assert vmomiService != null;
      _vmomiService = vmomiService;
   }

   @Override
   public boolean hasAdministratorRole(final PrincipalId userId)
         throws InvalidPrincipalException, NotAuthenticatedException,
         SystemException {
      // userId is converted inside actionCommand, so a conversion failure is raised while the
      // command executes, not before it is built.
      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws ServiceFault, SystemException {
            return _vmomiService.hasAdministratorRole(VmodlTypeConversions.toVmodl(userId));
         }
      }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class);
   }

   @Override
   public boolean hasRegularUserRole(final PrincipalId userId)
         throws InvalidPrincipalException, NotAuthenticatedException,
         SystemException {
      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws ServiceFault, SystemException {
            return _vmomiService.hasRegularUserRole(VmodlTypeConversions.toVmodl(userId));
         }
      }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class);
   }

   /**
    * Passing the same two domain error classes as the query methods keeps this setter's error
    * contract matching hasAdministratorRole and hasRegularUserRole.
    */
   @Override
   public boolean setRole(final PrincipalId userId, final Role role)
         throws InvalidPrincipalException, NotAuthenticatedException,
         SystemException {
      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws ServiceFault, SystemException {
            // The role travels as its name() string, so the server must recognise exactly that
            // spelling; a null role throws NullPointerException here, inside the command, before
            // the service is called.
            return _vmomiService.setRole(VmodlTypeConversions.toVmodl(userId), role.name());
         }
      }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class);
   }

   @Override
   public boolean grantWSTrustRole(final PrincipalId userId,
         final WSTrustRole role) throws InvalidPrincipalException,
         NotAuthenticatedException, NoPermissionException {
      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws ServiceFault, SystemException {
            // Unlike setRole and the IDP methods, the role is converted with
            // VmodlTypeConversions.toVmodl rather than sent by name.
            return _vmomiService.grantWSTrustRole(
                  VmodlTypeConversions.toVmodl(userId),
                  VmodlTypeConversions.toVmodl(role));
         }
      }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class);
   }

   @Override
   public boolean revokeWSTrustRole(final PrincipalId userId,
         final WSTrustRole role) throws InvalidPrincipalException,
         NotAuthenticatedException, NoPermissionException {
      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws ServiceFault, SystemException {
            // Both arguments are converted the same way as in grantWSTrustRole, so a grant and its
            // revoke send identical values for the same user and role.
            return _vmomiService.revokeWSTrustRole(
                  VmodlTypeConversions.toVmodl(userId),
                  VmodlTypeConversions.toVmodl(role));
         }
      }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class);
   }

   @Override
   public boolean grantIDPProvisioningRole(final PrincipalId userId,
         final IDPProvisioningRole role) throws InvalidPrincipalException,
         NotAuthenticatedException, NoPermissionException {
      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws ServiceFault, SystemException {
            // As in setRole, the role goes over the wire as name(), and a null role fails at that
            // call inside the command.
            return _vmomiService.grantIDPProvisioningRole(
                  VmodlTypeConversions.toVmodl(userId),
                  role.name());
         }
      }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class);
   }

   @Override
   public boolean revokeIDPProvisioningRole(final PrincipalId userId,
         final IDPProvisioningRole role) throws InvalidPrincipalException,
         NotAuthenticatedException, NoPermissionException {
      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws ServiceFault, SystemException {
            // Mirrors grantIDPProvisioningRole argument for argument; only the remote operation
            // differs, so a revoke undoes a grant made with the same user and role.
            return _vmomiService.revokeIDPProvisioningRole(
                  VmodlTypeConversions.toVmodl(userId),
                  role.name());
         }
      }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class);
   }

}
