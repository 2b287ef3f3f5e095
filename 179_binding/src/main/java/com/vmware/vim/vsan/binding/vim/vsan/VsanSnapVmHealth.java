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
 * VsanSnapVmHealth This represents the latest snapshot status of a VM.
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSnapVmHealth")
@data
@propertyOrder(value = { "vmMoId", "vmName", "protectionGroups", "status", "continuousFailuresCount",
                         "failureReasons", "snapshotTime", "lastSuccessfulTime", "nextScheduleTime", })
public class VsanSnapVmHealth extends VsanSnapHealthData {
   /**
    * No argument constructor.
    */
   public VsanSnapVmHealth() {
   }

   /**
    * Full constructor.
    *
    * @param timestamp
    * @param vmMoId
    * @param vmName
    * @param protectionGroups
    * @param status
    * @param continuousFailuresCount
    * @param failureReasons
    * @param snapshotTime
    * @param lastSuccessfulTime
    * @param nextScheduleTime
    */
   public VsanSnapVmHealth(
      Calendar timestamp,
      String vmMoId,
      String vmName,
      VsanSnapPgInfo[] protectionGroups,
      String status,
      int continuousFailuresCount,
      LocalizableMessage[] failureReasons,
      Calendar snapshotTime,
      Calendar lastSuccessfulTime,
      Calendar nextScheduleTime
   ) {
      // The timestamp is owned by the parent type; every other argument is stored in a field of
      // this class.
      super(timestamp);
      this.vmMoId = vmMoId;
      this.vmName = vmName;
      // The array is kept by reference, not copied, so later changes to the caller's array show up
      // here.
      this.protectionGroups = protectionGroups;
      this.status = status;
      // A primitive int, so it can never be unset; an object built without this value reports 0.
      this.continuousFailuresCount = continuousFailuresCount;
      // Stored by reference like protectionGroups; the caller's array and this object share
      // elements.
      this.failureReasons = failureReasons;
      this.snapshotTime = snapshotTime;
      this.lastSuccessfulTime = lastSuccessfulTime;
      this.nextScheduleTime = nextScheduleTime;
   }

   /**
    * serial version UID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * [min] MOID of the VM <br/>
    */
   public String vmMoId;

   /**
    * [min] Name of the VM <br/>
    */
   public String vmName;

   /**
    * [min] The PGs that this VM is part of <br/>
    */
   public VsanSnapPgInfo[] protectionGroups;

   /**
    * [min] Overall status of the VM <br/>
    */
   public String status;

   /**
    * [min] The number of consecutive failures since last success snapshot <br/>
    */
   public int continuousFailuresCount;

   /**
    * [min] The failure reason of the last backup snapshot <br/>
    */
   public LocalizableMessage[] failureReasons;

   /**
    * [min] The last backup snapshot time, either success or failure <br/>
    */
   public Calendar snapshotTime;

   /**
    * [min] The last backup snapshot time for a successful time <br/>
    */
   public Calendar lastSuccessfulTime;

   /**
    * [min] The next scheduled snapshot time <br/>
    */
   public Calendar nextScheduleTime;

   /**
    * Getter method for vmMoId.
    *
    * @return Returns <code>vmMoId</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setVmMoId(String)}].
    *
    *         <p>
    */
   @versionClass(v9_0_0_0.class)
   public String getVmMoId() {
      // vmMoId has no optional marker, so it is the key expected on every instance.
      return vmMoId;
   }

   /**
    * Setter method for {@link #getVmMoId()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param vmMoId
    *           Value to assign to property <code>vmMoId</code>.
    *
    */
   @versionClass(v9_0_0_0.class)
   public void setVmMoId(String vmMoId) {
      this.vmMoId = vmMoId;
   }

