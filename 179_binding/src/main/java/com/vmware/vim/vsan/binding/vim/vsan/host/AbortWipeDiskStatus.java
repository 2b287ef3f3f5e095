/*
 * Carries the outcome of one request to stop wiping a single disk: the disk's name, a success flag
 * and, optionally, messages giving a reason. Values go in through either constructor, the setters
 * or the public fields, and come back out through the getters. toString renders every property,
 * starting with the inherited dynamic type and dynamic properties, as an indented multi-line
 * block. The annotations tie the type and each accessor to the version15 class and a WSDL name,
 * and give reason the optional and map markers.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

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

/**
 * Status result of an attempt to abort a wipe operation on a particular
 * physical disk.
 */
@versionClass(version15.class)
@wsdlName("VsanHostAbortWipeDiskStatus")
@data
@propertyOrder({
   "disk",
   "success",
   "reason",
})
public class AbortWipeDiskStatus extends DynamicDataImpl {
   // Fixed serialization version; changing it makes instances serialized earlier fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * The disk's canonical name
    */
   public String disk;
   /**
    * Whether the abort succeeded
    */
   public boolean success;
   /**
    * Optional failure reason
    */
   public LocalizableMessage[] reason;

   // Leaves disk and reason null and success false until they are set through the setters or the
   // public fields.
   public AbortWipeDiskStatus() {
   }

   public AbortWipeDiskStatus(
      String disk,
      boolean success,
      LocalizableMessage[] reason
   ) {
      this.disk = disk;
      this.success = success;
      // The array reference itself is stored, not a copy, so later edits to the caller's array
      // show through reason.
      this.reason = reason;
   }

   @versionClass(version15.class)
   public String getDisk() {
      return this.disk;
   }

   @versionClass(version15.class)
   public void setDisk(String disk) {
      this.disk = disk;
   }

   @versionClass(version15.class)
   public boolean isSuccess() {
      return this.success;
   }

   @versionClass(version15.class)
   public void setSuccess(boolean success) {
      this.success = success;
   }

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

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows when disk names or messages make the
      // text longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.AbortWipeDiskStatus) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null, while an empty one prints the bracket header
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i0], true));
            // A comma follows every element except the last: with two properties a and b, the
            // lines read "a," and then "b".
            if (i0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("disk = ");
      // A null disk name is appended as the literal text null by StringBuilder.
      objString.append(getDisk()).append(",\n");
      objString.append("   ").append("success = ");
      objString.append(isSuccess()).append(",\n");
      objString.append("   ").append("reason = ");
      if (getReason() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [").append("\n");
         for (int i1 = 0; i1 < getReason().length; i1++) {
            objString.append("      ").append(
               StringUtil.indent("" + getReason()[i1], true));
            if (i1 < getReason().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // reason is the last property, so it ends with a bare newline instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
