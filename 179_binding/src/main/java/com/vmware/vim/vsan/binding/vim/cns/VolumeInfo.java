/*
 * Declares a data type, marked @internal, that has no properties of its own; its only state is
 * what DynamicDataImpl provides. toString therefore prints just dynamicType and dynamicProperty.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version14;

@internal
@versionClass(version14.class)
@wsdlName("CnsVolumeInfo")
@data
public class VolumeInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String toString() {
      // The capacity of 80 is only a starting size; StringBuilder grows as needed when many
      // dynamic properties are printed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.cns.VolumeInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // dynamicProperty is the last entry here, so it ends with a bare newline. In the other
      // classes here, a ",\n" follows it instead, before their own fields.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
