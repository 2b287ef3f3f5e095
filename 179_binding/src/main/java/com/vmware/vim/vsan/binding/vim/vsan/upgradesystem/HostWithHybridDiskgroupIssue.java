/*
 * Models a preflight-check issue that identifies hosts through HostSystem managed-object
 * references stored in a public array. The message is handed to the superclass
 * VsanUpgradeSystem.PreflightCheckIssue by the two-argument constructor. The hosts array is kept
 * as given and exposed through annotated accessors that neither copy nor check it. toString
 * assembles the inherited dynamicType, dynamicProperty and msg values, then the host list, into
 * one multi-line string.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Hosts have hybrid diskgroups.
 */
@data
@versionClass(version10.class)
@wsdlName("VsanHostWithHybridDiskgroupIssue")
@propertyOrder("hosts")
public class HostWithHybridDiskgroupIssue
    extends VsanUpgradeSystem.PreflightCheckIssue {
   private static final long serialVersionUID = 1L;

   /**
    * Hosts this issue refers to. The field is null after the no-argument constructor and shares
    * storage with the caller's array.
    */
   public ManagedObjectReference[] hosts;

   public HostWithHybridDiskgroupIssue() {
   }

   /**
    * Sends msg to the superclass constructor and keeps the hosts reference exactly as passed,
    * including null.
    */
   public HostWithHybridDiskgroupIssue(String msg, ManagedObjectReference[] hosts) {
      super(msg);
      this.hosts = hosts;
   }

   /**
    * The getter returns the live array, so changes made through it affect what toString later
    * prints.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version10.class)
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   /**
    * Stores the new reference only; the old array is simply dropped.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version10.class)
   public void setHosts(ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public String toString() {
      // 160 is an initial size hint, not a limit on the output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.upgradesystem.HostWithHybridDiskgroupIssue) {\n");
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
      // A null array prints null. Otherwise each host is converted with "" + host, so a null entry
      // shows as null, and then indented through StringUtil.indent. For two hosts the output is
      // two six-space-indented lines, a comma after the first only, then a closing bracket
      // indented three spaces.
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
      // hosts is printed last, so the closing brace follows it directly with no trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
