/*
 * Holds a minimum and a maximum capability value, both typed Object, as a data object whose wire
 * name and min-then-max property order come from its annotations. The constructor and setters
 * store the given values as they are, and the getters return them unchanged. toString lists
 * dynamicType and dynamicProperty, then min and max, printing null for any unset bound.
 */
package com.vmware.vim.binding.pbm.capability.types;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("PbmCapabilityRange")
@data
@propertyOrder({"min", "max"})
public class Range extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Object min;
   public Object max;

   public Range() {
       // required default constructor
   }
  
   // Arguments go in min, max order, matching the propertyOrder annotation.
   public Range(
           Object min,
           Object max) {
       this.min = min;
       this.max = max;
   }
  
   @versionClass(version1.class)
   public Object getMin() {
      return min;
   }

   @versionClass(version1.class)
   public void setMin(Object min) {
      this.min = min;
   }

   @versionClass(version1.class)
   public Object getMax() {
      return max;
   }

   @versionClass(version1.class)
   public void setMax(Object max) {
      this.max = max;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(pbm.capability.types.Range) {\n");
      objString.append("   "); // start of next token indent
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   "); // start of next token indent
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
          objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [\n");
         // Commas appear only between entries: with one property the loop runs once, 0 is not
         // below length - 1 = 0, and no comma is added.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
           objString.append("      "); // start of next token indent
            objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
      objString.append("   "); // start of next token indent
      objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); // start of next token indent
      objString.append("min = ");
      // Each bound is checked separately, so a range with only one bound set prints the other as
      // null.
      if (this.getMin() == null) {
          objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + this.getMin(), false));
      }
      objString.append(",\n");
      objString.append("   "); // start of next token indent
      objString.append("max = ");
      if (this.getMax() == null) {
          objString.append("null");
      } else {
      // Bounds are Object, so their text comes from their own toString via concatenation.
      objString.append(StringUtil.indent("" + this.getMax(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
