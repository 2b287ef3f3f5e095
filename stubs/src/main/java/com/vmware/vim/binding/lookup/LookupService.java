// Stand-in for the SOAP binding's managed-object interface lookup.LookupService: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.lookup.version.version2.class)
@fullyQualifiedVmodlName("lookup.LookupService")
@managed
@wsdlName("LookupService")
public interface LookupService extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.lookup.Service findService(String arg0);

   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @wsdlName("FindService")
   void findService(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.lookup.Service> result);

   com.vmware.vim.binding.lookup.Service[] find(com.vmware.vim.binding.lookup.SearchCriteria arg0);

   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @wsdlName("Find")
   void find(@name("arg0") com.vmware.vim.binding.lookup.SearchCriteria arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.lookup.Service[]> result);
}
