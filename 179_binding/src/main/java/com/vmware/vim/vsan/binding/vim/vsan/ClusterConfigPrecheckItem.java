/*
 * Extends ClusterComputeResource.ValidationResultBase with a status string and an optional
 * localizable description, while the info message array comes from the parent. The three-argument
 * constructor hands info to the parent and stores the other two here. toString pulls info back
 * through the inherited getInfo and prints it as a list, then status, then description, so its
 * output spans parent and child fields in that order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version20.class)
@wsdlName("VsanClusterConfigPrecheckItem")
@data
@propertyOrder({"status", "description"})
public class ClusterConfigPrecheckItem extends ClusterComputeResource.ValidationResultBase {
   private static final long serialVersionUID = 1L;

   // Free-form string; the code puts no limit on which values it holds.
   public String status;
   // A single message, unlike the inherited info array, so toString prints it inline rather than
   // as a list.
   public LocalizableMessage description;

   public ClusterConfigPrecheckItem() {
   }

   // Java runs the parent constructor first, so info is set by ValidationResultBase before status
   // and description are assigned here.
   public ClusterConfigPrecheckItem(LocalizableMessage info[], String status, LocalizableMessage description) {
      super(info);
      this.status = status;
      this.description = description;
   }

   @versionClass(version20.class)
   public String getStatus() {
      return status;
   }

   @versionClass(version20.class)
   public void setStatus(String status) {
      this.status = status;
   }

   @optional
   @versionClass(version20.class)
   public LocalizableMessage getDescription() {
      return description;
   }

   @optional
   @versionClass(version20.class)
   public void setDescription(LocalizableMessage description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // Initial capacity only, not a limit.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.ClusterConfigPrecheckItem) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("info = ");
      // A null info array prints "null"; otherwise each message, including a null one via
      // String.valueOf, gets its own indented line.
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getInfo()[i]), true));
            if (i < getInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("description = ");
      if (getDescription() == null) {
         objString.append("null");
      } else {
         // Passes false to StringUtil.indent for this single value, where the list elements in
         // this method use true.
         objString.append(StringUtil.indent("" + getDescription(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
