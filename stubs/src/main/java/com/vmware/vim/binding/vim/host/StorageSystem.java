// Stand-in for the SOAP binding's managed-object interface vim.host.StorageSystem: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.StorageSystem")
@managed
@wsdlName("StorageSystem")
public interface StorageSystem extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("storageDeviceInfo")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getStorageDeviceInfo(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.StorageDeviceInfo> result);

   com.vmware.vim.binding.vim.host.StorageDeviceInfo getStorageDeviceInfo();

   com.vmware.vim.binding.vim.host.DiskPartitionInfo[] retrieveDiskPartitionInfo(String[] arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RetrieveDiskPartitionInfo")
   void retrieveDiskPartitionInfo(@name("arg0") String[] arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.DiskPartitionInfo[]> result);

   Object validateNfsMount(String arg0, String arg1, com.vmware.vim.binding.vmodl.ManagedObjectReference arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ValidateNfsMount")
   void validateNfsMount(@name("arg0") String arg0, @name("arg1") String arg1, @name("arg2") com.vmware.vim.binding.vmodl.ManagedObjectReference arg2, com.vmware.vim.vmomi.core.Future<Object> result);
}
