// Stand-in for the SOAP binding's data object vim.cluster.ConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.ConfigInfo")
@wsdlName("ClusterConfigInfo")
@propertyOrder({"rule", "dasConfig"})
public class ConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.cluster.RuleInfo[] rule;
   public com.vmware.vim.binding.vim.cluster.DasConfigInfo dasConfig;

   public ConfigInfo() {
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
}
