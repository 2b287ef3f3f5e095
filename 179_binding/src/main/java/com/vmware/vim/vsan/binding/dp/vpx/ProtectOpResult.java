/*
 * Data object with no fields beyond those inherited from DynamicDataImpl, so its content is only
 * the dynamic type and the dynamic property array, which toString renders.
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
@wsdlName("DpProtectOpResult")
@data
public class ProtectOpResult extends DynamicDataImpl {

   /**
    * The serial version is fixed, which keeps the serialized class identifier stable even though
    * the class declares no state of its own.
    */
   private static final long serialVersionUID = 1L;

   public ProtectOpResult() {
   }

   @Override
   public String toString() {
   final StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.ProtectOpResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Prints one property per line and adds a comma after all but the final entry; for a
         // single property no comma is written.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
