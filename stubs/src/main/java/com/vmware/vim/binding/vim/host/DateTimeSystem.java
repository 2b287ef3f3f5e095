// Stand-in for the SOAP binding's managed-object interface vim.host.DateTimeSystem: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.DateTimeSystem")
@managed
@wsdlName("DateTimeSystem")
public interface DateTimeSystem extends com.vmware.vim.binding.vmodl.ManagedObject {

   java.util.Calendar queryDateTime();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryDateTime")
   void queryDateTime(com.vmware.vim.vmomi.core.Future<java.util.Calendar> result);

   void updateConfig(com.vmware.vim.binding.vim.host.DateTimeConfig arg0) throws com.vmware.vim.binding.vim.fault.HostConfigFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateConfig")
   void updateConfig(@name("arg0") com.vmware.vim.binding.vim.host.DateTimeConfig arg0, com.vmware.vim.vmomi.core.Future<Void> result);
}
