/*
 * Holds the outcome of one scan run as a vmodl data object with twelve optional properties. The
 * public fields, the getter and setter pairs and the full constructor all read and write the same
 * fields, so a value set through any of them is what the others and toString see. Nothing checks
 * the values or how they relate to each other, for example whether numFilesScanned stays at or
 * below totalFiles, so callers must keep such rules themselves. toString prints the inherited
 * dynamic fields first and then each property in the declared property order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;

import java.util.Calendar;

/**
 * The propertyOrder list declares the order of the properties, and toString prints them in that
 * same order, so a new property has to be added to this list, the fields, the constructor and
 * toString together.
 */
@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileServiceAntiVirusScanResult")
@data
@propertyOrder(value = {
      "shareUuid",
      "scanStatus",
      "scanEngineInfo",
      "scanStartTime",
      "scanCompletionTime",
      "totalFiles",
      "totalScanSize",
      "numFilesScanned",
      "numInfectedFiles",
      "numSkippedFiles",
      "progress",
      "infectedFiles",
})
public class VsanFileServiceAntiVirusScanResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public String shareUuid;
   public String scanStatus;
   public VsanFileServiceAntiVirusEngineInfo scanEngineInfo;
   public Calendar scanStartTime;
   public Calendar scanCompletionTime;
   // The counters use Integer and Float instead of primitives so that an unset value stays null;
   // toString prints such a value as the text null, and unboxing it into an int or float throws
   // NullPointerException.
   public Integer totalFiles;
   public Float totalScanSize;
   public Integer numFilesScanned;
   public Integer numInfectedFiles;
   public Integer numSkippedFiles;
   public Integer progress;
   // Stays null when no file list was given; an empty array is a different state and prints as an
   // empty bracket pair.
   public VsanFileServiceAntiVirusFileScanResult[] infectedFiles;

   // Leaves every property null, to be filled afterwards through the setters or the public fields.
   public VsanFileServiceAntiVirusScanResult() {

   }

   // Stores each argument as given, with no checks and no copies, so the Calendar objects and the
   // array stay shared with the caller and later changes on either side show up here.
   public VsanFileServiceAntiVirusScanResult(final String shareUuid,
                                             final String scanStatus,
                                             final VsanFileServiceAntiVirusEngineInfo scanEngineInfo,
                                             final Calendar scanStartTime,
                                             final Calendar scanCompletionTime,
                                             final Integer totalFiles,
                                             final Float totalScanSize,
                                             final Integer numFilesScanned,
                                             final Integer numInfectedFiles,
                                             final Integer numSkippedFiles,
                                             final Integer progress,
                                             final VsanFileServiceAntiVirusFileScanResult[] infectedFiles) {
      this.shareUuid = shareUuid;
      this.scanStatus = scanStatus;
      this.scanEngineInfo = scanEngineInfo;
      this.scanStartTime = scanStartTime;
      this.scanCompletionTime = scanCompletionTime;
      this.totalFiles = totalFiles;
      this.totalScanSize = totalScanSize;
      this.numFilesScanned = numFilesScanned;
      this.numInfectedFiles = numInfectedFiles;
      this.numSkippedFiles = numSkippedFiles;
      this.progress = progress;
      this.infectedFiles = infectedFiles;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getShareUuid() {
      return this.shareUuid;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setShareUuid(String shareUuid) {
      this.shareUuid = shareUuid;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getScanStatus() {
      return this.scanStatus;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setScanStatus(String scanStatus) {
      this.scanStatus = scanStatus;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public VsanFileServiceAntiVirusEngineInfo getScanEngineInfo() {
      return this.scanEngineInfo;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setScanEngineInfo(VsanFileServiceAntiVirusEngineInfo scanEngineInfo) {
      this.scanEngineInfo = scanEngineInfo;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Calendar getScanStartTime() {
      return this.scanStartTime;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setScanStartTime(Calendar scanStartTime) {
      this.scanStartTime = scanStartTime;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Calendar getScanCompletionTime() {
      return this.scanCompletionTime;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setScanCompletionTime(Calendar scanCompletionTime) {
      this.scanCompletionTime = scanCompletionTime;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Integer getTotalFiles() {
      return this.totalFiles;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setTotalFiles(Integer totalFiles) {
      this.totalFiles = totalFiles;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Float getTotalScanSize() {
      return this.totalScanSize;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setTotalScanSize(Float totalScanSize) {
      this.totalScanSize = totalScanSize;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Integer getNumFilesScanned() {
      return this.numFilesScanned;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setNumFilesScanned(Integer numFilesScanned) {
      this.numFilesScanned = numFilesScanned;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Integer getNumInfectedFiles() {
      return this.numInfectedFiles;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setNumInfectedFiles(Integer numInfectedFiles) {
      this.numInfectedFiles = numInfectedFiles;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Integer getNumSkippedFiles() {
      return this.numSkippedFiles;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setNumSkippedFiles(Integer numSkippedFiles) {
      this.numSkippedFiles = numSkippedFiles;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Integer getProgress() {
      return this.progress;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   // The list annotation marks this property as a sequence; the getter returns the internal array
   // itself, so writing into the returned array changes this object.
   @list
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public VsanFileServiceAntiVirusFileScanResult[] getInfectedFiles() {
      return this.infectedFiles;
   }

   @list
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setInfectedFiles(VsanFileServiceAntiVirusFileScanResult[] infectedFiles) {
      this.infectedFiles = infectedFiles;
   }

   @Override
   public String toString() {
      // 560 is only the builder's starting capacity; it grows when the printed values run longer.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vsan.VsanFileServiceAntiVirusScanResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The inherited dynamic properties are printed first, as null when absent and as a bracketed
      // list otherwise.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, with its text passed through
         // StringUtil.indent with the flag true.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            // Adds a comma after every element but the last: with three elements, commas follow
            // indices 0 and 1, and index 2 ends its line bare. An empty array skips the loop and
            // prints only the opening and closing brackets.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("shareUuid = ");
      objString.append(this.getShareUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scanStatus = ");
      objString.append(this.getScanStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scanEngineInfo = ");
      // The nested object is null-checked before StringUtil.indent is called, so missing engine
      // info prints as null; this call passes false where list elements pass true.
      if (this.getScanEngineInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getScanEngineInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("scanStartTime = ");
      // Calendar values go through append(Object), which prints Calendar.toString output, or the
      // text null when unset; no date formatting is applied.
      objString.append(this.getScanStartTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scanCompletionTime = ");
      objString.append(this.getScanCompletionTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalFiles = ");
      objString.append(this.getTotalFiles());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalScanSize = ");
      objString.append(this.getTotalScanSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numFilesScanned = ");
      objString.append(this.getNumFilesScanned());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numInfectedFiles = ");
      objString.append(this.getNumInfectedFiles());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numSkippedFiles = ");
      objString.append(this.getNumSkippedFiles());
      objString.append(",\n");
      objString.append("   ");
      objString.append("progress = ");
      objString.append(this.getProgress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("infectedFiles = ");
      // The infected file list follows the same pattern as the dynamic properties: null when
      // absent, otherwise one indented element per line, separated by commas.
      if (this.getInfectedFiles() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanFileServiceAntiVirusFileScanResult) [\n");
         for (int i = 0; i < this.getInfectedFiles().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getInfectedFiles()[i], true));

            if (i < this.getInfectedFiles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property ends with a newline and no comma before the closing brace, so adding a
      // property after it means moving the separator.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
