// Stand-in for the SOAP binding's managed-object interface vim.Datacenter: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.Datacenter")
@managed
@wsdlName("Datacenter")
public interface Datacenter extends com.vmware.vim.binding.vim.ManagedEntity {

   @name("hostFolder")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getHostFolder(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getHostFolder();

   @name("networkFolder")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getNetworkFolder(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getNetworkFolder();

   @name("vmFolder")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getVmFolder(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getVmFolder();

   @name("datastoreFolder")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDatastoreFolder(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastoreFolder();

   @name("datastore")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDatastore(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getDatastore();

   @name("network")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getNetwork(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getNetwork();
}
