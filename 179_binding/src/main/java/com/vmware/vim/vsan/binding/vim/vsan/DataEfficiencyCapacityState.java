package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Represents the capacity state of the space efficiency (i.e., deduplication and
 * compression).
 */
@versionClass(version10.class)
@wsdlName("VimVsanDataEfficiencyCapacityState")
@data
@propertyOrder({"logicalCapacity"
    ,"logicalCapacityUsed"
    ,"physicalCapacity"
    ,"physicalCapacityUsed"
    ,"dedupMetadataSize"
    ,"spaceEfficiencyMetadataSize"
    ,"esaDedupSpaceSaving"
    ,"esaCompressionSpaceSaving"
    ,"totalSpaceUsedWithoutOverhead"
    ,"dedupEnabledObjectSpaceUsed"
})
public class DataEfficiencyCapacityState extends DynamicDataImpl  {
   // Changing this value makes previously serialized instances fail to deserialize with an
   // InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
   * Default constructor.
   */
   public DataEfficiencyCapacityState() {
         super();
   }

   /**
   * Initialize data non-optional properties.
   * 
   * @param logicalCapacity
   * @param logicalCapacityUsed
   * @param physicalCapacity
   * @param physicalCapacityUsed
   * @param dedupMetadataSize
   * @param spaceEfficiencyMetadataSize
   * @param esaDedupSpaceSaving
   * @param esaCompressionSpaceSaving
   * @param totalSpaceUsedWithoutOverhead
   * @param dedupEnabledObjectSpaceUsed
   */
   public DataEfficiencyCapacityState(
      Long logicalCapacity,
      Long logicalCapacityUsed,
      Long physicalCapacity,
      Long physicalCapacityUsed,
      Long dedupMetadataSize,
      VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSize,
      Long esaDedupSpaceSaving,
      Long esaCompressionSpaceSaving,
      Long totalSpaceUsedWithoutOverhead,
      Long dedupEnabledObjectSpaceUsed
   ) {
      // None of these arguments is checked, and null is stored as given to mean the value is not
      // set. Nine of the ten parameters are Long, so passing two of them in the wrong order still
      // compiles. The order must follow the @propertyOrder list on the class.
      super();
      this.logicalCapacity = logicalCapacity;
      this.logicalCapacityUsed = logicalCapacityUsed;
      this.physicalCapacity = physicalCapacity;
      this.physicalCapacityUsed = physicalCapacityUsed;
      this.dedupMetadataSize = dedupMetadataSize;
      this.spaceEfficiencyMetadataSize = spaceEfficiencyMetadataSize;
      this.esaDedupSpaceSaving = esaDedupSpaceSaving;
      this.esaCompressionSpaceSaving = esaCompressionSpaceSaving;
      this.totalSpaceUsedWithoutOverhead = totalSpaceUsedWithoutOverhead;
      this.dedupEnabledObjectSpaceUsed = dedupEnabledObjectSpaceUsed;
   }

   /**
    * Logical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. Logical capacity is the aggregated size of data before data efficiency is applied. 
    */
   
   public Long logicalCapacity;

   /**
    * Logical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. It represents the logical capacity used by the space efficiency. Note that it may not use this much physical space as the provided space efficiency saved. 
    */
   
   public Long logicalCapacityUsed;

   /**
    * Physical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. Physical capacity is the size of data after data efficiency is applied. It excludes any other overheads. 
    */
   
   public Long physicalCapacity;

   /**
    * Physical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. 
    */
   
   public Long physicalCapacityUsed;

   /**
    * Deduplication metadata information. The unit is byte. This field shows metadata size for storing dedup information. 
    */
   
   public Long dedupMetadataSize;

   /**
    * Detailed information for storing space efficiency metadata. 
    */
   
   public VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSize;

   /**
    * Storage space saving by ESA dedup, reported as logical capacity. The unit is byte. Logical capacity is the aggregated size of data before data efficiency is applied. 
    */
   
   public Long esaDedupSpaceSaving;

   /**
    * Storage space saving by ESA compression, reported as logical capacity. The unit is byte. It represents the logical capacity used by the space efficiency. Note that it may not use this much physical space as the provided space efficiency saved. 
    */
   
   public Long esaCompressionSpaceSaving;

