// Stand-in for the SOAP binding's data object vim.cluster.AntiAffinityRuleSpec: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.AntiAffinityRuleSpec")
@wsdlName("AntiAffinityRuleSpec")
@propertyOrder({"vm"})
public class AntiAffinityRuleSpec extends com.vmware.vim.binding.vim.cluster.RuleInfo {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] vm;

   public AntiAffinityRuleSpec() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getVm() {
      return this.vm;
   }

   public void setVm(com.vmware.vim.binding.vmodl.ManagedObjectReference[] vm) {
      this.vm = vm;
   }
}
