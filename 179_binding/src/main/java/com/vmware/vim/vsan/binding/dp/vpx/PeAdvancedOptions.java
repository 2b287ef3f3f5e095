/*
 * Declares no properties of its own, so an instance carries only what DynamicDataImpl holds: its
 * dynamic type and its dynamic property array. toString prints just those two values.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * This data type encapsulates PE advanced options.
 */
@internal
@versionClass(version21.class)
@wsdlName("DpPeAdvancedOptions")
@data
public class PeAdvancedOptions extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /** No arg constructor */
   public PeAdvancedOptions() {
   }

   /**
    * With no fields of its own, the dump is short, hence the 80-character starting capacity. A
    * null dynamicProperty prints as null, and otherwise each entry appears on its own line with a
    * comma after every entry but the last.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.PeAdvancedOptions) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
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
