// Stand-in for the SOAP binding's data object vim.dp.QuerySpec: the properties its callers use.
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dp.QuerySpec")
@wsdlName("QuerySpec")
@propertyOrder({"sortCriteria"})
public class QuerySpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.dp.SortCriterion[] sortCriteria;

   public QuerySpec() {
   }

   public com.vmware.vim.binding.vim.dp.SortCriterion[] getSortCriteria() {
      return this.sortCriteria;
   }

   public void setSortCriteria(com.vmware.vim.binding.vim.dp.SortCriterion[] sortCriteria) {
      this.sortCriteria = sortCriteria;
   }
}
