/*
 * Reports one host's part of a resource check by extending EntityResourceCheckDetails with three
 * more values: a host reference, per-disk-group results and per-storage-pool results. The long
 * constructor passes the ten values shared with the parent class to the parent's constructor in
 * order and keeps the three host-level values itself. The host and disk-group properties are
 * tagged version10, and the storage pools version20; all three are marked optional. toString
 * prints the inherited dynamic data, the ten parent values through their getters, and then the
 * host, disk groups and storage pools, with each array element on its own line.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version10.class)
@wsdlName("VsanHostResourceCheckResult")
@data
@propertyOrder({"host", "diskGroups", "storagePools"})
public class HostResourceCheckResult extends EntityResourceCheckDetails {
   // Fixed serialization version; Java serialization uses it to match stored instances to this
   // class.
   private static final long serialVersionUID = 1L;

   /**
    * Version:version10
    */
   public ManagedObjectReference host;
   /**
    * Version:version10
    */
   public DiskGroupResourceCheckResult[] diskGroups;
   /**
    * Version:version20
    */
   public StoragePoolResourceCheckResult[] storagePools;

   public HostResourceCheckResult() {
   }

   // The argument order must match the parent's: the first ten go to super exactly as listed.
   // Swapping two Long arguments, such as capacity and usedCapacity, would still compile but would
   // store each value in the other's place.
   public HostResourceCheckResult(String name, String uuid, Boolean isNew, Long capacity,
         Long postOperationCapacity, Long usedCapacity, Long postOperationUsedCapacity, Long additionalRequiredCapacity,
         Long maxComponents, Long components, ManagedObjectReference host, DiskGroupResourceCheckResult[] diskGroups,
         StoragePoolResourceCheckResult[] storagePools) {
      // Java requires the parent constructor to run first, so the inherited values are set before
      // the three host-level fields.
      super(name, uuid, isNew, capacity, postOperationCapacity, usedCapacity, postOperationUsedCapacity,
            additionalRequiredCapacity, maxComponents, components);
      this.host = host;
      this.diskGroups = diskGroups;
      this.storagePools = storagePools;
   }

   /**
    * Version:version10
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getHost() {
      // The reference is tagged as pointing to a HostSystem managed object; this getter returns it
      // as stored, possibly null.
      return host;
   }

   /**
    * Version:version10
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Version:version10
    */
   @list
   @optional
   @versionClass(version10.class)
   public DiskGroupResourceCheckResult[] getDiskGroups() {
      // Each element describes one disk group; the array is returned as stored, not copied.
      return diskGroups;
   }

   /**
    * Version:version10
    */
   @list
   @optional
   @versionClass(version10.class)
   public void setDiskGroups(DiskGroupResourceCheckResult[] diskGroups) {
      this.diskGroups = diskGroups;
   }

   /**
    * Version:version20
    */
   @list
   @optional
   @versionClass(version20.class)
   public StoragePoolResourceCheckResult[] getStoragePools() {
      // Each element describes one storage pool; the array is returned as stored and may be null
      // when the property was never set.
      return storagePools;
   }

   /**
    * Version:version20
    */
   @list
   @optional
   @versionClass(version20.class)
   public void setStoragePools(StoragePoolResourceCheckResult[] storagePools) {
      this.storagePools = storagePools;
   }

   @Override
   public String toString() {
      // The initial size is larger than in the neighbouring data classes because this object
      // prints thirteen properties plus nested arrays; the builder still grows if needed.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.vsan.HostResourceCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent(
                  "" + String.valueOf(getDynamicProperty()[i]),
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited values are read through the parent's getters rather than through fields; the
      // flag is read through isIsNew.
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
      objString.append("   ").append("host = ");
      // A null host prints as null; otherwise the reference's own text goes through
      // StringUtil.indent.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diskGroups = ");
      if (getDiskGroups() == null) {
         objString.append("null");
      } else {
         // Each disk group's toString output is indented and placed on its own line, after a
         // header naming the element type.
         objString.append("(vim.vsan.DiskGroupResourceCheckResult) [\n");
         for (int i = 0; i < getDiskGroups().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent(
                  "" + getDiskGroups()[i],
                  true));
            if (i < getDiskGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("storagePools = ");
      if (getStoragePools() == null) {
         objString.append("null");
      } else {
         // Storage pools are printed in the same layout as disk groups, with their own
         // element-type header.
         objString.append("(vim.vsan.StoragePoolResourceCheckResult) [\n");
         for (int i = 0; i < getStoragePools().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent(
                  "" + getStoragePools()[i],
                  true));
            // A comma follows every pool but the last; with three pools, commas follow indices 0
            // and 1 only.
            if (i < getStoragePools().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a bare newline instead of a comma, so the closing brace
      // follows directly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
