/*
 * Adapts a VMOMI about-info stub to the AboutInfoService interface. Each getAboutInfo call runs
 * the remote fetch inside a VmomiClientCommand and converts the returned binding object into the
 * local AboutInfo type through VmodlTypeConversions.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.AboutInfo;
import com.vmware.vim.sso.admin.AboutInfoService;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

/**
 * Server identification info retrieval service implementation.
 */
final class AboutInfoServiceImpl implements AboutInfoService {

   /**
    * Remote stub that every getAboutInfo call goes to. It is set once in the constructor, which
    * asserts it is not null.
    */
   private final com.vmware.vim.binding.sso.AboutInfoService   _vmomiService;

   /**
    * Creates new info retrieval service implementation.
    *
    * @param vmomiService
    *           VMOMI client endpoint stub.
    */
   public AboutInfoServiceImpl(final com.vmware.vim.binding.sso.AboutInfoService vmomiService) {
      assert vmomiService != null;
      this._vmomiService = vmomiService;
   }

   @Override
   public AboutInfo getAboutInfo() throws NotAuthenticatedException, NoPermissionException {
      return new VmomiClientCommand<AboutInfo>() {

         @Override
         public AboutInfo actionCommand() throws ServiceFault  {
            // Qualified with the outer instance because this call runs inside the anonymous
            // command object. NotAuthenticatedException.class is passed to the command as the
            // domain error type.
            return VmodlTypeConversions.fromVmodl(
                  AboutInfoServiceImpl.this._vmomiService.getAboutInfo());
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

}
