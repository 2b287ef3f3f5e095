/*
 * Holds a time span as an integer amount and a unit string, as a data object whose wire name and
 * value-then-unit property order come from its annotations. toString lists dynamicType and
 * dynamicProperty, then value and unit.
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
@wsdlName("PbmCapabilityTimeSpan")
@data
@propertyOrder({"value", "unit"})
public class TimeSpan extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // A primitive int, so a TimeSpan built with the no-argument constructor has value 0 rather than
   // an unset value, and toString never needs a null check for it.
   public int value;
   // No check is made on the unit text; any string or null is stored as given.
   public String unit;

   public TimeSpan() {
       // required default constructor
   }
  
   public TimeSpan(
           int value,
           String unit) {
       this.value = value;
       this.unit = unit;
   }
  
   @versionClass(version1.class)
   public int getValue() {
      return value;
   }

   @versionClass(version1.class)
   public void setValue(int value) {
      this.value = value;
   }

   @versionClass(version1.class)
   public String getUnit() {
      return unit;
   }

   @versionClass(version1.class)
   public void setUnit(String unit) {
      this.unit = unit;
   }

   @Override
   public String toString() {
      // 160 is only the initial capacity of the builder.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(pbm.capability.types.TimeSpan) {\n");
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
      objString.append("value = ");
      objString.append(this.getValue());
      objString.append(",\n");
      objString.append("   "); // start of next token indent
      objString.append("unit = ");
      // Unlike the Object fields of the other capability types here, unit is appended without a
      // null branch; StringBuilder.append writes a null String as the text null, so an unset unit
      // still prints as unit = null.
      objString.append(this.getUnit());
      objString.append("\n}");

      return objString.toString();
   }
}
