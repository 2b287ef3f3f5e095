/*
 * Describes a snapshot request. It carries the transport provider's vendor id, the protected
 * entity, per-entity options, and the snapshot type as a string. It also carries a base snapshot,
 * given both by uuid and as an entity snapshot, plus a VSS backup spec and a quiesce timeout. Like
 * the result types, it only stores values: the constructor, setters and public fields write them,
 * and the getters return the same references. toString prints them after the inherited dynamic
 * fields, in propertyOrder order. The accessors carry version16 for the first properties,
 * version20 for basePeSnapshot, and version21 for peSnapshotOptions, vssBackupSpec and
 * quiesceTimeout.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@internal
@versionClass(version16.class)
@wsdlName("DpSnapshotOpSpec")
@data
@propertyOrder({"vendorId", "pe", "peSnapshotOptions",
                "snapshotType", "baseSnapshotUuid", "basePeSnapshot",
                "vssBackupSpec",
                "quiesceTimeout"})
public class SnapshotOpSpec extends DynamicDataImpl
{
   // Fixed serialization version. Altering it breaks deserialization of instances written with the
   // current value.
   private static final long serialVersionUID = 1L;

   // No method here validates the vendor id. toString prints it unquoted, and as null when unset.
   public String vendorId;

   // A single entity for the request, while peSnapshotOptions is an array. Nothing here checks
   // that the options match this entity.
   public ProtectedEntity pe;

   // Stored by reference like every array property here. Null and empty arrays print differently
   // in toString.
   public ProtectedEntitySnapshotOptions[] peSnapshotOptions;

   // Held as a String rather than as SnapshotType, so text outside that enum's constant names is
   // not rejected by this class.
   public String snapshotType;

   // This uuid and basePeSnapshot are held independently. Neither setter clears or checks the
   // other, so both, one or neither may be set.
   public String baseSnapshotUuid;

   // Printed through its own toString inside StringUtil.indent, and as null when unset.
   public ProtectedEntitySnapshot basePeSnapshot;

   public VssBackupSpec vssBackupSpec;

   // A boxed Integer, so it can be null when unset. toString then prints null. Zero or negative
   // values are stored without a range check.
   public Integer quiesceTimeout;

   /**
    * Default constructor.
    */
   public SnapshotOpSpec()
   {
   }

   /**
    * Fully initialized constructor.
    *
    * @param vendorId Transport provider vendor id associated with the transport provider choice.
    *
    * @param pe Vm protected entity to take snapshot for.
    *
    * @param peSnapshotOptions Options related to individual protected entities.
    *
    * @param snapshotType Snapshot type to be taken.
    *
    * @param baseSnapshotUuid Id of the base snapshot.
    *
    * @param basePeSnapshot Base PE Snapshot.
    *
    * @param vssBackupSpec VSS backup specification.
    *
    * @param quiesceTimeout Quiesce timeout.
    */
   public SnapshotOpSpec(String vendorId, ProtectedEntity pe,
                         ProtectedEntitySnapshotOptions[] peSnapshotOptions, String snapshotType,
                         String baseSnapshotUuid, ProtectedEntitySnapshot basePeSnapshot,
                         VssBackupSpec vssBackupSpec, Integer quiesceTimeout)
   {
      // All eight arguments are stored as given, with no null or range checks. For example, a
      // quiesceTimeout of -1 is kept as -1.
      this.vendorId = vendorId;
      this.pe = pe;
      this.peSnapshotOptions = peSnapshotOptions;
      this.snapshotType = snapshotType;
      this.baseSnapshotUuid = baseSnapshotUuid;
      this.basePeSnapshot = basePeSnapshot;
      this.vssBackupSpec = vssBackupSpec;
      this.quiesceTimeout = quiesceTimeout;
   }

   /**
    * Transport provider vendor id associated with the transport provider choice.
    */
   @versionClass(version16.class)
   public String getVendorId()
   {
      return this.vendorId;
   }

   /**
    * Transport provider vendor id associated with the transport provider choice.
    */
   @versionClass(version16.class)
   public void setVendorId(String vendorId)
   {
      this.vendorId = vendorId;
   }

   /**
    * Vm protected entity to take snapshot for.
    */
   @versionClass(version16.class)
   public ProtectedEntity getPe()
   {
      return this.pe;
   }

   /**
    * Vm protected entity to take snapshot for.
    */
   @versionClass(version16.class)
   public void setPe(ProtectedEntity pe)
   {
      this.pe = pe;
   }

   /**
    * Options related to individual protected entities.
    */
   @list
   @optional
   @versionClass(version21.class)
   public ProtectedEntitySnapshotOptions[] getPeSnapshotOptions()
   {
      // Returns the stored array, not a copy. Mutating its elements mutates this spec.
      return this.peSnapshotOptions;
   }

   /**
    * Options related to individual protected entities.
    */
   @list
   @optional
   @versionClass(version21.class)
   public void setPeSnapshotOptions(ProtectedEntitySnapshotOptions[] peSnapshotOptions)
   {
      this.peSnapshotOptions = peSnapshotOptions;
   }

   /**
    * Snapshot type to be taken.
    */
   @versionClass(version16.class)
   public String getSnapshotType()
   {
      return this.snapshotType;
   }

   /**
    * Snapshot type to be taken.
    */
   @versionClass(version16.class)
   public void setSnapshotType(String snapshotType)
   {
      this.snapshotType = snapshotType;
   }

   /**
    * Id of the base snapshot.
    */
   @optional
   @versionClass(version16.class)
   public String getBaseSnapshotUuid()
   {
      return this.baseSnapshotUuid;
   }

   /**
    * Id of the base snapshot.
    */
   @optional
   @versionClass(version16.class)
   public void setBaseSnapshotUuid(String baseSnapshotUuid)
   {
      this.baseSnapshotUuid = baseSnapshotUuid;
   }

   /**
    * Base PE Snapshot.
    */
   @optional
   @versionClass(version20.class)
   public ProtectedEntitySnapshot getBasePeSnapshot()
   {
      return this.basePeSnapshot;
   }

   /**
    * Base PE Snapshot.
    */
   @optional
   @versionClass(version20.class)
   public void setBasePeSnapshot(ProtectedEntitySnapshot basePeSnapshot)
   {
      this.basePeSnapshot = basePeSnapshot;
   }

   /**
    * VSS backup specification.
    */
   @optional
   @versionClass(version21.class)
   public VssBackupSpec getVssBackupSpec()
   {
      return this.vssBackupSpec;
   }

   /**
    * VSS backup specification.
    */
   @optional
   @versionClass(version21.class)
   public void setVssBackupSpec(VssBackupSpec vssBackupSpec)
   {
      this.vssBackupSpec = vssBackupSpec;
   }

   /**
    * Quiesce timeout.
    */
   @optional
   @versionClass(version21.class)
   public Integer getQuiesceTimeout()
   {
      return this.quiesceTimeout;
   }

   /**
    * Quiesce timeout.
    */
   @optional
   @versionClass(version21.class)
   public void setQuiesceTimeout(Integer quiesceTimeout)
   {
      this.quiesceTimeout = quiesceTimeout;
   }

   /**
    * Returns a human readable representation of this object.
    */
   @Override
   public String toString()
   {
      // The starting capacity is 400, twice that of the result types, to fit eight properties. The
      // builder grows if the nested objects print longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(dp.vpx.SnapshotOpSpec) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null. An empty array prints the header and '   ]' with no entries.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string converts the element through String.valueOf, so
            // a null dynamic property prints null and does not throw.
            objString.append(StringUtil.indent( "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorId = ")
            .append(this.getVendorId()).append(",\n");
      objString.append("   ").append("pe = ");
      if (this.getPe() == null) {
         objString.append("null");
      } else {
         // The nested entity is indented with the false flag, whereas array elements use true.
         objString.append(StringUtil.indent( "" + this.getPe() , false));
      }
      objString.append(",\n");
      objString.append("   ").append("peSnapshotOptions = ");
      if (this.getPeSnapshotOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectedEntitySnapshotOptions) [\n");
         for (int i = 0; i < this.getPeSnapshotOptions().length; i++) {
            objString.append("      ");
            // Option entries use their own toString. A comma follows each entry except the last,
            // so for two options only the first line ends in ','.
            objString.append(StringUtil.indent( "" + this.getPeSnapshotOptions()[i], true));
            if (i < this.getPeSnapshotOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // String properties are appended directly, and a null value becomes the text null.
      objString.append("   ").append("snapshotType = ")
            .append(this.getSnapshotType()).append(",\n");
      objString.append("   ").append("baseSnapshotUuid = ")
            .append(this.getBaseSnapshotUuid()).append(",\n");
      objString.append("   ").append("basePeSnapshot = ");
      if (this.getBasePeSnapshot() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent( "" + this.getBasePeSnapshot() , false));
      }
      objString.append(",\n");
      objString.append("   ").append("vssBackupSpec = ");
      if (this.getVssBackupSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent( "" + this.getVssBackupSpec() , false));
      }
      objString.append(",\n");
      // The last property ends with a bare newline and the brace is appended separately. This
      // gives the same ending as the '\n}' in the sibling classes.
      objString.append("   ").append("quiesceTimeout = ")
            .append(this.getQuiesceTimeout()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
