// Stand-in for the SOAP binding's data object vim.vm.VirtualHardware: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.VirtualHardware")
@wsdlName("VirtualHardware")
@propertyOrder({"device", "numCPU", "memoryMB"})
public class VirtualHardware extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vm.device.VirtualDevice[] device;
   // Nullable here, but the real binding types numCPU as a required int.
   public Integer numCPU;
   public int memoryMB;

   public VirtualHardware() {
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDevice[] getDevice() {
      return this.device;
   }

   public void setDevice(com.vmware.vim.binding.vim.vm.device.VirtualDevice[] device) {
      this.device = device;
   }

   public Integer getNumCPU() {
      return this.numCPU;
   }

   public void setNumCPU(Integer numCPU) {
      this.numCPU = numCPU;
   }

   public int getMemoryMB() {
      return this.memoryMB;
   }

   public void setMemoryMB(int memoryMB) {
      this.memoryMB = memoryMB;
   }
}
