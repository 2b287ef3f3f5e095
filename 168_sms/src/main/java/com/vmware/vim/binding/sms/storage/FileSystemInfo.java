/*
 * Records where a VVol's file system lives on a filer: the server name, the path on that server
 * and an IP address. It extends DynamicDataImpl directly rather than a storage-port type, so
 * toString prints only the dynamic type and properties before its own three values. The accessors
 * of ipAddress are the only ones here marked @optional. Data moves in through the constructor, the
 * setters or the public fields, and out through the getters and toString, which all share the same
 * three fields.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/***
 * Filesystem information of the filer associated with VVol.
 */
@versionClass(version2.class)
@wsdlName("StorageFileSystemInfo")
@data
@propertyOrder(
    value = {"fileServerName", "fileSystemPath", "ipAddress"}
)
public class FileSystemInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public FileSystemInfo() {
   }

   // All three values are stored as given, with no check; passing null for ipAddress is the same
   // as leaving it unset with the no-argument constructor.
   public FileSystemInfo(String fileServerName, String fileSystemPath, String ipAddress) {
      this.fileServerName = fileServerName;
      this.fileSystemPath = fileSystemPath;
      this.ipAddress = ipAddress;
   }

   /***
    * Specifies the name of the filer providing the filesystem for the VVol.
    */
   @versionClass(version2.class)
   public String getFileServerName() {
      return this.fileServerName;
   }

   @versionClass(version2.class)
   public void setFileServerName(String fileServerName) {
      this.fileServerName = fileServerName;
   }

   public String fileServerName;

   /***
    * The file system on the filer where the VVol resides.
    */
   @versionClass(version2.class)
   public String getFileSystemPath() {
      return this.fileSystemPath;
   }

   @versionClass(version2.class)
   public void setFileSystemPath(String fileSystemPath) {
      this.fileSystemPath = fileSystemPath;
   }

   public String fileSystemPath;

   /***
    * The IP address of the filer for transport.
    */
   @optional
   @versionClass(version2.class)
   public String getIpAddress() {
      return this.ipAddress;
   }

   // The setter carries @optional as well as the getter, so both accessors of ipAddress are marked
   // the same way.
   @optional
   @versionClass(version2.class)
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public String ipAddress;

   @Override
   public String toString() {
      // 200 is a starting size, not a limit; the builder expands for long paths or many dynamic
      // properties.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.FileSystemInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is indented and followed by a comma unless it is the last: three
         // properties give commas after indexes 0 and 1 only.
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
      objString.append("fileServerName = ");
      objString.append(getFileServerName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fileSystemPath = ");
      objString.append(getFileSystemPath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipAddress = ");
      // An unset address prints as null, because StringBuilder.append writes null for a null
      // String.
      objString.append(getIpAddress());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
