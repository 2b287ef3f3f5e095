/*
 * Represents a preflight-check issue raised during a downgrade, carrying the uuids of the objects
 * it concerns in a public array alongside the inherited message. Data enters through the
 * two-argument constructor or setUuids and leaves through getUuids or toString. Neither path
 * copies the array. toString lays out the inherited dynamicType, dynamicProperty and msg values,
 * then the uuids, one per line.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Higher version objects are still existing during a downgrade.
 */
@data
@versionClass(version10.class)
@wsdlName("VsanHigherObjectsPresentDuringDowngradeIssue")
@propertyOrder("uuids")
public class HigherObjectsPresentDuringDowngradeIssue
    extends VsanUpgradeSystem.PreflightCheckIssue {
   private static final long serialVersionUID = 1L;

   /**
    * Object uuids this issue reports. The field is null by default and shares the array handed in,
    * since no copy is made.
    */
   public String[] uuids;

   public HigherObjectsPresentDuringDowngradeIssue() {
   }

   /**
    * msg goes to the superclass constructor; the uuids reference is stored unchanged, and null is
    * allowed.
    */
   public HigherObjectsPresentDuringDowngradeIssue(String msg, String[] uuids) {
      super(msg);
      this.uuids = uuids;
   }

   @map
   @versionClass(version10.class)
   public String[] getUuids() {
      return this.uuids;
   }

   /**
    * Overwrites the array reference. Nothing compares it with the previous value or checks its
    * elements.
    */
   @map
   @versionClass(version10.class)
   public void setUuids(String[] uuids) {
      this.uuids = uuids;
   }

   @Override
   public String toString() {
      // The builder starts at 160 characters and grows as needed for long uuid lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.upgradesystem.HigherObjectsPresentDuringDowngradeIssue) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuids = ");
      // Null prints as null. Otherwise each uuid goes on a line after six spaces, with a comma
      // except after the final one. For example, {"x"} gives one line x with no comma, then the
      // closing bracket indented three spaces.
      if (getUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getUuids().length; i++) {
            objString.append("      ");
            objString.append(getUuids()[i]);
            if (i < getUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // uuids is the last property, so the block ends with a newline and a closing brace and no
      // trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
