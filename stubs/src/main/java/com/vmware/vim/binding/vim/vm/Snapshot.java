// Stand-in for the SOAP binding's managed-object interface vim.vm.Snapshot: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.Snapshot")
@managed
@wsdlName("Snapshot")
public interface Snapshot extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vmodl.ManagedObjectReference remove(boolean arg0, Boolean arg1);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Remove")
   void remove(@name("arg0") boolean arg0, @name("arg1") Boolean arg1, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);
}
