/*
 * Adds one optional backing file id to the fields inherited from BackingObjectDetails. The
 * two-argument constructor passes the capacity to the superclass constructor and then sets the id.
 * toString prints the inherited dynamic data and the capacity before the id.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code vim.cns.FileBackingDetails} data object represents a Cloud Native
 * Storage file backing data object.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("CnsFileBackingDetails")
@data
@propertyOrder("backingFileId")
public class FileBackingDetails extends com.vmware.vim.vsan.binding.vim.cns.BackingObjectDetails {
   private static final long serialVersionUID = 1L;
   public java.lang.String backingFileId;

   public FileBackingDetails() {
   }

   /**
    * capacityInMb is a boxed Long and is handed on unchanged; neither argument is checked, so both
    * may be null.
    */
   public FileBackingDetails(final java.lang.Long capacityInMb,
      java.lang.String backingFileId)
   {
      super(capacityInMb);
      this.backingFileId = backingFileId;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public java.lang.String getBackingFileId() {
      return this.backingFileId;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setBackingFileId(final java.lang.String backingFileId) {
      this.backingFileId = backingFileId;
   }

   @Override
   public java.lang.String toString() {
      // 160 is only the initial buffer size; the builder grows as needed.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.cns.FileBackingDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, and an empty one as a bare bracket pair. Otherwise each
      // element sits on its own line, with a comma after all but the last.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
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
      objString.append("capacityInMb = ");
      // Read through the inherited getter, because the field belongs to the superclass.
      objString.append(this.getCapacityInMb());
      objString.append(",\n");
      objString.append("   ");
      objString.append("backingFileId = ");
      objString.append(this.getBackingFileId());
      // The id is the final field, so it ends with a newline and the closing brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
