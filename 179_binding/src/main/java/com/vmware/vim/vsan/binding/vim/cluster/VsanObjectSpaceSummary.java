package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version13;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Space usage and overhead for some/all objects of some type on a host
 */
@versionClass(version9.class)
@wsdlName("VsanObjectSpaceSummary")
@data
@propertyOrder({"objType", "overheadB", "temporaryOverheadB", "primaryCapacityB", "provisionCapacityB", "reservedCapacityB", "overReservedB", "physicalUsedB", "usedB", "dpSpaceUsageInfo", "objTypeExt", "objTypeExtDesc", "snapshotUsedB"})
public class VsanObjectSpaceSummary extends DynamicDataImpl {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Object type for which the space usage and overhead are reported
    */
   public String objType;

   /**
    * Overhead incurred by the title group for all the objects of objType in bytes
    */
   public Long overheadB;

   /**
    * Temporary overhead incurred by the title group for all the objects of objType in bytes
    */
   public Long temporaryOverheadB;

   /**
    * Primary disk capacity in bytes
    */
   public Long primaryCapacityB;

   /**
    * Provisioned capacity in bytes
    */
   public Long provisionCapacityB;

   /**
    * Reserved capacity in bytes
    */
   public Long reservedCapacityB;

   /**
    * Over reserved capacity in bytes
    */
   public Long overReservedB;

   /**
    * Total physical used in bytes
    */
   public Long physicalUsedB;

   /**
    * Total capacity used for objects of object type in bytes
    */
   public Long usedB;

   /**
    * Data protection space usage statistics
    */
   public VsanDataProtectionSpaceUsageStats dpSpaceUsageInfo;

   /**
    * objType Extension e.g. storing CNS Volume Info
    */
   public String objTypeExt;

   /**
    * objType Extension description, e.g. containing CNS volume info description
    */
   public String objTypeExtDesc;

   /**
    * Snapshot capacity used in bytes
    */
   public Long snapshotUsedB;

   /**
    * Default constructor for vim.cluster.VsanObjectSpaceSummary
    */
   public VsanObjectSpaceSummary() {
   }

   /**
    * Convenience ctor for vim.cluster.VsanObjectSpaceSummary
    */
   public VsanObjectSpaceSummary(
         final String objType,
         final Long overheadB,
         final Long temporaryOverheadB,
         final Long primaryCapacityB,
         final Long provisionCapacityB,
         final Long reservedCapacityB,
         final Long overReservedB,
         final Long physicalUsedB,
         final Long usedB,
         final VsanDataProtectionSpaceUsageStats dpSpaceUsageInfo,
         final String objTypeExt,
         final String objTypeExtDesc,
         final Long snapshotUsedB
   ) {
      // Each argument is stored as given, with no copy, so a caller still holding dpSpaceUsageInfo
      // sees later changes to it. Any argument may be null, since every property is optional.
      this.objType = objType;
      this.overheadB = overheadB;
      this.temporaryOverheadB = temporaryOverheadB;
      this.primaryCapacityB = primaryCapacityB;
      this.provisionCapacityB = provisionCapacityB;
      this.reservedCapacityB = reservedCapacityB;
      this.overReservedB = overReservedB;
      this.physicalUsedB = physicalUsedB;
      this.usedB = usedB;
      this.dpSpaceUsageInfo = dpSpaceUsageInfo;
      this.objTypeExt = objTypeExt;
      this.objTypeExtDesc = objTypeExtDesc;
      this.snapshotUsedB = snapshotUsedB;
   }

   /**
    * Object Type Enums
    */
   @versionClass(version9.class)
   @wsdlName("VsanObjectTypeEnum")
   public enum VsanObjectTypeEnum {
      /**
       * The wire type of objType is a plain String, so values outside this enum can be stored and
       * read back unchanged. Inserting a constant shifts the ordinal() of every constant after it.
       */
      vmswap,
      vdisk,
      namespace,
      vmem,
      statsdb,
      iscsiTarget,
      iscsiLun,
      other,
      fileSystemOverhead,
      dedupOverhead,
      spaceUnderDedupConsideration,
      checksumOverhead,
      improvedVirtualDisk,
      transientSpace,
      slackSpaceCapRequiredForHost,
      resynPauseThresholdForHost,
      minSpaceRequiredForVsanOp,
      hostRebuildCapacity,
      physicalTransientSpace,
      haMetadataObject,
      fileServiceRoot,
      attachedCnsVolBlock,
      detachedCnsVolBlock,
      attachedCnsVolFile,
      detachedCnsVolFile,
      cnsVolFile,
      fileShare,
      extension,
      hbrDisk,
      hbrCfg,
      hbrPersist,
      traceobject,
      esaObjectOverhead,
      pgNamespace,
      clusterDBNamespace,
      aggregatedSystemObjects,
      nativeObjectStore,
      /**
       * This is the last constant. New object types would go before it, so that it stays at the
       * end of the list.
       */
      VsanObjectTypeEnum_Unknown,
   }

