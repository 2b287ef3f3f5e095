// Stand-in for the SOAP binding's managed-object interface vim.FileManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.FileManager")
@managed
@wsdlName("FileManager")
public interface FileManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   void makeDirectory(String name, com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, boolean createParentDirectories) throws com.vmware.vim.binding.vim.fault.FileAlreadyExists, com.vmware.vim.binding.vim.fault.FileFault, com.vmware.vim.binding.vim.fault.InvalidDatastore;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("MakeDirectory")
   void makeDirectory(@name("name") String name, @name("datacenter") com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, @name("createParentDirectories") boolean createParentDirectories, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference deleteFile(String name, com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter) throws com.vmware.vim.binding.vim.fault.FileFault, com.vmware.vim.binding.vim.fault.FileNotFound, com.vmware.vim.binding.vim.fault.InvalidDatastore;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DeleteFile")
   void deleteFile(@name("name") String name, @name("datacenter") com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FileManagerFileType")
   public static enum FileType {
      File,
      VirtualDisk;
   }
}
