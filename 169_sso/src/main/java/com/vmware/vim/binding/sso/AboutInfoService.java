/*
 * Declares the remote GetAboutInfo operation, which yields an AboutInfo, requires the System.Read
 * privilege and is tagged with version3_7. It has two forms sharing one wsdl name. One form hands
 * its result to a Future, and the other returns the result directly and throws the declared SSO
 * faults.
 */
package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.sso.version.version3_7;

/**
 * Managed object that provides information about the SSO server.
 *
 */
@com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName(
   "sso.AboutInfoService"
)
@com.vmware.vim.binding.vmodl.managed
@com.vmware.vim.binding.vmodl.versionClass(
   version3_7.class
)
@com.vmware.vim.binding.vmodl.wsdlName(
   value = "SsoAboutInfoService"
)
public
interface AboutInfoService  extends com.vmware.vim.binding.vmodl.ManagedObject{

   /**
    * 
    * Return information about SSO
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version3_7.class
   )
   @com.vmware.vim.binding.vmodl.wsdlName(
      value = "GetAboutInfo"
   )
   @com.vmware.vim.binding.vmodl.privilege(
      "System.Read"
   )
   @com.vmware.vim.binding.vmodl.faults(
      {
         "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"
      }
   )
   void getAboutInfo(
      com.vmware.vim.vmomi.core.Future<
         AboutInfo
      > task_completed
   );

   /**
    * Blocking form of the same call. Its three checked exceptions match the three fault names
    * listed on the Future form.
    */
   @com.vmware.vim.binding.vmodl.wsdlName(
      value = "GetAboutInfo"
   )
   AboutInfo getAboutInfo()
      throws com.vmware.vim.binding.sso.fault.NotAuthenticated,
         com.vmware.vim.binding.sso.fault.NoPermission,
         com.vmware.vim.binding.sso.fault.InvalidCredentials;
}
