// Stand-in for the SOAP binding's fault vim.fault.RuleViolation.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.RuleViolation")
@wsdlName("RuleViolation")
@propertyOrder({"rule"})
public class RuleViolation extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.cluster.RuleInfo rule;

   public RuleViolation() {
   }

   public RuleViolation(String message) {
      super(message);
   }

   public RuleViolation(String message, Throwable cause) {
      super(message, cause);
   }

   public com.vmware.vim.binding.vim.cluster.RuleInfo getRule() {
      return this.rule;
   }

   public void setRule(com.vmware.vim.binding.vim.cluster.RuleInfo rule) {
      this.rule = rule;
   }
}
