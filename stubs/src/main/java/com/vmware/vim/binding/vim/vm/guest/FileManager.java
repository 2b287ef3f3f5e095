// Stand-in for the SOAP binding's managed-object interface vim.vm.guest.FileManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.guest.FileManager")
@managed
@wsdlName("VmGuestFileManager")
public interface FileManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vim.vm.guest.FileManager.FileTransferInformation initiateFileTransferFromGuest(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.binding.vim.vm.guest.GuestAuthentication arg1, String arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("InitiateFileTransferFromGuest")
   void initiateFileTransferFromGuest(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") com.vmware.vim.binding.vim.vm.guest.GuestAuthentication arg1, @name("arg2") String arg2, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vm.guest.FileManager.FileTransferInformation> result);

   /**
    * In the API, this call returns the upload URL as a string; this stub returns Object.
    */
   Object initiateFileTransferToGuest(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.binding.vim.vm.guest.GuestAuthentication arg1, String arg2, com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes arg3, long arg4, boolean arg5);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("InitiateFileTransferToGuest")
   void initiateFileTransferToGuest(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") com.vmware.vim.binding.vim.vm.guest.GuestAuthentication arg1, @name("arg2") String arg2, @name("arg3") com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes arg3, @name("arg4") long arg4, @name("arg5") boolean arg5, com.vmware.vim.vmomi.core.Future<Object> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.guest.FileManager.FileAttributes")
   @wsdlName("VmGuestFileManagerFileAttributes")
   @propertyOrder({"accessTime", "modificationTime"})
   public static class FileAttributes extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public java.util.Calendar accessTime;
      public java.util.Calendar modificationTime;

      public FileAttributes() {
      }

      public java.util.Calendar getAccessTime() {
         return this.accessTime;
      }

      public void setAccessTime(java.util.Calendar accessTime) {
         this.accessTime = accessTime;
      }

      public java.util.Calendar getModificationTime() {
         return this.modificationTime;
      }

      public void setModificationTime(java.util.Calendar modificationTime) {
         this.modificationTime = modificationTime;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.guest.FileManager.PosixFileAttributes")
   @wsdlName("VmGuestFileManagerPosixFileAttributes")
   public static class PosixFileAttributes extends com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes {
      private static final long serialVersionUID = 1L;

      public PosixFileAttributes() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.guest.FileManager.FileTransferInformation")
   @wsdlName("VmGuestFileManagerFileTransferInformation")
   @propertyOrder({"url"})
   public static class FileTransferInformation extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String url;

      public FileTransferInformation() {
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }
   }
}
