// Stand-in for the SOAP binding's managed-object interface vim.ServiceInstance: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ServiceInstance")
@managed
@wsdlName("ServiceInstance")
public interface ServiceInstance extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vim.ServiceInstanceContent retrieveContent();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RetrieveServiceContent")
   void retrieveContent(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.ServiceInstanceContent> result);

   com.vmware.vim.binding.vim.InternalServiceInstanceContent retrieveInternalContent();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RetrieveInternalContent")
   void retrieveInternalContent(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.InternalServiceInstanceContent> result);

   java.util.Calendar currentTime();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CurrentTime")
   void currentTime(com.vmware.vim.vmomi.core.Future<java.util.Calendar> result);

   @name("content")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getContent(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.ServiceInstanceContent> result);

   com.vmware.vim.binding.vim.ServiceInstanceContent getContent();

   @name("capability")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getCapability(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.Capability> result);

   com.vmware.vim.binding.vim.Capability getCapability();
}
