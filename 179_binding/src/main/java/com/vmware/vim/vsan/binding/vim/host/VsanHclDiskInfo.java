package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Wire data object for one disk's compatibility-list details. The class dates from version3, but
 * uuid, capacity and vsanCompatibility carry version20, so peers on older versions never see those
 * three.
 */
@versionClass(version3.class)
@wsdlName("VsanHclDiskInfo")
@data
@propertyOrder({ "deviceName", "model", "isSsd", "vsanDisk", "issues", "remediableIssues", "uuid", "capacity", "vsanCompatibility" })
public class VsanHclDiskInfo extends DynamicDataImpl {

   // Changing this value stops previously serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Name of the device, eg. /dev/sda
    */
   public String deviceName;

   /**
    * Device model | optional
    */
   public String model;

   /**
    * true means an SSD and false means non-SSD | optional
    */
   public Boolean isSsd;

   /**
    * true if this device is part of vSAN disk group
    */
   public boolean vsanDisk;

   /**
    * Issues related to this disk and/or its storage controller | optional
    */
   public Exception[] issues;

   /**
    * A map from issue name to remediation steps | map | optional
    */
   public String[] remediableIssues;

   /**
    * UUID of the disk in vSAN.
    */
   public String uuid;

   /**
    * Capacity of disk in Bytes
    */
   public Long capacity;

   /**
    * A map of vSAN shipped software/firmware/... versions / years.
    * Types: MAP<string, int>. Example: {firmware_ver = 415, rec_year = "2016"} | map
    */
   public String[] vsanCompatibility;

   public VsanHclDiskInfo() {
   }

   /**
    * @param deviceName Name of the device, eg. /dev/sda
    * @param model Device model
    * @param isSsd true means an SSD and false means non-SSD
    * @param vsanDisk true if this device is part of vSAN disk group
    * @param issues Issues related to this disk and/or its storage controller
    * @param remediableIssues A map from issue name to remediation steps
    * @param uuid UUID of the disk in vSAN.
    * @param capacity Capacity of disk in Bytes
    * @param vsanCompatibility A map of vSAN shipped software/firmware/... versions / years. Types: MAP<string, int>. Example: {firmware_ver = 415, rec_year = "2016"}
    */
   public VsanHclDiskInfo(
         String deviceName,
         String model,
         Boolean isSsd,
         boolean vsanDisk,
         Exception[] issues,
         String[] remediableIssues,
         String uuid,
         Long capacity,
         String[] vsanCompatibility) {
      // Parameters follow the same order as @propertyOrder, so keep the two aligned when a
      // property is added.
      this.deviceName = deviceName;
      this.model = model;
      this.isSsd = isSsd;
      // vsanDisk is a primitive with no @optional, so it is always present and stays false after
      // the no-argument constructor.
      this.vsanDisk = vsanDisk;
      this.issues = issues;
      this.remediableIssues = remediableIssues;
      this.uuid = uuid;
      this.capacity = capacity;
      this.vsanCompatibility = vsanCompatibility;
   }

   @versionClass(version3.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   @versionClass(version3.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   @optional
   @versionClass(version3.class)
   public String getModel() {
      return this.model;
   }

   @optional
   @versionClass(version3.class)
   public void setModel(String model) {
      this.model = model;
   }

   // Returns the same field as getIsSsd. toString still reads through this deprecated form, so
   // removing it means changing toString too.
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isIsSsd() {
      return this.isSsd;
   }

   @optional
   @versionClass(version3.class)
   public Boolean getIsSsd() {
      return this.isSsd;
   }

   @optional
   @versionClass(version3.class)
   public void setIsSsd(Boolean isSsd) {
      this.isSsd = isSsd;
   }

   @versionClass(version3.class)
   public boolean isVsanDisk() {
      return this.vsanDisk;
   }

   @versionClass(version3.class)
   public void setVsanDisk(boolean vsanDisk) {
      this.vsanDisk = vsanDisk;
   }

   @list
   @optional
   @versionClass(version3.class)
   public Exception[] getIssues() {
      return this.issues;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setIssues(Exception[] issues) {
      this.issues = issues;
   }

   // Marked @map although held as a flat String[]. The entries are kept as given, and toString
   // prints each one on its own line.
   @map
   @optional
   @versionClass(version3.class)
   public String[] getRemediableIssues() {
      return this.remediableIssues;
   }

   @map
   @optional
   @versionClass(version3.class)
   public void setRemediableIssues(String[] remediableIssues) {
      this.remediableIssues = remediableIssues;
   }

   // Exists only from version20, and null means the value was not supplied.
   @optional
   @versionClass(version20.class)
   public String getUuid() {
      return this.uuid;
   }

   @optional
   @versionClass(version20.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   // Boxed Long, so null means the size is absent rather than zero bytes.
   @optional
   @versionClass(version20.class)
   public Long getCapacity() {
      return this.capacity;
   }

   @optional
   @versionClass(version20.class)
   public void setCapacity(Long capacity) {
      this.capacity = capacity;
   }

   @map
   @optional
   @versionClass(version20.class)
   public String[] getVsanCompatibility() {
      return this.vsanCompatibility;
   }

   @map
   @optional
   @versionClass(version20.class)
   public void setVsanCompatibility(String[] vsanCompatibility) {
      this.vsanCompatibility = vsanCompatibility;
   }

   /**
    * Boilder-plate which gives a nice string representation of the object
    */
   @Override
   public String toString() {
      // The initial capacity is only a sizing hint, and the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.host.VsanHclDiskInfo) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The separating comma follows every element except the last, so an empty array prints as
         // an empty bracket block.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (Object)getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("deviceName = ")
               .append(getDeviceName())
               .append(",\n");
      objString.append("   ")
               .append("model = ")
               .append(getModel())
               .append(",\n");
      // Goes through the deprecated accessor, and the output matches getIsSsd.
      objString.append("   ")
               .append("isSsd = ")
               .append(isIsSsd())
               .append(",\n");
      objString.append("   ")
               .append("vsanDisk = ")
               .append(isVsanDisk())
               .append(",\n");
      objString.append("   ")
               .append("issues = ");
      if (getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < getIssues().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (Object)getIssues()[i], true));
            if (i < getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("remediableIssues = ");
      if (getRemediableIssues() == null) {
         objString.append("null");
      } else {
         // Map entries are plain strings, appended without indent or a per-element type label.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getRemediableIssues().length; i++) {
            objString.append("      ")
                     .append(getRemediableIssues()[i]);
            if (i < getRemediableIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("uuid = ")
               .append(getUuid())
               .append(",\n");
      objString.append("   ")
               .append("capacity = ")
               .append(getCapacity())
               .append(",\n");
      objString.append("   ")
               .append("vsanCompatibility = ");
      if (getVsanCompatibility() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getVsanCompatibility().length; i++) {
            objString.append("      ")
                     .append(getVsanCompatibility()[i]);
            if (i < getVsanCompatibility().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      // vsanCompatibility is the last property, so the block closes here with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
