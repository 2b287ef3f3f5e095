/*
 * Wraps an array of StoragePoolDiskInfo entries, each describing one disk, as the single optional
 * list property of a version20 data object named VimVsanHostStoragePoolInfo. The constructor and
 * the setter keep the caller's array reference rather than a copy, so later changes to that array
 * show through getStoragePoolDisks and toString. toString prints the inherited dynamic fields,
 * then the disk list with each entry's own text nested inside it.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Data object describing the storage pool disks on the host
 */
@versionClass(version20.class)
@wsdlName("VimVsanHostStoragePoolInfo")
@data
@propertyOrder({"storagePoolDisks"})
public class StoragePoolInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * List of disks part of a StoragePool or could be part of a storage pool
    */
   public StoragePoolDiskInfo[] storagePoolDisks;

   public StoragePoolInfo() {
   }

   // Stores the reference as given, so a null array means no disk list and prints as null.
   public StoragePoolInfo(StoragePoolDiskInfo[] storagePoolDisks) {
      this.storagePoolDisks = storagePoolDisks;
   }

   /**
    * List of disks part of a StoragePool or could be part of a storage pool
    */
   @list
   @optional
   @versionClass(version20.class)
   public StoragePoolDiskInfo[] getStoragePoolDisks() {
      return this.storagePoolDisks;
   }

   /**
    * List of disks part of a StoragePool or could be part of a storage pool
    */
   @list
   @optional
   @versionClass(version20.class)
   public void setStoragePoolDisks(StoragePoolDiskInfo[] storagePoolDisks) {
      this.storagePoolDisks = storagePoolDisks;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.host.StoragePoolInfo) {\n");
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
      objString.append("storagePoolDisks = ");
      // A null array prints as null, while an empty array prints the bracketed header and the
      // closing bracket with no entries, so the two cases can be told apart.
      if (getStoragePoolDisks() == null) {
         objString.append("null");
      } else {
         // The header names the element type once, and each entry's own toString then adds its
         // full block under it.
         objString.append("(vim.vsan.host.StoragePoolDiskInfo) [\n");
         for (int i = 0; i < getStoragePoolDisks().length; i++) {
            objString.append("      ");
            // A null entry becomes the text null through the string concatenation before
            // StringUtil.indent receives it.
            objString.append(StringUtil.indent("" + getStoragePoolDisks()[i], true));
            if (i < getStoragePoolDisks().length - 1) {
               // With two disks, index 0 gets a comma and index 1 does not, because the test
               // compares against the length minus one.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
