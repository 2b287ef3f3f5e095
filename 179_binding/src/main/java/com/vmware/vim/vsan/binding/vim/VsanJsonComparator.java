/*
 * A comparator subtype that pairs a comparator string with a KeyAnyValue operand, and it can be
 * placed wherever a VsanComparator is expected, such as the filterComparator of
 * VsanJsonFilterRule. Both fields are optional and public, and they are set either through the
 * two-argument constructor or through the setters. toString prints them after the inherited
 * dynamic fields.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanJsonComparator")
@data
@propertyOrder({"comparator", "comparableValue"})
public class VsanJsonComparator extends VsanComparator {
   private static final long serialVersionUID = 1L;
   public String comparator;
   // A single key/value pair rather than an array, so toString prints it as one nested block
   // instead of a bracketed list.
   public KeyAnyValue comparableValue;

   public VsanJsonComparator() {
   }

   public VsanJsonComparator(
      String comparator,
      KeyAnyValue comparableValue) {
      // The empty VsanComparator constructor runs implicitly first and sets nothing, so only these
      // two fields are filled.
      this.comparator = comparator;
      this.comparableValue = comparableValue;
   }

   @optional @versionClass(version7.class)
   public String getComparator() {
      return this.comparator;
   }

   @optional @versionClass(version7.class)
   public void setComparator(String comparator) {
      this.comparator = comparator;
   }

   @optional @versionClass(version7.class)
   public KeyAnyValue getComparableValue() {
      return this.comparableValue;
   }

   @optional @versionClass(version7.class)
   public void setComparableValue(KeyAnyValue comparableValue) {
      this.comparableValue = comparableValue;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.VsanJsonComparator) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null comparator is appended as the text "null", because StringBuilder.append writes that
      // for a null String.
      objString.append("   ").append("comparator = ").append(getComparator()).append(",\n");
      objString.append("   ").append("comparableValue = ");
      if (getComparableValue() == null) {
         objString.append("null");
      } else {
         // The nested value's own toString output goes through StringUtil.indent with false,
         // unlike array elements, which pass true.
         objString.append(StringUtil.indent(getComparableValue() + "", false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
