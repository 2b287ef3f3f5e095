/*
 * Holds the health of one protection group's snapshots, on top of the inherited timestamp. It
 * records the group info, a status string and failure messages. It also records three times (when
 * a snapshot was due, when one last succeeded, when the next is scheduled) and the VM snapshots
 * that failed. The full constructor sends the timestamp to VsanSnapHealthData and stores every
 * other argument as given, arrays included, and the accessors only read and write the public
 * fields. toString prints the base layout and then each property in @propertyOrder sequence,
 * expanding the two arrays element by element and nesting the protection group text.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

import java.util.Calendar;

/**
 * <p>
 * Protection group health check data
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSnapPgHealth")
@data
@propertyOrder({
      "protectionGroup",
      "status",
      "failureReasons",
      "snapshotTime",
      "lastSuccessfulTime",
      "nextScheduleTime",
      "failedVmSnapshots"
})
public class VsanSnapPgHealth extends VsanSnapHealthData {

   private static final long serialVersionUID = 1L;

   /**
    * Information about protection group
    */
   public VsanSnapPgInfo protectionGroup;
   /**
    * Status of protection group snapshot.
    */
   public String status;
   /**
    * Localizable failure messages
    */
   public LocalizableMessage[] failureReasons;
   /**
    * Time at which snapshot should have been taken.
    */
   public Calendar snapshotTime;
   /**
    * Time at which last successful snapshot was taken.
    */
   public Calendar lastSuccessfulTime;
   /**
    * Next Scheduled Time for Snapshots for protection group.
    */
   public Calendar nextScheduleTime;
   /**
    * Failed VM snapshots for this protection group.
    */
   public VsanSnapVmSnapshotInfo[] failedVmSnapshots;

   public VsanSnapPgHealth() {
   }

   // Parameter order after timestamp follows @propertyOrder; snapshotTime, lastSuccessfulTime and
   // nextScheduleTime are all Calendar, so passing two of them in swapped order still compiles.
   public VsanSnapPgHealth(
         Calendar timestamp,
         VsanSnapPgInfo protectionGroup,
         String status,
         LocalizableMessage[] failureReasons,
         Calendar snapshotTime,
         Calendar lastSuccessfulTime,
         Calendar nextScheduleTime,
         VsanSnapVmSnapshotInfo[] failedVmSnapshots) {
      super(timestamp);
      this.protectionGroup = protectionGroup;
      this.status = status;
      this.failureReasons = failureReasons;
      this.snapshotTime = snapshotTime;
      this.lastSuccessfulTime = lastSuccessfulTime;
      this.nextScheduleTime = nextScheduleTime;
      this.failedVmSnapshots = failedVmSnapshots;
   }

   // Along with status and snapshotTime, protectionGroup has no @optional annotation, while the
   // other four properties do; the constructor and setters still accept null for all of them.
   @versionClass(v9_0_0_0.class)
   public VsanSnapPgInfo getProtectionGroup() {
      return this.protectionGroup;
   }

   @versionClass(v9_0_0_0.class)
   public void setProtectionGroup(VsanSnapPgInfo protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   @versionClass(v9_0_0_0.class)
   public String getStatus() {
      return this.status;
   }

   @versionClass(v9_0_0_0.class)
   public void setStatus(String status) {
      this.status = status;
   }

   // failureReasons is annotated @map while failedVmSnapshots is annotated @list, so the two
   // arrays are declared differently to the binding even though both are plain Java arrays.
   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public LocalizableMessage[] getFailureReasons() {
      // Returns the stored array itself; edits to its elements show up in this object.
      return this.failureReasons;
   }

   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public void setFailureReasons(LocalizableMessage[] failureReasons) {
      this.failureReasons = failureReasons;
   }

   @versionClass(v9_0_0_0.class)
   public Calendar getSnapshotTime() {
      return this.snapshotTime;
   }

   @versionClass(v9_0_0_0.class)
   public void setSnapshotTime(Calendar snapshotTime) {
      this.snapshotTime = snapshotTime;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Calendar getLastSuccessfulTime() {
      return this.lastSuccessfulTime;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setLastSuccessfulTime(Calendar lastSuccessfulTime) {
      this.lastSuccessfulTime = lastSuccessfulTime;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Calendar getNextScheduleTime() {
      return this.nextScheduleTime;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setNextScheduleTime(Calendar nextScheduleTime) {
      this.nextScheduleTime = nextScheduleTime;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public VsanSnapVmSnapshotInfo[] getFailedVmSnapshots() {
      return this.failedVmSnapshots;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setFailedVmSnapshots(VsanSnapVmSnapshotInfo[] failedVmSnapshots) {
      this.failedVmSnapshots = failedVmSnapshots;
   }

   @Override
   public String toString() {
      // 400 is a starting capacity only; long failure lists or VM snapshot lists make the builder
      // grow.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.VsanSnapPgHealth) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // timestamp is printed here directly and the base toString is not called, so the two layouts
      // must be kept in step by hand.
      objString.append("   ").append("timestamp = ").append(getTimestamp())
            .append(",\n");
      objString.append("   ").append("protectionGroup = ");
      if (getProtectionGroup() == null) {
         objString.append("null");
      } else {
         // The nested group text is indented with false, whereas the array elements below pass
         // true; no bracketed type header is written for this single object.
         objString.append(StringUtil.indent("" + getProtectionGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("status = ").append(getStatus())
            .append(",\n");
      objString.append("   ").append("failureReasons = ");
      // Null failureReasons prints null; otherwise each message sits on its own line, and with two
      // messages only the first line gets a trailing comma.
      if (getFailureReasons() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFailureReasons().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent(
                        "" + getFailureReasons()[i], true));
            if (i < getFailureReasons().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The three Calendar fields print through String.valueOf, so unset times show as null.
      objString.append("   ").append("snapshotTime = ").append(getSnapshotTime())
            .append(",\n");
      objString.append("   ").append("lastSuccessfulTime = ")
            .append(getLastSuccessfulTime()).append(",\n");
      objString.append("   ").append("nextScheduleTime = ")
            .append(getNextScheduleTime()).append(",\n");
      objString.append("   ").append("failedVmSnapshots = ");
      if (getFailedVmSnapshots() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanSnapVmSnapshotInfo) [\n");
         for (int i = 0; i < getFailedVmSnapshots().length; i++) {
            // "" + element turns a null VM snapshot entry into the text null before indenting, so
            // an array with null entries still prints.
            objString.append("      ")
                  .append(StringUtil.indent(
                        "" + getFailedVmSnapshots()[i], true));
            if (i < getFailedVmSnapshots().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // failedVmSnapshots is the last property, so only a newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
