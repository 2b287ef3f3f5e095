/*
 * Holds basic facts about one storage array as a plain data record, plus three nested enums naming
 * block interfaces, file-system interfaces and profiles. Values arrive through the constructor,
 * through direct field writes or through the getter and setter pairs, which only read or assign.
 * The interface and profile lists are kept as String arrays, so the enum constants are never
 * referenced by the shown code. The accessors carry version classes that differ per property,
 * version2 up to v8_0_0_0, and priority's accessors are deprecated. toString dumps the inherited
 * dynamic data and then every field, in the declared property order.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This type contains basic information about a storage array.
 * 
 * @since sms-version-2
 */
@versionClass(com.vmware.vim.binding.sms.version.version2.class)
@wsdlName("StorageArray")
@data
@propertyOrder({
  "name",
  "uuid",
  "vendorId",
  "modelId",
  "firmware",
  "alternateName",
  "supportedBlockInterface",
  "supportedFileSystemInterface",
  "supportedProfile",
  "priority",
  "discoverySvc",
})
public class StorageArray extends DynamicDataImpl {
   // Pinned to 1 so Java serialization keeps one version number for this class whatever fields are
   // added or removed.
   private static final long serialVersionUID = 1L;
   
   /**
    * Array block device interface names
    */
   @versionClass(com.vmware.vim.binding.sms.version.version1.class)
   @wsdlName("BlockDeviceInterface")
   public static enum BlockDeviceInterface {
      /**
       * These four constants carry a version1 annotation, older than the version2 on the enclosing
       * class; supportedBlockInterface holds strings, so this class does no mapping to or from
       * these constants.
       */
      fc,
      iscsi,
      fcoe,
      otherBlock,
   }
   
   /**
    * Array file system interface names
    */
   @versionClass(com.vmware.vim.binding.sms.version.version1.class)
   @wsdlName("FileSystemInterface")
   public static enum FileSystemInterface {
      /**
       * Two constants, also at version1; supportedFileSystemInterface stores plain strings, so a
       * value outside this set is not rejected here.
       */
      nfs,
      otherFileSystem,
   }
   
   /**
    * VASA-specific profile names supported by the array.
    */
   @versionClass(com.vmware.vim.binding.sms.version.version3.class)
   @wsdlName("VasaProfile")
   public static enum VasaProfile {
      /**
       * Declared at version3, matching the version on the supportedProfile accessors that hold
       * such names as strings.
       */
      blockDevice,
      fileSystem,
      capability,
      policy,
      object,
      statistics,
      storageDrsBlockDevice,
      storageDrsFileSystem,
   }
   
   /**
    * array name
    */
   public String name;
   /**
    * array unique ID
    */
   public String uuid;
   /**
    * array vendor ID
    */
   public String vendorId;
   /**
    * array model ID
    */
   public String modelId;
   /**
    * array firmware version
    */
   public String firmware;
   /**
    * list of alternate array names
    */
   public String[] alternateName;
   /**
    * list of supported block device interfaces
    */
   public String[] supportedBlockInterface;
   /**
    * list of supported file system interfaces
    */
   public String[] supportedFileSystemInterface;
   /**
    * array-supported profiles
    */
   public String[] supportedProfile;
   /**
    * array priority
    */
   public Integer priority;
   /**
    * list of discovery services for the array
    * 
    * @since sms-8.0.0.0
    */
   public com.vmware.vim.binding.vim.VasaStorageArray.DiscoverySvcInfo[] discoverySvc;
   
   // Leaves every field null; priority is an Integer rather than an int, so an unset priority
   // stays null instead of 0.
   public StorageArray() {
   }
   
