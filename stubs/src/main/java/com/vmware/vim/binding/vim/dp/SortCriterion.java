// Stand-in for the SOAP binding's data object vim.dp.SortCriterion: the properties its callers use.
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dp.SortCriterion")
@wsdlName("SortCriterion")
@propertyOrder({"property", "sortDirection", "ignoreCase"})
public class SortCriterion extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String property;
   public String sortDirection;
   public Boolean ignoreCase;

   public SortCriterion() {
   }

   public String getProperty() {
      return this.property;
   }

   public void setProperty(String property) {
      this.property = property;
   }

   public String getSortDirection() {
      return this.sortDirection;
   }

   public void setSortDirection(String sortDirection) {
      this.sortDirection = sortDirection;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SortCriterionSortDirection")
   public static enum SortDirection {
      Ascending,
      Descending;
   }

   public Boolean getIgnoreCase() {
      return this.ignoreCase;
   }

   public void setIgnoreCase(Boolean ignoreCase) {
      this.ignoreCase = ignoreCase;
   }

}
