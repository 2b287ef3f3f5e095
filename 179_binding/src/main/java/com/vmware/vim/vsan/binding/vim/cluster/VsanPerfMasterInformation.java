/*
 * Holds one status report from the perf service master: how long ago stats were last written and
 * collected, the configured collection interval, hosts failing collection, renamed stats
 * directories, free space in the stats directory, and verbose-mode state. Values come in through
 * the all-fields constructor or the setters and go out through the getters or toString. Nothing is
 * checked or derived along the way. toString first reads the inherited dynamicType and
 * dynamicProperty, then each field in the order given by the propertyOrder annotation. When a
 * property is added, both lists need the same position for it.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

/**
 * Perf service master information
 */
@versionClass(version9.class)
@wsdlName("VsanPerfMasterInformation")
@data
@propertyOrder(
   {"secSinceLastStatsWrite", "secSinceLastStatsCollect", "statsIntervalSec",
    "collectionFailureHostUuids", "renamedStatsDirectories",
    "statsDirectoryPercentFree", "verboseMode", "verboseModeLastUpdate"})
public class VsanPerfMasterInformation extends DynamicDataImpl {
   // Every field below except statsIntervalSec is a boxed or reference type, so an unset value
   // stays null and can be told apart from zero or false. statsIntervalSec is a primitive long and
   // reads 0 until it is set.
   private static final long serialVersionUID = 1L;

   /**
    * Seconds since last stats write
    */
   public Long secSinceLastStatsWrite;
   /**
    * Seconds since last stats collection
    */
   public Long secSinceLastStatsCollect;
   /**
    * Configured stats collection interval in seconds
    */
   public long statsIntervalSec;
   /**
    * UUIDs of hosts which are failing to collect perf stats
    */
   public String[] collectionFailureHostUuids;
   /**
    * Stats directories which have been renamed
    */
   public String[] renamedStatsDirectories;
   /**
    * Free space of the stats directory in percent
    */
   public Long statsDirectoryPercentFree;
   /**
    * Flag indicating verbose mode
    */
   public Boolean verboseMode;
   /**
    * Timestamp for last verbose mode update
    */
   public Calendar verboseModeLastUpdate;

   // Leaves every reference field null and statsIntervalSec at 0, so callers fill the object
   // through the setters afterwards.
   public VsanPerfMasterInformation() {
   }

   // Parameters follow the propertyOrder sequence. The arrays and the Calendar are stored as
   // passed, so later changes the caller makes to them show up in this object.
   public VsanPerfMasterInformation(Long secSinceLastStatsWrite,
                                    Long secSinceLastStatsCollect,
                                    long statsIntervalSec,
                                    String[] collectionFailureHostUuids,
                                    String[] renamedStatsDirectories,
                                    Long statsDirectoryPercentFree,
                                    Boolean verboseMode,
                                    Calendar verboseModeLastUpdate) {
      this.secSinceLastStatsWrite = secSinceLastStatsWrite;
      this.secSinceLastStatsCollect = secSinceLastStatsCollect;
      // This parameter is a primitive long, so a caller passing a null Long gets a
      // NullPointerException from unboxing at the call site.
      this.statsIntervalSec = statsIntervalSec;
      this.collectionFailureHostUuids = collectionFailureHostUuids;
      this.renamedStatsDirectories = renamedStatsDirectories;
      this.statsDirectoryPercentFree = statsDirectoryPercentFree;
      this.verboseMode = verboseMode;
      this.verboseModeLastUpdate = verboseModeLastUpdate;
   }

   /**
    * Seconds since last stats write
    */
   @optional
   @versionClass(version9.class)
   public Long getSecSinceLastStatsWrite() {
      return this.secSinceLastStatsWrite;
   }

   /**
    * Seconds since last stats write
    */
   @optional
   @versionClass(version9.class)
   public void setSecSinceLastStatsWrite(Long secSinceLastStatsWrite) {
      this.secSinceLastStatsWrite = secSinceLastStatsWrite;
   }

   /**
    * Seconds since last stats collection
    */
   @optional
   @versionClass(version9.class)
   public Long getSecSinceLastStatsCollect() {
      return this.secSinceLastStatsCollect;
   }

   /**
    * Seconds since last stats collection
    */
   @optional
   @versionClass(version9.class)
   public void setSecSinceLastStatsCollect(Long secSinceLastStatsCollect) {
      this.secSinceLastStatsCollect = secSinceLastStatsCollect;
   }

   /**
    * Configured stats collection interval in seconds
    */
   @versionClass(version9.class)
   public long getStatsIntervalSec() {
      // Unlike the other getters, this one has no @optional and, being primitive, never returns
      // null. An interval that was never set reads as 0.
      return this.statsIntervalSec;
   }

   /**
    * Configured stats collection interval in seconds
    */
   @versionClass(version9.class)
   public void setStatsIntervalSec(long statsIntervalSec) {
      this.statsIntervalSec = statsIntervalSec;
   }

   /**
    * UUIDs of hosts which are failing to collect perf stats
    */
   @map
   @optional
   @versionClass(version9.class)
   public String[] getCollectionFailureHostUuids() {
      // Returns the stored array itself, so writing into its elements changes this object's state.
      return this.collectionFailureHostUuids;
   }

