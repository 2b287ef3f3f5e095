// Stand-in for the SOAP binding's managed-object interface vim.view.View: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.view;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.view.View")
@managed
@wsdlName("View")
public interface View extends com.vmware.vim.binding.vmodl.ManagedObject {

   void destroy();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Destroy")
   void destroy(com.vmware.vim.vmomi.core.Future<Void> result);
}
