/*
 * Holds an array of capability values of any type as a data object whose wire name comes from its
 * annotation. The constructor, getter and setter store and return the same array reference without
 * copying it, so a change made through one holder is seen by the other. toString prints
 * dynamicType and dynamicProperty, then each element of values on its own line under an (ANY)
 * header.
 */
package com.vmware.vim.binding.pbm.capability.types;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("PbmCapabilityDiscreteSet")
@data
@propertyOrder("values")
public class DiscreteSet extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Either null or an array; a null array and an empty array print differently in toString.
    */
   public Object[] values;

   public DiscreteSet() {
       // required default constructor
   }
  
   public DiscreteSet(
           Object[] values) {
       this.values = values;
   }
  
   @list
   @versionClass(version1.class)
   public Object[] getValues() {
      return values;
   }

   @list
   @versionClass(version1.class)
   public void setValues(Object[] values) {
      this.values = values;
   }

   @Override
   public String toString() {
      // 120 is only the builder's starting capacity; longer output makes it grow.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(pbm.capability.types.DiscreteSet) {\n");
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
      objString.append("values = ");
      // A null array prints as null, while an empty one prints the (ANY) [ header and the closing
      // bracket with nothing between them.
      if (this.getValues() == null) {
          objString.append("null");
      } else {
      objString.append("(ANY) [\n");
         for (int i = 0; i < this.getValues().length; ++i) {
           objString.append("      "); // start of next token indent
            // Concatenating with "" turns a null element into the text null instead of throwing,
            // and the true flag matches the one used for dynamic property entries. Commas follow
            // the same rule as above: for three values, indexes 0 and 1 get one and index 2 does
            // not.
            objString.append(StringUtil.indent("" + this.getValues()[i], true));
            if (i < this.getValues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
      objString.append("   "); // start of next token indent
      objString.append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
