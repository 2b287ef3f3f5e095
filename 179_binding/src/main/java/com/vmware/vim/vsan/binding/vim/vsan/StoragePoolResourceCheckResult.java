/*
 * Reports the resource check for one storage pool, serialized as
 * VsanStoragePoolResourceCheckResult. It holds the pool-level values kept by
 * EntityResourceCheckDetails plus a disks array of StoragePoolDiskResourceCheckResult entries. The
 * constructor passes ten values to the superclass and keeps the array here. The setters replace
 * fields without validation. toString prints the inherited dynamic data and pool values, then
 * nests each disk's own text inside a bracketed list.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Resource check results of an individual storage pool.
 */
@versionClass(version20.class)
@wsdlName("VsanStoragePoolResourceCheckResult")
@data
@propertyOrder("disks")
public class StoragePoolResourceCheckResult extends EntityResourceCheckDetails {

   private static final long serialVersionUID = 1L;
   /**
    * Storage pool local physical disks resource check result.
    */
   public StoragePoolDiskResourceCheckResult[] disks;

   public StoragePoolResourceCheckResult() {
   }

   public StoragePoolResourceCheckResult(String name, String uuid, Boolean isNew, Long capacity, Long postOperationCapacity, Long usedCapacity, Long postOperationUsedCapacity, Long additionalRequiredCapacity, Long maxComponents, Long components, StoragePoolDiskResourceCheckResult[] disks) {
      // Passes the ten shared values in the superclass order; the no-argument constructor leaves
      // disks null.
      super(name, uuid, isNew, capacity, postOperationCapacity, usedCapacity, postOperationUsedCapacity, additionalRequiredCapacity, maxComponents, components);
      this.disks = disks;
   }

   @list
   @optional
   @versionClass(version20.class)
   public StoragePoolDiskResourceCheckResult[] getDisks() {
      // Returns the stored array, not a copy, so writing into it changes this object.
      return disks;
   }

   @list
   @optional
   @versionClass(version20.class)
   public void setDisks(StoragePoolDiskResourceCheckResult[] disks) {
      this.disks = disks;
   }

   @Override
   public String toString() {
      // 520 is only a starting capacity; many disks make the builder grow well past it.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vsan.StoragePoolResourceCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
      objString.append("   ").append("isNew = ").append(isIsNew()).append(",\n");
      objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
      objString.append("   ").append("postOperationCapacity = ").append(getPostOperationCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ").append(getUsedCapacity()).append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ").append(getPostOperationUsedCapacity()).append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ").append(getAdditionalRequiredCapacity()).append(",\n");
      objString.append("   ").append("maxComponents = ").append(getMaxComponents()).append(",\n");
      objString.append("   ").append("components = ").append(getComponents()).append(",\n");
      objString.append("   ").append("disks = ");
      // A null disks array prints as null. An empty array prints the header line and then a
      // closing bracket with nothing between.
      if(getDisks() == null) {
         objString.append("null");
      }else{
      objString.append("(vim.vsan.StoragePoolDiskResourceCheckResult) [\n");
      for (int i = 0; i < getDisks().length; i++) {
         // Each disk's multi-line text goes through StringUtil.indent with true after six spaces,
         // matching how dynamic properties print.
         objString.append("      ").append(StringUtil.indent("" + getDisks()[i], true));
         // For three disks, indexes 0 and 1 get a trailing comma and index 2 does not.
         if (i < getDisks().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      // disks is the last property, so its block ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
