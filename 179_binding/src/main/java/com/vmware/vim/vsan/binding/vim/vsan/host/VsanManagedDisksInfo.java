/*
 * Gathers the disk layouts a host manages: arrays of direct storage entries, disk map entries and
 * storage pools, plus one PMem info object, each optional and possibly null. Getters and setters
 * pass references through unchanged, so arrays are shared with whoever set them. toString walks
 * the four properties in @propertyOrder order. It prints each array as a bracketed list of its
 * elements' own toString output and prints the single PMem object inline.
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
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Container class for VSAN disks and diskmaps used by esx.
 */
@versionClass(version15.class)
@wsdlName("VimVsanHostVsanManagedDisksInfo")
@data
@propertyOrder({"vSANDirectDisks", "vSANDiskMapInfo", "vSANPMemInfo", "storagePools"})
public class VsanManagedDisksInfo extends DynamicDataImpl {

   // The serialization id is fixed, and changing it stops older serialized instances from
   // deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * List of VSan Direct tier.
    */
   public VsanDirectStorage[] vSANDirectDisks;                      // optional

   /**
    * List of DiskMapInfo
    */
   public DiskMapInfoEx[]     vSANDiskMapInfo;                      // optional

   /**
    * VsanManagedPMemInfo contains information about PMem storage
    */
   public VsanManagedPMemInfo vSANPMemInfo;                         // optional

   /**
    * List of StoragePool
    */
   public StoragePoolInfo[]   storagePools;                         // optional

   public VsanManagedDisksInfo() {
   }

   // Assigns all four references as passed, so any may be null and arrays are shared with the
   // caller, not copied.
   public VsanManagedDisksInfo(
         VsanDirectStorage[] vSANDirectDisks,
         DiskMapInfoEx[] vSANDiskMapInfo,
         VsanManagedPMemInfo vSANPMemInfo,
         StoragePoolInfo[] storagePools) {
      this.vSANDirectDisks = vSANDirectDisks;
      this.vSANDiskMapInfo = vSANDiskMapInfo;
      this.vSANPMemInfo = vSANPMemInfo;
      this.storagePools = storagePools;
   }

   // Property accessors
   @versionClass(version15.class)
   @optional
   @list
   public VsanDirectStorage[] getVSANDirectDisks() {
      return this.vSANDirectDisks;
   }

   @versionClass(version15.class)
   @optional
   @list
   public void setVSANDirectDisks(VsanDirectStorage[] vSANDirectDisks) {
      this.vSANDirectDisks = vSANDirectDisks;
   }

   @versionClass(version15.class)
   @optional
   @list
   public DiskMapInfoEx[] getVSANDiskMapInfo() {
      return this.vSANDiskMapInfo;
   }

   @versionClass(version15.class)
   @optional
   @list
   public void setVSANDiskMapInfo(DiskMapInfoEx[] vSANDiskMapInfo) {
      this.vSANDiskMapInfo = vSANDiskMapInfo;
   }

   // The PMem accessors carry @Deprecated and the version20 tag, and unlike the array properties
   // they have no @list because the value is a single object.
   @versionClass(version20.class)
   @optional
   @Deprecated
   public VsanManagedPMemInfo getVSANPMemInfo() {
      return this.vSANPMemInfo;
   }

   @versionClass(version20.class)
   @optional
   @Deprecated
   public void setVSANPMemInfo(VsanManagedPMemInfo vSANPMemInfo) {
      this.vSANPMemInfo = vSANPMemInfo;
   }

   // storagePools is tagged version20 while the class and the first two arrays are tagged
   // version15, so this property belongs to a later version than the class tag.
   @versionClass(version20.class)
   @optional
   @list
   public StoragePoolInfo[] getStoragePools() {
      return this.storagePools;
   }

   @versionClass(version20.class)
   @optional
   @list
   public void setStoragePools(StoragePoolInfo[] storagePools) {
      this.storagePools = storagePools;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity, and longer output just grows the builder.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.host.VsanManagedDisksInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vSANDirectDisks = ");
      if (this.getVSANDirectDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.VsanDirectStorage) [\n");
         // Each element gets its own line with a comma after every element except the last, so an
         // empty array prints as the opening bracket line followed directly by the closing
         // bracket.
         for (int i = 0; i < this.getVSANDirectDisks().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getVSANDirectDisks()[i], true));
            if (i < this.getVSANDirectDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vSANDiskMapInfo = ");
      if (this.getVSANDiskMapInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.DiskMapInfoEx) [\n");
         for (int i = 0; i < this.getVSANDiskMapInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getVSANDiskMapInfo()[i], true));
            if (i < this.getVSANDiskMapInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vSANPMemInfo = ");
      // A null PMem object prints as null; otherwise its toString is indented with the flag false,
      // as a single nested value rather than a list item.
      if (this.getVSANPMemInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVSANPMemInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("storagePools = ");
      if (this.getStoragePools() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.StoragePoolInfo) [\n");
         // Storage pools use the same element loop as the other arrays, and as the last property
         // they are followed only by the closing brace.
         for (int i = 0; i < this.getStoragePools().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getStoragePools()[i], true));
            if (i < this.getStoragePools().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
