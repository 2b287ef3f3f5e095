// Stand-in for the SOAP binding's managed-object interface lookup.ServiceInstance: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.lookup.version.version2.class)
@fullyQualifiedVmodlName("lookup.ServiceInstance")
@managed
@wsdlName("ServiceInstance")
public interface ServiceInstance extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.lookup.ServiceContent retrieveServiceContent();

   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @wsdlName("RetrieveServiceContent")
   void retrieveServiceContent(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.lookup.ServiceContent> result);
}
