// Stand-in for the SOAP binding's data object vim.vm.FileLayoutEx: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.FileLayoutEx")
@wsdlName("FileLayoutEx")
@propertyOrder({"file"})
public class FileLayoutEx extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public FileInfo[] file;

   public FileLayoutEx() {
   }

   public FileInfo[] getFile() {
      return this.file;
   }

   public void setFile(FileInfo[] file) {
      this.file = file;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.FileLayoutEx.FileInfo")
   @wsdlName("FileLayoutExFileInfo")
   @propertyOrder({"type", "name"})
   public static class FileInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String type;
      public String name;

      public FileInfo() {
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }

   // Only two constants here; the API's file-type enum has many more, such as config, log and
   // nvram.
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FileLayoutExFileType")
   public static enum FileType {
      swap,
      uwswap;
   }
}
