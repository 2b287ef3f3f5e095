package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The AboutInfo data object type provides information about the SMS service such as its name,
 * version,
 * and vendor.
 */
@data
@propertyOrder({"name", "fullName", "vendor", "apiVersion", "instanceUuid", "vasaApiVersion"})
@versionClass(version2.class)
@wsdlName("SmsAboutInfo")
public class AboutInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Public fields and accessors read the same storage, so a value set either way is seen by the
   // other; nothing here checks for null or an empty string.
   public String name;
   public String fullName;
   public String vendor;
   public String apiVersion;
   public String instanceUuid;
   public String vasaApiVersion;

   public AboutInfo() {
   }

   // Arguments are stored as given, in the order listed by propertyOrder; none is checked, so null
   // for any of them is kept as null.
   public AboutInfo(
      String name,
      String fullName,
      String vendor,
      String apiVersion,
      String instanceUuid,
      String vasaApiVersion) {
      this.name = name;
      this.fullName = fullName;
      this.vendor = vendor;
      this.apiVersion = apiVersion;
      this.instanceUuid = instanceUuid;
      this.vasaApiVersion = vasaApiVersion;
   }

   /**
    * The Name of SMS service
    */
   @localizable
   @versionClass(version2.class)
   public String getName() {
      return this.name;
   }

   /**
    * The Name of SMS service
    */
   @localizable
   @versionClass(version2.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * The FullName of SMS service
    */
   @localizable
   @versionClass(version2.class)
   public String getFullName() {
      return this.fullName;
   }

   /**
    * The FullName of SMS service
    */
   @localizable
   @versionClass(version2.class)
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   /**
    * The Vendor of SMS service
    */
   @localizable
   @versionClass(version2.class)
   public String getVendor() {
      return this.vendor;
   }

   /**
    * The Vendor of SMS service
    */
   @localizable
   @versionClass(version2.class)
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /**
    * The API version of SMS service
    */
   @versionClass(version2.class)
   public String getApiVersion() {
      return this.apiVersion;
   }

   /**
    * The API version of SMS service
    */
   @versionClass(version2.class)
   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   /**
    * The Instance UUID
    */
   @versionClass(version2.class)
   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   /**
    * The Instance UUID
    */
   @versionClass(version2.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   /**
    * [optional] If available, the API version implemented by the VASA provider.
    */
   @optional
   @versionClass(version4.class)
   public String getVasaApiVersion() {
      // Null when the provider gives no VASA API version, and toString then prints "vasaApiVersion
      // = null".
      return this.vasaApiVersion;
   }

   /**
    * [optional] If available, the API version implemented by the VASA provider.
    */
   @optional
   @versionClass(version4.class)
   public void setVasaApiVersion(String vasaApiVersion) {
      this.vasaApiVersion = vasaApiVersion;
   }

   /**
    * This method returns a string representation of this object. In addition to the
    * name-value pairs of the properties, the string includes the type name
    * of the object.
    *
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // 320 is only the builder's starting capacity; longer output still works because the builder
      // grows as needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(sms.AboutInfo) {\n");
      // getDynamicType() is appended directly, so a null type prints as "null".
      objString.append("   " ).append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   " ).append("dynamicProperty = ");
      // A null dynamic property array prints "null", while an empty array prints
      // "(vmodl.DynamicProperty) [" followed by a line holding only "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each entry's own multi-line text is passed through StringUtil.indent so it nests
            // under the list header.
            objString.append("      " ).append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every entry except the last; with two entries the output is
            // entry0 + ",\n" + entry1 + "\n".
            if (i < this.getDynamicProperty().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      objString.append(",\n");
      objString.append("   " ).append("name = ").append(this.getName()).append(",\n");
      objString.append("   " ).append("fullName = ").append(this.getFullName()).append(",\n");
      objString.append("   " ).append("vendor = ").append(this.getVendor()).append(",\n");
      objString.append("   " ).append("apiVersion = ").append(this.getApiVersion()).append(",\n");
      objString.append("   " ).append("instanceUuid = ").append(this.getInstanceUuid()).append(",\n");
      // The last field takes no trailing comma, so the closing brace comes right after its line
      // break.
      objString.append("   " ).append("vasaApiVersion = ").append(this.getVasaApiVersion());
      objString.append("\n}");
      return objString.toString();
   }
}
