/*
 * Holds the DynamicArray data object's type identifier and an untyped element array, and renders
 * both in toString as a nested, indented text block. The fields are plain references set through
 * the constructors or setters, with no checks.
 */
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.DynamicArray;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DynamicArrayImpl extends DataObjectImpl implements DynamicArray {
   private static final long serialVersionUID = 1l;
   private String dynamicType;
   private Object[] val;

   public DynamicArrayImpl() {
      super();
   }

   public DynamicArrayImpl(String dynamicType,
                           Object[] val) {
      super();
      this.dynamicType = dynamicType;
      // Stores the caller's array itself, not a copy, so later changes to that array show through
      // getVal.
      this.val = val;
   }

   public String getDynamicType() {
      return dynamicType;
   }

   public void setDynamicType(String dynamicType) {
      this.dynamicType = dynamicType;
   }

   public Object[] getVal() {
      return val;
   }

   public void setVal(Object[] val) {
      this.val = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vmodl.DynamicArray) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("val = ");
      // A null array prints as "null", while an empty one prints the "(ANY) [" header followed
      // directly by the closing "   ]".
      if (getVal() == null) {
         objString.append("null");
      } else {
         objString.append("(ANY) [\n");
         for (int i = 0; i < getVal().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing;
            // that text then goes through StringUtil.indent before being appended.
            objString.append("      ").append(StringUtil.indent("" + getVal()[i], true));
            // Every element but the last gets a comma: with three elements, indices 0 and 1 get
            // one and index 2 does not.
            if (i < getVal().length - 1) {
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
