/*
 * Describes IO latency between a source and a destination entity, identified by UUID strings, with
 * separate read and write metrics, a latency type string and optional key-value details, as a
 * VMODL data object. Values come in through the six-argument constructor or the setters and are
 * stored by reference. toString emits the inherited dynamic fields, then the six properties in
 * @propertyOrder order, expanding the two metrics objects and the detail entries through their own
 * toString.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanIOLatency")
@data
@propertyOrder({"latencyType","sourceEntityUuid","destEntityUuid","readLatencyStats","writeLatencyStats","detailedInfo"})
public class IOLatency
    extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public IOLatency() {
      super();
   }

   // Argument order follows @propertyOrder; read and write metrics are separate references, and
   // passing the same instance for both makes them share state.
   public IOLatency(String latencyType,
         String sourceEntityUuid,
         String destEntityUuid,
         IOLatencyMetrics readLatencyStats,
         IOLatencyMetrics writeLatencyStats,
         KeyAnyValue[] detailedInfo) {
      this.latencyType = latencyType;
      this.sourceEntityUuid = sourceEntityUuid;
      this.destEntityUuid = destEntityUuid;
      this.readLatencyStats = readLatencyStats;
      this.writeLatencyStats = writeLatencyStats;
      this.detailedInfo = detailedInfo;
   }

   // Latency type as free text; nothing here restricts it to a set of values, and null prints as
   // null.
   public String latencyType;

   /**
    * The UUID of the source entity.
    */
   public String sourceEntityUuid;

   /**
    * The UUID of the destination entity.
    */
   public String destEntityUuid;

   /**
    * Latency stats corresponding to Read operations.
    */
   public IOLatencyMetrics readLatencyStats;

   /**
    * Latency stats corresponding to Write operations.
    */
   public IOLatencyMetrics writeLatencyStats;

   // Extra key-value details; the accessors carry @map and @optional, so null means no details and
   // prints as null.
   public KeyAnyValue[] detailedInfo;

   @versionClass(version18.class)
   public String getLatencyType() {
      return this.latencyType;
   }

   @versionClass(version18.class)
   public void setLatencyType(String latencyType) {
      this.latencyType = latencyType;
   }

   @versionClass(version18.class)
   public String getSourceEntityUuid() {
      return this.sourceEntityUuid;
   }

   @versionClass(version18.class)
   public void setSourceEntityUuid(String sourceEntityUuid) {
      this.sourceEntityUuid = sourceEntityUuid;
   }

   @versionClass(version18.class)
   public String getDestEntityUuid() {
      return this.destEntityUuid;
   }

   @versionClass(version18.class)
   public void setDestEntityUuid(String destEntityUuid) {
      this.destEntityUuid = destEntityUuid;
   }

   // Returns the stored metrics object itself, not a copy; changing it changes this latency
   // record.
   @versionClass(version18.class)
   public IOLatencyMetrics getReadLatencyStats() {
      return this.readLatencyStats;
   }

   @versionClass(version18.class)
   public void setReadLatencyStats(IOLatencyMetrics readLatencyStats) {
      this.readLatencyStats = readLatencyStats;
   }

   @versionClass(version18.class)
   public IOLatencyMetrics getWriteLatencyStats() {
      return this.writeLatencyStats;
   }

   @versionClass(version18.class)
   public void setWriteLatencyStats(IOLatencyMetrics writeLatencyStats) {
      this.writeLatencyStats = writeLatencyStats;
   }

   // Returns the stored array; replacing an element in it changes the details this object reports
   // and prints.
   @map
   @optional
   @versionClass(version18.class)
   public KeyAnyValue[] getDetailedInfo() {
      return this.detailedInfo;
   }

   @map
   @optional
   @versionClass(version18.class)
   public void setDetailedInfo(KeyAnyValue[] detailedInfo) {
      this.detailedInfo = detailedInfo;
   }

   @Override
   public String toString() {
      // 320 is only an initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.IOLatency) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // The three strings print raw, without quotes, so a value containing a comma or newline is
      // not escaped in the dump.
      objString.append("   ").append("latencyType = ").append(this.getLatencyType()).append(",\n");
      objString.append("   ").append("sourceEntityUuid = ").append(this.getSourceEntityUuid()).append(",\n");
      objString.append("   ").append("destEntityUuid = ").append(this.getDestEntityUuid()).append(",\n");
      objString.append("   ").append("readLatencyStats = ");
      // Each metrics object is checked for null separately; a present one is rendered through its
      // toString and passed to StringUtil.indent with false, as a single nested value rather than
      // a list element.
      if (this.getReadLatencyStats() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReadLatencyStats(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("writeLatencyStats = ");
      if (this.getWriteLatencyStats() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getWriteLatencyStats(), false));
      }
      objString.append(",\n");
      // Detail entries print one per line under a vmodl.KeyAnyValue header; with three entries,
      // commas end the first two lines only.
      objString.append("   ").append("detailedInfo = ");
      if (this.getDetailedInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < this.getDetailedInfo().length; i++) {
            // Each entry's text comes from "" + entry, so a null entry prints as null.
            objString.append("      ").append(StringUtil.indent("" + this.getDetailedInfo()[i], true));
            if (i < this.getDetailedInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // detailedInfo is last, so it ends with a newline, then the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
