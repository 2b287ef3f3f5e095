/*
 * Extends the per-disk resource check result with a disk type for a disk in a storage pool,
 * serialized as VsanStoragePoolDiskResourceCheckResult. The constructor hands ten of its eleven
 * arguments straight to DiskResourceCheckResult and keeps only diskType here. That is why
 * @propertyOrder names just that one field. StoragePoolResourceCheckResult collects these objects
 * in its disks array. toString prints the inherited values before diskType.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Resource check result of an individual local physical disk
 * in a storage pool.
 */
@versionClass(version20.class)
@wsdlName("VsanStoragePoolDiskResourceCheckResult")
@data
@propertyOrder("diskType")
public class StoragePoolDiskResourceCheckResult extends DiskResourceCheckResult {

   private static final long serialVersionUID = 1L;
   /**
    * Type of the local physical disk in the storage pool.
    */
   public String diskType;

   public StoragePoolDiskResourceCheckResult() {
   }

   /**
    * The argument order must match the superclass: name, uuid, isNew, then the seven Long values,
    * with diskType last.
    */
   public StoragePoolDiskResourceCheckResult(String name, String uuid, Boolean isNew, Long capacity, Long postOperationCapacity, Long usedCapacity, Long postOperationUsedCapacity, Long additionalRequiredCapacity, Long maxComponents, Long components, String diskType) {
      // Swapping two Long arguments, such as capacity and usedCapacity, still compiles, because
      // they share one type.
      super(name, uuid, isNew, capacity, postOperationCapacity, usedCapacity, postOperationUsedCapacity, additionalRequiredCapacity, maxComponents, components);
      this.diskType = diskType;
   }

   @optional
   @versionClass(version20.class)
   public String getDiskType() {
      return diskType;
   }

   @optional
   @versionClass(version20.class)
   public void setDiskType(String diskType) {
      this.diskType = diskType;
   }

   @Override
   public String toString() {
      // 520 is a starting capacity, sized larger than the snapstore types because eleven fields
      // print.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vsan.StoragePoolDiskResourceCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null dynamic properties print as null; otherwise each entry is listed, with commas between
      // entries.
      if(getDynamicProperty() == null) {
         objString.append("null");
      }else{
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      // isIsNew is the inherited accessor for isNew, and it is used here in place of a
      // get-prefixed name.
      objString.append("   ").append("isNew = ").append(isIsNew()).append(",\n");
      // The inherited values print in the same order the constructor passes them to the
      // superclass.
      objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
      objString.append("   ").append("postOperationCapacity = ").append(getPostOperationCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ").append(getUsedCapacity()).append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ").append(getPostOperationUsedCapacity()).append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ").append(getAdditionalRequiredCapacity()).append(",\n");
      objString.append("   ").append("maxComponents = ").append(getMaxComponents()).append(",\n");
      objString.append("   ").append("components = ").append(getComponents()).append(",\n");
      // diskType is appended raw, so an unset type shows as null.
      objString.append("   ").append("diskType = ").append(getDiskType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
