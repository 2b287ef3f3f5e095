/*
 * Base data type with no declared fields, extended by ProtectedEntityGroup and held as the pe
 * field of other types here. Its own content is just the dynamic type and dynamic properties from
 * DynamicDataImpl, which toString prints.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@internal
@versionClass(version16.class)
@wsdlName("DpProtectedEntity")
@data
public class ProtectedEntity extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public ProtectedEntity() {
   }

   @Override
   public String toString() {
   final StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.ProtectedEntity) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // An absent dynamic property array prints as null, which differs from an empty array, which
      // prints as an empty bracketed list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace follows the last value with no comma.
      objString.append("\n}");
      return objString.toString();
   }

}
