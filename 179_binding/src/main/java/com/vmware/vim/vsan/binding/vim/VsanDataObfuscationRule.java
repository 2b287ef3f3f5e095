/*
 * A data type that adds no fields to DynamicDataImpl, so an instance holds only the inherited
 * dynamic type and dynamic properties, and its toString prints just those two.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanDataObfuscationRule")
@data
public class VsanDataObfuscationRule extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanDataObfuscationRule() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.VsanDataObfuscationRule) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma goes after every entry except the last: with three dynamic properties the first
         // two lines end in "," and the third does not, and a zero-length array prints "[" and "]"
         // with nothing between them.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
