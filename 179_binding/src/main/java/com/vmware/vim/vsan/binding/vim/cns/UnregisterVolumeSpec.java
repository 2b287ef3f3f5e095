/*
 * Carries the inputs for unregistering a CNS volume: the volume id and a target type string, each
 * in a public field with a plain getter and setter. Annotations give the wire type name and
 * property order, and toString prints the inherited dynamic data followed by both fields.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * The `UnregisterVolumeSpec` data object contains specification for
 * unregistering a Volume.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("CnsUnregisterVolumeSpec")
@data
@propertyOrder({
   "volumeId",
   "targetVolumeType"
})
public class UnregisterVolumeSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public VolumeId volumeId;

   // A plain string, not an UnregisterTargetVolumeType constant, so nothing ties stored values to
   // FCD or LEGACY_DISK.
   public String targetVolumeType;

   // Argument order is volume id first, then target type, matching the declared property order.
   public UnregisterVolumeSpec(VolumeId volumeId, String targetVolumeType) {
      this.volumeId = volumeId;
      this.targetVolumeType = targetVolumeType;
   }

   // Leaves both fields null until they are set.
   public UnregisterVolumeSpec() {

   }

   @versionClass(v9_1_0_0.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @versionClass(v9_1_0_0.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @versionClass(v9_1_0_0.class)
   public String getTargetVolumeType() {
      return this.targetVolumeType;
   }

   @versionClass(v9_1_0_0.class)
   public void setTargetVolumeType(String targetVolumeType) {
      this.targetVolumeType = targetVolumeType;
   }

   // Capacity 160 is only a sizing hint; the builder grows if the nested volume id text is longer.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.UnregisterVolumeSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeId = ");
      if (this.getVolumeId() == null) {
         objString.append("null");
      } else {
         // The nested id is rendered through its own toString and passed through StringUtil.indent
         // before being appended.
         objString.append(StringUtil.indent(""+this.getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("targetVolumeType = ");
      // StringBuilder.append prints a null string as the four letters null, so no null check is
      // needed here.
      objString.append(this.getTargetVolumeType());
      objString.append("\n}");
      return objString.toString();
   }
}
