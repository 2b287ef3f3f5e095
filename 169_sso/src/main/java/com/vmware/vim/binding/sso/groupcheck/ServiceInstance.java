/*
 * Declares the entry-point managed object of the group-check service, whose single operation
 * returns a ServiceContent that holds the references to the other endpoints. As with
 * GroupCheckService, the operation has a callback form that uses a Future and a blocking form that
 * returns the result directly.
 */
package com.vmware.vim.binding.sso.groupcheck;

import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("sso.groupcheck.ServiceInstance")
@managed
@versionClass(version1.class)
@wsdlName("SsoGroupcheckServiceInstance")
public interface ServiceInstance extends ManagedObject {

   /**
    * Requires only the System.Anonymous privilege, so it is the call a client makes before holding
    * other rights; InvalidCredentials is its one listed fault.
    */
   @versionClass(version1.class)
   @wsdlName("SsoGroupcheckServiceInstance")
   @privilege("System.Anonymous")
   @faults({ "SsoFaultInvalidCredentials" })
   void retrieveServiceContent(
       Future<ServiceContent> _returnval
      );

   /**
    * Blocking form; it takes no arguments and throws InvalidCredentials as the checked counterpart
    * of the listed fault.
    */
   @wsdlName("SsoGroupcheckServiceInstance")
   public ServiceContent retrieveServiceContent(
         
         )
      throws InvalidCredentials
   ;

}