   /**
    * UUIDs of hosts which are failing to collect perf stats
    */
   @map
   @optional
   @versionClass(version9.class)
   public void setCollectionFailureHostUuids(
         String[] collectionFailureHostUuids) {
      this.collectionFailureHostUuids = collectionFailureHostUuids;
   }

   /**
    * Stats directories which have been renamed
    */
   @map
   @optional
   @versionClass(version9.class)
   public String[] getRenamedStatsDirectories() {
      return this.renamedStatsDirectories;
   }

   /**
    * Stats directories which have been renamed
    */
   @map
   @optional
   @versionClass(version9.class)
   public void setRenamedStatsDirectories(String[] renamedStatsDirectories) {
      this.renamedStatsDirectories = renamedStatsDirectories;
   }

   /**
    * Free space of the stats directory in percent
    */
   @optional
   @versionClass(version9.class)
   public Long getStatsDirectoryPercentFree() {
      return this.statsDirectoryPercentFree;
   }

   /**
    * Free space of the stats directory in percent
    */
   @optional
   @versionClass(version9.class)
   public void setStatsDirectoryPercentFree(Long statsDirectoryPercentFree) {
      this.statsDirectoryPercentFree = statsDirectoryPercentFree;
   }

   /**
    * Flag indicating verbose mode
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isVerboseMode() {
      // Deprecated, but it returns the same field as getVerboseMode, and toString calls this one.
      // The result may be null, so using it directly in a boolean condition throws a
      // NullPointerException when verbose mode was never set.
      return this.verboseMode;
   }

   /**
    * Flag indicating verbose mode
    */
   @optional
   @versionClass(version3.class)
   public Boolean getVerboseMode() {
      // Non-deprecated accessor for the same field as isVerboseMode. Both see every change made
      // through setVerboseMode.
      return this.verboseMode;
   }

   /**
    * Flag indicating verbose mode
    */
   @optional
   @versionClass(version3.class)
   public void setVerboseMode(Boolean verboseMode) {
      this.verboseMode = verboseMode;
   }

   /**
    * Timestamp for last verbose mode update
    */
   @optional
   @versionClass(version3.class)
   public Calendar getVerboseModeLastUpdate() {
      return this.verboseModeLastUpdate;
   }

   /**
    * Timestamp for last verbose mode update
    */
   @optional
   @versionClass(version3.class)
   public void setVerboseModeLastUpdate(Calendar verboseModeLastUpdate) {
      this.verboseModeLastUpdate = verboseModeLastUpdate;
   }

   @Override
   public String toString() {
      // 400 is only a starting capacity. The builder grows past it when long arrays or dynamic
      // properties need more room.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.VsanPerfMasterInformation) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // A null dynamic type is appended as the text null rather than throwing.
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null. An empty array prints just the header and the closing
      // bracket, so empty and null can still be told apart in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // String.valueOf turns a null element into null. The text is then passed through
            // StringUtil.indent before the six-space prefix appears in front of it.
            objString.append(StringUtil
                  .indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // The comma goes only between elements. For three entries, i = 0 and i = 1 get a comma
            // and i = 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("secSinceLastStatsWrite = ");
      objString.append(this.getSecSinceLastStatsWrite());
      objString.append(",\n");
      objString.append("   ");
      objString.append("secSinceLastStatsCollect = ");
      objString.append(this.getSecSinceLastStatsCollect());
      objString.append(",\n");
      objString.append("   ");
      objString.append("statsIntervalSec = ");
      // The only field printed as a bare number, since it can never be null.
      objString.append(this.getStatsIntervalSec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("collectionFailureHostUuids = ");
      // Elements are appended as raw strings, without the StringUtil.indent call used for dynamic
      // properties. For {"h1", "h2"} the output is "(STRING) [", then "      h1,", then "
      // h2", then "   ]".
      if (this.getCollectionFailureHostUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getCollectionFailureHostUuids().length;
              i++) {
            objString.append("      ");
            objString.append(this.getCollectionFailureHostUuids()[i]);
            if (i < this.getCollectionFailureHostUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("renamedStatsDirectories = ");
      // Same null, empty and comma handling as collectionFailureHostUuids. A null element inside
      // the array is appended as null.
      if (this.getRenamedStatsDirectories() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getRenamedStatsDirectories().length; i++) {
            objString.append("      ");
            objString.append(this.getRenamedStatsDirectories()[i]);
            if (i < this.getRenamedStatsDirectories().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("statsDirectoryPercentFree = ");
      objString.append(this.getStatsDirectoryPercentFree());
      objString.append(",\n");
      objString.append("   ");
      objString.append("verboseMode = ");
      // Prints through the deprecated accessor. An unset flag appears as null.
      objString.append(this.isVerboseMode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("verboseModeLastUpdate = ");
      // StringBuilder.append(Object) uses Calendar's own toString, which dumps its internal fields
      // rather than a formatted date.
      objString.append(this.getVerboseModeLastUpdate());
      // The last field has no trailing comma, which matches the per-element comma rule used for
      // the arrays.
      objString.append("\n}");
      return objString.toString();
   }
}
