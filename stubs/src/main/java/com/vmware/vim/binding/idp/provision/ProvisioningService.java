// Stand-in for the SOAP binding's managed-object interface idp.provision.ProvisioningService: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.idp.provision;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vmodl.version.version0.class)
@fullyQualifiedVmodlName("idp.provision.ProvisioningService")
@managed
@wsdlName("ProvisioningService")
public interface ProvisioningService extends com.vmware.vim.binding.vmodl.ManagedObject {

   void deleteIdp(String arg0);

   @versionClass(com.vmware.vim.binding.vmodl.version.version0.class)
   @wsdlName("DeleteIdp")
   void deleteIdp(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   Object createIdp(String arg0, String arg1, String arg2);

   @versionClass(com.vmware.vim.binding.vmodl.version.version0.class)
   @wsdlName("CreateIdp")
   void createIdp(@name("arg0") String arg0, @name("arg1") String arg1, @name("arg2") String arg2, com.vmware.vim.vmomi.core.Future<Object> result);

   Object listServices(String arg0);

   @versionClass(com.vmware.vim.binding.vmodl.version.version0.class)
   @wsdlName("ListServices")
   void listServices(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Object> result);
}
