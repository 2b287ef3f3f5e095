/*
 * Defines a vmodl data type with the WSDL name DpDrPrepareResult that declares no fields, so its
 * content is only what it inherits. toString prints the dynamic type and the dynamic property list
 * and nothing else.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * This class is used as the return value for prepare operation.
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrPrepareResult")
@data
public class PrepareResult extends DynamicDataImpl {
   /**
    * Fixed serial version for Java serialization of this field-less type.
    */
   private static final long serialVersionUID = 1L;

   /** Default constructor */
   public PrepareResult() {
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.dr.PrepareResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Properties print one per line, with a comma after each but the last. A null list prints
         // null, and an empty list prints a bare bracket pair.
         for(int SIndex0 = 0; SIndex0 < this.getDynamicProperty().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[SIndex0]), true));
            if(SIndex0 < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
