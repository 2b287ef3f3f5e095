/*
 * Data object with no fields of its own: all the content it carries is the dynamic type and the
 * dynamic properties inherited from DynamicDataImpl, and toString prints only those two.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@internal
@versionClass(version21.class)
@wsdlName("DpPeProtectionStats")
@data
public class PeProtectionStats extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public PeProtectionStats() {
   }

   @Override
   public String toString() {
   // The output is a brace-wrapped block headed by the type label. Each dynamic property sits on
   // its own line inside a bracketed list, or the text null appears when the array is absent.
   final StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.PeProtectionStats) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // A comma goes after every element except the last. An empty array gives an opening
            // bracket and newline followed directly by the closing bracket.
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
