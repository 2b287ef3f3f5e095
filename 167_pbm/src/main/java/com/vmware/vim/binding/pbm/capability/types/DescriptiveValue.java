/*
 * Holds one capability value paired with an ExtendedElementDescription, as a data object whose
 * wire name and property order come from its annotations. The two public fields can be read and
 * written directly or through the versioned getters and setters, and toString reads them through
 * those getters. toString emits the inherited dynamicType and dynamicProperty first, then
 * description and value in the same order as the propertyOrder annotation.
 */
package com.vmware.vim.binding.pbm.capability.types;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("PbmCapabilityDescription")
@data
@propertyOrder({"description", "value"})
public class DescriptiveValue extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ExtendedElementDescription description;
   public Object value;

   // The no-argument constructor leaves both fields null, which toString prints as the literal
   // text null.
   public DescriptiveValue() {
       // required default constructor
   }
  
   public DescriptiveValue(
           ExtendedElementDescription description,
           Object value) {
       this.description = description;
       this.value = value;
   }
  
   @versionClass(version1.class)
   public ExtendedElementDescription getDescription() {
      return description;
   }

   @versionClass(version1.class)
   public void setDescription(ExtendedElementDescription description) {
      this.description = description;
   }

   @versionClass(version1.class)
   public Object getValue() {
      return value;
   }

   @versionClass(version1.class)
   public void setValue(Object value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows as more text is appended.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(pbm.capability.types.DescriptiveValue) {\n");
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
         // Each dynamic property goes on its own line, with a comma after every entry but the
         // last: for two entries, i = 0 is below length - 1 = 1 and gets a comma, while i = 1 does
         // not.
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
      objString.append("description = ");
      if (this.getDescription() == null) {
          objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + this.getDescription(), false));
      }
      objString.append(",\n");
      objString.append("   "); // start of next token indent
      objString.append("value = ");
      if (this.getValue() == null) {
          objString.append("null");
      } else {
      // The value is typed Object, so its text comes from its own toString through string
      // concatenation before being indented.
      objString.append(StringUtil.indent("" + this.getValue(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
