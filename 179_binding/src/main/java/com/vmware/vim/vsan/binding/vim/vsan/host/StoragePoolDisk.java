/*
 * Pairs a disk name with a disk type string in a data object tied to version20 and the wire name
 * VsanStoragePoolDisk, with the properties ordered name then type. Both fields are public, and the
 * setters store whatever they receive, so neither value is checked against StoragePoolDiskType or
 * any other list. toString writes the inherited dynamic fields first, then diskName and diskType,
 * each on its own indented line.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Data object describing a storage pool disk
 */
@versionClass(version20.class)
@wsdlName("VsanStoragePoolDisk")
@data
@propertyOrder({"diskName", "diskType"})
public class StoragePoolDisk extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Disk name
    */
   public String diskName;
   /**
    * type of the disk
    */
   public String diskType;

   public StoragePoolDisk() {
   }

   // Assigns both values without checks, so null for either leaves that property unset.
   public StoragePoolDisk(String diskName, String diskType) {
      this.diskName = diskName;
      this.diskType = diskType;
   }

   /**
    * Disk name
    */
   @versionClass(version20.class)
   public String getDiskName() {
      return this.diskName;
   }

   /**
    * Disk name
    */
   @versionClass(version20.class)
   public void setDiskName(String diskName) {
      this.diskName = diskName;
   }

   /**
    * type of the disk
    */
   @versionClass(version20.class)
   public String getDiskType() {
      return this.diskType;
   }

   /**
    * type of the disk
    */
   @versionClass(version20.class)
   public void setDiskType(String diskType) {
      this.diskType = diskType;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.StoragePoolDisk) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns each element into its toString text, or
            // into the text null for a null element, before StringUtil.indent receives it.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only elements before the last get a trailing comma, so three properties produce
            // commas after the first two.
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
      objString.append("diskName = ").append(getDiskName());
      objString.append(",\n");
      objString.append("   ");
      // diskType is the last entry, so no comma follows it before the closing brace.
      objString.append("diskType = ").append(getDiskType());
      objString.append("\n}");
      return objString.toString();
   }
}
