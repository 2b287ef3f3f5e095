package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents license's specification for adding a new license description using serial keys only.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementSerialKeyLicenseDescriptionAddSpec")
@data
@propertyOrder({
   "name",
   "content",
   "properties"
})
public class SerialKeyLicenseDescriptionAddSpec extends LicenseDescriptionAddSpec {
   // Kept at 1L so serialized instances stay compatible; change it only if the serialized form
   // must stop matching older copies.
   private static final long serialVersionUID = 1L;

   /**
    * Name of new description.
    */
   public String name;
   /**
    * Content of new description.
    */
   public String content;
   /**
    * List of key/value pairs of new properties.
    */
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] properties;

   public SerialKeyLicenseDescriptionAddSpec() {
   }

   public SerialKeyLicenseDescriptionAddSpec(
      String name,
      String content,
      com.vmware.vim.binding.vmodl.KeyAnyValue[] properties
   ) {
      // Unlike the other serial key specs, this constructor calls no parent constructor with
      // arguments; it fills the name, content and properties fields declared here.
      this.name = name;
      this.content = content;
      // The properties array is stored as given, not copied, so later changes by the caller show
      // through this spec.
      this.properties = properties;
   }


   /**
    * Returns the <code>name</code> property.
    * <p>
    *
    * Required
    * @return  Name of new description.
    */
   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   /**
    * Assigns the <code>name</code> property.
    * <p>
    *
    * @param name Name of new description.
    */
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Returns the <code>content</code> property.
    * <p>
    *
    * Required
    * @return  Content of new description.
    */
   @versionClass(version1.class)
   public String getContent() {
      return this.content;
   }

   /**
    * Assigns the <code>content</code> property.
    * <p>
    *
    * @param content Content of new description.
    */
   @versionClass(version1.class)
   public void setContent(String content) {
      this.content = content;
   }

   /**
    * Returns the <code>properties</code> property.
    * <p>
    *
    * Optional
    * @return  List of key/value pairs of new properties.
    */
   @map
   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getProperties() {
      return this.properties;
   }

   /**
    * Assigns the <code>properties</code> property.
    * <p>
    *
    * @param properties List of key/value pairs of new properties.
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setProperties(com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
      this.properties = properties;
   }

   @Override
   public String toString() {
      // Only an initial capacity; content of any length still fits because the builder grows.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.SerialKeyLicenseDescriptionAddSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("content = ");
      // Content is appended as is, so line breaks inside it are not indented and can break the
      // layout of the printout.
      objString.append(this.getContent());
      objString.append(",\n");
      objString.append("   ");
      objString.append("properties = ");
      // Properties are optional, so null prints as "null"; an empty array prints as an open and a
      // close bracket with nothing between.
      if(this.getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for(int i = 0; i < this.getProperties().length; i++) {
            objString.append("      ");
            // Each nested value goes through StringUtil.indent so that its own multi-line printout
            // lines up under this object.
            objString.append(StringUtil.indent(""+this.getProperties()[i], true));
            // The comma is left off the last pair, so n pairs give n - 1 commas.
            if(i < this.getProperties().length - 1) {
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