   /**
    * Object Type Enums 90
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("VsanObjectTypeEnum90")
   public enum VsanObjectTypeEnum90 {
      /**
       * This constant is kept in its own enum, tied to v9_0_0_0, instead of being added to
       * VsanObjectTypeEnum, which is tied to version9.
       */
      dedupSharedUserData,
   }

   /**
    * Object type for which the space usage and overhead are reported
    *
    * @return String
    */
   @optional
   @versionClass(version9.class)
   public String getObjType() {
      // Returns null when the property was never set. No default is filled in here or in any
      // getter below.
      return this.objType;
   }

   /**
    * Object type for which the space usage and overhead are reported
    *
    * @param objType the value to set
    */
   @optional
   @versionClass(version9.class)
   public void setObjType(final String objType) {
      this.objType = objType;
   }

   /**
    * Overhead incurred by the title group for all the objects of objType in bytes
    *
    * @return Long
    */
   @optional
   @versionClass(version9.class)
   public Long getOverheadB() {
      return this.overheadB;
   }

   /**
    * Overhead incurred by the title group for all the objects of objType in bytes
    *
    * @param overheadB the value to set
    */
   @optional
   @versionClass(version9.class)
   public void setOverheadB(final Long overheadB) {
      this.overheadB = overheadB;
   }

   /**
    * Temporary overhead incurred by the title group for all the objects of objType in bytes
    *
    * @return Long
    */
   @optional
   @versionClass(version9.class)
   public Long getTemporaryOverheadB() {
      return this.temporaryOverheadB;
   }

   /**
    * Temporary overhead incurred by the title group for all the objects of objType in bytes
    *
    * @param temporaryOverheadB the value to set
    */
   @optional
   @versionClass(version9.class)
   public void setTemporaryOverheadB(final Long temporaryOverheadB) {
      this.temporaryOverheadB = temporaryOverheadB;
   }

   /**
    * Primary disk capacity in bytes
    *
    * @return Long
    */
   @optional
   @versionClass(version9.class)
   public Long getPrimaryCapacityB() {
      return this.primaryCapacityB;
   }

   /**
    * Primary disk capacity in bytes
    *
    * @param primaryCapacityB the value to set
    */
   @optional
   @versionClass(version9.class)
   public void setPrimaryCapacityB(final Long primaryCapacityB) {
      this.primaryCapacityB = primaryCapacityB;
   }

   /**
    * Provisioned capacity in bytes
    *
    * @return Long
    */
   @optional
   @versionClass(version9.class)
   public Long getProvisionCapacityB() {
      return this.provisionCapacityB;
   }

   /**
    * Provisioned capacity in bytes
    *
    * @param provisionCapacityB the value to set
    */
   @optional
   @versionClass(version9.class)
   public void setProvisionCapacityB(final Long provisionCapacityB) {
      this.provisionCapacityB = provisionCapacityB;
   }

   /**
    * Reserved capacity in bytes
    *
    * @return Long
    */
   @optional
   @versionClass(version9.class)
   public Long getReservedCapacityB() {
      return this.reservedCapacityB;
   }

   /**
    * Reserved capacity in bytes
    *
    * @param reservedCapacityB the value to set
    */
   @optional
   @versionClass(version9.class)
   public void setReservedCapacityB(final Long reservedCapacityB) {
      this.reservedCapacityB = reservedCapacityB;
   }

   /**
    * Over reserved capacity in bytes
    *
    * @return Long
    */
   @optional
   @versionClass(version9.class)
   public Long getOverReservedB() {
      return this.overReservedB;
   }

   /**
    * Over reserved capacity in bytes
    *
    * @param overReservedB the value to set
    */
   @optional
   @versionClass(version9.class)
   public void setOverReservedB(final Long overReservedB) {
      this.overReservedB = overReservedB;
   }

   /**
    * Total physical used in bytes
    *
    * @return Long
    */
   @optional
   @versionClass(version9.class)
   public Long getPhysicalUsedB() {
      return this.physicalUsedB;
   }

   /**
    * Total physical used in bytes
    *
    * @param physicalUsedB the value to set
    */
   @optional
   @versionClass(version9.class)
   public void setPhysicalUsedB(final Long physicalUsedB) {
      this.physicalUsedB = physicalUsedB;
   }

   /**
    * Total capacity used for objects of object type in bytes
    *
    * @return Long
    */
   @optional
   @versionClass(version9.class)
   public Long getUsedB() {
      return this.usedB;
   }

   /**
    * Total capacity used for objects of object type in bytes
    *
    * @param usedB the value to set
    */
   @optional
   @versionClass(version9.class)
   public void setUsedB(final Long usedB) {
      this.usedB = usedB;
   }

   /**
    * Data protection space usage statistics
    *
    * @return VsanDataProtectionSpaceUsageStats
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public VsanDataProtectionSpaceUsageStats getDpSpaceUsageInfo() {
      // This property alone is versioned by VSAN_DEV_MODE rather than a numbered release. The
      // field is still set by the convenience constructor and printed by toString like any other.
      return this.dpSpaceUsageInfo;
   }

   /**
    * Data protection space usage statistics
    *
    * @param dpSpaceUsageInfo the value to set
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setDpSpaceUsageInfo(final VsanDataProtectionSpaceUsageStats dpSpaceUsageInfo) {
      this.dpSpaceUsageInfo = dpSpaceUsageInfo;
   }

   /**
    * objType Extension e.g. storing CNS Volume Info
    *
    * @return String
    */
   @optional
   @versionClass(version13.class)
   public String getObjTypeExt() {
      // objTypeExt and objTypeExtDesc share version13. They are set independently, so either can
      // be null while the other is present.
      return this.objTypeExt;
   }

   /**
    * objType Extension e.g. storing CNS Volume Info
    *
    * @param objTypeExt the value to set
    */
   @optional
   @versionClass(version13.class)
   public void setObjTypeExt(final String objTypeExt) {
      this.objTypeExt = objTypeExt;
   }

   /**
    * objType Extension description, e.g. containing CNS volume info description
    *
    * @return String
    */
   @optional
   @versionClass(version13.class)
   public String getObjTypeExtDesc() {
      return this.objTypeExtDesc;
   }

   /**
    * objType Extension description, e.g. containing CNS volume info description
    *
    * @param objTypeExtDesc the value to set
    */
   @optional
   @versionClass(version13.class)
   public void setObjTypeExtDesc(final String objTypeExtDesc) {
      this.objTypeExtDesc = objTypeExtDesc;
   }

   /**
    * Snapshot capacity used in bytes
    *
    * @return Long
    */
   @optional
   @versionClass(version20.class)
   public Long getSnapshotUsedB() {
      // This is the newest property, tied to version20. Older peers will not fill it in, so
      // callers should expect null.
      return this.snapshotUsedB;
   }

   /**
    * Snapshot capacity used in bytes
    *
    * @param snapshotUsedB the value to set
    */
   @optional
   @versionClass(version20.class)
   public void setSnapshotUsedB(final Long snapshotUsedB) {
      this.snapshotUsedB = snapshotUsedB;
   }

   // Renders a multi-line dump in propertyOrder order, one "name = value" per line. A field added
   // here must also be added to the @propertyOrder list to stay in step.
   @Override
   public String toString() {
      // 600 is only a starting capacity. The builder grows if the dump is longer, for example with
      // many dynamic properties.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.cluster.VsanObjectSpaceSummary) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints the brackets with nothing
      // between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every element except the last. With 3 properties, commas follow
            // elements 0 and 1 only.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("objType = ").append(this.getObjType()).append(",\n");

      // A null Long is appended as the text "null" by StringBuilder, so unset numeric fields need
      // no check.
      objString.append("   ").append("overheadB = ").append(this.getOverheadB()).append(",\n");

      objString.append("   ").append("temporaryOverheadB = ").append(this.getTemporaryOverheadB()).append(",\n");

      objString.append("   ").append("primaryCapacityB = ").append(this.getPrimaryCapacityB()).append(",\n");

      objString.append("   ").append("provisionCapacityB = ").append(this.getProvisionCapacityB()).append(",\n");

      objString.append("   ").append("reservedCapacityB = ").append(this.getReservedCapacityB()).append(",\n");

      objString.append("   ").append("overReservedB = ").append(this.getOverReservedB()).append(",\n");

      objString.append("   ").append("physicalUsedB = ").append(this.getPhysicalUsedB()).append(",\n");

      objString.append("   ").append("usedB = ").append(this.getUsedB()).append(",\n");

      objString.append("   ").append("dpSpaceUsageInfo = ");
      // The nested stats object is printed through StringUtil.indent so that its own lines line up
      // under this field. A null value skips that call.
      if (this.getDpSpaceUsageInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDpSpaceUsageInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("objTypeExt = ").append(this.getObjTypeExt()).append(",\n");

      objString.append("   ").append("objTypeExtDesc = ").append(this.getObjTypeExtDesc()).append(",\n");

      // The last property ends with "\n" instead of ",\n". A property added after it must switch
      // this line to ",\n" so that the commas stay consistent.
      objString.append("   ").append("snapshotUsedB = ").append(this.getSnapshotUsedB()).append("\n");

      objString.append("}");
      return objString.toString();
   }

}
