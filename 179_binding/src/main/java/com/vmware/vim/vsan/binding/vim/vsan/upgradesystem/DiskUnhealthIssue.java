/*
 * Holds a preflight-check issue that lists disk uuids, extending
 * VsanUpgradeSystem.PreflightCheckIssue with one array property. The two-argument constructor
 * passes the message to the superclass and stores the array in the public field, which the
 * annotated getter and setter expose without copying. toString renders the inherited dynamicType,
 * dynamicProperty and msg values, followed by the uuids, in a multi-line layout indented by three
 * and six spaces.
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
 * Disk unhealthy.
 */
@data
@versionClass(version10.class)
@wsdlName("VsanDiskUnhealthIssue")
@propertyOrder("uuids")
public class DiskUnhealthIssue
    extends VsanUpgradeSystem.PreflightCheckIssue {
   private static final long serialVersionUID = 1L;

   /**
    * Array of uuids indicating which disks are not healthy.
    */
   public String[] uuids;

   /**
    * Leaves uuids null, which toString prints as uuids = null.
    */
   public DiskUnhealthIssue() {
   }

   /**
    * Stores the given array reference as is, so the caller and this issue share one array.
    */
   public DiskUnhealthIssue(String msg, String[] uuids) {
      super(msg);
      this.uuids = uuids;
   }

   /**
    * Returns the stored array itself; writing into it changes this issue's contents.
    */
   @map
   @versionClass(version10.class)
   public String[] getUuids() {
      return this.uuids;
   }

   @map
   @versionClass(version10.class)
   public void setUuids(String[] uuids) {
      this.uuids = uuids;
   }

   @Override
   public String toString() {
      // 160 characters is only an initial capacity; longer uuid lists just grow the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.upgradesystem.DiskUnhealthIssue) {\n");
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
      // A null array prints null. Otherwise each uuid is appended directly, and a null entry
      // appends the text null. Commas follow every entry but the last: for three uuids, two lines
      // end with a comma and the third does not. An empty array prints the opening bracket line
      // followed straight away by the closing bracket.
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
      objString.append("\n}");

      return objString.toString();
   }
}