   /**
    * Total allocated logical capacity. The unit is byte. 
 This value will be set if dedup is enabled. 
    */
   
   public Long totalSpaceUsedWithoutOverhead;

   /**
    * Total allocated logical capacity on dedup enabled objects (vSAN only). The unit is byte. 
    * @return Long
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Long getDedupEnabledObjectSpaceUsed() {
       // This property carries a newer version class than the type itself. Like every other
       // property here it is optional, so callers must expect null.
       return dedupEnabledObjectSpaceUsed;
   }

   /**
    * Total allocated logical capacity on dedup enabled objects (vSAN only). The unit is byte. 
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setDedupEnabledObjectSpaceUsed(Long dedupEnabledObjectSpaceUsed) {
      this.dedupEnabledObjectSpaceUsed = dedupEnabledObjectSpaceUsed;
   }

   /**
    * Total allocated logical capacity on dedup enabled objects (vSAN only). The unit is byte. 
    */
   
   public Long dedupEnabledObjectSpaceUsed;

   /**
    * Logical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. Logical capacity is the aggregated size of data before data efficiency is applied. 
    * @return Long
    */
   @optional
   @versionClass(version10.class)
   public Long getLogicalCapacity() {
       // This getter can return null, so unboxing the result into a long without a check throws
       // NullPointerException.
       return logicalCapacity;
   }

   /**
    * Logical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. Logical capacity is the aggregated size of data before data efficiency is applied. 
    */
   @optional
   @versionClass(version10.class)
   public void setLogicalCapacity(Long logicalCapacity) {
      this.logicalCapacity = logicalCapacity;
   }

   /**
    * Logical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. It represents the logical capacity used by the space efficiency. Note that it may not use this much physical space as the provided space efficiency saved. 
    * @return Long
    */
   @optional
   @versionClass(version10.class)
   public Long getLogicalCapacityUsed() {
       return logicalCapacityUsed;
   }

   /**
    * Logical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. It represents the logical capacity used by the space efficiency. Note that it may not use this much physical space as the provided space efficiency saved. 
    */
   @optional
   @versionClass(version10.class)
   public void setLogicalCapacityUsed(Long logicalCapacityUsed) {
      this.logicalCapacityUsed = logicalCapacityUsed;
   }

   /**
    * Physical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. Physical capacity is the size of data after data efficiency is applied. It excludes any other overheads. 
    * @return Long
    */
   @optional
   @versionClass(version10.class)
   public Long getPhysicalCapacity() {
       return physicalCapacity;
   }

   /**
    * Physical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. Physical capacity is the size of data after data efficiency is applied. It excludes any other overheads. 
    */
   @optional
   @versionClass(version10.class)
   public void setPhysicalCapacity(Long physicalCapacity) {
      this.physicalCapacity = physicalCapacity;
   }

   /**
    * Physical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. 
    * @return Long
    */
   @optional
   @versionClass(version10.class)
   public Long getPhysicalCapacityUsed() {
       return physicalCapacityUsed;
   }

   /**
    * Physical capacity used by the space efficiency (i.e., deduplication and compression). The unit is byte. 
    */
   @optional
   @versionClass(version10.class)
   public void setPhysicalCapacityUsed(Long physicalCapacityUsed) {
      this.physicalCapacityUsed = physicalCapacityUsed;
   }

   /**
    * Deduplication metadata information. The unit is byte. This field shows metadata size for storing dedup information. 
    * @return Long
    */
   @optional
   @versionClass(version3.class)
   public Long getDedupMetadataSize() {
       return dedupMetadataSize;
   }

   /**
    * Deduplication metadata information. The unit is byte. This field shows metadata size for storing dedup information. 
    */
   @optional
   @versionClass(version3.class)
   public void setDedupMetadataSize(Long dedupMetadataSize) {
      this.dedupMetadataSize = dedupMetadataSize;
   }

   /**
    * Detailed information for storing space efficiency metadata. 
    * @return VsanSpaceEfficiencyMetadataSize
    */
   @optional
   @versionClass(version14.class)
   public VsanSpaceEfficiencyMetadataSize getSpaceEfficiencyMetadataSize() {
       return spaceEfficiencyMetadataSize;
   }

