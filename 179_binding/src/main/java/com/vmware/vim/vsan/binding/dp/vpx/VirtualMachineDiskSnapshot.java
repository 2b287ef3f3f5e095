package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_DI_VSAN;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Snapshot record for a single disk. Key and snapshot UUID come from the base version class, and
 * the other properties were added in later version classes and are optional. The serialized order
 * follows the property order list.
 */
@internal
@versionClass(version20.class)
@wsdlName("DpVirtualMachineDiskSnapshot")
@data
@propertyOrder({
   "diskKey",
   "snapshotUuid",
   "sequenceUuid",
   "epoch",
   "nativeSnapshotUri",
   "checksum"
})
public class VirtualMachineDiskSnapshot extends DynamicDataImpl {
   // Kept at 1 so serialized forms stay compatible. Change it only when the field layout changes
   // incompatibly.
   private static final long serialVersionUID = 1L;

   //  Device key of the disk being captured.
   public int diskKey;

   //  UUID of the disk snapshot.
   public String snapshotUuid;

   //  UUID of the snapshot sequence.
   public String sequenceUuid;

   //  Epoch of the snapshot within its sequence.
   public Long epoch;

   //  Native snapshot URI of the disk being captured.
   public String nativeSnapshotUri;

   //  Checksum of the whole disk.
   public Binary checksum;

   /**
    *  Default constructor.
    */
   public VirtualMachineDiskSnapshot() {
   }

   /**
    *  Constructor that takes values for all properties
    *
    *  @param diskKey Device key of the disk being captured.
    *  @param snapshotUuid UUID of the disk snapshot.
    *  @param sequenceUuid UUID of the snapshot sequence.
    *  @param epoch Epoch of the snapshot within its sequence.
    *  @param nativeSnapshotUri Native snapshot URI of the disk being captured.
    *  @param checksum Checksum of the whole disk.
    */
   public VirtualMachineDiskSnapshot(
         int diskKey, 
         String snapshotUuid, 
         String sequenceUuid, 
         Long epoch, 
         String nativeSnapshotUri, 
         Binary checksum) {
      // Fields are assigned as given, with no checks. Only the optional properties are expected to
      // be null.
      this.diskKey = diskKey;
      this.snapshotUuid = snapshotUuid;
      this.sequenceUuid = sequenceUuid;
      this.epoch = epoch;
      this.nativeSnapshotUri = nativeSnapshotUri;
      this.checksum = checksum;
   }

   /**
    *  Get the value of property 'diskKey'.
    *
    *  @return Device key of the disk being captured.
    */
   @versionClass(version20.class)
   @SuppressWarnings("all")
   public int getDiskKey() {
      // The key is a primitive int, so an unset value reads as 0, not null.
      return this.diskKey;
   }

   /**
    *  Set the value of property 'diskKey'
    *  
    *  @param diskKey Device key of the disk being captured.
    */
   @versionClass(version20.class)
   @SuppressWarnings("all")
   public void setDiskKey(int diskKey) {
      this.diskKey = diskKey;
   }

   /**
    *  Get the value of property 'snapshotUuid'.
    *
    *  @return UUID of the disk snapshot.
    */
   @versionClass(version20.class)
   @SuppressWarnings("all")
   public String getSnapshotUuid() {
      // Required property of type String. The field is a reference, so it is still null until it
      // is set.
      return this.snapshotUuid;
   }

   /**
    *  Set the value of property 'snapshotUuid'
    *  
    *  @param snapshotUuid UUID of the disk snapshot.
    */
   @versionClass(version20.class)
   @SuppressWarnings("all")
   public void setSnapshotUuid(String snapshotUuid) {
      this.snapshotUuid = snapshotUuid;
   }

   /**
    *  Get the value of property 'sequenceUuid'.
    *
    *  @return UUID of the snapshot sequence.
    */
   @optional
   @versionClass(version23.class)
   @SuppressWarnings("all")
   public String getSequenceUuid() {
      // Optional and tagged with a newer version class. Peers on the base version never send it,
      // so null means absent.
      return this.sequenceUuid;
   }

   /**
    *  Set the value of property 'sequenceUuid'
    *  
    *  @param sequenceUuid UUID of the snapshot sequence.
    */
   @optional
   @versionClass(version23.class)
   @SuppressWarnings("all")
   public void setSequenceUuid(String sequenceUuid) {
      this.sequenceUuid = sequenceUuid;
   }

   /**
    *  Get the value of property 'epoch'.
    *
    *  @return Epoch of the snapshot within its sequence.
    */
   @optional
   @versionClass(version23.class)
   @SuppressWarnings("all")
   public Long getEpoch() {
      // The epoch is a boxed Long, so an absent value stays null instead of turning into 0.
      // Unboxing it without a null check throws NullPointerException.
      return this.epoch;
   }

   /**
    *  Set the value of property 'epoch'
    *  
    *  @param epoch Epoch of the snapshot within its sequence.
    */
   @optional
   @versionClass(version23.class)
   @SuppressWarnings("all")
   public void setEpoch(Long epoch) {
      this.epoch = epoch;
   }

   /**
    *  Get the value of property 'nativeSnapshotUri'.
    *
    *  @return Native snapshot URI of the disk being captured.
    */
   @optional
   @versionClass(version23.class)
   @SuppressWarnings("all")
   public String getNativeSnapshotUri() {
      // Optional, and null when the peer's version predates it.
      return this.nativeSnapshotUri;
   }

   /**
    *  Set the value of property 'nativeSnapshotUri'
    *  
    *  @param nativeSnapshotUri Native snapshot URI of the disk being captured.
    */
   @optional
   @versionClass(version23.class)
   @SuppressWarnings("all")
   public void setNativeSnapshotUri(String nativeSnapshotUri) {
      this.nativeSnapshotUri = nativeSnapshotUri;
   }

   /**
    *  Get the value of property 'checksum'.
    *
    *  @return Checksum of the whole disk.
    */
   @optional
   @versionClass(VSPHERE_DP_DI_VSAN.class)
   @SuppressWarnings("all")
   public Binary getChecksum() {
      // Optional and tagged with yet another version class than the sequence fields. It can be
      // null even when the sequence UUID and epoch are present.
      return this.checksum;
   }

   /**
    *  Set the value of property 'checksum'
    *  
    *  @param checksum Checksum of the whole disk.
    */
   @optional
   @versionClass(VSPHERE_DP_DI_VSAN.class)
   @SuppressWarnings("all")
   public void setChecksum(Binary checksum) {
      this.checksum = checksum;
   }

   /**
    *  Get string representation of this object. This method is for debugging
    *  purposes only.
    *
    *  @return string representation of this object (in human readable form).
    */
   @SuppressWarnings("all")
   public String toString() {
      // The initial capacity of 320 is only a size hint for the six properties. The builder grows
      // as needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dp.vpx.VirtualMachineDiskSnapshot) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i< this.getDynamicProperty().length; i++) {
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length - 1) {
                 // The comma goes after every entry except the last.
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskKey = ").append(this.getDiskKey()).append(",\n");
      objString.append("   ").append("snapshotUuid = ").append(this.getSnapshotUuid()).append(",\n");
      objString.append("   ").append("sequenceUuid = ").append(this.getSequenceUuid()).append(",\n");
      // A null epoch prints as "null".
      objString.append("   ").append("epoch = ").append(this.getEpoch()).append(",\n");
      objString.append("   ").append("nativeSnapshotUri = ").append(this.getNativeSnapshotUri()).append(",\n");
      objString.append("   ").append("checksum = ").append(this.getChecksum()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
