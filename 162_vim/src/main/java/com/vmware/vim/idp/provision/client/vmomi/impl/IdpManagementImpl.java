/*
 * Forwards IDP provisioning requests (create, list services, delete) to a VMOMI provisioning
 * service held from construction. Each public method first rejects empty arguments through
 * ValidateUtil. It then wraps its single remote call in an anonymous VmomiClientCommand. The
 * command is run through executeEnsuringDomainErrorIs, given the exception type that method
 * declares. For create and list, the result is converted by VmodlTypeConversions.fromVmodl before
 * it is returned.
 */
package com.vmware.vim.idp.provision.client.vmomi.impl;

import com.vmware.vim.binding.idp.provision.ProvisioningService;
import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.idp.IdpManagement;
import com.vmware.vim.idp.IdpService;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

import java.util.Set;

/**
 * Implementation of <code>IdpManagement</code> interface.
 *
 */
public final class IdpManagementImpl implements IdpManagement {

   private final ProvisioningService _vmomiService;

   /**
    * Creates a new IdpManagementImpl instance.
    *
    * @param vmomiService
    *           VMOMI vim.idp.provision service.
    */
   public IdpManagementImpl(ProvisioningService vmomiService) {
      // The assert runs only when assertions are enabled; otherwise a null service is stored and
      // fails only on the first call.
      assert vmomiService != null;
      _vmomiService = vmomiService;
   }



   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vim.idp.IdpManagement#createIdp(java.lang.String, java.lang.String, char[])
    */
   @Override
   public Set<IdpService> createIdp(final String idpName, final String adminUser, final char[] adminPass)
      throws DuplicateIdpNameException
   {
      ValidateUtil.validateNotEmpty(idpName, "IDP name");
      ValidateUtil.validateNotEmpty(adminUser, "adminUser");
      // adminPass is validated as a char array and turned into a String only inside the command,
      // where the service call receives new String(adminPass).
      ValidateUtil.validateNotEmpty(adminPass, "adminPassword");

      return new VmomiClientCommand<Set<IdpService>>() {

         @Override
         public Set<IdpService> actionCommand() throws DuplicateIdpNameFault {
            // The set returned to the caller is the converted form of the service's reply, not the
            // raw VMODL value.
            return VmodlTypeConversions.fromVmodl(_vmomiService.createIdp(idpName, adminUser, new String(adminPass)));
         }
      }.executeEnsuringDomainErrorIs(DuplicateIdpNameException.class);
   }



   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.idp.IdpManagement#listServices(java.lang.String)
    */
   @Override
   public Set<IdpService> listServices(final String idpName) throws IdpNotFoundException {
      ValidateUtil.validateNotEmpty(idpName, "IDP name");
      return new VmomiClientCommand<Set<IdpService>>() {

         @Override
         public Set<IdpService> actionCommand() throws IdpNotFoundFault {
            return VmodlTypeConversions.fromVmodl(_vmomiService.listServices(idpName));
         }
      }.executeEnsuringDomainErrorIs(IdpNotFoundException.class);
   }



   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.idp.IdpManagement#deleteIdp(java.lang.String)
    */
   @Override
   public void deleteIdp(final String idpName) throws IdpNotFoundException {
      ValidateUtil.validateNotEmpty(idpName, "IDP name");
      new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand() throws IdpNotFoundFault {
            _vmomiService.deleteIdp(idpName);
            // Void has no instances, so null is the only value actionCommand can return.
            return null;
         }
      }.executeEnsuringDomainErrorIs(IdpNotFoundException.class);
   }
}
