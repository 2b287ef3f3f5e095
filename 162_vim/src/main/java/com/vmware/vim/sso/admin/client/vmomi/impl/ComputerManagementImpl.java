/*
 * Exposes the SDK computer listing by forwarding to a remote VMOMI ComputerManagementService. The
 * single query wraps the service call in a VmomiClientCommand, whose action converts the VMODL
 * result into a collection of VmHost values.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.ComputerManagementService;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.admin.ComputerManagement;
import com.vmware.vim.sso.admin.VmHost;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

import java.util.Collection;

public class ComputerManagementImpl implements ComputerManagement {

   private final ComputerManagementService _service;

   public ComputerManagementImpl(ComputerManagementService service)
   {
      // Unlike an assert, this check runs whether or not assertions are enabled, so a null service
      // fails at construction rather than at the first query.
      ValidateUtil.validateNotNull(service, "service");
      
      _service = service;
   }

   
   @Override
   public Collection<VmHost> getComputers(final boolean getDCOnly)
                  throws NotAuthenticatedException, NoPermissionException 
   {
      return new VmomiClientCommand<Collection<VmHost>>() {
         @Override
         public Collection<VmHost> actionCommand() throws NotAuthenticated, NoPermission, InvalidCredentials {
            // getDCOnly is passed straight to the service, and the VMODL result is turned into SDK
            // VmHost values by VmodlTypeConversions.fromVmodl.
            return VmodlTypeConversions.fromVmodl(_service.getComputers(getDCOnly));
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
}
