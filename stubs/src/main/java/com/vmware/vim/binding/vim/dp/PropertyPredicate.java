// Stand-in for the SOAP binding's data object vim.dp.PropertyPredicate: the properties its callers use.
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dp.PropertyPredicate")
@wsdlName("PropertyPredicate")
@propertyOrder({"property", "comparableList", "arrayOperator", "operator", "comparableValue", "ignoreCase"})
public class PropertyPredicate extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String property;
   public Object[] comparableList;
   public String arrayOperator;
   public String operator;
   public Object comparableValue;
   public Boolean ignoreCase;

   public PropertyPredicate() {
   }

   public String getProperty() {
      return this.property;
   }

   public void setProperty(String property) {
      this.property = property;
   }

   public Object[] getComparableList() {
      return this.comparableList;
   }

   public void setComparableList(Object[] comparableList) {
      this.comparableList = comparableList;
   }

   public String getArrayOperator() {
      return this.arrayOperator;
   }

   public void setArrayOperator(String arrayOperator) {
      this.arrayOperator = arrayOperator;
   }

   public String getOperator() {
      return this.operator;
   }

   public void setOperator(String operator) {
      this.operator = operator;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("PropertyPredicateArrayOperator")
   public static enum ArrayOperator {
      AnyElement,
      AllElements;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("PropertyPredicateComparisonOperator")
   public static enum ComparisonOperator {
      In,
      Like,
      NotLike,
      Equal,
      NotEqual,
      Unset,
      NotIn,
      Greater,
      GreaterOrEqual,
      Less,
      LessOrEqual;
   }

   public Object getComparableValue() {
      return this.comparableValue;
   }

   public void setComparableValue(Object comparableValue) {
      this.comparableValue = comparableValue;
   }

   public Boolean getIgnoreCase() {
      return this.ignoreCase;
   }

   public void setIgnoreCase(Boolean ignoreCase) {
      this.ignoreCase = ignoreCase;
   }

}
