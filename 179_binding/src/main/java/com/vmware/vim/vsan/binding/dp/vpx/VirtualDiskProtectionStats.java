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
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Data object for per-disk protection figures, carried over the vmodl binding under the wire name
 * in the annotation. The property order annotation fixes the serialized order of the four
 * properties, so a new property goes at the end of that list and also gets a field, getter and
 * setter.
 */
@internal
@versionClass(version21.class)
@wsdlName("DpVirtualDiskProtectionStats")
@data
@propertyOrder({
   "key",
   "deltaSizeBytes",
   "checksumStatus",
   "runningChecksum"
})
public class VirtualDiskProtectionStats extends DynamicDataImpl {
   // Kept at 1 so serialized forms stay compatible. Change it only when the field layout changes
   // incompatibly.
   private static final long serialVersionUID = 1L;

   //  Device key of the virtual disk on the VM.
   public int key;

   //  Size of delta written (to track modified areas) from previous production
   //  to this production.
   public long deltaSizeBytes;

   //  An optional field for storing the current checksum status information about
   //  the disk.
   public String checksumStatus;

   //  End-to-end running checksum bytes for the virtual disk.
   public Binary runningChecksum;

   /**
    *  Default constructor.
    */
   public VirtualDiskProtectionStats() {
   }

   /**
    *  Constructor that takes values for all properties
    *
    *  @param key Device key of the virtual disk on the VM.
    *  @param deltaSizeBytes Size of delta written (to track modified areas)
    *     from previous production to this production.
    *  @param checksumStatus An optional field for storing the current checksum
    *     status information about the disk.
    *  @param runningChecksum End-to-end running checksum bytes for the
    *     virtual disk.
    */
   public VirtualDiskProtectionStats(
         int key, 
         long deltaSizeBytes, 
         String checksumStatus, 
         Binary runningChecksum) {
      // Stores the arguments as given, with no checks. A null status or checksum is allowed
      // because both are optional properties.
      this.key = key;
      this.deltaSizeBytes = deltaSizeBytes;
      this.checksumStatus = checksumStatus;
      this.runningChecksum = runningChecksum;
   }

   /**
    *  Get the value of property 'key'.
    *
    *  @return Device key of the virtual disk on the VM.
    */
   @versionClass(version21.class)
   @SuppressWarnings("all")
   public int getKey() {
      // The key is a primitive int, so it is never null. An object that was never set reads as 0,
      // which cannot be told apart from a real key of 0.
      return this.key;
   }

   /**
    *  Set the value of property 'key'
    *  
    *  @param key Device key of the virtual disk on the VM.
    */
   @versionClass(version21.class)
   @SuppressWarnings("all")
   public void setKey(int key) {
      this.key = key;
   }

   /**
    *  Get the value of property 'deltaSizeBytes'.
    *
    *  @return Size of delta written (to track modified areas) from previous
    *     production to this production.
    */
   @versionClass(version21.class)
   @SuppressWarnings("all")
   public long getDeltaSizeBytes() {
      // Primitive long, so an unset value reads as 0 rather than null.
      return this.deltaSizeBytes;
   }

   /**
    *  Set the value of property 'deltaSizeBytes'
    *  
    *  @param deltaSizeBytes Size of delta written (to track modified areas)
    *     from previous production to this production.
    */
   @versionClass(version21.class)
   @SuppressWarnings("all")
   public void setDeltaSizeBytes(long deltaSizeBytes) {
      this.deltaSizeBytes = deltaSizeBytes;
   }

   /**
    *  Get the value of property 'checksumStatus'.
    *
    *  @return An optional field for storing the current checksum status
    *     information about the disk.
    */
   @optional
   @versionClass(VSPHERE_DP_DI_VSAN.class)
   @SuppressWarnings("all")
   public String getChecksumStatus() {
      // Optional and tagged with a newer version class than the type itself. Peers on the older
      // version may omit it, so callers must handle null.
      return this.checksumStatus;
   }

   /**
    *  Set the value of property 'checksumStatus'
    *  
    *  @param checksumStatus An optional field for storing the current checksum
    *     status information about the disk.
    */
   @optional
   @versionClass(VSPHERE_DP_DI_VSAN.class)
   @SuppressWarnings("all")
   public void setChecksumStatus(String checksumStatus) {
      this.checksumStatus = checksumStatus;
   }

   /**
    *  Get the value of property 'runningChecksum'.
    *
    *  @return End-to-end running checksum bytes for the virtual disk.
    */
   @optional
   @versionClass(VSPHERE_DP_DI_VSAN.class)
   @SuppressWarnings("all")
   public Binary getRunningChecksum() {
      // The Binary is returned as held, and its bytes may be null when the peer did not send a
      // checksum.
      return this.runningChecksum;
   }

   /**
    *  Set the value of property 'runningChecksum'
    *  
    *  @param runningChecksum End-to-end running checksum bytes for the
    *     virtual disk.
    */
   @optional
   @versionClass(VSPHERE_DP_DI_VSAN.class)
   @SuppressWarnings("all")
   public void setRunningChecksum(Binary runningChecksum) {
      this.runningChecksum = runningChecksum;
   }

   /**
    *  Get string representation of this object. This method is for debugging
    *  purposes only.
    *
    *  @return string representation of this object (in human readable form).
    */
   @SuppressWarnings("all")
   public String toString() {
      // The initial capacity of 240 is only a size hint. Longer output grows the buffer, so the
      // value does not limit what gets printed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dp.vpx.VirtualDiskProtectionStats) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Dynamic properties are optional, so a null array prints as "null" instead of failing in
      // the loop.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i< this.getDynamicProperty().length; i++) {
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             // The comma goes after every entry except the last. For three entries the output is
             // "a,", "b,", "c".
             if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("deltaSizeBytes = ").append(this.getDeltaSizeBytes()).append(",\n");
      // Optional values print as "null" when unset, because StringBuilder.append renders null
      // references that way.
      objString.append("   ").append("checksumStatus = ").append(this.getChecksumStatus()).append(",\n");
      objString.append("   ").append("runningChecksum = ").append(this.getRunningChecksum()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
