/*
 * Describes a preflight-check issue that points at hosts, holding HostSystem managed-object
 * references in a public array alongside the message inherited from
 * VsanUpgradeSystem.PreflightCheckIssue. The two-argument constructor passes the message to the
 * superclass and stores the hosts array. The getter and setter read and write that field without
 * copying it. toString prints the inherited dynamicType, dynamicProperty and msg values, then each
 * host reference, inside one indented block.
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
 * Hosts' properties cannot be retrieved.
 */
@data
@versionClass(version10.class)
@wsdlName("VsanHostPropertyRetrieveIssue")
@propertyOrder("hosts")
public class HostPropertyRetrieveIssue
    extends VsanUpgradeSystem.PreflightCheckIssue {
   private static final long serialVersionUID = 1L;

   /**
    * References to the hosts concerned. The field is null until set, and it is the same array
    * object the caller supplied.
    */
   public ManagedObjectReference[] hosts;

   public HostPropertyRetrieveIssue() {
   }

   /**
    * msg is forwarded to the superclass, and hosts is stored by reference, with null allowed.
    */
   public HostPropertyRetrieveIssue(String msg, ManagedObjectReference[] hosts) {
      super(msg);
      this.hosts = hosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version10.class)
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   /**
    * Swaps in a new array reference without validating or copying its elements.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version10.class)
   public void setHosts(ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public String toString() {
      // 160 characters is only a starting capacity that the builder enlarges as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.upgradesystem.HostPropertyRetrieveIssue) {\n");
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
      // A null array prints null. Otherwise each reference is turned into text with "" + host, so
      // a null entry reads null, and is then run through StringUtil.indent. With three hosts, the
      // first two lines end in a comma and the last does not.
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
      // The hosts block is the final property, so there is no trailing comma before the closing
      // brace.
      objString.append("\n}");

      return objString.toString();
   }
}
