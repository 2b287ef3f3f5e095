// Stand-in for the SOAP binding's managed-object interface vim.vm.guest.GuestOperationsManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.guest.GuestOperationsManager")
@managed
@wsdlName("GuestOperationsManager")
public interface GuestOperationsManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("authManager")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getAuthManager(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getAuthManager();

   @name("processManager")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getProcessManager(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getProcessManager();

   @name("fileManager")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getFileManager(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getFileManager();
}
