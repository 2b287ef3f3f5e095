/*
 * Gives appliance snapshot health its own data type without adding properties. It carries only the
 * timestamp inherited from VsanSnapHealthData, and its toString prints the same fields as the base
 * class under its own type name.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

import java.util.Calendar;

@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSnapApplianceHealth")
@data
public class VsanSnapApplianceHealth extends VsanSnapHealthData {

   private static final long serialVersionUID = 1L;

   public VsanSnapApplianceHealth() {
   }

   /**
    * Passes the timestamp to the base constructor, since that is the only state this type holds;
    * the no-argument constructor leaves it null.
    */
   public VsanSnapApplianceHealth(
         Calendar timestamp) {
      super(timestamp);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanSnapApplianceHealth) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows each dynamic property except the last, so with two properties only the
         // first line ends in a comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // timestamp is the last field, so its line ends with a plain newline, and a null timestamp
      // prints as null.
      objString.append("   ").append("timestamp = ").append(getTimestamp())
            .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