   /**
    * Getter method for vmName.
    *
    * @return Returns <code>vmName</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setVmName(String)}].
    *
    *         <p>
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getVmName() {
      return vmName;
   }

   /**
    * Setter method for {@link #getVmName()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param vmName
    *           Value to assign to property <code>vmName</code>.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * Getter method for protectionGroups.
    *
    * <p>
    * Setter method: {@link #setProtectionGroups(VsanSnapPgInfo[])}.
    *
    * <p>
    *
    * @return Returns the data object value if the property is set; or
    *         <code>null</code> otherwise.
    */
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public VsanSnapPgInfo[] getProtectionGroups() {
      // Returns the stored array itself; editing its elements changes this object.
      return protectionGroups;
   }

   /**
    * Setter method for {@link #getProtectionGroups()}.
    *
    * @param protectionGroups
    */
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setProtectionGroups(VsanSnapPgInfo[] protectionGroups) {
      // Null clears the property; an empty array keeps it set but with no groups.
      this.protectionGroups = protectionGroups;
   }

   /**
    * Getter method for status.
    *
    * @return Returns <code>status</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setStatus(String)}].
    *
    *         <p>
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getStatus() {
      return status;
   }

   /**
    * Setter method for {@link #getStatus()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param status
    *           Value to assign to property <code>status</code>.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Getter method for continuousFailuresCount.
    *
    * @return Returns <code>continuousFailuresCount</code> value.
    *
    *         <p>
    *         Setter method: [{@link #setContinuousFailuresCount(int)}].
    *
    *         <p>
    */
   @versionClass(v9_0_0_0.class)
   public int getContinuousFailuresCount() {
      // Always has a value; 0 covers both "no failures" and "never set".
      return continuousFailuresCount;
   }

   /**
    * Setter method for {@link #getContinuousFailuresCount()}.
    *
    * @param continuousFailuresCount
    *           Value to assign to property <code>continuousFailuresCount</code>.
    *
    */
   @versionClass(v9_0_0_0.class)
   public void setContinuousFailuresCount(int continuousFailuresCount) {
      // Any int is accepted, including negatives; no range is enforced here.
      this.continuousFailuresCount = continuousFailuresCount;
   }

   /**
    * Getter method for failureReasons.
    *
    * <p>
    * Setter method: {@link #setFailureReasons(LocalizableMessage[])}.
    *
    * <p>
    *
    * @return Returns the data object value if the property is set; or
    *         <code>null</code> otherwise.
    */
   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public LocalizableMessage[] getFailureReasons() {
      // Marked as a map-style property on the wire, though it is held as a plain array here.
      return failureReasons;
   }

   /**
    * Setter method for {@link #getFailureReasons()}.
    *
    * @param failureReasons
    */
   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public void setFailureReasons(LocalizableMessage[] failureReasons) {
      // Stored by reference; null removes the property.
      this.failureReasons = failureReasons;
   }

   /**
    * Getter method for snapshotTime.
    *
    * @return Returns <code>snapshotTime</code> value if the property is set; or
    *         <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setSnapshotTime(Calendar)}].
    *
    *         <p>
    */
   @versionClass(v9_0_0_0.class)
   public Calendar getSnapshotTime() {
      // Unlike the other two times, this getter has no optional marker.
      return snapshotTime;
   }

   /**
    * Setter method for {@link #getSnapshotTime()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param snapshotTime
    *           Value to assign to property <code>snapshotTime</code>.
    *
    */
   @versionClass(v9_0_0_0.class)
   public void setSnapshotTime(Calendar snapshotTime) {
      this.snapshotTime = snapshotTime;
   }

