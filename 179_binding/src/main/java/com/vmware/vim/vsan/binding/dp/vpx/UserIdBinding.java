/*
 * Carries no properties of its own. An instance holds only the dynamicType and dynamicProperty
 * state inherited from DynamicDataImpl, and toString prints just those two. SyncOpSpec references
 * it as its optional userIds value.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Capability to associate custom user identification with operations
 */
@internal
@versionClass(version16.class)
@wsdlName("DpUserIdBinding")
@data
public class UserIdBinding extends
   DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Creates an empty binding; the only data it can hold is the inherited dynamic state.
    */
   public UserIdBinding() {
   }

   @Override
   public String toString() {
      // Capacity 80 fits the short fixed text. With no fields of its own, dynamicProperty is the
      // last entry, so the output ends with '\n}' and no comma.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.UserIdBinding) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
