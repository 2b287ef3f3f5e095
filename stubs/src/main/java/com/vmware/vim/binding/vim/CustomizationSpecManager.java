// Stand-in for the SOAP binding's managed-object interface vim.CustomizationSpecManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.CustomizationSpecManager")
@managed
@wsdlName("CustomizationSpecManager")
public interface CustomizationSpecManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   void create(com.vmware.vim.binding.vim.CustomizationSpecItem arg0) throws com.vmware.vim.binding.vim.fault.AlreadyExists, com.vmware.vim.binding.vim.fault.CustomizationFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Create")
   void create(@name("arg0") com.vmware.vim.binding.vim.CustomizationSpecItem arg0, com.vmware.vim.vmomi.core.Future<Void> result);
}
