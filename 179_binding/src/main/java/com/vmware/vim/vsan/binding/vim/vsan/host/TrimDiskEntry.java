package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Data objects describing disk that can be trimmed.
 */
@versionClass(version18.class)
@wsdlName("VimVsanHostTrimDiskEntry")
@data
@propertyOrder({"diskName", "diskType"})
public class TrimDiskEntry extends DynamicDataImpl {

   // Fixed serial version; changing it breaks deserialization.
   private static final long serialVersionUID = 1L;

   /**
    * Disk name. Either the disk identifier (partition name) or disk vsan UUID.
    */
   public String diskName;
   /**
    * Type of the device represented by the disk (cache disk or capacity disk).
    */
   public String diskType;

   public TrimDiskEntry() {
   }

   // diskName is required by the model while diskType is optional, but neither is checked here.
   public TrimDiskEntry(String diskName, String diskType) {
      this.diskName = diskName;
      this.diskType = diskType;
   }

   /**
    * Disk name. Either the disk identifier (partition name) or disk vsan UUID.
    */
   @versionClass(version18.class)
   public String getDiskName() {
      return this.diskName;
   }

   /**
    * Disk name. Either the disk identifier (partition name) or disk vsan UUID.
    */
   @versionClass(version18.class)
   public void setDiskName(String diskName) {
      this.diskName = diskName;
   }

   /**
    * Type of the device represented by the disk (cache disk or capacity disk).
    */
   @optional
   @versionClass(version18.class)
   public String getDiskType() {
      // Null means the type was not given.
      return this.diskType;
   }

   /**
    * Type of the device represented by the disk (cache disk or capacity disk).
    */
   @optional
   @versionClass(version18.class)
   public void setDiskType(String diskType) {
      this.diskType = diskType;
   }

   @Override
   public String toString() {
      // Capacity 160 is a sizing hint only.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.TrimDiskEntry) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null dynamic properties print as null instead of throwing.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // The name prints as stored, whether it is a partition name or a vsan UUID.
      objString.append("diskName = ").append(getDiskName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskType = ").append(getDiskType());
      objString.append("\n}");
      return objString.toString();
   }
}
