// Stand-in for the SOAP binding's managed-object interface sca.ServiceInstance: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.sca;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.sca.version.version1.class)
@fullyQualifiedVmodlName("sca.ServiceInstance")
@managed
@wsdlName("ServiceInstance")
public interface ServiceInstance extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.sca.ServiceInstanceContent retrieveServiceInstanceContent();

   @versionClass(com.vmware.vim.binding.sca.version.version1.class)
   @wsdlName("RetrieveServiceInstanceContent")
   void retrieveServiceInstanceContent(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.sca.ServiceInstanceContent> result);
}
