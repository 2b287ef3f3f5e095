package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_WIN_PREV_VER;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * SMB specific protocol options.
 */
@versionClass(version15.class)
@wsdlName("VsanFileShareSmbOptions")
@data
@propertyOrder({"encryption", "accessBasedEnumeration", "enablePreviousVersion"})
public class FileShareSmbOptions extends DynamicDataImpl {

   // Fixed serial version; changing it breaks deserialization of instances written with the old
   // value.
   private static final long serialVersionUID = 1L;

   /**
    * Encryption type for SMB namespace.
    */
   public String encryption;

   /**
    * Access-Based Enumeration (ABE) of the shares.
    */
   public Boolean accessBasedEnumeration;

   /**
    * indicates whether previous version functionality shoud be enabled
    */
   public Boolean enablePreviousVersion;

   /**
    * Default constructor for FileShareSmbOptions.
    */
   public FileShareSmbOptions() {
   }

   /**
    * Constructor for FileShareSmbOptions.
    * @param encryption
    * @param accessBasedEnumeration
    * @param enablePreviousVersion
    */
   public FileShareSmbOptions(
      String encryption,
      Boolean accessBasedEnumeration,
      Boolean enablePreviousVersion
   ) {
      // Encryption is kept as a String rather than the FileShareSmbEncryptionType enum, so values
      // unknown to this client still pass through.
      this.encryption = encryption;
      this.accessBasedEnumeration = accessBasedEnumeration;
      this.enablePreviousVersion = enablePreviousVersion;
   }

   /**
    * Getter for encryption.
    * Encryption type for SMB namespace.
    */
   @optional
   @versionClass(version15.class)
   public String  getEncryption() {
      return encryption;
   }

   /**
    * Setter for encryption.
    * Encryption type for SMB namespace.
    */
   @optional
   @versionClass(version15.class)
   public void setEncryption(String encryption) {
      // Expected to hold a FileShareSmbEncryptionType constant name; nothing here validates it,
      // and the Unknown placeholder must not be sent to the server.
      this.encryption = encryption;
   }

   /**
    * Getter for accessBasedEnumeration.
    * Access-Based Enumeration (ABE) of the shares.
    */
   @optional
   @versionClass(version18.class)
   @Deprecated
   public Boolean  isAccessBasedEnumeration() {
      // Deprecated twin of getAccessBasedEnumeration that returns the same field; both can be
      // null, meaning unset, so callers must not unbox it directly.
      return accessBasedEnumeration;
   }

   /**
    * Getter for accessBasedEnumeration.
    * Access-Based Enumeration (ABE) of the shares.
    */
   @optional
   @versionClass(version18.class)
   public Boolean  getAccessBasedEnumeration() {
      return accessBasedEnumeration;
   }

   /**
    * Setter for accessBasedEnumeration.
    * Access-Based Enumeration (ABE) of the shares.
    */
   @optional
   @versionClass(version18.class)
   public void setAccessBasedEnumeration(Boolean accessBasedEnumeration) {
      // Only carried from version18 onward, while encryption dates from version15.
      this.accessBasedEnumeration = accessBasedEnumeration;
   }

   /**
    * Getter for enablePreviousVersion.
    * indicates whether previous version functionality shoud be enabled
    */
   @optional
   @versionClass(VSAN_FILESERVICE_WIN_PREV_VER.class)
   @Deprecated
   public Boolean  isEnablePreviousVersion() {
      // Deprecated twin of getEnablePreviousVersion; it is gated by its own version class, so
      // peers without that version never see the flag.
      return enablePreviousVersion;
   }

   /**
    * Getter for enablePreviousVersion.
    * indicates whether previous version functionality shoud be enabled
    */
   @optional
   @versionClass(VSAN_FILESERVICE_WIN_PREV_VER.class)
   public Boolean  getEnablePreviousVersion() {
      return enablePreviousVersion;
   }

   /**
    * Setter for enablePreviousVersion.
    * indicates whether previous version functionality shoud be enabled
    */
   @optional
   @versionClass(VSAN_FILESERVICE_WIN_PREV_VER.class)
   public void setEnablePreviousVersion(Boolean enablePreviousVersion) {
      this.enablePreviousVersion = enablePreviousVersion;
   }

   /**
    * Return string representation of current FileShareSmbOptions.
    * @return string format of self
    */
   public String toString() {
      // The initial capacity of 200 is only a sizing hint.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.FileShareSmbOptions) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+ this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("encryption = ");
      objString.append(this.getEncryption());
      objString.append(",\n");
      objString.append("   ").append("accessBasedEnumeration = ");
      // Uses the deprecated is-accessor, which returns the same value as the get-accessor; a null
      // prints as "null".
      objString.append(this.isAccessBasedEnumeration());
      objString.append(",\n");
      objString.append("   ").append("enablePreviousVersion = ");
      objString.append(this.isEnablePreviousVersion());
      objString.append("\n}");
      return objString.toString();
   }
}
