/*
 * Holds a name and a value of any type as a serializable data object, with plain getters and
 * setters and no checks, so either field may be null. toString renders both fields as a
 * brace-delimited block headed by the type name.
 */
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DynamicPropertyImpl extends DataObjectImpl implements
        DynamicProperty {
   private static final long serialVersionUID = 1L;
   private String name;
   private Object val;

   public DynamicPropertyImpl() {
   }

   public DynamicPropertyImpl(String name, Object val) {
      this.name = name;
      this.val  = val;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public Object getVal() {
      return val;
   }

   @Override
   public void setVal(Object val) {
      this.val = val;
   }

   @Override
   public String toString() {
      // 80 is only the initial capacity; the builder grows for longer values.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vmodl.DynamicProperty) {\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("val = ");
      // A null value is written as the literal null without going through StringUtil.indent; for
      // name "x" and val null the result is "(vmodl.DynamicProperty) {\n   name = x,\n   val =
      // null\n}".
      if (getVal() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVal(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
