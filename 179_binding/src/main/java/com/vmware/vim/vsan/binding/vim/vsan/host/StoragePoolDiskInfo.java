package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Data objects describing a disk in a storage pool
 */
@versionClass(version20.class)
@wsdlName("VimVsanHostStoragePoolDiskInfo")
@data
@propertyOrder({"disk", "vsanUuid", "error", "isMounted", "isEncrypted", "dekId", "diskType"})
public class StoragePoolDiskInfo extends DynamicDataImpl {

   // Fixed serial version; changing it breaks reading previously serialized objects.
   private static final long serialVersionUID = 1L;

   /**
    * Disk that could become a part of a storage pool
    */
   public ScsiDisk disk;
   /**
    * Encoding of vsanUuid if the disk is a part of VSAN
    */
   public String vsanUuid;
   /**
    * Error in disk
    */
   public Exception error;
   /**
    * Whether the disk is already mounted
    */
   public Boolean isMounted;
   /**
    * Whether the disk is encrypted
    */
   public Boolean isEncrypted;
   /**
    * DekId if the disk is encrypted
    */
   public String dekId;
   /**
    * type of the disk
    */
   public String diskType;

   public StoragePoolDiskInfo() {
   }

   // Arguments follow the declared property order; every field except disk is optional and may be
   // null.
   public StoragePoolDiskInfo(ScsiDisk disk, String vsanUuid, Exception error, Boolean isMounted, Boolean isEncrypted, String dekId, String diskType) {
      this.disk = disk;
      this.vsanUuid = vsanUuid;
      this.error = error;
      this.isMounted = isMounted;
      this.isEncrypted = isEncrypted;
      this.dekId = dekId;
      this.diskType = diskType;
   }

   /**
    * Disk that could become a part of a storage pool
    */
   @versionClass(version20.class)
   public ScsiDisk getDisk() {
      return this.disk;
   }

   /**
    * Disk that could become a part of a storage pool
    */
   @versionClass(version20.class)
   public void setDisk(ScsiDisk disk) {
      this.disk = disk;
   }

   /**
    * Encoding of vsanUuid if the disk is a part of VSAN
    */
   @optional
   @versionClass(version20.class)
   public String getVsanUuid() {
      return this.vsanUuid;
   }

   /**
    * Encoding of vsanUuid if the disk is a part of VSAN
    */
   @optional
   @versionClass(version20.class)
   public void setVsanUuid(String vsanUuid) {
      this.vsanUuid = vsanUuid;
   }

   /**
    * Error in disk
    */
   @optional
   @versionClass(version20.class)
   public Exception getError() {
      return this.error;
   }

   /**
    * Error in disk
    */
   @optional
   @versionClass(version20.class)
   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * Whether the disk is already mounted
    */
   @Deprecated
   @optional
   @versionClass(version20.class)
   public Boolean isIsMounted() {
      // Deprecated duplicate of getIsMounted that returns the same field; toString still calls it.
      return this.isMounted;
   }

   /**
    * Whether the disk is already mounted
    */
   @optional
   @versionClass(version20.class)
   public Boolean getIsMounted() {
      return this.isMounted;
   }

   /**
    * Whether the disk is already mounted
    */
   @optional
   @versionClass(version20.class)
   public void setIsMounted(Boolean isMounted) {
      this.isMounted = isMounted;
   }

   /**
    * Whether the disk is encrypted
    */
   @Deprecated
   @optional
   @versionClass(version20.class)
   public Boolean isIsEncrypted() {
      // Deprecated duplicate of getIsEncrypted that returns the same field.
      return this.isEncrypted;
   }

   /**
    * Whether the disk is encrypted
    */
   @optional
   @versionClass(version20.class)
   public Boolean getIsEncrypted() {
      return this.isEncrypted;
   }

   /**
    * Whether the disk is encrypted
    */
   @optional
   @versionClass(version20.class)
   public void setIsEncrypted(Boolean isEncrypted) {
      this.isEncrypted = isEncrypted;
   }

   /**
    * DekId if the disk is encrypted
    */
   @optional
   @versionClass(version20.class)
   public String getDekId() {
      return this.dekId;
   }

   /**
    * DekId if the disk is encrypted
    */
   @optional
   @versionClass(version20.class)
   public void setDekId(String dekId) {
      this.dekId = dekId;
   }

   /**
    * type of the disk
    */
   @optional
   @versionClass(version20.class)
   public String getDiskType() {
      return this.diskType;
   }

   /**
    * type of the disk
    */
   @optional
   @versionClass(version20.class)
   public void setDiskType(String diskType) {
      this.diskType = diskType;
   }

   @Override
   public String toString() {
      // Larger starting capacity because seven properties are printed; it is still only a hint.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vsan.host.StoragePoolDiskInfo) {\n");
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
      objString.append("disk = ");
      // Nested objects are checked for null first so a missing disk prints null; otherwise the
      // nested text is indented without a leading indent.
      if (getDisk() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDisk(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanUuid = ").append(getVsanUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      // The error is printed through its own string form, indented the same way as disk.
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      // Boolean values print as true, false or null, since they are boxed.
      objString.append("isMounted = ").append(isIsMounted());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isEncrypted = ").append(isIsEncrypted());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dekId = ").append(getDekId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskType = ").append(getDiskType());
      objString.append("\n}");
      return objString.toString();
   }
}
