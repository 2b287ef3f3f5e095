package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Resynchronization configuration spec.
 *
 * There are no individual elements yet.
 */
@data
@internal
@versionClass(version4.class)
@wsdlName("ResyncSpec")
public class ResyncSpec extends DynamicDataImpl {
   /**
    * Declares no properties, so it carries data only through the inherited dynamic type and
    * dynamic properties.
    */
   private static final long serialVersionUID = 1L;

   public ResyncSpec() {
   }

   /**
    * This method returns a string representation of this object. In addition to the
    * name-value pairs of the properties, the string includes the type name
    * of the object.
    *
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // 80 is only a capacity hint for the builder; two inherited entries are all this prints.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.ResyncSpec) {\n");
      objString.append("   " ).append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   " ).append("dynamicProperty = ");
      // An absent dynamic property array prints "null", while an empty one prints empty brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      " ).append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      // No own properties follow, so the dynamic property entry is closed with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
