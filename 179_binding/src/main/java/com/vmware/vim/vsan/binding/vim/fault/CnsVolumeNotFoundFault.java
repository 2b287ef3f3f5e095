/*
 * Defines a CNS fault that carries a single VolumeId next to the reason kept by CnsFault. The
 * two-argument constructor or setVolumeId fills that field, and toString prints it after the
 * inherited faultCause, faultMessage and reason.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@wsdlName("CnsVolumeNotFoundFault")
@versionClass(version19.class)
@propertyOrder("volumeId")
@fullyQualifiedVmodlName("vim.fault.CnsVolumeNotFoundFault")
public class CnsVolumeNotFoundFault
   extends CnsFault {

   private static final long serialVersionUID = 1L;

   /**
    * volumeId carries no optional annotation, but nothing here rejects null; toString prints null
    * for it.
    */
   @versionClass(version19.class)
   private VolumeId volumeId;

   public CnsVolumeNotFoundFault() {
   }

   /**
    * reason must reach CnsFault through super before volumeId is set, because Java requires the
    * superclass constructor call to come first.
    */
   public CnsVolumeNotFoundFault(
         String reason,
         VolumeId volumeId) {
      super(
            reason);
      this.volumeId = volumeId;
   }

   @versionClass(version19.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @versionClass(version19.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160)
            .append("(vim.fault.CnsVolumeNotFoundFault) {\n")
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
         // Commas go only between entries: with one message none is printed, and with an empty
         // array only the two bracket lines appear.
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

      objString.append("   ").append("reason = ").append(getReason())
            .append(",\n");

      // volumeId is the last line, so no comma follows it.
      objString.append("   ").append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }

      objString.append("\n}");

      return objString.toString();
   }
}
