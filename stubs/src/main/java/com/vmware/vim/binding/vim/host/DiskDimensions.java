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

      public double blockSize;
      public double block;

      public Lba() {
      }

      public Lba(double blockSize, double block) {
         this.blockSize = blockSize;
         this.block = block;
      }

      public double getBlockSize() {
         return this.blockSize;
      }

      public void setBlockSize(double blockSize) {
         this.blockSize = blockSize;
      }

      public double getBlock() {
         return this.block;
      }

      public void setBlock(double block) {
         this.block = block;
      }
   }
}
