// Stand-in for the SOAP binding's data object vim.dp.Filter: the properties its callers use.
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dp.Filter")
@wsdlName("Filter")
@propertyOrder({"criteria", "operator"})
public class Filter extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.dp.PropertyPredicate[] criteria;
   public String operator;

   public Filter() {
   }

   public com.vmware.vim.binding.vim.dp.PropertyPredicate[] getCriteria() {
      return this.criteria;
   }

   public void setCriteria(com.vmware.vim.binding.vim.dp.PropertyPredicate[] criteria) {
      this.criteria = criteria;
   }

   public String getOperator() {
      return this.operator;
   }

   public void setOperator(String operator) {
      this.operator = operator;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FilterLogicalOperator")
   public static enum LogicalOperator {
      And;
   }
}
