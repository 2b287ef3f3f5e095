/*
 * Holds no fields of its own, so its only state is the dynamic type and dynamic property array it
 * inherits, and toString renders those two as an indented block of text.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Capability profile constraints.
 *
 * @vmodl.data
 */
@versionClass(value = version1.class)
@wsdlName(value = "PbmCapabilityConstraints")
@data
public class CapabilityConstraints extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public CapabilityConstraints() {
   }

   @Override
   public String toString() {
      // 80 is only the starting capacity; the builder grows as needed when many dynamic properties
      // are printed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(pbm.profile.CapabilityConstraints) {\n");
      objString.append("   ").append("dynamicType = ").append(
             getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every entry but the last, so two properties print as "a," then "b" on
         // separate lines.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                   StringUtil.indent(
                      "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // dynamicProperty is the last field printed, so it ends with a bare newline rather than a
      // comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
