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
@propertyOrder({"sortCriteria", "resourceModel", "properties", "filter", "limit", "offset", "returnTotalCount"})
public class QuerySpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.dp.SortCriterion[] sortCriteria;
   public String resourceModel;
   public String[] properties;
   public com.vmware.vim.binding.vim.dp.Filter filter;
   public Integer limit;
   public Integer offset;
   public Boolean returnTotalCount;

   public QuerySpec() {
   }

   public com.vmware.vim.binding.vim.dp.SortCriterion[] getSortCriteria() {
      return this.sortCriteria;
   }

   public void setSortCriteria(com.vmware.vim.binding.vim.dp.SortCriterion[] sortCriteria) {
      this.sortCriteria = sortCriteria;
   }

   public String getResourceModel() {
      return this.resourceModel;
   }

   public void setResourceModel(String resourceModel) {
      this.resourceModel = resourceModel;
   }

   public String[] getProperties() {
      return this.properties;
   }

   public void setProperties(String[] properties) {
      this.properties = properties;
   }

   public com.vmware.vim.binding.vim.dp.Filter getFilter() {
      return this.filter;
   }

   public void setFilter(com.vmware.vim.binding.vim.dp.Filter filter) {
      this.filter = filter;
   }

   public Integer getLimit() {
      return this.limit;
   }

   public void setLimit(Integer limit) {
      this.limit = limit;
   }

   public Integer getOffset() {
      return this.offset;
   }

   public void setOffset(Integer offset) {
      this.offset = offset;
   }

   public Boolean getReturnTotalCount() {
      return this.returnTotalCount;
   }

   public void setReturnTotalCount(Boolean returnTotalCount) {
      this.returnTotalCount = returnTotalCount;
   }

}
