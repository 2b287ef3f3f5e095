/*
 * Holds the resync state of one component as a plain mutable record: identifiers for the
 * component, its disk and its host, a count of bytes still to sync, an optional recovery estimate
 * and optional reason strings. Values come in through the full constructor, the setters or the
 * public fields, and the getters return them unchanged. Nothing is checked or copied along the
 * way. toString renders the inherited dynamic type and dynamic properties first, then every
 * property in the same order as @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Container class for component resync state
 */
@versionClass(version7.class)
@wsdlName("VsanHostComponentSyncState")
@data
@propertyOrder({"uuid", "diskUuid", "hostUuid", "bytesToSync", "recoveryETA", "reasons"})
public class VsanComponentSyncState extends DynamicDataImpl {

   // The serialization id is fixed, so changing it makes instances serialized earlier fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   public String                   uuid;

   public String                   diskUuid;

   public String                   hostUuid;

   // This is a primitive long, so it defaults to 0 and cannot be absent, unlike recoveryETA, which
   // is a boxed Long and may be null.
   public long                     bytesToSync;

   public java.lang.Long           recoveryETA;                                                                 // optional

   // No format or count is enforced on the elements, and toString prints each element on its own
   // line.
   public String[]                 reasons;                                                                     // optional

   public VsanComponentSyncState() {
   }

   // Stores every argument as given, including nulls and the caller's array reference, so later
   // edits to that array show through getReasons.
   public VsanComponentSyncState(
         String uuid,
         String diskUuid,
         String hostUuid,
         long bytesToSync,
         java.lang.Long recoveryETA,
         String[] reasons) {
      this.uuid = uuid;
      this.diskUuid = diskUuid;
      this.hostUuid = hostUuid;
      this.bytesToSync = bytesToSync;
      this.recoveryETA = recoveryETA;
      this.reasons = reasons;
   }

   // Property accessors
   @versionClass(version7.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version7.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @versionClass(version7.class)
   public String getDiskUuid() {
      return this.diskUuid;
   }

   @versionClass(version7.class)
   public void setDiskUuid(String diskUuid) {
      this.diskUuid = diskUuid;
   }

   @versionClass(version7.class)
   public String getHostUuid() {
      return this.hostUuid;
   }

   @versionClass(version7.class)
   public void setHostUuid(String hostUuid) {
      this.hostUuid = hostUuid;
   }

   @versionClass(version7.class)
   public long getBytesToSync() {
      return this.bytesToSync;
   }

   @versionClass(version7.class)
   public void setBytesToSync(long bytesToSync) {
      this.bytesToSync = bytesToSync;
   }

   @versionClass(version7.class)
   @optional
   public java.lang.Long getRecoveryETA() {
      return this.recoveryETA;
   }

   @versionClass(version7.class)
   @optional
   public void setRecoveryETA(java.lang.Long recoveryETA) {
      this.recoveryETA = recoveryETA;
   }

   // Returns the stored array itself, not a copy, so writing into it changes this object.
   @versionClass(version7.class)
   @optional
   @map
   public String[] getReasons() {
      return this.reasons;
   }

   @versionClass(version7.class)
   @optional
   @map
   public void setReasons(String[] reasons) {
      this.reasons = reasons;
   }

   @Override
   public String toString() {
      // 320 is only an initial capacity, and the builder grows if the text is longer.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.host.VsanComponentSyncState) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line with a comma after every element except the last, so
         // two entries print as the first followed by a comma, then the second, then the closing
         // bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("diskUuid = ").append(this.getDiskUuid()).append(",\n");
      objString.append("   ").append("hostUuid = ").append(this.getHostUuid()).append(",\n");
      objString.append("   ").append("bytesToSync = ").append(this.getBytesToSync()).append(",\n");
      // A null recoveryETA prints as the text null through append(Object).
      objString.append("   ").append("recoveryETA = ").append(this.getRecoveryETA()).append(",\n");
      objString.append("   ").append("reasons = ");
      if (this.getReasons() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getReasons().length; i++) {
            // Unlike dynamic properties, reason strings are appended raw, without passing through
            // StringUtil.indent.
            objString.append("      ").append(this.getReasons()[i]);
            if (i < this.getReasons().length - 1) {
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
