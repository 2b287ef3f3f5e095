/*
 * Wraps a single on/off setting as a data object tagged version16, whose toString prints the
 * inherited dynamic fields before it.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@versionClass(version16.class)
@wsdlName("VsanHistoricalHealthConfig")
@data
@propertyOrder({"enabled"})
public class VsanHistoricalHealthConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanHistoricalHealthConfig () {}

   public VsanHistoricalHealthConfig (
      boolean enabled) {
      this.enabled = enabled;
   }

   // Primitive boolean, unlike the Boolean in VsanHealthThreshold, so the no-arg constructor
   // leaves it false and toString never shows null for it.
   public boolean enabled;

   @versionClass(version16.class)
   public boolean isEnabled() {
      return enabled;
   }

   @versionClass(version16.class)
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      // Starts at 120 characters, half of what the four-field classes use, since only one field
      // follows the inherited ones; longer output simply grows the buffer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanHistoricalHealthConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null; an empty array prints an opening bracket line and a
      // closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      objString.append(isEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
