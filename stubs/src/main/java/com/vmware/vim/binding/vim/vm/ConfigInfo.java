// Stand-in for the SOAP binding's data object vim.vm.ConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.ConfigInfo")
@wsdlName("VmConfigInfo")
@propertyOrder({"datastoreUrl", "uuid", "changeVersion", "hardware", "name", "template", "cpuAllocation", "version", "instanceUuid", "memoryAllocation", "vAppConfig", "extraConfig"})
public class ConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ConfigInfo.DatastoreUrlPair[] datastoreUrl;
   public String uuid;
   public String changeVersion;
   public com.vmware.vim.binding.vim.vm.VirtualHardware hardware;
   public String name;
   public boolean template;
   public com.vmware.vim.binding.vim.ResourceAllocationInfo cpuAllocation;
   public String version;
   public String instanceUuid;
   public com.vmware.vim.binding.vim.ResourceAllocationInfo memoryAllocation;
   public com.vmware.vim.binding.vim.vApp.VmConfigInfo vAppConfig;
   public com.vmware.vim.binding.vim.option.OptionValue[] extraConfig;

   public ConfigInfo() {
   }

   public ConfigInfo.DatastoreUrlPair[] getDatastoreUrl() {
      return this.datastoreUrl;
   }

   public void setDatastoreUrl(ConfigInfo.DatastoreUrlPair[] datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   public String getUuid() {
      return this.uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public String getChangeVersion() {
      return this.changeVersion;
   }

   public void setChangeVersion(String changeVersion) {
      this.changeVersion = changeVersion;
   }

   public com.vmware.vim.binding.vim.vm.VirtualHardware getHardware() {
      return this.hardware;
   }

   public void setHardware(com.vmware.vim.binding.vim.vm.VirtualHardware hardware) {
      this.hardware = hardware;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public boolean isTemplate() {
      return this.template;
   }

   public void setTemplate(boolean template) {
      this.template = template;
   }

   public com.vmware.vim.binding.vim.ResourceAllocationInfo getCpuAllocation() {
      return this.cpuAllocation;
   }

   public void setCpuAllocation(com.vmware.vim.binding.vim.ResourceAllocationInfo cpuAllocation) {
      this.cpuAllocation = cpuAllocation;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   public com.vmware.vim.binding.vim.ResourceAllocationInfo getMemoryAllocation() {
      return this.memoryAllocation;
   }

   public void setMemoryAllocation(com.vmware.vim.binding.vim.ResourceAllocationInfo memoryAllocation) {
      this.memoryAllocation = memoryAllocation;
   }

   public com.vmware.vim.binding.vim.vApp.VmConfigInfo getVAppConfig() {
      return this.vAppConfig;
   }

   public void setVAppConfig(com.vmware.vim.binding.vim.vApp.VmConfigInfo vAppConfig) {
      this.vAppConfig = vAppConfig;
   }

   public com.vmware.vim.binding.vim.option.OptionValue[] getExtraConfig() {
      return this.extraConfig;
   }

   public void setExtraConfig(com.vmware.vim.binding.vim.option.OptionValue[] extraConfig) {
      this.extraConfig = extraConfig;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.ConfigInfo.DatastoreUrlPair")
   @wsdlName("VmConfigInfoDatastoreUrlPair")
   @propertyOrder({"name"})
   public static class DatastoreUrlPair extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;

      public DatastoreUrlPair() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }
}
