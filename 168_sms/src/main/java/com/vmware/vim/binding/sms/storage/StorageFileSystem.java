package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Defines a {@code StorageFileSystem} data object that contains information
 * about filesystem on LUNs of the storage.
 *
 */
@versionClass(version2.class)
@wsdlName("StorageFileSystem")
@data
@propertyOrder({ "uuid", "info", "nativeSnapshotSupported", "thinProvisioningStatus", "type", "version", "backingConfig" })
public class StorageFileSystem extends DynamicDataImpl
{
   // Fixed at 1 to keep the serialized form compatible.
   private static final long serialVersionUID = 1L;
   /**
    * The {@code FileSystemInterfaceVersion} data object represents the filesystem
    * interface types that are currently supported by VP.  These values
    * are written to the "version" field of {@link StorageFileSystem}
    * object when the filesystem type is NFSv3.
    */
   @versionClass(version1.class)
   @wsdlName("FileSystemInterfaceVersion")
   public enum FileSystemInterfaceVersion
   {
      /** Indicates that filesystem uses NFSv3.0 interface to export filesystem over NFS */
      NFSV3_0
   }

   /**
    * The unique filesystem Id.
    */
   public String uuid;

   /**
    * The information of the filesystem if it is shared among multiple
    * LUNs through volume manager or pNFS server.
    */
   public FileSystemInfo[] info;

   /**
    * The flag indicates presence of native snapshot.
    */
   public boolean nativeSnapshotSupported;

   /**
    * The thin provisioning status of the filesystem.
    */
   public String thinProvisioningStatus;

   /**
    * The filesystem type.
    */
   public String type;

   /**
    * The interface which is used to export filesystem over NFS.
    */
   public String version;

   /**
    * The backing configuration of the filesystem's underlying LUNs.
    */
   public BackingConfig backingConfig;

   // No-argument constructor leaves nativeSnapshotSupported false and all reference fields null.
   public StorageFileSystem() {
   }


   // Assigns all seven properties in propertyOrder sequence without copying or validation.
   public StorageFileSystem(
      String uuid,
      FileSystemInfo[] info,
      boolean nativeSnapshotSupported,
      String thinProvisioningStatus,
      String type,
      String version,
      BackingConfig backingConfig)
   {
      this.uuid = uuid;
      this.info = info;
      // A primitive boolean, so "unknown" cannot be represented and defaults to false.
      this.nativeSnapshotSupported = nativeSnapshotSupported;
      this.thinProvisioningStatus = thinProvisioningStatus;
      this.type = type;
      // A free-form String rather than FileSystemInterfaceVersion, so values outside the enum are
      // accepted; per the enum's comment it carries that value only for NFSv3.
      this.version = version;
      this.backingConfig = backingConfig;
   }

   /**
    * <p><b>Data object property:</b> The unique filesystem Id.</p>
    *
    */
   @versionClass(version2.class)
   public String getUuid() {
      return uuid;
   }

   /**
    * <p><b>Data object property:</b> The unique filesystem Id.</p>
    *
    */
   @versionClass(version2.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * <p><b>Data object property:</b> The information of the filesystem if it is shared among multiple
    *  LUNs through volume manager or pNFS server.</p>
    *
    */
   @list
   @versionClass(version2.class)
   public FileSystemInfo[] getInfo() {
      return info;
   }

   /**
    * <p><b>Data object property:</b> The information of the filesystem if it is shared among multiple
    *  LUNs through volume manager or pNFS server.</p>
    *
    */
   @list
   @versionClass(version2.class)
   public void setInfo(FileSystemInfo[] info) {
      this.info = info;
   }

   /**
    * <p><b>Data object property:</b> The flag indicates presence of native snapshot.</p>
    *
    */
   @versionClass(version2.class)
   public boolean isNativeSnapshotSupported() {
      // Named isX because the field is a primitive boolean; it is never null.
      return nativeSnapshotSupported;
   }

   /**
    * <p><b>Data object property:</b> The flag indicates presence of native snapshot.</p>
    *
    */
   @versionClass(version2.class)
   public void setNativeSnapshotSupported(boolean nativeSnapshotSupported) {
      this.nativeSnapshotSupported = nativeSnapshotSupported;
   }

   /**
    * <p><b>Data object property:</b> The thin provisioning status of the filesystem.</p>
    *
    */
   @versionClass(version2.class)
   public String getThinProvisioningStatus() {
      return thinProvisioningStatus;
   }

   /**
    * <p><b>Data object property:</b> The thin provisioning status of the filesystem.</p>
    *
    */
   @versionClass(version2.class)
   public void setThinProvisioningStatus(String thinProvisioningStatus) {
      this.thinProvisioningStatus = thinProvisioningStatus;
   }

   /**
    * <p><b>Data object property:</b> The filesystem type.</p>
    *
    */
   @versionClass(version2.class)
   public String getType() {
      return type;
   }

   /**
    * <p><b>Data object property:</b> The filesystem type.</p>
    *
    */
   @versionClass(version2.class)
   public void setType(String type) {
      this.type = type;
   }

   /**
    * <p><b>Data object property:</b> The interface which is used to export filesystem over NFS.</p>
    *
    */
   @versionClass(version2.class)
   public String getVersion() {
      return version;
   }

   /**
    * <p><b>Data object property:</b> The interface which is used to export filesystem over NFS.</p>
    *
    */
   @versionClass(version2.class)
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * <p><b>Data object property:</b> The backing configuration of the filesystem's underlying LUNs.</p>
    *
    */
   @optional
   @versionClass(version5.class)
   public BackingConfig getBackingConfig() {
      // Added in version5 and optional, so objects from older peers leave this null.
      return backingConfig;
   }

   /**
    * <p><b>Data object property:</b> The backing configuration of the filesystem's underlying LUNs.</p>
    *
    */
   @optional
   @versionClass(version5.class)
   public void setBackingConfig(BackingConfig backingConfig) {
      this.backingConfig = backingConfig;
   }

   // Prints the properties in propertyOrder sequence; arrays are listed one element per line and
   // nested objects are indented.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(sms.storage.StorageFileSystem) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("info = ");
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.FileSystemInfo) [\n");
      for (int i = 0; i < getInfo().length; i++) {
         // FileSystemInfo elements are multi-line objects, so each is indented with
         // StringUtil.indent.
         objString.append("      ").append(StringUtil.indent("" + getInfo()[i], true));
            if (i < getInfo().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nativeSnapshotSupported = ").append(isNativeSnapshotSupported()).append(",\n");
      objString.append("   ").append("thinProvisioningStatus = ").append(getThinProvisioningStatus()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("version = ").append(getVersion()).append(",\n");
      objString.append("   ").append("backingConfig = ");
      if (getBackingConfig() == null) {
         objString.append("null");
      } else {
         // The second argument is false here, unlike the true used for array elements, because
         // backingConfig is a single nested object placed inline after "backingConfig = ".
         objString.append(StringUtil.indent("" + getBackingConfig(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
