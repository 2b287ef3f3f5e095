/*
 * Pairs a string key with a value of any type on top of DynamicDataImpl, whose inherited dynamic
 * type and dynamic property array are included in its text form. Setters store what they receive
 * without copying or validation. toString writes the inherited fields first, then key and value,
 * each on its own indented line.
 */
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class KeyAnyValueImpl extends DynamicDataImpl implements KeyAnyValue {
   private static final long serialVersionUID = 1L;
   private String key;
   private Object value;

   public KeyAnyValueImpl() {
   }

   public KeyAnyValueImpl(String key, Object value) {
      this.key   = key;
      this.value = value;
   }

   @Override
   public String getKey() {
      return key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public Object getValue() {
      return value;
   }

   @Override
   public void setValue(Object value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vmodl.KeyAnyValue) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints only the opening header and the
      // closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is prefixed by six spaces and passed through StringUtil.indent with true;
         // a comma follows every element but the last, so with two properties only index 0 gets
         // one.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
              objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("value = ");
      // The value is converted by string concatenation, which calls its toString, and then passed
      // through StringUtil.indent with false; a null value skips that call and prints as null.
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getValue(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
