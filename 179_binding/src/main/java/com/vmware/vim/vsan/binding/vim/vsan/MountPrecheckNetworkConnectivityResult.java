/*
 * Extends MountPrecheckItem with an array of per-host connectivity details. One object thus
 * carries the precheck type, description, status, reasons and ignore messages, plus one
 * MountPrecheckNetworkConnectivityDetail per host. Its own propertyOrder lists only details; the
 * five other properties come from the parent. The full constructor hands the first five arguments
 * to the parent constructor and keeps details itself. toString does not call the parent's
 * toString: it writes the inherited fields itself in the parent's order under this type's name,
 * then details last.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

 /**
    *  Network connectivity precheck result with
         per-host details.
    *
    **/
@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkConnectivityResult")
@data
@propertyOrder({
    "details"
})
public class MountPrecheckNetworkConnectivityResult extends MountPrecheckItem {

   private static final long serialVersionUID = 1L;

   /**
    * Detailed connectivity information per host.
    *
    **/
   public MountPrecheckNetworkConnectivityDetail[] details;

   public MountPrecheckNetworkConnectivityResult() {
      super();
   }

   // The first five arguments must follow the parent constructor's order, and details comes last.
   // Swapping reason and ignoreMessage would still compile, since both are LocalizableMessage
   // arrays, but would store each in the other's field.
   public MountPrecheckNetworkConnectivityResult(String type,
         LocalizableMessage description, String status,
         LocalizableMessage[] reason, LocalizableMessage[] ignoreMessage,
         MountPrecheckNetworkConnectivityDetail[] details) {
      super(type, description, status, reason, ignoreMessage);
      this.details = details;
   }

   // Marked list and optional. The array and its detail objects are returned by reference.
   @list
   @optional
   @versionClass(version15.class)
   public MountPrecheckNetworkConnectivityDetail[] getDetails() {
      return this.details;
   }

   @list
   @optional
   @versionClass(version15.class)
   public void setDetails(MountPrecheckNetworkConnectivityDetail[] details) {
      this.details = details;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.MountPrecheckNetworkConnectivityResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int it0 = 0; it0 < getDynamicProperty().length; it0++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[it0], true));
            if (it0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited fields are read through their getters. type and status are appended directly, so
      // a null value prints as the word null.
      objString.append("   ").append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ").append("description = ");
      if (getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDescription(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("status = ");
      objString.append(getStatus());
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      if (getReason() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int it0 = 0; it0 < getReason().length; it0++) {
            objString.append("      ").append(StringUtil.indent("" + getReason()[it0], true));
            if (it0 < getReason().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ignoreMessage = ");
      if (getIgnoreMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int it0 = 0; it0 < getIgnoreMessage().length; it0++) {
            objString.append("      ").append(StringUtil.indent("" + getIgnoreMessage()[it0], true));
            if (it0 < getIgnoreMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Here ignoreMessage is followed by a comma, unlike in the parent's output, because details
      // still follows.
      objString.append(",\n");
      objString.append("   ").append("details = ");
      // details follows the same rule as the other arrays: null prints null, and an empty array
      // prints only the bracket lines. Each detail's nested connectivity list is printed by that
      // detail's own toString.
      if (getDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.MountPrecheckNetworkConnectivityDetail) [\n");
         for (int it0 = 0; it0 < getDetails().length; it0++) {
            objString.append("      ").append(StringUtil.indent("" + getDetails()[it0], true));
            if (it0 < getDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
