// Stand-in for the SOAP binding's managed-object interface vim.vm.guest.AuthManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.guest.AuthManager")
@managed
@wsdlName("AuthManager")
public interface AuthManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   void validateCredentials(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.binding.vim.vm.guest.GuestAuthentication arg1);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ValidateCredentials")
   void validateCredentials(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") com.vmware.vim.binding.vim.vm.guest.GuestAuthentication arg1, com.vmware.vim.vmomi.core.Future<Void> result);
}
