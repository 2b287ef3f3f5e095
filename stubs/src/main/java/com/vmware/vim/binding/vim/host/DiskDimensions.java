// Stand-in for the SOAP binding's data object vim.host.DiskDimensions: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.DiskDimensions")
@wsdlName("DiskDimensions")
public class DiskDimensions extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public DiskDimensions() {
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DiskDimensions.Lba")
   @wsdlName("DiskDimensionsLba")
   @propertyOrder({"blockSize", "block"})
   public static class Lba extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int blockSize;
      public long block;

      public Lba() {
      }

      public Lba(int blockSize, long block) {
         this.blockSize = blockSize;
         this.block = block;
      }

      public int getBlockSize() {
         return this.blockSize;
      }

      public void setBlockSize(int blockSize) {
         this.blockSize = blockSize;
      }

      public long getBlock() {
         return this.block;
      }

      public void setBlock(long block) {
         this.block = block;
      }
   }
}
