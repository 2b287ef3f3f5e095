/*
 * Holds a CNS fault that names a volume and a snapshot, on top of the reason kept by CnsFault.
 * Values arrive through the three-argument constructor or through the setters, with no null checks
 * on either path. toString prints the inherited faultCause, faultMessage and reason, followed by
 * volumeId and SnapshotId, each on its own indented line.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@wsdlName("CnsSnapshotNotFoundFault")
@versionClass(version19.class)
@propertyOrder({
   "volumeId",
   "SnapshotId"
})
@fullyQualifiedVmodlName("vim.fault.CnsSnapshotNotFoundFault")
public class CnsSnapshotNotFoundFault
   extends CnsFault {

   private static final long serialVersionUID = 1L;

   // volumeId is marked optional and SnapshotId is not, yet neither the constructor nor the
   // setters enforce this, so either field may hold null.
   @optional
   @versionClass(version19.class)
   private VolumeId volumeId;
   @versionClass(version19.class)
   private SnapshotId SnapshotId;

   public CnsSnapshotNotFoundFault() {
   }

   public CnsSnapshotNotFoundFault(
         String reason,
         VolumeId volumeId,
         SnapshotId SnapshotId) {
      super(
            reason);
      this.volumeId = volumeId;
      this.SnapshotId = SnapshotId;
   }

   @optional
   @versionClass(version19.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @optional
   @versionClass(version19.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @versionClass(version19.class)
   public SnapshotId getSnapshotId() {
      return this.SnapshotId;
   }

   @versionClass(version19.class)
   public void setSnapshotId(SnapshotId SnapshotId) {
      this.SnapshotId = SnapshotId;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200)
            .append("(vim.fault.CnsSnapshotNotFoundFault) {\n")
            .append("   ").append("faultCause = ");

      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // For a two-element array the output is the header line, entry 0 with a trailing comma,
         // entry 1 without one, then the indented closing bracket; each entry line starts with six
         // spaces.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A comma follows reason because this class's fields are printed after it.
      objString.append("   ").append("reason = ").append(getReason())
            .append(",\n");

      objString.append("   ").append("volumeId = ");
      // A null field prints the literal null instead of having its own toString called, so a fault
      // with no volumeId still renders.
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }
      objString.append(",\n");

      // No comma is written after SnapshotId: it is the last property, and the next append closes
      // the block.
      objString.append("   ").append("SnapshotId = ");
      if (getSnapshotId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSnapshotId(), false));
      }

      objString.append("\n}");

      return objString.toString();
   }
}
