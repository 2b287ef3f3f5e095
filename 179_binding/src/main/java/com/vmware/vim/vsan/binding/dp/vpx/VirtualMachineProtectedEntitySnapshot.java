package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

// Snapshot information specific to the VM protected entity.
@internal
@versionClass(version20.class)
@wsdlName("DpVirtualMachineProtectedEntitySnapshot")
@data
@propertyOrder({
   "diskSnapshots"
})
public class VirtualMachineProtectedEntitySnapshot extends ProtectedEntitySnapshot {
   // Kept at 1 so serialized forms stay compatible. Change it only when the field layout changes
   // incompatibly.
   private static final long serialVersionUID = 1L;

   //  List of snapshots of disks in the protected entity.
   public VirtualMachineDiskSnapshot[] diskSnapshots;

   /**
    *  Default constructor.
    */
   public VirtualMachineProtectedEntitySnapshot() {
   }

   /**
    *  Constructor that takes values for all properties
    *
    *  @param uuid Unique identifier of the snapshot.
    *  @param diskSnapshots List of snapshots of disks in the protected entity.
    */
   public VirtualMachineProtectedEntitySnapshot(
         String uuid, 
         VirtualMachineDiskSnapshot[] diskSnapshots) {
      // The snapshot UUID belongs to the superclass and must go through super(uuid). It prints as
      // the uuid line in toString.
      super(uuid);
      // The array is kept by reference. The list annotation on its accessors marks it as an
      // ordered list for serialization.
      this.diskSnapshots = diskSnapshots;
   }

   /**
    *  Get the value of property 'diskSnapshots'.
    *
    *  @return List of snapshots of disks in the protected entity.
    */
   @list
   @optional
   @versionClass(version20.class)
   @SuppressWarnings("all")
   public VirtualMachineDiskSnapshot[] getDiskSnapshots() {
      // Optional, so this may return null when a snapshot carries no disk entries. The caller gets
      // the same array this object holds.
      return this.diskSnapshots;
   }

   /**
    *  Set the value of property 'diskSnapshots'
    *  
    *  @param diskSnapshots List of snapshots of disks in the protected entity.
    */
   @list
   @optional
   @versionClass(version20.class)
   @SuppressWarnings("all")
   public void setDiskSnapshots(VirtualMachineDiskSnapshot[] diskSnapshots) {
      this.diskSnapshots = diskSnapshots;
   }

   /**
    *  Get string representation of this object. This method is for debugging
    *  purposes only.
    *
    *  @return string representation of this object (in human readable form).
    */
   @SuppressWarnings("all")
   public String toString() {
      // The 160-char capacity is only a hint. Nested disk snapshots make the output grow well past
      // it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.VirtualMachineProtectedEntitySnapshot) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i< this.getDynamicProperty().length; i++) {
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("diskSnapshots = ");
      // A null array prints as "null". An empty array prints brackets with no entries.
      if (this.getDiskSnapshots() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.VirtualMachineDiskSnapshot) [\n");
         for (int i = 0; i< this.getDiskSnapshots().length; i++) {
             // Each disk snapshot prints its own multi-line text. StringUtil.indent shifts that
             // text so it nests under this object.
             objString.append("      ").append(StringUtil.indent("" + this.getDiskSnapshots()[i], true));
             if (i < this.getDiskSnapshots().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