   /**
    * Detailed information for storing space efficiency metadata. 
    */
   @optional
   @versionClass(version14.class)
   public void setSpaceEfficiencyMetadataSize(VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSize) {
      this.spaceEfficiencyMetadataSize = spaceEfficiencyMetadataSize;
   }

   /**
    * Storage space saving by ESA dedup, reported as logical capacity. The unit is byte. Logical capacity is the aggregated size of data before data efficiency is applied. 
    * @return Long
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Long getEsaDedupSpaceSaving() {
       return esaDedupSpaceSaving;
   }

   /**
    * Storage space saving by ESA dedup, reported as logical capacity. The unit is byte. Logical capacity is the aggregated size of data before data efficiency is applied. 
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setEsaDedupSpaceSaving(Long esaDedupSpaceSaving) {
      this.esaDedupSpaceSaving = esaDedupSpaceSaving;
   }

   /**
    * Storage space saving by ESA compression, reported as logical capacity. The unit is byte. It represents the logical capacity used by the space efficiency. Note that it may not use this much physical space as the provided space efficiency saved. 
    * @return Long
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Long getEsaCompressionSpaceSaving() {
       return esaCompressionSpaceSaving;
   }

   /**
    * Storage space saving by ESA compression, reported as logical capacity. The unit is byte. It represents the logical capacity used by the space efficiency. Note that it may not use this much physical space as the provided space efficiency saved. 
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setEsaCompressionSpaceSaving(Long esaCompressionSpaceSaving) {
      this.esaCompressionSpaceSaving = esaCompressionSpaceSaving;
   }

   /**
    * Total allocated logical capacity. The unit is byte. 
 This value will be set if dedup is enabled. 
    * @return Long
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Long getTotalSpaceUsedWithoutOverhead() {
       return totalSpaceUsedWithoutOverhead;
   }

   /**
    * Total allocated logical capacity. The unit is byte. 
 This value will be set if dedup is enabled. 
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setTotalSpaceUsedWithoutOverhead(Long totalSpaceUsedWithoutOverhead) {
      this.totalSpaceUsedWithoutOverhead = totalSpaceUsedWithoutOverhead;
   }

   @Override
   public String toString() {
      // The 480 is only a starting capacity for the ten fields plus header, and the builder grows
      // if the text runs longer.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vsan.DataEfficiencyCapacityState) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null, while an empty array prints as an
      // empty bracket pair.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Each dynamic property is indented so that its own multi-line text lines up under
            // this entry.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes only between elements, so the last element has none.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("logicalCapacity = ");
      // StringBuilder.append(Object) writes the word null for a null Long, so the Long entries
      // need no null check. Those entries are this one and the next four, plus the three after
      // spaceEfficiencyMetadataSize.
      objString.append(getLogicalCapacity()).append(",\n");

      objString.append("   ").append("logicalCapacityUsed = ");
      objString.append(getLogicalCapacityUsed()).append(",\n");

      objString.append("   ").append("physicalCapacity = ");
      objString.append(getPhysicalCapacity()).append(",\n");

      objString.append("   ").append("physicalCapacityUsed = ");
      objString.append(getPhysicalCapacityUsed()).append(",\n");

      objString.append("   ").append("dedupMetadataSize = ");
      objString.append(getDedupMetadataSize()).append(",\n");

      objString.append("   ").append("spaceEfficiencyMetadataSize = ");
      // Only the nested object is checked for null, so that indent is called only on real text.
      // Its multi-line output is indented to sit inside this block.
      if (getSpaceEfficiencyMetadataSize() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + getSpaceEfficiencyMetadataSize(), false));
      objString.append(",\n");

      objString.append("   ").append("esaDedupSpaceSaving = ");
      objString.append(getEsaDedupSpaceSaving()).append(",\n");

      objString.append("   ").append("esaCompressionSpaceSaving = ");
      objString.append(getEsaCompressionSpaceSaving()).append(",\n");

      objString.append("   ").append("totalSpaceUsedWithoutOverhead = ");
      objString.append(getTotalSpaceUsedWithoutOverhead()).append(",\n");

      objString.append("   ").append("dedupEnabledObjectSpaceUsed = ");
      // This is the last entry, so it ends with a newline and no comma. A new property added after
      // it needs a comma here.
      objString.append(getDedupEnabledObjectSpaceUsed()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
