// Stand-in for the SOAP binding's data object vim.cluster.ConfigSpecEx: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.ConfigSpecEx")
@wsdlName("ConfigSpecEx")
@propertyOrder({"dasConfig", "dpmConfig", "drsConfig", "desiredSoftwareSpec", "rulesSpec", "groupSpec", "vsanConfig", "dasVmConfigSpec"})
public class ConfigSpecEx extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.cluster.DasConfigInfo dasConfig;
   public com.vmware.vim.binding.vim.cluster.DpmConfigInfo dpmConfig;
   public com.vmware.vim.binding.vim.cluster.DrsConfigInfo drsConfig;
   public com.vmware.vim.binding.vim.DesiredSoftwareSpec desiredSoftwareSpec;
   public com.vmware.vim.binding.vim.cluster.RuleSpec[] rulesSpec;
   public com.vmware.vim.binding.vim.cluster.GroupSpec[] groupSpec;
   public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfig;
   public com.vmware.vim.binding.vim.cluster.DasVmConfigSpec[] dasVmConfigSpec;

   public ConfigSpecEx() {
   }

   public com.vmware.vim.binding.vim.cluster.DasVmConfigSpec[] getDasVmConfigSpec() {
      return this.dasVmConfigSpec;
   }

   public void setDasVmConfigSpec(com.vmware.vim.binding.vim.cluster.DasVmConfigSpec[] dasVmConfigSpec) {
      this.dasVmConfigSpec = dasVmConfigSpec;
   }

   public com.vmware.vim.binding.vim.cluster.DasConfigInfo getDasConfig() {
      return this.dasConfig;
   }

   public void setDasConfig(com.vmware.vim.binding.vim.cluster.DasConfigInfo dasConfig) {
      this.dasConfig = dasConfig;
   }

   public com.vmware.vim.binding.vim.cluster.DpmConfigInfo getDpmConfig() {
      return this.dpmConfig;
   }

   public void setDpmConfig(com.vmware.vim.binding.vim.cluster.DpmConfigInfo dpmConfig) {
      this.dpmConfig = dpmConfig;
   }

   public com.vmware.vim.binding.vim.cluster.DrsConfigInfo getDrsConfig() {
      return this.drsConfig;
   }

   public void setDrsConfig(com.vmware.vim.binding.vim.cluster.DrsConfigInfo drsConfig) {
      this.drsConfig = drsConfig;
   }

   public com.vmware.vim.binding.vim.DesiredSoftwareSpec getDesiredSoftwareSpec() {
      return this.desiredSoftwareSpec;
   }

   public void setDesiredSoftwareSpec(com.vmware.vim.binding.vim.DesiredSoftwareSpec desiredSoftwareSpec) {
      this.desiredSoftwareSpec = desiredSoftwareSpec;
   }

   public com.vmware.vim.binding.vim.cluster.RuleSpec[] getRulesSpec() {
      return this.rulesSpec;
   }

   public void setRulesSpec(com.vmware.vim.binding.vim.cluster.RuleSpec[] rulesSpec) {
      this.rulesSpec = rulesSpec;
   }

   public com.vmware.vim.binding.vim.cluster.GroupSpec[] getGroupSpec() {
      return this.groupSpec;
   }

   public void setGroupSpec(com.vmware.vim.binding.vim.cluster.GroupSpec[] groupSpec) {
      this.groupSpec = groupSpec;
   }

   public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo getVsanConfig() {
      return this.vsanConfig;
   }

   public void setVsanConfig(com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfig) {
      this.vsanConfig = vsanConfig;
   }
}
