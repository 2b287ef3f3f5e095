/*
 * Defines a vmodl data type with the WSDL name DpDrLicenseInfo that holds an edition key and an
 * array of key-value properties. The constructor, getters and setters all read and write the two
 * public fields directly. toString prints the fields in the declared property order after the
 * inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Specifies information about the license for a product edition.
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrLicenseInfo")
@data
@propertyOrder({"editionKey","properties"})
public class LicenseInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /** Contains the key of the edition */
   public String editionKey;
   /** name-value pairs */
   public KeyAnyValue[] properties;

   /** Default constructor */
   public LicenseInfo() {
   }

   // Keeps the given array by reference, and makes no check that editionKey is non-null.
   public LicenseInfo(String editionKey, KeyAnyValue[] properties) {
      this.editionKey = editionKey;
      this.properties = properties;
   }

   @versionClass(version23.class)
   public String getEditionKey() {
      return editionKey;
   }

   @versionClass(version23.class)
   public void setEditionKey(String editionKey) {
      this.editionKey = editionKey;
   }

   // Only the properties accessors carry the map and optional annotations; the edition key
   // accessors carry just the version marker.
   @map
   @optional
   @versionClass(version23.class)
   public KeyAnyValue[] getProperties() {
      return properties;
   }

   @map
   @optional
   @versionClass(version23.class)
   public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
   }

   public String toString() {
      // The 160 here sizes the builder initially and does not limit the output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.dr.LicenseInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int SIndex0 = 0; SIndex0 < this.getDynamicProperty().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[SIndex0]), true));
            if(SIndex0 < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append(",\n");
      // A null edition key appears as the text null, because StringBuilder appends null that way.
      objString.append("   ").append("editionKey = ").append(this.getEditionKey()).append(",\n");
      objString.append("   ").append("properties = ");
      if(this.getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         // Each property is converted by string concatenation, so a null entry prints null rather
         // than failing. Commas separate entries, so three properties yield commas after the first
         // two only.
         for(int SIndex0 = 0; SIndex0 < this.getProperties().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getProperties()[SIndex0], true));
            if(SIndex0 < this.getProperties().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       // Ending the last field with a newline, not a comma, keeps the closing brace on its own
       // line.
       objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
