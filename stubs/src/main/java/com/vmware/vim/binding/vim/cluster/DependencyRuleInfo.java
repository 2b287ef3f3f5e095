// Stand-in for the SOAP binding's data object vim.cluster.DependencyRuleInfo: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.DependencyRuleInfo")
@wsdlName("DependencyRuleInfo")
@propertyOrder({"vmGroup", "dependsOnVmGroup"})
public class DependencyRuleInfo extends com.vmware.vim.binding.vim.cluster.RuleInfo {
   private static final long serialVersionUID = 1L;

   public String vmGroup;
   public String dependsOnVmGroup;

   public DependencyRuleInfo() {
   }

   public String getVmGroup() {
      return this.vmGroup;
   }

   public void setVmGroup(String vmGroup) {
      this.vmGroup = vmGroup;
   }

   public String getDependsOnVmGroup() {
      return this.dependsOnVmGroup;
   }

   public void setDependsOnVmGroup(String dependsOnVmGroup) {
      this.dependsOnVmGroup = dependsOnVmGroup;
   }
}
