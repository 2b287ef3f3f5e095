/*
 * Describes a preflight-check issue that names the hosts involved, as references to HostSystem
 * managed objects held in a public array. The constructor routes the message to the superclass and
 * stores the hosts array. The accessors are annotated @optional as well as @map and
 * @managedObjectType, so an issue may carry no hosts at all. toString prints the inherited
 * dynamicType, dynamicProperty and msg values, then each host reference, in one nested block.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Evacuating data is disallowed on the hosts.
 */
@data
@versionClass(version19.class)
@wsdlName("VsanDisallowEvacuateDataIssue")
@propertyOrder("hosts")
public class DisallowEvacuateDataIssue
    extends VsanUpgradeSystem.PreflightCheckIssue {
   private static final long serialVersionUID = 1L;

   /**
    * References to the affected hosts. The field stays null until set, and it stores the caller's
    * array itself rather than a copy, so later changes to that array show up here.
    */
   public ManagedObjectReference[] hosts;

   public DisallowEvacuateDataIssue() {
   }

   /**
    * Forwards msg to the superclass constructor and keeps the hosts reference unchanged; null is
    * accepted and printed as null by toString.
    */
   public DisallowEvacuateDataIssue(String msg, ManagedObjectReference[] hosts) {
      super(msg);
      this.hosts = hosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version19.class)
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version19.class)
   public void setHosts(ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.upgradesystem.DisallowEvacuateDataIssue) {\n");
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
      objString.append("hosts = ");
      // Each host reference is converted with "" + host, so a null element prints as null, and
      // then passed through StringUtil.indent. An array of two references yields two indented
      // lines with a comma after the first only, then a closing bracket indented three spaces.
      if (getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getHosts().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                     "" + getHosts()[i], true));
            if (i < getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The hosts block is the final property, so the object ends with a newline and a closing
      // brace and no trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
