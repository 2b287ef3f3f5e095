// Stand-in for the SOAP binding's data object vim.cluster.RuleSpec: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.RuleSpec")
@wsdlName("RuleSpec")
@propertyOrder({"info", "operation", "removeKey"})
public class RuleSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.cluster.RuleInfo info;
   public com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation;
   public String removeKey;

   public RuleSpec() {
   }

   public com.vmware.vim.binding.vim.cluster.RuleInfo getInfo() {
      return this.info;
   }

   public void setInfo(com.vmware.vim.binding.vim.cluster.RuleInfo info) {
      this.info = info;
   }

   public com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation getOperation() {
      return this.operation;
   }

   public void setOperation(com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation) {
      this.operation = operation;
   }

   public String getRemoveKey() {
      return this.removeKey;
   }

   public void setRemoveKey(String removeKey) {
      this.removeKey = removeKey;
   }
}
