/*
 * Holds the result of a volume attach: it adds the attached disk's UUID string to the volume id
 * and fault that the VolumeOperationResult base exposes, and toString prints all three with the
 * dynamic data fields. The annotations set the wire form, with wsdl name CnsVolumeAttachResult,
 * diskUUID as its only own property in propertyOrder, and version11 as the version that gates the
 * class and its accessors.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * vim.cns.VolumeAttachResult
 *
 */

@versionClass(version11.class)
@wsdlName("CnsVolumeAttachResult")
@data
@propertyOrder( {
  "diskUUID",
})

public class VolumeAttachResult extends VolumeOperationResult
{
   private static final long serialVersionUID = 1L;

   /**
    * The UUID of the attached disk.
    * <p><b>Required:</b> No
    * <p><b>Type:</b> String
    */
   public String diskUUID;

   /**
    * Get The UUID of the attached disk.
    * <p>
    * This property is optional.
    *
    * @return A String value corresponding to the diskUUID property
    */
   @optional
   @versionClass(version11.class)
   public String getDiskUUID() {
      return this.diskUUID;
   }

   /**
    * Set The UUID of the attached disk.
    *
    * @param diskUUID A String value to assign to the diskUUID property
    */
   @optional
   @versionClass(version11.class)
   public void setDiskUUID(String diskUUID) {
      this.diskUUID = diskUUID;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity, and the builder grows as needed for long faults or many
      // dynamic properties.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.VolumeAttachResult) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      // A null dynamicProperty array prints the word null rather than an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        ""+getDynamicProperty()[i], true));
            // A comma goes only between entries, so with two entries one follows index 0 and none
            // follows index 1.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("volumeId = ");
      // volumeId and fault come from the base class through its getters, and each prints as null
      // when unset.
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFault(), false));
      }
      objString.append(",\n");
      // diskUUID is appended directly, so a null prints as null, and being last it ends with a
      // newline and no comma.
      objString.append("   ")
               .append("diskUUID = ")
               .append(getDiskUUID())
               .append("\n");
      objString.append("}");
      return objString.toString();
   }

   public VolumeAttachResult() {
   }

   public VolumeAttachResult(
      VolumeId volumeId,
      Exception fault,
      String diskUUID
   ) {
      super(
         volumeId,
         fault
      );
      this.diskUUID = diskUUID;
   }
}
