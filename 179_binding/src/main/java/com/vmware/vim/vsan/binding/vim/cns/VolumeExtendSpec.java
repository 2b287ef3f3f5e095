/*
 * Holds a request payload that pairs a VolumeId with a capacityInMb value, as a DynamicDataImpl
 * data object. Its fields are set through the two-argument constructor or the setters. toString
 * prints the inherited dynamic fields and then volumeId and capacityInMb in propertyOrder
 * sequence.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("CnsVolumeExtendSpec")
@data
@propertyOrder({"volumeId", "capacityInMb"})
public class VolumeExtendSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public VolumeId volumeId;
   // This is a primitive long, so it is 0 when the no-argument constructor is used and can never
   // be null. No method checks its sign or range.
   public long capacityInMb;

   public VolumeExtendSpec() {
   }

   // Neither argument is checked, so a null volumeId is accepted and stored.
   public VolumeExtendSpec(VolumeId volumeId, long capacityInMb) {
      this.volumeId = volumeId;
      this.capacityInMb = capacityInMb;
   }

   @versionClass(version11.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @versionClass(version11.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @versionClass(version11.class)
   public long getCapacityInMb() {
      return this.capacityInMb;
   }

   @versionClass(version11.class)
   public void setCapacityInMb(long capacityInMb) {
      this.capacityInMb = capacityInMb;
   }

   // volumeId gets a null check and indentation, while capacityInMb, being a primitive, is
   // appended directly. For example, a spec with a null id and capacity 1024 prints "volumeId =
   // null," and then "capacityInMb = 1024" before the closing brace.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.VolumeExtendSpec) {\n");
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

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
         objString.append(StringUtil.indent("" + this.getVolumeId(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("capacityInMb = ");
      objString.append(this.getCapacityInMb());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
