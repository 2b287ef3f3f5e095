// Stand-in for the SOAP binding's managed-object interface vim.SearchIndex: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.SearchIndex")
@managed
@wsdlName("SearchIndex")
public interface SearchIndex extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vmodl.ManagedObjectReference findByUuid(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, String arg1, boolean arg2, boolean arg3);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FindByUuid")
   void findByUuid(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") String arg1, @name("arg2") boolean arg2, @name("arg3") boolean arg3, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @optional
   com.vmware.vim.binding.vmodl.ManagedObjectReference findByDnsName(com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, String name, Boolean vmSearch);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FindByDnsName")
   void findByDnsName(@name("datacenter") com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, @name("name") String name, @name("vmSearch") Boolean vmSearch, @optional com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @optional
   com.vmware.vim.binding.vmodl.ManagedObjectReference findByIp(com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, String name, Boolean vmSearch);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FindByIp")
   void findByIp(@name("datacenter") com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, @name("name") String name, @name("vmSearch") Boolean vmSearch, @optional com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] findAllByDnsName(com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, String name, Boolean vmSearch);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FindAllByDnsName")
   void findAllByDnsName(@name("datacenter") com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, @name("name") String name, @name("vmSearch") Boolean vmSearch, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] findAllByIp(com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, String name, Boolean vmSearch);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FindAllByIp")
   void findAllByIp(@name("datacenter") com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, @name("name") String name, @name("vmSearch") Boolean vmSearch, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference findByInventoryPath(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FindByInventoryPath")
   void findByInventoryPath(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);
}
