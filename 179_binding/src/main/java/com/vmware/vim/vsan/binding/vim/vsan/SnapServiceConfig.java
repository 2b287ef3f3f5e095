/*
 * Carries a single enabled flag as a primitive boolean, so it is never null and defaults to false.
 * The flag can be set through the constructor, the setter or the public field, and it is read
 * through isEnabled. toString prints the inherited dynamic type and properties, then the flag.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * The property order lists only the one field, and toString prints that field last.
 */
@versionClass(version23.class)
@wsdlName("VsanSnapServiceConfig")
@data
@propertyOrder("enabled")
public class SnapServiceConfig extends DynamicDataImpl {
   /**
    * Serialization id, fixed at 1.
    */
   private static final long serialVersionUID = 1L;

   /**
    * enabled starts as false, the default for a primitive boolean field.
    */
   public SnapServiceConfig() {
   }

   public SnapServiceConfig(
         boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Primitive boolean rather than Boolean, so there is no unset state distinct from false.
    */
   public boolean enabled;

   @versionClass(version23.class)
   public boolean isEnabled() {
      return this.enabled;
   }

   @versionClass(version23.class)
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String toString() {
      // 120 is only a capacity hint.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.SnapServiceConfig) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Elements after the first are each preceded by the previous one's comma, so the last
            // has none.
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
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
         // Always prints "true" or "false", never "null".
         objString.append(isEnabled());
         // The last field ends without a comma.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
