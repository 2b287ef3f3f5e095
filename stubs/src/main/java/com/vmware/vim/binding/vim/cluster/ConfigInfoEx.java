// Stand-in for the SOAP binding's data object vim.cluster.ConfigInfoEx: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.ConfigInfoEx")
@wsdlName("ClusterConfigInfoEx")
@propertyOrder({"drsConfig", "rule", "dasConfig", "group", "vsanConfigInfo", "dasVmConfig", "vsanHostConfig"})
public class ConfigInfoEx extends com.vmware.vim.binding.vim.ComputeResource.ConfigInfo {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.cluster.DrsConfigInfo drsConfig;
   public com.vmware.vim.binding.vim.cluster.RuleInfo[] rule;
   public com.vmware.vim.binding.vim.cluster.DasConfigInfo dasConfig;
   public com.vmware.vim.binding.vim.cluster.GroupInfo[] group;
   public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfigInfo;
   public com.vmware.vim.binding.vim.cluster.DasVmConfigInfo[] dasVmConfig;
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfig;

   public ConfigInfoEx() {
   }

   public com.vmware.vim.binding.vim.cluster.DrsConfigInfo getDrsConfig() {
      return this.drsConfig;
   }

   public void setDrsConfig(com.vmware.vim.binding.vim.cluster.DrsConfigInfo drsConfig) {
      this.drsConfig = drsConfig;
   }

   public com.vmware.vim.binding.vim.cluster.RuleInfo[] getRule() {
      return this.rule;
   }

   public void setRule(com.vmware.vim.binding.vim.cluster.RuleInfo[] rule) {
      this.rule = rule;
   }

   public com.vmware.vim.binding.vim.cluster.DasConfigInfo getDasConfig() {
      return this.dasConfig;
   }

   public void setDasConfig(com.vmware.vim.binding.vim.cluster.DasConfigInfo dasConfig) {
      this.dasConfig = dasConfig;
   }

   public com.vmware.vim.binding.vim.cluster.GroupInfo[] getGroup() {
      return this.group;
   }

   public void setGroup(com.vmware.vim.binding.vim.cluster.GroupInfo[] group) {
      this.group = group;
   }

   public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo getVsanConfigInfo() {
      return this.vsanConfigInfo;
   }

   public void setVsanConfigInfo(com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfigInfo) {
      this.vsanConfigInfo = vsanConfigInfo;
   }

   public com.vmware.vim.binding.vim.cluster.DasVmConfigInfo[] getDasVmConfig() {
      return this.dasVmConfig;
   }

   public void setDasVmConfig(com.vmware.vim.binding.vim.cluster.DasVmConfigInfo[] dasVmConfig) {
      this.dasVmConfig = dasVmConfig;
   }

   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] getVsanHostConfig() {
      return this.vsanHostConfig;
   }

   public void setVsanHostConfig(com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfig) {
      this.vsanHostConfig = vsanHostConfig;
   }
}
