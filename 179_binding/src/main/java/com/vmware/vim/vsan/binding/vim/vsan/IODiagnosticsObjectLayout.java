/*
 * Holds one string describing an IO diagnostics object's layout as a VMODL data object, with bean
 * accessors and a readable text dump. The inherited dynamic type and dynamic properties from
 * DynamicDataImpl travel with it, and toString prints them before the layout field.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsObjectLayout")
@data
@propertyOrder({"layout"})
public class IODiagnosticsObjectLayout
    extends DynamicDataImpl {

   // Fixed serialization version; Java serialization compares it with the stored value when an
   // instance is read back.
   private static final long serialVersionUID = 1L;

   public IODiagnosticsObjectLayout() {
      super();
   }

   // Stores the string reference as given; null is accepted and later prints as null.
   public IODiagnosticsObjectLayout(String layout) {
      this.layout = layout;
   }

   /**
    * Layout of the IO diagnosis object.
    */
   public String layout;

   @versionClass(version18.class)
   public String getLayout() {
      return this.layout;
   }

   @versionClass(version18.class)
   public void setLayout(String layout) {
      this.layout = layout;
   }

   @Override
   public String toString() {
      // 120 is only an initial capacity hint; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.IODiagnosticsObjectLayout) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every element but the last, so two dynamic properties print as
            // first, then second, with no trailing comma.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("layout = ").append(this.getLayout()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
