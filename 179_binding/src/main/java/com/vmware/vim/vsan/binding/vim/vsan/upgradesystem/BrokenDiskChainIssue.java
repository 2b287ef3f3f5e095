/*
 * Models one vSAN upgrade preflight-check issue as a data object that extends
 * VsanUpgradeSystem.PreflightCheckIssue and adds a list of disk uuids. The two-argument
 * constructor sends the message to the superclass, and the uuids array lives in a public field
 * that the annotated getter and setter read and write directly. toString renders the inherited
 * dynamicType, dynamicProperty and msg values, then the uuids, as one indented multi-line block.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Some disks have broken disk chains.
 */
@data
@versionClass(version11.class)
@wsdlName("VsanBrokenDiskChainIssue")
@propertyOrder("uuids")
public class BrokenDiskChainIssue
    extends VsanUpgradeSystem.PreflightCheckIssue {
   private static final long serialVersionUID = 1L;

   /**
    * Uuids of the affected disks. It is null after the no-argument constructor, and it is never
    * copied, so the caller's array and this field are the same object.
    */
   public String[] uuids;

   public BrokenDiskChainIssue() {
   }

   /**
    * Passes msg up to the superclass and keeps the array reference exactly as given, including
    * null.
    */
   public BrokenDiskChainIssue(String msg, String[] uuids) {
      super(msg);
      this.uuids = uuids;
   }

   @map
   @versionClass(version11.class)
   public String[] getUuids() {
      return this.uuids;
   }

   @map
   @versionClass(version11.class)
   public void setUuids(String[] uuids) {
      this.uuids = uuids;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows if the arrays make the text longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.upgradesystem.BrokenDiskChainIssue) {\n");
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
      // A null array prints as uuids = null. Otherwise each element gets its own line after six
      // spaces, with a comma on every line but the last. For example, {"a","b"} yields a line a,
      // then a line b, then a closing bracket indented three spaces.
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
