// Stand-in for the SOAP binding's data object vim.vm.ConfigSpec: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.ConfigSpec")
@wsdlName("ConfigSpec")
@propertyOrder({"name", "memoryMB", "memoryAllocation", "deviceChange", "changeVersion", "vAppConfig", "version", "numCPUs"})
public class ConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String name;
   // A primitive here, so it reads 0 when unset; the API's memoryMB is optional.
   public long memoryMB;
   public com.vmware.vim.binding.vim.ResourceAllocationInfo memoryAllocation;
   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] deviceChange;
   public String changeVersion;
   // Typed Object here, where the API types it as a vApp config spec.
   public Object vAppConfig;
   public String version;
   public Integer numCPUs;

   public ConfigSpec() {
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public long getMemoryMB() {
      return this.memoryMB;
   }

   public void setMemoryMB(long memoryMB) {
      this.memoryMB = memoryMB;
   }

   public com.vmware.vim.binding.vim.ResourceAllocationInfo getMemoryAllocation() {
      return this.memoryAllocation;
   }

   public void setMemoryAllocation(com.vmware.vim.binding.vim.ResourceAllocationInfo memoryAllocation) {
      this.memoryAllocation = memoryAllocation;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] getDeviceChange() {
      return this.deviceChange;
   }

   public void setDeviceChange(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] deviceChange) {
      this.deviceChange = deviceChange;
   }

   public String getChangeVersion() {
      return this.changeVersion;
   }

   public void setChangeVersion(String changeVersion) {
      this.changeVersion = changeVersion;
   }

   public Object getVAppConfig() {
      return this.vAppConfig;
   }

   public void setVAppConfig(Object vAppConfig) {
      this.vAppConfig = vAppConfig;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public Integer getNumCPUs() {
      return this.numCPUs;
   }

   public void setNumCPUs(Integer numCPUs) {
      this.numCPUs = numCPUs;
   }
}
