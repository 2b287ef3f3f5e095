/*
 * Holds one precheck result: a type string, a localizable description, a status string and two
 * optional arrays of localizable messages for reasons and ignore messages. Each of the five
 * members is a public field with a matching plain getter and setter, and the five-argument
 * constructor fills all of them in property order. toString writes the inherited dynamic type and
 * properties, then the five fields in the order given by propertyOrder.
 * MountPrecheckNetworkConnectivityResult extends this type and adds its details array.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version22;

 /**
    *  This data object type encapsulates
         the prechecking result.
    *
    **/
@versionClass(version15.class)
@wsdlName("VsanMountPrecheckItem")
@data
@propertyOrder({
    "type", "description", "status", "reason", "ignoreMessage"
})
public class MountPrecheckItem extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Health check type descriptor.
    *
    **/
   public String type;

   /**
    * User readable health check type description
    *
    **/
   public LocalizableMessage description;

   /**
    * Health check result.
    *
    **/
   public String status;

   /**
    * Failure reason if the status is failed.
    *
    **/
   public LocalizableMessage[] reason;

   /**
    * Ignore messages reported with the check.
    *
    **/
   public LocalizableMessage[] ignoreMessage;

   public MountPrecheckItem() {
      super();
   }

   // Assigns each argument to its field without checks or copies. Arrays are kept by reference,
   // and null arguments stay null.
   public MountPrecheckItem(String type, LocalizableMessage description,
         String status, LocalizableMessage[] reason,
         LocalizableMessage[] ignoreMessage) {
      super();
      this.type = type;
      this.description = description;
      this.status = status;
      this.reason = reason;
      this.ignoreMessage = ignoreMessage;
   }

   @versionClass(version15.class)
   public String getType() {
      return this.type;
   }

   @versionClass(version15.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(version15.class)
   public LocalizableMessage getDescription() {
      return this.description;
   }

   @versionClass(version15.class)
   public void setDescription(LocalizableMessage description) {
      this.description = description;
   }

   @versionClass(version15.class)
   public String getStatus() {
      return this.status;
   }

   @versionClass(version15.class)
   public void setStatus(String status) {
      this.status = status;
   }

   // Marked map and optional, so a null reason array is allowed. The setter replaces the whole
   // array.
   @map
   @optional
   @versionClass(version15.class)
   public LocalizableMessage[] getReason() {
      return this.reason;
   }

   @map
   @optional
   @versionClass(version15.class)
   public void setReason(LocalizableMessage[] reason) {
      this.reason = reason;
   }

   // The ignoreMessage accessors carry version22, while every other member of this type carries
   // version15.
   @map
   @optional
   @versionClass(version22.class)
   public LocalizableMessage[] getIgnoreMessage() {
      return this.ignoreMessage;
   }

   @map
   @optional
   @versionClass(version22.class)
   public void setIgnoreMessage(LocalizableMessage[] ignoreMessage) {
      this.ignoreMessage = ignoreMessage;
   }

   @Override
   public String toString() {
      // 280 is only the initial builder capacity; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.MountPrecheckItem) {\n");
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
      objString.append("   ").append("type = ");
      // StringBuilder.append writes a null type or status as the text null, so these two fields
      // need no null branch, unlike description and the arrays.
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ").append("description = ");
      if (getDescription() == null) {
         objString.append("null");
      } else {
         // A non-null description goes through StringUtil.indent with false, while array elements
         // below use true.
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
         // Reason entries go one per line, separated by commas. With two messages the first line
         // ends in a comma and the second does not. An empty array prints only the two bracket
         // lines.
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
         // Uses the same layout as reason. Because this is the last field, the closing brace
         // follows it with no trailing comma.
         for (int it0 = 0; it0 < getIgnoreMessage().length; it0++) {
            objString.append("      ").append(StringUtil.indent("" + getIgnoreMessage()[it0], true));
            if (it0 < getIgnoreMessage().length - 1) {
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