   // Stores all eleven arguments unchecked, with null allowed for each, including the arrays and
   // priority.
   public StorageArray(
      String name, 
      String uuid, 
      String vendorId, 
      String modelId, 
      String firmware, 
      String[] alternateName, 
      String[] supportedBlockInterface, 
      String[] supportedFileSystemInterface, 
      String[] supportedProfile, 
      Integer priority, 
      com.vmware.vim.binding.vim.VasaStorageArray.DiscoverySvcInfo[] discoverySvc
   ) {
      this.name = name;
      this.uuid = uuid;
      this.vendorId = vendorId;
      this.modelId = modelId;
      this.firmware = firmware;
      // Each array is kept by reference, so later changes to the caller's alternateName,
      // interface, profile or discoverySvc arrays show through this object.
      this.alternateName = alternateName;
      this.supportedBlockInterface = supportedBlockInterface;
      this.supportedFileSystemInterface = supportedFileSystemInterface;
      this.supportedProfile = supportedProfile;
      this.priority = priority;
      this.discoverySvc = discoverySvc;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#name
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String getName() {
      // name has no optional mark, unlike firmware and the array properties; nothing in this class
      // enforces that it is set.
      return this.name;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#name
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setName(String name) {
      this.name=name;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#uuid
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String getUuid() {
      return this.uuid;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#uuid
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setUuid(String uuid) {
      this.uuid=uuid;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#vendorId
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String getVendorId() {
      return this.vendorId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#vendorId
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setVendorId(String vendorId) {
      this.vendorId=vendorId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#modelId
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String getModelId() {
      return this.modelId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#modelId
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setModelId(String modelId) {
      this.modelId=modelId;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#firmware
    */
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String getFirmware() {
      return this.firmware;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#firmware
    */
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setFirmware(String firmware) {
      this.firmware=firmware;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#alternateName
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String[] getAlternateName() {
      // Returns the stored array itself, so callers that modify the returned elements modify this
      // object.
      return this.alternateName;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#alternateName
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setAlternateName(String[] alternateName) {
      this.alternateName=alternateName;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#supportedBlockInterface
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String[] getSupportedBlockInterface() {
      return this.supportedBlockInterface;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#supportedBlockInterface
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setSupportedBlockInterface(String[] supportedBlockInterface) {
      this.supportedBlockInterface=supportedBlockInterface;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#supportedFileSystemInterface
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String[] getSupportedFileSystemInterface() {
      return this.supportedFileSystemInterface;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#supportedFileSystemInterface
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setSupportedFileSystemInterface(String[] supportedFileSystemInterface) {
      this.supportedFileSystemInterface=supportedFileSystemInterface;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#supportedProfile
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version3.class)
   public String[] getSupportedProfile() {
      // supportedProfile is versioned at version3, later than the version2 used for the other
      // string arrays.
      return this.supportedProfile;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#supportedProfile
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version3.class)
   public void setSupportedProfile(String[] supportedProfile) {
      this.supportedProfile=supportedProfile;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#priority
    */
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version4.class)
   @Deprecated
   public Integer getPriority() {
      // priority is deprecated and versioned at version4. It can be null, and toString then prints
      // the word null.
      return this.priority;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#priority
    */
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.version4.class)
   @Deprecated
   public void setPriority(Integer priority) {
      this.priority=priority;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#discoverySvc
    * 
    * @since sms-8.0.0.0
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.v8_0_0_0.class)
   public com.vmware.vim.binding.vim.VasaStorageArray.DiscoverySvcInfo[] getDiscoverySvc() {
      // discoverySvc is marked as a list at v8_0_0_0, whereas the four string arrays are marked
      // with the map annotation instead.
      return this.discoverySvc;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageArray#discoverySvc
    * 
    * @since sms-8.0.0.0
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.sms.version.v8_0_0_0.class)
   public void setDiscoverySvc(com.vmware.vim.binding.vim.VasaStorageArray.DiscoverySvcInfo[] discoverySvc) {
      this.discoverySvc=discoverySvc;
   }
   
   // Writes one field per line, each with a three-space indent and a trailing comma except the
   // last, starting with the inherited dynamic type and dynamic properties.
   @Override
   public String toString() {
      // 520 is only the initial capacity; the builder grows if the arrays or strings need more
      // room.
      final StringBuilder objString = new StringBuilder(520);
      
      objString.append("(sms.storage.StorageArray) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as null and skips the loop, so length is never read
      // from null.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Empty-string concatenation makes a null element print as null; the text goes through
            // StringUtil.indent with true after a six-space prefix.
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     ""+getDynamicProperty()[i], true));
            // The comma is written after every element but the last: for three elements, indexes 0
            // and 1 get one and index 2 does not.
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
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendorId = ");
      objString.append(getVendorId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("modelId = ");
      objString.append(getModelId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("firmware = ");
      objString.append(getFirmware());
      objString.append(",\n");
      objString.append("   ");
      objString.append("alternateName = ");
      // String arrays use the same null check and bracket layout as the object lists, but with a
      // (STRING) header.
      if (getAlternateName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getAlternateName().length; ++i) {
            objString.append("      ");
            // Strings are appended directly without StringUtil.indent; StringBuilder writes null
            // for a null element, so {"a", null} prints a, then null.
            objString.append(
               
                     getAlternateName()[i]);
            if (i < getAlternateName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("supportedBlockInterface = ");
      if (getSupportedBlockInterface() == null) {
         objString.append("null");
      } else {
         // An empty array prints this header followed immediately by three spaces and the closing
         // bracket, with no element lines.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSupportedBlockInterface().length; ++i) {
            objString.append("      ");
            objString.append(
               
                     getSupportedBlockInterface()[i]);
            if (i < getSupportedBlockInterface().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("supportedFileSystemInterface = ");
      if (getSupportedFileSystemInterface() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSupportedFileSystemInterface().length; ++i) {
            objString.append("      ");
            objString.append(
               
                     getSupportedFileSystemInterface()[i]);
            if (i < getSupportedFileSystemInterface().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("supportedProfile = ");
      if (getSupportedProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSupportedProfile().length; ++i) {
            objString.append("      ");
            objString.append(
               
                     getSupportedProfile()[i]);
            if (i < getSupportedProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("priority = ");
      // append on an Integer writes its number, or null when priority is unset.
      objString.append(getPriority());
      objString.append(",\n");
      objString.append("   ");
      objString.append("discoverySvc = ");
      if (getDiscoverySvc() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.DiscoverySvcInfo) [\n");
         for (int i = 0; i < getDiscoverySvc().length; ++i) {
            objString.append("      ");
            // discoverySvc elements are objects, so, unlike the string arrays, they pass through
            // StringUtil.indent as in the dynamic-property list.
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     ""+getDiscoverySvc()[i], true));
            if (i < getDiscoverySvc().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // discoverySvc is the final field, so the block closes here with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
