/*
 * Holds the DynamicData object's type identifier and its array of name/value dynamic properties,
 * and prints them in the same nested block layout as the other data objects here. No constructor
 * is declared, so both fields start null until the setters run.
 */
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DynamicDataImpl extends DataObjectImpl implements DynamicData {
   private static final long serialVersionUID = 1l;
   private String dynamicType;
   private DynamicProperty[] dynamicProperty;

   public String getDynamicType() {
      return dynamicType;
   }

   public void setDynamicType(String dynamicType) {
      this.dynamicType = dynamicType;
   }

   public DynamicProperty[] getDynamicProperty() {
      return dynamicProperty;
   }

   public void setDynamicProperty(DynamicProperty[] dynamicProperty) {
      // Keeps the caller's array reference rather than a copy.
      this.dynamicProperty = dynamicProperty;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vmodl.DynamicData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty differ in output: null prints "null", while an empty array prints the
      // "(vmodl.DynamicProperty) [" header and then "   ]" on the next line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each property is rendered by its own toString through string concatenation, so a
            // null entry appears as "null".
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every entry but the final one, so two properties give a single
            // comma, after index 0.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
