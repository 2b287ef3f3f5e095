/*
 * Holds one on-off setting, as a primitive boolean, in a data object with the wire name
 * VsanRdmaConfig. The accessors read and write the field directly. toString prints the dynamic
 * type, the dynamic properties and the flag.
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
@wsdlName("VsanRdmaConfig")
@data
@propertyOrder("rdmaEnabled")
public class RdmaConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    * Being primitive, it can never be null, and the no-argument constructor leaves it false.
    * Unlike the optional Boolean fields elsewhere in this package, an unset value cannot be told
    * apart from false.
    */
   public boolean rdmaEnabled;

   public RdmaConfig() {
   }

   public RdmaConfig(
      boolean rdmaEnabled
   ) {
      this.rdmaEnabled = rdmaEnabled;
   }

   @versionClass(version16.class)
   public boolean isRdmaEnabled() {
      return this.rdmaEnabled;
   }

   @versionClass(version16.class)
   public void setRdmaEnabled(boolean rdmaEnabled) {
      this.rdmaEnabled = rdmaEnabled;
   }

   public String toString() {
      // 120 is only a starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.RdmaConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null; otherwise entries are separated by commas
      // with none after the last.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + String.valueOf(this.getDynamicProperty()[i]), true)
            );
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("rdmaEnabled = ");
      // Always writes true or false, never null.
      objString.append(this.isRdmaEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
