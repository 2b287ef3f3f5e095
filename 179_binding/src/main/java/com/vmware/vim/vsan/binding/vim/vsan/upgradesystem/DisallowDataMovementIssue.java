/*
 * Represents a preflight-check issue that carries only the inherited message and has no fields of
 * its own, and its toString prints just the inherited dynamicType, dynamicProperty and msg values.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Data movement is disallowed.
 */
@data
@versionClass(version10.class)
@wsdlName("VsanDisallowDataMovementIssue")
public class DisallowDataMovementIssue
    extends VsanUpgradeSystem.PreflightCheckIssue {
   private static final long serialVersionUID = 1L;

   public DisallowDataMovementIssue() {
   }

   /**
    * The message is the only data this issue holds, so it is handed straight to the superclass.
    */
   public DisallowDataMovementIssue(String msg) {
      super(msg);
   }

   @Override
   public String toString() {
      // 120 is a smaller starting capacity than the classes with arrays use, because only three
      // inherited values are printed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.upgradesystem.DisallowDataMovementIssue) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null. Otherwise each element is converted with "" +
      // element, so a null element becomes the text null, and the result is passed through
      // StringUtil.indent before the separating comma.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                     + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("msg = ");
      objString.append(getMsg());
      // msg is the last property, so it has no trailing comma, and the closing brace goes on its
      // own line.
      objString.append("\n}");

      return objString.toString();
   }
}