   /**
    * Getter method for lastSuccessfulTime.
    *
    * @return Returns <code>lastSuccessfulTime</code> value if the property is
    *         set; or <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setLastSuccessfulTime(Calendar)}].
    *
    *         <p>
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Calendar getLastSuccessfulTime() {
      // Null means the property is unset, which can differ from snapshotTime when the last attempt
      // failed.
      return lastSuccessfulTime;
   }

   /**
    * Setter method for {@link #getLastSuccessfulTime()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param lastSuccessfulTime
    *           Value to assign to property <code>lastSuccessfulTime</code>.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setLastSuccessfulTime(Calendar lastSuccessfulTime) {
      this.lastSuccessfulTime = lastSuccessfulTime;
   }

   /**
    * Getter method for nextScheduleTime.
    *
    * @return Returns <code>nextScheduleTime</code> value if the property is set;
    *         or <code>null</code> otherwise.
    *
    *         <p>
    *         Setter method: [{@link #setNextScheduleTime(Calendar)}].
    *
    *         <p>
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Calendar getNextScheduleTime() {
      return nextScheduleTime;
   }

   /**
    * Setter method for {@link #getNextScheduleTime()}.
    *
    * <p/>
    * Passing this argument as undefined removes the property from the object.
    *
    * @param nextScheduleTime
    *           Value to assign to property <code>nextScheduleTime</code>.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setNextScheduleTime(Calendar nextScheduleTime) {
      this.nextScheduleTime = nextScheduleTime;
   }

   // Output order follows propertyOrder, after the inherited dynamicType, dynamicProperty and
   // timestamp.
   @Override
   public String toString() {
      // 480 is only a starting capacity; a VM with many groups or reasons grows the builder past
      // it.
      final StringBuilder objString = new StringBuilder(480);

      objString.append("(vim.vsan.VsanSnapVmHealth")
               .append(") {\n");

      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) ")
                  .append("[\n");
         String valueStr;
         for(int i = 0; i < getDynamicProperty().length; i++) {
            valueStr = String.valueOf(getDynamicProperty()[i]);
            objString.append("      ").append(StringUtil.indent("" + valueStr, true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString
            .append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("timestamp").append(" = ").append(getTimestamp()).append(",\n");

      objString.append("   ").append("vmMoId").append(" = ").append(getVmMoId()).append(",\n");

      objString.append("   ").append("vmName").append(" = ").append(getVmName()).append(",\n");

      objString.append("   ").append("protectionGroups").append(" = ");
      // Null prints as null, an empty array as an empty bracketed list, so the two can be told
      // apart in logs.
      if (getProtectionGroups() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vsan.VsanSnapPgInfo) ")
                  .append("[\n");
         String valueStr;
         for(int i = 0; i < getProtectionGroups().length; i++) {
            // String concatenation turns a null element into the text null instead of throwing.
            valueStr = "" + getProtectionGroups()[i];
            // Each nested group dump is indented so its lines sit under this list.
            objString.append("      ").append(StringUtil.indent("" + valueStr, true));
            // A comma follows every element except the last, so no trailing comma appears.
            if (i < getProtectionGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString
            .append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("status").append(" = ").append(getStatus()).append(",\n");

      // Printed as a number even when never set, since the int field defaults to 0.
      objString.append("   ").append("continuousFailuresCount").append(" = ")
         .append(getContinuousFailuresCount()).append(",\n");

      objString.append("   ").append("failureReasons").append(" = ");
      // Same null versus empty distinction as protectionGroups.
      if (getFailureReasons() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.LocalizableMessage) ")
                  .append("[\n");
         String valueStr;
         for(int i = 0; i < getFailureReasons().length; i++) {
            // Null elements print as null instead of throwing.
            valueStr = "" + getFailureReasons()[i];
            objString.append("      ").append(StringUtil.indent("" + valueStr, true));
            if (i < getFailureReasons().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString
            .append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("snapshotTime").append(" = ").append(getSnapshotTime()).append(",\n");

      objString.append("   ").append("lastSuccessfulTime").append(" = ").append(getLastSuccessfulTime()).append(",\n");

      // The final field ends with a bare newline, with no comma, before the closing brace.
      objString.append("   ").append("nextScheduleTime").append(" = ").append(getNextScheduleTime()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
