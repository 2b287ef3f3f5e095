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

import java.util.Calendar;

/**
 * Data object for one disk's wipe status. Eligibility and state are kept as Strings, so values
 * outside the enums can still be stored.
 */
@versionClass(version15.class)
@wsdlName("VsanHostWipeDiskStatus")
@data
@propertyOrder(value = {"disk", "eligible", "ineligibleReason", "wipeState", "percentageCompleted", "estimatedTime", "wipeStartTime", "wipeCompleteTime"})
public class WipeDiskStatus extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Device name of the disk.
    */
   public String disk;

   /**
    * Indicate whether the disk is eligible to get wiped.
    */
   public String eligible;

   /**
    * Provide the list of ineligibility reason.
    */
   public LocalizableMessage[] ineligibleReason;

   /**
    * The wipe state of the disk.
    */
   public String wipeState;

   /**
    * Provide a rough percentage completed to indicate how much has been wiped out.
    */
   public Integer percentageCompleted;

   /**
    * Estimated time required to complete the remaining task.
    */
   public Long estimatedTime;

   /**
    * Start time of the wipe process
    */
   public Calendar wipeStartTime;

   /**
    * Complete time of the wipe process
    */
   public Calendar wipeCompleteTime;


   public WipeDiskStatus() {
      // Empty constructor
   }

   // Stores the given arguments directly; the array and the Calendar objects are shared with the
   // caller, not copied.
   public WipeDiskStatus(
      String disk,
      String eligible,
      LocalizableMessage[] ineligibleReason,
      String wipeState,
      Integer percentageCompleted,
      Long estimatedTime,
      Calendar wipeStartTime,
      Calendar wipeCompleteTime) {
      this.disk = disk;
      this.eligible = eligible;
      this.ineligibleReason = ineligibleReason;
      this.wipeState = wipeState;
      this.percentageCompleted = percentageCompleted;
      this.estimatedTime = estimatedTime;
      this.wipeStartTime = wipeStartTime;
      this.wipeCompleteTime = wipeCompleteTime;
   }

   /**
    * Device name of the disk.
    */
   @versionClass(version15.class)
   public String getDisk() {
      return this.disk;
   }

   /**
    * Device name of the disk.
    */
   @versionClass(version15.class)
   public void setDisk(String disk) {
      this.disk = disk;
   }

   /**
    * Indicate whether the disk is eligible to get wiped.
    */
   @versionClass(version15.class)
   public String getEligible() {
      return this.eligible;
   }

   /**
    * Indicate whether the disk is eligible to get wiped.
    */
   @versionClass(version15.class)
   public void setEligible(String eligible) {
      this.eligible = eligible;
   }

   /**
    * Provide the list of ineligibility reason.
    */
   @map
   @optional
   @versionClass(version15.class)
   public LocalizableMessage[] getIneligibleReason() {
      return this.ineligibleReason;
   }

   /**
    * Provide the list of ineligibility reason.
    */
   @map
   @optional
   @versionClass(version15.class)
   public void setIneligibleReason(LocalizableMessage[] ineligibleReason) {
      this.ineligibleReason = ineligibleReason;
   }

   /**
    * The wipe state of the disk.
    */
   @optional
   @versionClass(version15.class)
   public String getWipeState() {
      return this.wipeState;
   }

   /**
    * The wipe state of the disk.
    */
   @optional
   @versionClass(version15.class)
   public void setWipeState(String wipeState) {
      this.wipeState = wipeState;
   }

   /**
    * Provide a rough percentage completed to indicate how much has been wiped out.
    */
   @optional
   @versionClass(version15.class)
   public Integer getPercentageCompleted() {
      return this.percentageCompleted;
   }

   /**
    * Provide a rough percentage completed to indicate how much has been wiped out.
    */
   @optional
   @versionClass(version15.class)
   public void setPercentageCompleted(Integer percentageCompleted) {
      this.percentageCompleted = percentageCompleted;
   }

   /**
    * Estimated time required to complete the remaining task.
    */
   @optional
   @versionClass(version15.class)
   public Long getEstimatedTime() {
      return this.estimatedTime;
   }

   /**
    * Estimated time required to complete the remaining task.
    */
   @optional
   @versionClass(version15.class)
   public void setEstimatedTime(Long estimatedTime) {
      this.estimatedTime = estimatedTime;
   }

   /**
    * Start time of the wipe process
    */
   @optional
   @versionClass(version15.class)
   public Calendar getWipeStartTime() {
      return this.wipeStartTime;
   }

   /**
    * Start time of the wipe process
    */
   @optional
   @versionClass(version15.class)
   public void setWipeStartTime(Calendar wipeStartTime) {
      this.wipeStartTime = wipeStartTime;
   }

   /**
    * Complete time of the wipe process
    */
   @optional
   @versionClass(version15.class)
   public Calendar getWipeCompleteTime() {
      return this.wipeCompleteTime;
   }

   /**
    * Complete time of the wipe process
    */
   @optional
   @versionClass(version15.class)
   public void setWipeCompleteTime(Calendar wipeCompleteTime) {
      this.wipeCompleteTime = wipeCompleteTime;
   }

   /**
    * Returns the string representation of this data object.
    */
   public String toString() {
      // The initial capacity is only a hint for the builder's starting size.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.host.WipeDiskStatus) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("disk = ").append(getDisk()).append(",\n");
      objString.append("   ").append("eligible = ").append(getEligible()).append(",\n");
      objString.append("   ").append("ineligibleReason = ");
      if (getIneligibleReason() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Each reason is printed as its own list element; a null array prints "null", while an
         // empty array prints an empty pair of brackets.
         for (int i = 0; i < getIneligibleReason().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getIneligibleReason()[i], true));
            if (i < getIneligibleReason().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("wipeState = ").append(getWipeState()).append(",\n");
      // Boxed numeric fields are optional, and a null value prints as "null".
      objString.append("   ").append("percentageCompleted = ").append(getPercentageCompleted()).append(",\n");
      objString.append("   ").append("estimatedTime = ").append(getEstimatedTime()).append(",\n");
      // Calendar values are appended through their default toString, not formatted as dates.
      objString.append("   ").append("wipeStartTime = ").append(getWipeStartTime()).append(",\n");
      // The last field has no trailing comma.
      objString.append("   ").append("wipeCompleteTime = ").append(getWipeCompleteTime()).append("\n");

      objString.append("}");
      return objString.toString();
   }

}
