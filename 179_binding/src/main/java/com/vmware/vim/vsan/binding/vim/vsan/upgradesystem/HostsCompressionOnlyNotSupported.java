/*
 * Represents a preflight-check issue that names hosts by HostSystem managed-object references,
 * kept in a public array next to the message inherited from VsanUpgradeSystem.PreflightCheckIssue.
 * The two-argument constructor passes the message up and stores the array. The annotated getter
 * and setter give direct access to that same array with no copying or checks. toString prints the
 * inherited dynamicType, dynamicProperty and msg values, then every host reference, in a nested
 * multi-line form.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Compression only is not supported on the hosts.
 */
@data
@versionClass(version14.class)
@wsdlName("VsanHostsCompressionOnlyNotSupported")
@propertyOrder("hosts")
public class HostsCompressionOnlyNotSupported
    extends VsanUpgradeSystem.PreflightCheckIssue {
   private static final long serialVersionUID = 1L;

   /**
    * Hosts affected by this issue. The field is null until assigned and shares its array with
    * whoever supplied it.
    */
   public ManagedObjectReference[] hosts;

   public HostsCompressionOnlyNotSupported() {
   }

   /**
    * msg goes to the superclass constructor, and hosts is stored by reference; a null array is
    * accepted and prints as null.
    */
   public HostsCompressionOnlyNotSupported(String msg, ManagedObjectReference[] hosts) {
      super(msg);
      this.hosts = hosts;
   }

   /**
    * Returns the stored array itself rather than a copy, so edits by the caller are visible in
    * this issue.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version14.class)
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   /**
    * Replaces the reference wholesale; nothing inspects the elements.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version14.class)
   public void setHosts(ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public String toString() {
      // The builder starts at 160 characters and grows as needed, so long host lists are not
      // truncated.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.upgradesystem.HostsCompressionOnlyNotSupported) {\n");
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
      // A null array prints null. Otherwise each entry is converted with "" + host, so a null
      // entry reads null, and then passed through StringUtil.indent. Every entry but the last gets
      // a comma, so a single host produces one line with no comma before the closing bracket.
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
      // hosts is the final property, so the object closes with a newline and a brace and no
      // trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
