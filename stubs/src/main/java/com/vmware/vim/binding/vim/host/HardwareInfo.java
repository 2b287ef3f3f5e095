// Stand-in for the SOAP binding's data object vim.host.HardwareInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.HardwareInfo")
@wsdlName("HardwareInfo")
@propertyOrder({"systemInfo", "cpuInfo", "cpuPkg", "memorySize"})
public class HardwareInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.SystemInfo systemInfo;
   public com.vmware.vim.binding.vim.host.CpuInfo cpuInfo;
   public com.vmware.vim.binding.vim.host.CpuPackage[] cpuPkg;
   // Boxed here, so it can be null; the real memorySize is a required long.
   public Long memorySize;

   public HardwareInfo() {
   }

   public com.vmware.vim.binding.vim.host.SystemInfo getSystemInfo() {
      return this.systemInfo;
   }

   public void setSystemInfo(com.vmware.vim.binding.vim.host.SystemInfo systemInfo) {
      this.systemInfo = systemInfo;
   }

   public com.vmware.vim.binding.vim.host.CpuInfo getCpuInfo() {
      return this.cpuInfo;
   }

   public void setCpuInfo(com.vmware.vim.binding.vim.host.CpuInfo cpuInfo) {
      this.cpuInfo = cpuInfo;
   }

   public com.vmware.vim.binding.vim.host.CpuPackage[] getCpuPkg() {
      return this.cpuPkg;
   }

   public void setCpuPkg(com.vmware.vim.binding.vim.host.CpuPackage[] cpuPkg) {
      this.cpuPkg = cpuPkg;
   }

   public Long getMemorySize() {
      return this.memorySize;
   }

   public void setMemorySize(Long memorySize) {
      this.memorySize = memorySize;
   }
}
