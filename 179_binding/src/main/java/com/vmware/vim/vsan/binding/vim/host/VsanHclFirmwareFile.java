/*
 * Holds the description of one firmware file as three strings: a type, a name or URL, and a SHA1
 * checksum. It also renders that description as indented text. The fields are public and are also
 * reached through getter and setter pairs that do no checks, so any of them may be null. toString
 * prints the inherited dynamic fields first, then the three values in the same order as the
 * propertyOrder annotation and the constructor.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanHclFirmwareFile")
@data
@propertyOrder({ "fileType", "filenameOrUrl", "sha1sum" })
public class VsanHclFirmwareFile extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * File type. e.g. "main" "initialization"
    */
   public String fileType;

   /**
    * File name or URL. e.g. f1.v1
    */
   public String filenameOrUrl;

   /**
    * SHA1 checksum of the file.
    */
   public String sha1sum;

   // The no-argument constructor leaves all three fields null, and callers fill them through the
   // setters or the public fields.
   public VsanHclFirmwareFile() {
   }

   /**
    * @param fileType File type. e.g. "main" "initialization"
    * @param filenameOrUrl File name or URL. e.g. f1.v1
    * @param sha1sum SHA1 checksum of the file.
    */
   public VsanHclFirmwareFile(
         String fileType,
         String filenameOrUrl,
         String sha1sum) {
      // Arguments are stored as given, with no null check and no check of the checksum's format.
      this.fileType = fileType;
      this.filenameOrUrl = filenameOrUrl;
      this.sha1sum = sha1sum;
   }

   @versionClass(version3.class)
   public String getFileType() {
      return this.fileType;
   }

   @versionClass(version3.class)
   public void setFileType(String fileType) {
      this.fileType = fileType;
   }

   @versionClass(version3.class)
   public String getFilenameOrUrl() {
      return this.filenameOrUrl;
   }

   @versionClass(version3.class)
   public void setFilenameOrUrl(String filenameOrUrl) {
      this.filenameOrUrl = filenameOrUrl;
   }

   @versionClass(version3.class)
   public String getSha1sum() {
      return this.sha1sum;
   }

   @versionClass(version3.class)
   public void setSha1sum(String sha1sum) {
      this.sha1sum = sha1sum;
   }

   /**
    * Boilder-plate which gives a nice string representation of the object
    */
   @Override
   public String toString() {
      // The 200 is only the builder's starting capacity, and longer output grows it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanHclFirmwareFile) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is printed on its own line, with a comma after every entry but
         // the last, so an empty array yields just the two bracket lines.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (Object)getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("fileType = ")
               .append(getFileType())
               .append(",\n");
      objString.append("   ")
               .append("filenameOrUrl = ")
               .append(getFilenameOrUrl())
               .append(",\n");
      // The last field closes the block with a newline and a brace instead of a trailing comma.
      objString.append("   ")
               .append("sha1sum = ")
               .append(getSha1sum())
               .append("\n}");
      return objString.toString();
   }

}
