// Stand-in for the SOAP binding's managed-object interface vim.view.ViewManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.view;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.view.ViewManager")
@managed
@wsdlName("ViewManager")
public interface ViewManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vmodl.ManagedObjectReference createContainerView(com.vmware.vim.binding.vmodl.ManagedObjectReference container, com.vmware.vim.binding.vmodl.TypeName[] type, boolean recursive);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateContainerView")
   void createContainerView(@name("container") com.vmware.vim.binding.vmodl.ManagedObjectReference container, @name("type") com.vmware.vim.binding.vmodl.TypeName[] type, @name("recursive") boolean recursive, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);
}
