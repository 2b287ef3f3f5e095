// Stand-in for the SOAP binding's data object vim.cluster.DrsConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.DrsConfigInfo")
@wsdlName("ClusterDrsConfigInfo")
@propertyOrder({"enabled", "vmotionRate", "enableVmBehaviorOverrides", "defaultVmBehavior"})
public class DrsConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Boolean enabled;
   public int vmotionRate;
   public Boolean enableVmBehaviorOverrides;
   public DrsConfigInfo.DrsBehavior defaultVmBehavior;

   public DrsConfigInfo() {
   }

   public Boolean getEnabled() {
      return this.enabled;
   }

   public Boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public int getVmotionRate() {
      return this.vmotionRate;
   }

   public void setVmotionRate(int vmotionRate) {
      this.vmotionRate = vmotionRate;
   }

   public Boolean getEnableVmBehaviorOverrides() {
      return this.enableVmBehaviorOverrides;
   }

   public Boolean isEnableVmBehaviorOverrides() {
      return this.enableVmBehaviorOverrides;
   }

   public void setEnableVmBehaviorOverrides(Boolean enableVmBehaviorOverrides) {
      this.enableVmBehaviorOverrides = enableVmBehaviorOverrides;
   }

   public DrsConfigInfo.DrsBehavior getDefaultVmBehavior() {
      return this.defaultVmBehavior;
   }

   public void setDefaultVmBehavior(DrsConfigInfo.DrsBehavior defaultVmBehavior) {
      this.defaultVmBehavior = defaultVmBehavior;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DrsConfigInfoDrsBehavior")
   public static enum DrsBehavior {
      /**
       * The vSphere API also defines partiallyAutomated, which this stub lacks.
       */
      manual,
      fullyAutomated;
   }
}
